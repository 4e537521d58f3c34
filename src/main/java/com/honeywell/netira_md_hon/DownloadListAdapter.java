/*
 * Binds DownloadFile entries to list rows that show the name and description, each with a delete
 * button. Rows are recycled through a ViewHolder kept in the row's tag, so each bind only resets
 * the texts and the click listener. Deleting removes the item from the static list and adapter
 * held by DownloadFilesActivity and shows a toast.
 */
package com.honeywell.netira_md_hon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.honeywell.netira_md_hon.printer.DownloadFile;

import java.util.List;

public class DownloadListAdapter extends ArrayAdapter<DownloadFile>
{
	Context context;
	private List<DownloadFile> mListItems;
	static class ViewHolder
	{
		public TextView filePath_textview;
		public TextView fileInfo_textview;
		public ImageButton delete_button;
	}

	public DownloadListAdapter(Context context, List<DownloadFile> values) 
	{
		super(context, 0, values);
		this.context = context;
		this.mListItems = values;
	}
	  
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		// Row contents come from the list passed to the constructor, while deletion edits
		// DownloadFilesActivity's static list. The display reflects a removal only when those are
		// the same list.
		final DownloadFile item = mListItems.get(position);
		View rowView = null;
		if (convertView == null)
		{
			ViewHolder viewHolder = new ViewHolder();

			LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = inflater.inflate(R.layout.download_file_list_item, parent, false);
			viewHolder.filePath_textview = rowView.findViewById(R.id.download_file_name);
			viewHolder.fileInfo_textview = rowView.findViewById(R.id.download_file_info);
			viewHolder.delete_button = rowView.findViewById(R.id.download_delete_button);
			rowView.setTag(viewHolder);
		} 
		else
		{
			rowView = convertView;
		}
		ViewHolder holder = (ViewHolder) rowView.getTag();
		holder.filePath_textview.setText(item.name);
		holder.fileInfo_textview.setText(item.description);
		// The listener is replaced on every bind because a recycled row may now show a different
		// item, and the captured item must be the one currently displayed.
		holder.delete_button.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
    		public void onClick(View v)
			{
				DownloadFilesActivity.DOWNLOAD_FILE_LIST.remove(item);
				DownloadFilesActivity.DOWNLOAD_FILE_ADAPTER.notifyDataSetChanged();
				String infoMessage = "File \"" + item.name + "\" has been removed";
				NETiraMDMainActivity.showToast(context, infoMessage, Toast.LENGTH_SHORT);
			}
			
		});
		return rowView;
	}
}
