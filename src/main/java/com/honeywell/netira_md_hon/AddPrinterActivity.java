/*
 * Collects a printer's name and connection details on one form and returns them to the calling
 * activity as Intent extras. The connection spinner's selected text decides which address fields
 * are visible. The save handler reads the same text to decide what to validate: Bluetooth needs
 * only a MAC address, TCP/IP needs an IP address and port, and any other entry needs all three. A
 * validation failure is thrown as an exception and shown in a dialog, and the form stays open.
 * Success returns RESULT_OK and finishes; cancel, back and the home menu items return
 * RESULT_CANCELED.
 */
package com.honeywell.netira_md_hon;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;
import java.util.regex.Pattern;

public class AddPrinterActivity extends AppCompatActivity 
{	
	TextView        
	mMacAddrLabel,
	mIPAddrLabel,
	mPortLabel;
	EditText
	mPrinterNameEditText,
	mMacAddrEditText,
	mIPAddrEditText,
	mPortEditText,
	mLastFocusedEditText;
	Spinner
	mConnectionSpinner;
	/**
	 * The save handler fills these from the form just before copying them into the result Intent.
	 */
	private String
	mConnType,
	mPrinterBluetoothAddr,
	mPrinterIPAddr,
	mPrinterName;
	private int
	mPrinterPort;

	public static final int REQUEST_PERMISSIONS = 0;
	public static final int REQUEST_IMAGE_CAPTURE = 1;
	/**
	 * Both the spinner listener and the save handler compare the spinner's item text to these
	 * strings exactly. Any other text falls to their default branches.
	 */
	public static final String BLUETOOTH = "Bluetooth";
	public static final String TCP_IP = "TCP/IP";

	int REQUEST_LOCATION_PERMISSION_CODE = 9997;

	/*
		onCreate()

		Initializes this Activity
	 */
	// Lifecycle Events
	@Override
	protected void onCreate(final Bundle savedInstanceState) 
	{
		// Call the parent's onCreate method:
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_add_printer);

		mConnectionSpinner = (Spinner)findViewById(R.id.connection_spinner);
		mPrinterNameEditText = (EditText)findViewById(R.id.printer_name_editText);
		mMacAddrLabel = (TextView)findViewById(R.id.macaddr_textview);
		mMacAddrEditText = (EditText)findViewById(R.id.mac_addr_editText);
		mIPAddrLabel = (TextView)findViewById(R.id.ip_addr_textview);
		mIPAddrEditText = (EditText)findViewById(R.id.ip_addr_editText);
		mPortLabel = (TextView)findViewById(R.id.port_textView);
		mPortEditText = (EditText)findViewById(R.id.port_editText);

