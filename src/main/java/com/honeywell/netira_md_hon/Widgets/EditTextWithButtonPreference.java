/*
 * A dialog preference showing a text field and a button side by side. The field's text is
 * persisted when the dialog closes positively. When the button reads "Verify", it takes
 * updateServerType and serverPort from the default preferences and checks the server named in
 * mCurrentValue on a worker thread. FTP is checked by connecting, and TFTP by an upload and
 * download round trip. The result is reported by toast, and the button is re-enabled through
 * mHandler. The layout, field and button are built once and reattached to each new dialog, then
 * detached when it closes.
 */
package com.honeywell.netira_md_hon.Widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.preference.DialogPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.honeywell.netira_md_hon.NETiraMDMainActivity;
import com.honeywell.netira_md_hon.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.Map;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.commons.net.tftp.TFTP;
import org.apache.commons.net.tftp.TFTPClient;

public class EditTextWithButtonPreference extends DialogPreference
{

	/**
	 * Bound to the looper of the constructing thread. setButtonEnable posts through it, so worker
	 * threads never touch the button directly.
	 */
	Handler mHandler = new Handler();
	/**
	 * Created once with the preference's context and reused for every opening of the dialog.
	 */
	private final LinearLayout layout   = new LinearLayout(getContext());
	private final EditText     editText = new EditText(getContext());
	private final Button button = new Button(getContext());
	private Activity m_Activity = null;
	/**
	 * The server value the Verify check uses. It is loaded in the constructor, replaced in
	 * onSetInitialValue, and overwritten from the field whenever the field loses focus.
	 */
	String      mCurrentValue;
	/**
	 * Value stored at construction time, or the XML default if nothing is stored.
	 * onSetInitialValue falls back to it.
	 */
	String      DEFAUlT_VALUE;

