/*
 * A spinner that opens a multi-choice dialog instead of a dropdown. Its adapter holds a single
 * string summarising the current choice. mSelection is the live checked state that the dialog
 * edits, and mPrevSelection is the last confirmed state: OK copies live to confirmed, and Cancel
 * copies it back. setItems must run before performClick, getSelectedItems or the selection
 * accessors, since they read the arrays and list it creates.
 */
package com.honeywell.netira_md_hon.Widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import com.honeywell.netira_md_hon.NETiraMDMainActivity;
import com.honeywell.netira_md_hon.R;
import com.honeywell.netira_md_hon.printer.Printer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomSpinner extends AppCompatSpinner implements DialogInterface.OnMultiChoiceClickListener
{
	ArrayAdapter<String> mAdapter;
	List<String> mItems;
	/**
	 * Checked flag per item, index-aligned with mItems. The dialog writes into it directly.
	 */
	boolean[] mSelection;
	/**
	 * Snapshot of the last OK-confirmed selection, restored when the dialog is cancelled.
	 */
	boolean[] mPrevSelection;

	public CustomSpinner(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// The adapter only ever holds one entry, the text the closed spinner displays.
		mAdapter = new ArrayAdapter<>(context, R.layout.custom_spinner_item);
		super.setAdapter(mAdapter);
	}

	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked)
	{
		// Guards against a null array or an index past its end.
		if (mSelection != null && which < mSelection.length)
		{
			mSelection[which] = isChecked;
		}
	}

	@Override
	public boolean performClick()
	{
		if (mItems.size() > 0)
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

			// Non-cancelable, so the dialog closes only through OK or Cancel, each of which
			// reconciles the two arrays.
			builder.setCancelable(false);

			// Passing mSelection shows the current checks, and onClick keeps it updated as the
			// user taps.
			builder.setMultiChoiceItems(mItems.toArray(new String[mItems.size()]), mSelection, this);

			builder.setPositiveButton("OK", new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					System.arraycopy(mSelection, 0, mPrevSelection, 0, mSelection.length);
					setSpinnerText();
					dialog.dismiss();
				}
			});

			builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialog, int which)
				{
					// Undoes every tap made in this dialog session.
					System.arraycopy(mPrevSelection, 0, mSelection, 0, mPrevSelection.length);
					dialog.cancel();
				}
			});

			builder.show();
		}
		else
			NETiraMDMainActivity.showToast(getContext(), "No printers available to select!", Toast.LENGTH_LONG);

		return true;
	}

	public void setItems(String[] items)
	{
		// Arrays.asList gives a fixed-size list backed by the caller's array.
		this.mItems = Arrays.asList(items);
		mSelection = new boolean[items.length];
		mPrevSelection = new boolean[items.length];
		// The first item starts selected, and the snapshot is taken so a cancel returns to that
		// default.
		if (mSelection.length > 0)
		{
			mSelection[0] = true;
			System.arraycopy(mSelection, 0, mPrevSelection, 0, mSelection.length);
		}

		// Shows only the first item's label rather than a joined summary. With no items a
		// placeholder is shown, and performClick shows a toast instead of the dialog.
		if (mItems.size() > 0)
		{
			mAdapter.clear();
			mAdapter.add(mItems.get(0));
		}
		else
		{
			mAdapter.clear();
			mAdapter.add("No printers available");
		}
	}

	public void setItems(List<String> items)
	{
		this.mItems = items;
		mSelection = new boolean[items.size()];
		mPrevSelection = new boolean[items.size()];
		if (mSelection.length > 0)
		{
			mSelection[0] = true;
			System.arraycopy(mSelection, 0, mPrevSelection, 0, mSelection.length);
		}

		if (mItems.size() > 0)
		{
			mAdapter.clear();
			mAdapter.add(mItems.get(0));
		}
		else
		{
			mAdapter.clear();
			mAdapter.add("No printers available");
		}

	}

	public List<String> getSelectedItems()
	{
		List<String> selection = new ArrayList<String>();
		for (int i = 0; i < mItems.size(); ++i)
		{
			if (mSelection[i])
			{
				selection.add(mItems.get(i));
			}
		}
		return selection;
	}

	public void setSelected(int index, boolean selected)
	{
		// Unlike dialog taps, this refreshes the displayed text at once without waiting for OK.
		if (index < mSelection.length)
		{
			mSelection[index] = selected;
			setSpinnerText();
		}
	}

	public boolean isSelected(int index)
	{
		// Indexes at or past the end report false through short-circuit evaluation.
		boolean isSelected = index < mSelection.length && mSelection[index];
		return isSelected;
	}

	public boolean isSelected(Object item)
	{
		boolean isSelected = false;
		// The item must be a Printer. It matches when a selected label contains both its name and
		// bdMacAddress as substrings.
		Printer printer = (Printer)item;

		for(String str : getSelectedItems())
		{
			if (str.contains(printer.name) && str.contains(printer.bdMacAddress))
			{
				isSelected = true;
				break;
			}
		}

		return isSelected;
	}

	private void setSpinnerText()
	{
		StringBuilder spinnerText = new StringBuilder();
		// Selected labels are joined, each followed by a blank-line separator.
		for (int i = 0; i < mItems.size(); ++i)
		{
			if (mSelection[i])
			{
				spinnerText.append(mItems.get(i));
				spinnerText.append("\r\n\r\n");
			}
		}

		String text;
		// The trailing separator is trimmed, for example "A\r\n\r\nB\r\n\r\n" becomes
		// "A\r\n\r\nB". No selection shows "None".
		if (spinnerText.length() == 0)
			text = spinnerText.append("None").toString();
		else if (spinnerText.lastIndexOf("\r\n\r\n") != -1)
			text = spinnerText.substring(0, spinnerText.lastIndexOf("\r\n\r\n"));
		else
			text = "";

		mAdapter.clear();
		mAdapter.add(text);
	}
}