		// setting on focus change listener on the EditTexts
		EditText fillMacEditText = (EditText)findViewById(R.id.mac_addr_editText);
		// When either of these two fields loses focus, it is recorded as the last focused field.
		fillMacEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					mLastFocusedEditText = mMacAddrEditText;
				}
			}
		});

		fillMacEditText = (EditText)findViewById(R.id.printer_name_editText);
		fillMacEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!hasFocus) {
					mLastFocusedEditText = mPrinterNameEditText;
				}
			}
		});


		// The null check is needed because the layout may not contain this container. Focusing or
		// tapping the background hides the soft keyboard for whichever view holds focus.
		LinearLayout addPrinterLinearLayout = findViewById(R.id.addprinter_layout);
		if (addPrinterLinearLayout != null)
		{
			// allow screen touch to hide keyboard
			addPrinterLinearLayout.setOnFocusChangeListener(new View.OnFocusChangeListener()
			{
				public void onFocusChange(View v, boolean hasFocus)
				{
					if(hasFocus){
						InputMethodManager imm = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
						// getCurrentFocus() is null when no view has focus, and hiding the
						// keyboard needs that view's window token.
						if(getCurrentFocus() != null)
							imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
					}

				}
			});

			addPrinterLinearLayout.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{
					InputMethodManager imm = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
					if(getCurrentFocus() != null)
						imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
				}
			});
		}

		mConnectionSpinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener()
		{
			@SuppressWarnings("unused")
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				
				// Switching on the item text rather than its position ties the field visibility to
				// the BLUETOOTH and TCP_IP constants.
				mConnType = mConnectionSpinner.getSelectedItem().toString();
				switch(mConnType)
				{
				case BLUETOOTH:
					mMacAddrLabel.setVisibility(View.VISIBLE);
					mMacAddrEditText.setVisibility(View.VISIBLE);
					mIPAddrLabel.setVisibility(View.GONE);
					mIPAddrEditText.setVisibility(View.GONE);
					mPortLabel.setVisibility(View.GONE);
					mPortEditText.setVisibility(View.GONE);
					break;
				case TCP_IP:
					mMacAddrLabel.setVisibility(View.GONE);
					mMacAddrEditText.setVisibility(View.GONE);
					mIPAddrLabel.setVisibility(View.VISIBLE);
					mIPAddrEditText.setVisibility(View.VISIBLE);
					mPortLabel.setVisibility(View.VISIBLE);
					mPortEditText.setVisibility(View.VISIBLE);
					break;
				// An entry that matches neither constant shows every field, in line with the save
				// handler's default branch, which validates all of them.
				default:
					mMacAddrLabel.setVisibility(View.VISIBLE);
					mMacAddrEditText.setVisibility(View.VISIBLE);
					mIPAddrLabel.setVisibility(View.VISIBLE);
					mIPAddrEditText.setVisibility(View.VISIBLE);
					mPortLabel.setVisibility(View.VISIBLE);
					mPortEditText.setVisibility(View.VISIBLE);
				}
			}
			@Override
			public void onNothingSelected(final AdapterView<?> arg0) { }
		});

		Button save = (Button)findViewById(R.id.save_button);
		if (save != null)
		{
			save.setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v) 
				{
					try
					{
						Intent intent = new Intent();
						// Any throw below skips setResult and finish and lands in the catch, which
						// shows the message in a dialog. The user can then correct the field and
						// save again.
						mPrinterName = mPrinterNameEditText.getText().toString();
						if(mPrinterName.length() == 0)
							throw new Exception("Printer name cannot be empty");
						intent.putExtra("com.honeywell.netira_md.Printer_Name_Key", mPrinterName);
						mConnType = mConnectionSpinner.getSelectedItem().toString();
						intent.putExtra("com.honeywell.netira_md.Connection_Mode_Key", mConnType);
						switch(mConnType)
						{
							case BLUETOOTH:
								// The input is uppercased because checkBluetoothAddress accepts
								// only uppercase hex. Bare 12-digit input such as "0123456789ab"
								// becomes "0123456789AB" and then gets colons. Input that already
								// has colons is checked as typed.
								mPrinterBluetoothAddr = mMacAddrEditText.getText().toString().toUpperCase(Locale.getDefault());
								if (Pattern.compile("[0-9A-Fa-f]{12}").matcher(mPrinterBluetoothAddr).matches())
									mPrinterBluetoothAddr = formatBluetoothAddress(mPrinterBluetoothAddr);
								if (!BluetoothAdapter.checkBluetoothAddress(mPrinterBluetoothAddr))
									throw new Exception("Invalid Bluetooth Address format");
								intent.putExtra("com.honeywell.netira_md.Printer_Bluetooth_Device_Addr_Key", mPrinterBluetoothAddr);
								break;
							case TCP_IP:
								mPrinterIPAddr = mIPAddrEditText.getText().toString();
								String ipAddrPattern = "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])$";
								if (!Pattern.compile(ipAddrPattern).matcher(mPrinterIPAddr).matches())
									throw new Exception("Invalid IP Address format");
								intent.putExtra("com.honeywell.netira_md.Printer_IPAddress_Key", mPrinterIPAddr );
								// An empty or non-numeric port makes parseInt throw
								// NumberFormatException. The catch below reports it like the other
								// validation errors.
								mPrinterPort = Integer.parseInt(mPortEditText.getText().toString());
								if ((mPrinterPort < 1) || (mPrinterPort > 65535))
									throw new Exception("Invalid Port. Must be between 1 and 65535");
								intent.putExtra("com.honeywell.netira_md.Printer_TCPIPPort_Key", mPrinterPort );
								break;
							// This branch runs when the selected text is neither constant. It
							// applies both the Bluetooth and the TCP/IP checks, so the result
							// carries the MAC address, IP address and port.
							default:
								mPrinterBluetoothAddr = mMacAddrEditText.getText().toString().toUpperCase(Locale.getDefault());
								if (Pattern.compile("[0-9A-Fa-f]{12}").matcher(mPrinterBluetoothAddr).matches())
									mPrinterBluetoothAddr = formatBluetoothAddress(mPrinterBluetoothAddr);
								if (!BluetoothAdapter.checkBluetoothAddress(mPrinterBluetoothAddr))
									throw new Exception("Invalid Bluetooth Address format");
								intent.putExtra("com.honeywell.netira_md.Printer_Bluetooth_Device_Addr_Key", mPrinterBluetoothAddr );
								mPrinterIPAddr = mIPAddrEditText.getText().toString();
								String ipAddrPattern1 = "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])$";
								if (!Pattern.compile(ipAddrPattern1).matcher(mPrinterIPAddr).matches())
									throw new Exception("Invalid IP Address format");
								intent.putExtra("com.honeywell.netira_md.Printer_IPAddress_Key", mPrinterIPAddr );
								mPrinterPort = Integer.parseInt(mPortEditText.getText().toString());
								if ((mPrinterPort < 1) || (mPrinterPort > 65535))
									throw new Exception("Invalid Port. Must be between 1 and 65535");
								intent.putExtra("com.honeywell.netira_md.Printer_TCPIPPort_Key", mPrinterPort );
						}
						
						// The result Intent reaches the caller only on this path; every validation
						// failure above leaves the activity open.
						setResult(Activity.RESULT_OK, intent);
						finish();
					}
					catch(Exception e)
					{
						e.printStackTrace();
						AlertDialog.Builder builder = new AlertDialog.Builder(AddPrinterActivity.this);
						builder.setTitle("Application Error")
						.setMessage(e.getMessage())
						.setCancelable(false)
						.setNegativeButton("Close", new DialogInterface.OnClickListener()
						{
							// Cancelling only dismisses the dialog, so the form keeps the values
							// already entered.
							public void onClick(final DialogInterface dialog, final int id) 
							{
								dialog.cancel();
							}
						});
						final AlertDialog alert = builder.create();
						alert.show();
					}
				}
			});
		}
		
		Button cancel = (Button)findViewById(R.id.cancel_button);
		if (cancel != null)
		{
			cancel.setOnClickListener(new View.OnClickListener()
			{
				
				@Override
				public void onClick(View v) 
				{	
					// Cancel, back and the home menu items all return RESULT_CANCELED with no
					// data.
					setResult(Activity.RESULT_CANCELED, null);
					finish();
				}
			});
		}
	}
	
	/**
	 * Puts a colon after every two characters, stepping i by 3 to allow for each colon already
	 * inserted. For "0123456789AB" the inserts fall at indexes 2, 5, 8, 11 and 14, giving
	 * "01:23:45:67:89:AB". The bound length-2 prevents a trailing colon. It is called only on
	 * input already matched as exactly 12 hex digits.
	 */
	public String formatBluetoothAddress(final String addr)
	{
		StringBuilder buf = new StringBuilder(addr);
		for (int i = 2; i <= buf.length() - 2; i += 3)
		{
			buf.insert(i, ":");
		}
		return buf.toString();
	}
	
	@Override
	public void onBackPressed()
	{
		setResult(Activity.RESULT_CANCELED, null);
		finish();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
		// All three home ids go through onBackPressed, so they cancel the same way as the back
		// key. Ids not handled here go to the superclass.
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			break;
		case R.id.home:
			onBackPressed();
			break;
		case R.id.homeAsUp:
			onBackPressed();
			break;
		case R.id.action_scan_barcode:
			break;
		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}
}