	public EditTextWithButtonPreference(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		setPersistent(true);

		String btnText       = attrs.getAttributeValue("http://schemas.android.com/apk/res/com.honeywell.netira_md_hon", "buttonText");
		// The android:key attribute is used as the preferences key for reading the stored value.
		String dialogMessage = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "key");
		String defaultValue  = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "defaultValue");

		String selection = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "selectAllOnFocus");
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		// Okay here is the deal. The save value is actually mCurrentValue pretty much always.
		// On boot up it is the junk that is loaded.
		mCurrentValue = settings.getString(dialogMessage, defaultValue);
		DEFAUlT_VALUE = settings.getString(dialogMessage, defaultValue);

		layout.setOrientation(LinearLayout.HORIZONTAL);
		// Extra width is split 100 to 1 between the field and the button, so the field takes
		// nearly all leftover space.
		layout.setWeightSum(100);
		layout.setPadding(8,8,8,8);
	    // Need to do this so the button focus goes away when no longer focused
		layout.setFocusableInTouchMode(true);
		button.setText(btnText);
		button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

		// Get drawable by its resource id
		Drawable drawable = ContextCompat.getDrawable(context, R.drawable.custom_button_selector);

		button.setBackground(drawable);
		button.setTextColor(Color.WHITE);

		button.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// This kills the focus!
				editText.clearFocus();
				// Same teal that setButtonEnable uses for the disabled state. Re-enabling restores
				// white.
				button.setTextColor(Color.rgb(0,100,100));

				// Only the "Verify" label starts a check. Other labels just clear focus and dim
				// the text.
				if (button.getText().equals("Verify"))
				{
					// Stays disabled while a check runs. Both the FTP and TFTP branches re-enable
					// it on success and on failure.
					button.setEnabled(false);

					final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
					Map<String, ?> allPreferences = preferences.getAll();
					// Values are read through toString. A missing key throws a
					// NullPointerException, and a non-numeric port throws NumberFormatException,
					// both here on the clicking thread.
					String serverType = allPreferences.get("updateServerType").toString();
					// mCurrentValue holds the field text saved by the focus listener when the
					// field last lost focus, not the persisted preference.
					final String updateServer = mCurrentValue;
					final int port = Integer.parseInt(allPreferences.get("serverPort").toString());


					if (serverType.equals("FTP"))
					{
						new Thread(new Runnable()
						{
							@Override
							public void run()
							{
								try
								{
									FTPClient ftp = new FTPClient();
									// Gives up on connecting after 2000 ms.
									ftp.setConnectTimeout(2000);
									ftp.connect(updateServer, port);

									// Only a positive-completion reply to the connection counts as
									// valid. Otherwise the reply text becomes the exception
									// message, and the catch shows it as a toast.
									if (!FTPReply.isPositiveCompletion(ftp.getReplyCode()))
									{
										String reply = ftp.getReplyString();
										ftp.disconnect();
										throw new Exception(reply);
									}
									else
									{
										ftp.disconnect();
										NETiraMDMainActivity.showToast(getContext(), updateServer + " is a valid FTP server.", Toast.LENGTH_LONG);
										setButtonEnable(true);
									}

								}
								catch (Exception ex)
								{
									ex.printStackTrace();

									// A NullPointerException may carry no message, so its class
									// name is shown instead.
									if (ex.getClass().equals(NullPointerException.class))
										NETiraMDMainActivity.showToast(getContext(), "NullPointerException", Toast.LENGTH_LONG);
									else
										NETiraMDMainActivity.showToast(getContext(), ex.getMessage(), Toast.LENGTH_LONG);

									setButtonEnable(true);
								}
							}
						}).start();
					}
					else if (serverType.equals("TFTP"))
					{
						new Thread(new Runnable()
						{
							@Override
							public void run()
							{
								// Round trip: write a local test file, upload it, delete the local
								// copy, download the same name back, then require a non-empty
								// first line.
								final TFTPClient tftp = new TFTPClient();
								try
								{
									tftp.setDefaultTimeout(2000);
									tftp.open();

									// The test file sits at the root of external storage. Newly
									// created files are announced to the media scanner.
									final File f = new File(Environment.getExternalStorageDirectory().getPath(), "tftp_test.txt");
									if (!f.exists())
									{
										if (f.createNewFile())
										{
											MediaScannerConnection.scanFile(getContext(), new String[]{f.getPath()}, null, null);
											Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
											Uri contentUri = Uri.fromFile(f);
											mediaScanIntent.setData(contentUri);
											getContext().sendBroadcast(mediaScanIntent);
										}
									}

									FileOutputStream fos = new FileOutputStream(f);
									fos.write("Verifying TFTP server".getBytes());
									fos.close();

									FileInputStream inStream = new FileInputStream(f);
									try
									{
										tftp.sendFile("tftp_test.txt", TFTP.BINARY_MODE, inStream, updateServer, port);
									}
									finally
									{
										inStream.close();
									}
									// Deleting before the download means any content read
									// afterwards came from the server.
									if (!f.delete())
										Log.d("NETiraMD", "Unable to delete file");

									FileOutputStream outStream = new FileOutputStream(f);
									tftp.receiveFile("tftp_test.txt", TFTP.BINARY_MODE, outStream, updateServer, port);
									outStream.close();

									BufferedReader br = new BufferedReader(new FileReader(f.getAbsolutePath()));
									String firstLine;
									try
									{
										firstLine = br.readLine();
									}
									finally
									{
										br.close();
									}

									// An empty downloaded file is treated as a wrong server or
									// port.
									if (firstLine == null)
									{
										if (!f.delete())
											Log.d("NETiraMD", "Unable to delete file");

										throw new Exception("Update server or port is invalid.");
									}

									NETiraMDMainActivity.showToast(getContext(), updateServer + " is a valid TFTP server.", Toast.LENGTH_LONG);

									if (!f.delete())
										Log.d("NETiraMD", "Unable to delete file");

									tftp.close();
									setButtonEnable(true);
								}
								catch (Exception ex)
								{
									ex.printStackTrace();
									// The client socket is closed on the failure path as well.
									tftp.close();

									if (ex.getClass().equals(NullPointerException.class))
										NETiraMDMainActivity.showToast(getContext(), "NullPointerException", Toast.LENGTH_LONG);
									else
										NETiraMDMainActivity.showToast(getContext(), ex.getMessage(), Toast.LENGTH_LONG);

									setButtonEnable(true);
								}
							}
						}).start();
					}
				}
			}
		});
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 100f);
		params.setMargins(0,0,16,0);
		editText.setLayoutParams(params);
		// The raw XML attribute enables select-all only when it is exactly "true".
		editText.setSelectAllOnFocus("true".equals(selection));

		if(mCurrentValue == null || mCurrentValue.length() ==0 ) {
			editText.setText( "");
		}else{
			editText.setText(mCurrentValue);
		}

		editText.setOnFocusChangeListener(new View.OnFocusChangeListener()
		{
			@Override
			public void onFocusChange(View v, boolean hasFocus)
			{
				// On losing focus, this hides the keyboard and saves the text into mCurrentValue.
				// Nothing is persisted until the dialog closes positively.
				if(!hasFocus)
				{
					// Hide keyboard
					InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

					// Save String
					mCurrentValue = ((EditText)v).getText().toString();
				}
			}
		});
	}

	@Override
	protected void onSetInitialValue(boolean restoreValue, Object defaultValue)
	{
		if (restoreValue)
		{
			// Reads the persisted string, falling back to the constructor's value. Without
			// restoring, that value is written out instead.
			mCurrentValue = getPersistedString(DEFAUlT_VALUE);
		}
		else
		{
			mCurrentValue = DEFAUlT_VALUE;
			persistString(mCurrentValue);
		}
	}

	// Reads the default value as a string
	@Override
	protected Object onGetDefaultValue(TypedArray a, int index)
	{
		return a.getString(index);
	}

	public void setButtonEnable(final boolean value) {
		// Runs on the handler's thread. True means enabled with white text, and false means
		// disabled with teal text.
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				button.setEnabled(value);
				if (value)
					button.setTextColor(Color.rgb(255,255,255));
                else
					button.setTextColor(Color.rgb(0,100,100));
			}
		});

	}

	public Activity getActivity() {
		return m_Activity;
	}

	public void setActivity(Activity a) {
		m_Activity = a;
	}

	@Override
	protected View onCreateDialogView()
	{
		// The same views go into each new dialog. onDialogClosed detaches them from their parents,
		// which must happen before this runs again because a view can have only one parent.
		layout.addView(editText);
		layout.addView(button);
		return layout;
	}

	@Override
	protected void onBindDialogView(View view)
	{
		super.onBindDialogView(view);

		editText.setText(editText.getText(), TextView.BufferType.NORMAL);
	}

	@Override
	protected void onDialogClosed(boolean positiveResult)
	{
		super.onDialogClosed(positiveResult);

		// Saved only on a positive close with persistence enabled. The listener receives the
		// field's Editable, not a String.
		if (positiveResult && shouldPersist())
		{
			persistString(editText.getText().toString());
			callChangeListener(editText.getText());
		}

		((ViewGroup) editText.getParent()).removeView(editText);
		((ViewGroup) button.getParent()).removeView(button);
		((ViewGroup) layout.getParent()).removeView(layout);

		// This is needed to get the dialog to refresh after every click
		notifyChanged();
	}

	public EditText getEditText()
	{
		return editText;
	}

	public Button getButton()
	{
		return button;
	}

	/**
	 * Live field text, which can differ from both mCurrentValue and the persisted value until
	 * focus loss or a positive close.
	 */
	public String getText()
	{
		return editText.getText().toString();
	}

	public void setText(CharSequence text)
	{
		editText.setText(text);
	}

	public String getButtonText()
	{
		return button.getText().toString();
	}

	public void setButtonText(CharSequence text)
	{
		button.setText(text);
	}

	@Override
	public void setSummary(CharSequence summary)
	{
		super.setSummary(summary);
	}

	@Override
	public void setOnPreferenceChangeListener(Preference.OnPreferenceChangeListener onPreferenceChangeListener)
	{
		super.setOnPreferenceChangeListener(onPreferenceChangeListener);
	}
}
