/*
 * Shows a list of printers as rows and runs package-based updates for each printer from its row.
 * getView binds each Printer to its row's widgets and wires the delete, update and abort buttons.
 * The update button reads preferences and starts a worker thread that either loads a package from
 * local storage or fetches the package and every file it lists over TFTP or FTP, then hands the
 * package to an AdvanceConfiguration whose progress callbacks drive the row. Worker threads never
 * touch widgets directly; they go through updateProgressBar, updateFetchProgress and
 * SetVisibility, which post to a Handler. Each Printer holds references to whichever row widgets
 * show it at the moment. Bluetooth printers wait in one static queue so only the printer at its
 * head loads its package at a time, and the worker catch blocks take a failed printer out of that
 * queue.
 */
package com.honeywell.netira_md_hon;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.honeywell.netira_md_hon.printer.Item;
import com.honeywell.netira_md_hon.printer.Printer;

import honeywell.advanceconfig.AdvanceConfiguration;
import honeywell.advanceconfig.AdvanceConfigurationDPL;
import honeywell.advanceconfig.AdvanceConfigurationEZ;
import honeywell.advanceconfig.UpdateProgressInfo;
import honeywell.autoupdate.AutoUpdatePackage;
import honeywell.connection.Connection_Bluetooth;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.tftp.TFTP;
import org.apache.commons.net.tftp.TFTPClient;

/**
 * Items are cast to Printer in getView, so any non-Printer item throws a ClassCastException as
 * soon as its row is drawn.
 */
public class PrinterListAdapter extends ArrayAdapter<Item>
{
	/**
	 * Used for display density, preferences and the completion callback, which casts it to
	 * PrinterListActivity, as the update click also does. The adapter must therefore be built with
	 * that activity.
	 */
	Context context;
	/**
	 * A Handler made with the no-argument constructor binds to the constructing thread's Looper.
	 * All widget changes posted from worker threads run there, so the adapter has to be created on
	 * the UI thread.
	 */
	Handler mHandler = new Handler();
	/**
	 * This is the same list handed to the superclass, so removing a printer from it and then
	 * calling notifyDataSetChanged removes its row.
	 */
	private List<Item> mListItems;
	
	/* Printer list that hold bluetooth printer objects during update process */
	private static final List<Printer> mBtPrinterList = new ArrayList<Printer>();
	
	/**
	 * The resource id 0 is never used for inflation, because getView inflates printer_item itself.
	 */
	public PrinterListAdapter(Context context, List<Item> listItems) 
	{
        super(context, 0, listItems);
        this.context = context;
        mListItems = listItems;
    }
	
	/**
	 * Caches the row's widgets in the view tag so a recycled row skips the findViewById lookups.
	 * The printer field records which printer the row currently shows, so recycling can unhook
	 * that printer from the widgets.
	 */
	static class ViewHolder {
        public TextView printerNameTextView;
        public TextView btNameTextView;
        public TextView btDescTextView;
        public TextView tcpNameTextView;
        public TextView tcpDescTextView;
        public TextView printerDescTextView;
        public ImageButton deleteButton;
        public Button updateButton;
        public Button abortButton;
        public ProgressBar progressBar;
        public TextView statusTextView;
        /**
         * The printer this row was last bound to. Recycling uses it to clear that printer's widget
         * references before the row is reused.
         */
        public Printer printer;
    }
	
	/**
	 * Binds one printer to a row: it fills the model, name and connection text, restores progress
	 * or idle state, and attaches the row's widgets to the printer so background updates can reach
	 * them. It installs fresh click listeners on each bind, so each listener captures the printer
	 * this row shows now.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{		
		ViewHolder holder= null;
		
		// Adapter positions map straight onto mListItems, the same list the superclass holds.
		Printer printer = (Printer)mListItems.get(position);
		
		// When no row is recycled, one is inflated and its widgets are cached. The printer's
		// widget references are attached further down, after the text is filled.
		if (convertView == null) 
		{
			LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.printer_item, parent, false);
			
            holder = new ViewHolder();
			holder.printerNameTextView = (TextView)convertView.findViewById(R.id.printer_name);
			holder.btNameTextView = (TextView)convertView.findViewById(R.id.bt_printer_name);
			holder.btDescTextView = (TextView)convertView.findViewById(R.id.bt_printer_desc);
			holder.tcpNameTextView = (TextView)convertView.findViewById(R.id.tcp_printer_name);
			holder.tcpDescTextView = (TextView)convertView.findViewById(R.id.tcp_printer_desc);
			holder.printerDescTextView = (TextView)convertView.findViewById(R.id.printer_desc);
			holder.deleteButton = (ImageButton)convertView.findViewById(R.id.delete_button);
			holder.updateButton = (Button)convertView.findViewById(R.id.update_button);
			holder.abortButton = (Button)convertView.findViewById(R.id.abort_button);
			holder.progressBar = (ProgressBar)convertView.findViewById(R.id.update_progress);
			holder.statusTextView = (TextView)convertView.findViewById(R.id.update_status_textview);
			// A fresh row has no earlier printer to unhook, so the holder just records the current
			// one.
			holder.printer = printer;
			convertView.setTag(holder);
        }
		else
		{
			// A recycled row may still be wired to the printer it showed before. That printer's
			// widget references are nulled first, so its running update stops writing into a row
			// that now shows a different printer.
			holder = (ViewHolder)convertView.getTag();
			
			holder.printer.setProgressBar(null);
	        holder.printer.setStatusTextView(null);
	        holder.printer.setUpdateButton(null);
	        holder.printer.setAbortButton(null);
	        
			// The new printer is attached here rather than only at the end. That way the
			// getProgressBar check below sees this row's bar and updateProgressBar draws into it.
			holder.printer = printer;
			holder.printer.setProgressBar(holder.progressBar);
	        holder.printer.setStatusTextView(holder.statusTextView);
	        holder.printer.setUpdateButton(holder.updateButton);
	        holder.printer.setAbortButton(holder.abortButton);
		}
		
		Printer.PrinterModel printerModel = printer.printerModel;
		// Models without a matching case, Unknown included, get the generic image.
		setPrinterIcon(holder.printerDescTextView, printerModel);
		
		// Printer Model
		holder.printerDescTextView.setText(printerModel != Printer.PrinterModel.Unknown ? printerModel.name() : "Unknown");
		
		// Printer Name
		holder.printerNameTextView.setText(printer.name);
		
		// The printer type decides which connection lines show. Bluetooth shows only the friendly
		// name and MAC lines. TCP_IP shows only the address and Wi-Fi MAC lines. Dual shows all
		// four. Any other type leaves the visibility and text from the row's last use.
		if(printer.printerType == Printer.PrinterType.Bluetooth)
		{
			holder.btNameTextView.setVisibility(View.VISIBLE);
			holder.btDescTextView.setVisibility(View.VISIBLE);
			
			holder.tcpNameTextView.setVisibility(View.GONE);
			holder.tcpDescTextView.setVisibility(View.GONE);
			
			// Fix margin of printer description
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)holder.printerDescTextView.getLayoutParams();
			// Margins take pixels, so 8 dp is scaled by display density; at density 2.0 the top
			// margin is 16 px.
			params.setMargins(0, (int)(8 * context.getResources().getDisplayMetrics().density) , 0, 0);
			holder.printerDescTextView.setLayoutParams(params);
			
			// Bluetooth Name
			String bluetoothNameDisplay = "Friendly Name: ";
			String bluetoothDescDisplay = "";
			
			// An empty or null friendly name shows as "Friendly Name: N/A".
			bluetoothNameDisplay += (printer.bdFriendlyName != null && printer.bdFriendlyName.length() > 0) ? printer.bdFriendlyName : "N/A";
			holder.btNameTextView.setText(bluetoothNameDisplay);
			
			// String concatenation turns a null MAC into the text "null"; the trailing space is
			// part of the displayed text.
			bluetoothDescDisplay = printer.bdMacAddress + " ";
			holder.btDescTextView.setText(bluetoothDescDisplay);
		}
		else if(printer.printerType == Printer.PrinterType.TCP_IP)
		{
			holder.btNameTextView.setVisibility(View.GONE);
			holder.btDescTextView.setVisibility(View.GONE);
			
			holder.tcpNameTextView.setVisibility(View.VISIBLE);
			holder.tcpDescTextView.setVisibility(View.VISIBLE);
			
			// Fix margin of printer description
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)holder.printerDescTextView.getLayoutParams();
			params.setMargins(0, (int)(8 * context.getResources().getDisplayMetrics().density) , 0, 0);
			holder.printerDescTextView.setLayoutParams(params);
			
			// TCP IP Address
			String tcpNameDisplay = "";
			String tcpDescDisplay = "";
			
			// Check if dns name textview should be display
			if(printer.dnsName != null && printer.dnsName.length() > 0)
			{
				// A DNS name, when present, replaces the address display, and the port is then not
				// shown.
				tcpNameDisplay += "DNS Name: ";
				tcpNameDisplay += printer.dnsName;
			}
			else
			{
				// Without a DNS name the line reads as the IP address, a colon and the port
				// number.
				tcpNameDisplay += printer.ipAddress;
				tcpNameDisplay += ":" + printer.port;
			}
			
			holder.tcpNameTextView.setText(tcpNameDisplay);
			
			tcpDescDisplay = printer.wifiMacAddress + " ";
			
			holder.tcpDescTextView.setText(tcpDescDisplay);
		}
		else if(printer.printerType == Printer.PrinterType.Dual)
		{
			// A dual printer shows both the Bluetooth and the TCP/IP lines.
			holder.btNameTextView.setVisibility(View.VISIBLE);
			holder.btDescTextView.setVisibility(View.VISIBLE);
			
			holder.tcpNameTextView.setVisibility(View.VISIBLE);
			holder.tcpDescTextView.setVisibility(View.VISIBLE);
			
			// Fix margin of printer description
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)holder.printerDescTextView.getLayoutParams();
			// Here 30 dp rather than 8 dp is used, which puts the model text lower when all four
			// connection lines are visible.
			params.setMargins(0, (int)(30 * context.getResources().getDisplayMetrics().density) , 0, 0);
			holder.printerDescTextView.setLayoutParams(params);

			// Bluetooth Name
			String bluetoothNameDisplay = "Friendly Name: ";
			String bluetoothDescDisplay = "";
			
			bluetoothNameDisplay += (printer.bdFriendlyName != null && printer.bdFriendlyName.length() > 0) ? printer.bdFriendlyName : "N/A";
			holder.btNameTextView.setText(bluetoothNameDisplay);
			
			bluetoothDescDisplay = printer.bdMacAddress + " ";
			holder.btDescTextView.setText(bluetoothDescDisplay);
			
			String tcpNameDisplay = "";
			String tcpDescDisplay = "";
			
			// Check if dns name textview should be display
			if(printer.dnsName != null && printer.dnsName.length() > 0)
			{
				tcpNameDisplay += "DNS Name: ";
				tcpNameDisplay += printer.dnsName;
			}
			else
			{
				tcpNameDisplay += printer.ipAddress;
				tcpNameDisplay += ":" + printer.port;
			}
			
			holder.tcpNameTextView.setText(tcpNameDisplay);
			
			tcpDescDisplay = printer.wifiMacAddress + " ";
			
			holder.tcpDescTextView.setText(tcpDescDisplay);
		}
		
		// While an update reports progress and this printer has a bar, the live state comes from
		// its UpdateProgressInfo. Otherwise the row is rebuilt from the printer's flags.
		if(printer.getUpdateProgressInfo() != null && printer.getProgressBar() != null)
		{
			updateProgressBar(printer);
		}
		else
		{
			// This resets any value a recycled bar carried over from another printer.
			holder.progressBar.setProgress(0);
			holder.progressBar.setMax(100);
			
			// While fetching or updating, only the abort button is offered, and the bar spins
			// because no numeric progress is known here.
			if(printer.isFetchingFiles() || printer.isUpdating())
			{
				holder.progressBar.setIndeterminate(true);
				holder.progressBar.setVisibility(View.VISIBLE);
				
				holder.abortButton.setVisibility(View.VISIBLE);
				holder.updateButton.setVisibility(View.GONE);
			}
			else
			{
				holder.progressBar.setIndeterminate(false);
				holder.progressBar.setVisibility(View.GONE);
				
				holder.abortButton.setVisibility(View.GONE);
				holder.updateButton.setVisibility(View.VISIBLE);
			}
			
			// Only printers that have been selected for an update show a status line. Its text is
			// the last statusString stored by updateFetchProgress or updateProgressBar, so the
			// message survives scrolling.
			if(printer.isSelected())
			{
				holder.statusTextView.setVisibility(View.VISIBLE);
				holder.statusTextView.setText(printer.statusString);
			}
			else
			{
				holder.statusTextView.setVisibility(View.GONE);
			}
		}
		
		// Set inner references
		printer.setProgressBar(holder.progressBar);
        // Re-attaching covers rows that were just inflated, which skipped the recycle branch.
        // After this, posted progress updates target this row's widgets.
        printer.setStatusTextView(holder.statusTextView);
        printer.setUpdateButton(holder.updateButton);
        printer.setAbortButton(holder.abortButton);
		
		// Set image click event
		holder.deleteButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0) 
			{
				// A printer whose update is queued or in progress cannot be deleted, and neither
				// can one that is still fetching files. An updating printer in any other progress
				// state, or an idle one, is removed from the list, unpaired if it has a Bluetooth
				// MAC, and its row disappears.
				if(printer.isUpdating())
				{
					UpdateProgressInfo.ProgressState progressState = printer.getUpdateProgressInfo().getProgressState();
					
					// Any other state, such as completed or error, still lets the row be deleted
					// even though isUpdating has not been cleared yet.
					if(progressState == UpdateProgressInfo.ProgressState.PROGRESS_STATE_QUEUED || 
							progressState == UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS)
					{
						NETiraMDMainActivity.showToast(getContext(), "Unable to delete because printer \"" + printer.name + "\" is currently in updating.", Toast.LENGTH_LONG);
					}
					else
					{
						mListItems.remove(printer);
						// Only printers with a Bluetooth MAC have a bond to remove. A null MAC
						// would throw here, because isEmpty is called on it.
						if(!printer.bdMacAddress.isEmpty())
							removeBTProfile(printer);
						notifyDataSetChanged();
						NETiraMDMainActivity.showToast(getContext(), "Printer \"" + printer.name + "\" has been removed", Toast.LENGTH_LONG);
					}
				}
				else if(printer.isFetchingFiles())
				{
					NETiraMDMainActivity.showToast(getContext(), "Unable to delete because printer \"" + printer.name + "\" is currently in retrieving files from server.", Toast.LENGTH_LONG);
				}
				else
				{
					mListItems.remove(printer);
					if(!printer.bdMacAddress.isEmpty())
						removeBTProfile(printer);
					notifyDataSetChanged();
					NETiraMDMainActivity.showToast(getContext(), "Printer \"" + printer.name + "\" has been removed", Toast.LENGTH_LONG);
				}
			}
		});

		// Update button event
		final Button updateButton = holder.updateButton;
		final Button abortButton = holder.abortButton;
		// Starts an update for this row's printer, using the mode and server type chosen in
		// preferences. Any exception thrown while choosing or starting it is shown as a toast, and
		// the row goes back to showing the update button.
		holder.updateButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0) 
			{
				try
				{
					// The context is cast to PrinterListActivity to look at its scan threads.
					// Updates are refused while a Wi-Fi or Bluetooth scan thread is alive.
					PrinterListActivity	activity = (PrinterListActivity)getContext();
					if((activity.mWifiThread != null && activity.mWifiThread.isAlive()) || 
							(activity.mBTtSearchThread != null && activity.mBTtSearchThread.isAlive()))
					{
						NETiraMDMainActivity.showToast(activity, "Unable to perform action while scanning process is in progress. Please wait..", Toast.LENGTH_LONG);
						return;
					}
					
					SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
					Map<String,?> keys = prefs.getAll();
	    			// Preference values are read as raw strings. A missing updateMode is null, so
	    			// the equals call below throws a NullPointerException, and the catch block
	    			// turns that into a toast.
	    			String updateMode = (String)keys.get("updateMode");
	    			String serverType = (String)keys.get("updateServerType");
					
					// Only pure Bluetooth printers join the shared queue; dual printers load over
					// TCP/IP and never wait in it.
					if(printer.printerType == Printer.PrinterType.Bluetooth)
					{
						// The lock keeps the contains check and the add together. The contains
						// check stops a second click from queuing the same printer twice.
						synchronized (mBtPrinterList) 
						{
							if(!mBtPrinterList.contains(printer))
								mBtPrinterList.add(printer);
						}
					}
					
					// Local Storage uses a package path from preferences. Remote Storage first
					// downloads the package and its files. Any other mode or server type starts
					// nothing.
					if(updateMode.equals("Local Storage"))
    				{
    					updateLocalStorage(printer);
    				} 
    				else if(updateMode.equals("Remote Storage"))
    				{
    					if(serverType.equals("TFTP"))
    					{
    						// A new client is made for each run and stored on the printer, so the
    						// abort button can close that exact client.
    						printer.setTftpClient(new TFTPClient());
    						updateTFTP(printer);
    					}
    					else if(serverType.equals("FTP"))
    					{
    						printer.setFtpClient(new FTPClient());
            				updateFTP(printer);
    					}
    				}
				}
				catch(Exception ex)
				{
					// Only failures before the worker thread starts reach this block. Errors
					// inside the worker thread are reported through updateFetchProgress.
					NETiraMDMainActivity.showToast(getContext(), ex.getMessage(), Toast.LENGTH_LONG);
					ex.printStackTrace();
					SetVisibility(updateButton, View.VISIBLE);
					SetVisibility(abortButton, View.GONE);
				}
			}
		});
		
		// Abort button click event
		holder.abortButton.setOnClickListener(new View.OnClickListener() 
		{
			@Override
			public void onClick(View arg0) 
			{
				// Aborting runs on its own thread because FTP abort and disconnect are network
				// calls, which Android does not allow on the UI thread.
				Thread thread = new Thread(new Runnable()
	            {
					@Override
					public void run() 
					{
						try
	            		{
							AdvanceConfiguration advanceConfiguration = printer.getAdvanceConfiguration();
			            	FTPClient ftpClient = printer.getFtpClient();
			            	TFTPClient tftpClient = printer.getTftpClient();
			            
		            		// The canceled flag is set before any client is closed. The worker
		            		// thread's catch block then sees a canceled printer and reports an
		            		// abort instead of the I/O error the close causes. Clearing the busy
		            		// flags lets getView show the update button again.
		            		printer.setCanceled(true);
		            		printer.setFetchingFiles(false);
		            		printer.setUpdating(false);
		            		
		            		// This stops an update that is already handing the package to the
		            		// printer through AdvanceConfiguration.
		            		if(advanceConfiguration != null)
		            			advanceConfiguration.cancel();
		            		
			            	// Aborting the transfer and disconnecting makes a blocking
			            	// retrieveFile in updateFTP throw, which ends that worker thread.
			            	if(ftpClient != null && ftpClient.isConnected())
			            	{
			            		ftpClient.abort();
			            		ftpClient.disconnect();
			            		printer.setFetchingFiles(false);
			            	}
			            
			            	// Closing the TFTP socket makes a pending receiveFile in updateTFTP
			            	// fail in the same way.
			            	if(tftpClient != null && tftpClient.isOpen())
			            	{
			            		tftpClient.close();
			            		printer.setFetchingFiles(false);
			            	}
	            		}
	            		catch(Exception ex)
	            		{
	            			// An exception with no message is reported as "NullPointerException".
	            			if(ex.getMessage() != null && ex.getMessage().length() > 0)
	            				NETiraMDMainActivity.showToast(getContext(), ex.getMessage(), Toast.LENGTH_LONG);
	            			else
	            				NETiraMDMainActivity.showToast(getContext(), "NullPointerException", Toast.LENGTH_LONG);
	            		}
					}
	            });
				thread.start();
			}
		});
		
		return convertView;
	}
	
	/**
	 * Sets the model's image as the top drawable of the model text view. Several related models
	 * share one drawable.
	 */
	public void setPrinterIcon(TextView textView, Printer.PrinterModel printerModel)
	{
		switch(printerModel)
		{
		case LP3:
			textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.lp3_123x100, 0, 0);
			break;
		case MF2T:
			textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mf2te_123x100, 0, 0);
			break;
		case MF2Te:
			textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mf2te_123x100, 0, 0);
			break;
		case MF4Te:
			textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.mf4te_123x100, 0, 0);
			break;
		case PrintPad:
			textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.printpad_cn3_123x100, 0, 0);
			break;
		case OC2:
			textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.oc2_123x100, 0, 0);
			break;
		case OC3:
			textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.oc3_123x100, 0, 0);
			break;
		case RL3:
			textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rl3e_123x100, 0, 0);
			break;
		case RL3e:
			textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rl3e_123x100, 0, 0);
			break;
		case RL4:
			textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rl4e_123x100, 0, 0);
			break;
		case RL4e:
			textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.rl4e_123x100, 0, 0);
			break;
		case LP3e:
			textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.lp3e_123x100, 0, 0);
			break;
		case RP2:
			textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.sav2_123x100, 0, 0);
			break;
		case RP3:
			textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.sav4_123x100, 0, 0);
			break;
		case RP4:
			textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.sav4_123x100, 0, 0);
			break;
		// Unknown and every model without its own case show the generic printer image.
		default:
			textView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.do_printers_100, 0, 0);
			break;
		}
	}
	
	/**
	 * Draws the printer's current UpdateProgressInfo into whatever widgets the printer holds. It
	 * posts to the Handler, so callers on any thread, including AdvanceConfiguration callbacks,
	 * are safe to call it. Widgets that are null because the printer is off screen are skipped.
	 * The status text is still stored on the printer so getView can show it later.
	 */
	public void updateProgressBar(final Printer printer)
	{
		mHandler.post(new Runnable() 
        {
        	public void run() 
        	{
        		try 
	            {
        			ProgressBar progressBar = printer.getProgressBar();
    	            TextView statusTextView = printer.getStatusTextView();
    				
	            	UpdateProgressInfo updateProgressInfo = printer.getUpdateProgressInfo();
    				
	            	// The info may have been cleared between posting and running, for example by
	            	// an earlier terminal update; in that case nothing is drawn.
	            	if(updateProgressInfo != null)
    				{
    					if(statusTextView != null)
    	            	{
    						statusTextView.setVisibility(View.VISIBLE);
    	            		printer.statusString = updateProgressInfo.getStatusMessage();
    	            		statusTextView.setText(printer.statusString);
    	            		statusTextView.invalidate();
    	            	}

    					if(progressBar != null)
    	            	{
    	            		UpdateProgressInfo.ProgressState progressState = updateProgressInfo.getProgressState();
    	            	
    	            		// Completed, error, not-started and both communication-error states
    	            		// end the update. The bar is hidden, the busy flags are cleared and
    	            		// the update button comes back.
    	            		if(progressState == UpdateProgressInfo.ProgressState.PROGRESS_STATE_COMPLETED
    	            				|| progressState == UpdateProgressInfo.ProgressState.PROGRESS_STATE_ERROR 
    	            				|| progressState == UpdateProgressInfo.ProgressState.PROGRESS_STATE_NOT_STARTED
    	            				|| progressState == UpdateProgressInfo.ProgressState.PROGRESS_STATE_COMMUNICATION_BLUETOOTH_ERROR
    	    						|| progressState == UpdateProgressInfo.ProgressState.PROGRESS_STATE_COMMUNICATION_WIFI_ERROR)
    	            		{
    	            			progressBar.setVisibility(View.GONE);
    	            			progressBar.invalidate();
    	            			
    	            			printer.setFetchingFiles(false);
    	            			printer.setUpdating(false);
    	            			
    	            			// Clearing the info sends later getView calls down the flag-based
    	            			// branch, which shows the idle row.
    	            			printer.setUpdateProgressInfo(null);
    	            			
    	            			SetVisibility(printer.getUpdateButton(), View.VISIBLE);
    	            			SetVisibility(printer.getAbortButton(), View.GONE);
    	            		}
    	            		else
    	            		{
    	            			// Every other state, queued and in progress among them, marks the
    	            			// printer busy. The delete button then refuses, and getView keeps
    	            			// the abort button showing.
    	            			printer.setFetchingFiles(true);
            	            	printer.setUpdating(true);
    	            			
    	            			if(!progressBar.isShown())
    	            				progressBar.setVisibility(View.VISIBLE);
    	            			
    	            			// A numeric value is applied only when the library reports
    	            			// determinate progress; otherwise the bar spins.
    	            			progressBar.setIndeterminate(updateProgressInfo.isIndeterminate());
    	            			if(!progressBar.isIndeterminate())
    	            			{
    	            				progressBar.setProgress(updateProgressInfo.getProgress());
    	            			}
    	            			
    	            			progressBar.invalidate();
    	            			
    	            			SetVisibility(printer.getUpdateButton(), View.GONE);
    	            			SetVisibility(printer.getAbortButton(), View.VISIBLE);
    	            		}
    	            	}
    				}
	            }
	            catch(Exception ex)
	            {
	            	ex.printStackTrace();
	            	 NETiraMDMainActivity.showToast(getContext(), ex.getMessage(), Toast.LENGTH_LONG);
	            }
	        }
        });
	}
	
	/**
	 * Posts a status message and bar state for the fetch phase, before AdvanceConfiguration takes
	 * over. toShow picks between the busy look (bar and abort button) and the idle look (bar
	 * hidden, update button back). indeterminate makes the bar spin and ignores progress; every
	 * caller here passes 0 and true.
	 */
	private void updateFetchProgress(final Printer printer, final String message, final int progress, final boolean toShow, final boolean indeterminate)
	{
		mHandler.post(new Runnable() 
        {
        	public void run() 
        	{
        		try 
	            {
        			// The message is stored on the printer before any widget check, so it shows up
        			// later even if the printer has no row on screen right now.
        			printer.statusString = message;
        			ProgressBar progressBar = printer.getProgressBar();
        			TextView statusTextView = printer.getStatusTextView();
    				
        			if(statusTextView != null)
        			{
        				statusTextView.setVisibility(View.VISIBLE);
        				statusTextView.setText(printer.statusString);
        				statusTextView.invalidate();
        			}
        			
        			if(progressBar != null)
        			{
        				// The bar's own indeterminate state decides whether progress is applied,
        				// matching the flag that was just set.
        				progressBar.setIndeterminate(indeterminate);
        				
        				if(!progressBar.isIndeterminate())
        				{
        					progressBar.setProgress(progress);
        				}
        				
        				// Calls with toShow false come from failure, abort and catch paths, which
        				// return the row to its idle look.
        				if(toShow)
        				{
        					progressBar.setVisibility(View.VISIBLE);
        					
        					SetVisibility(printer.getUpdateButton(), View.GONE);
        	    			SetVisibility(printer.getAbortButton(), View.VISIBLE);
        				}
        				else
        				{
        					progressBar.setVisibility(View.GONE);
        					
        					SetVisibility(printer.getUpdateButton(), View.VISIBLE);
        	    			SetVisibility(printer.getAbortButton(), View.GONE);
        				}
        				
        				progressBar.invalidate();
        			}
	            }
	            catch(Exception ex)
	            {
	            	ex.printStackTrace();
	            }
	        }
        });
	}
	
	/**
	 * Loads the package at updatePackagePath into a language-specific AdvanceConfiguration and
	 * stores it on the printer. TCP/IP and dual printers load right away over IP and port.
	 * Bluetooth printers first wait their turn in mBtPrinterList and then load by MAC. An Unknown
	 * language throws. A language that is neither Unknown nor one of the two handled ones leaves
	 * the configuration unset, and updateInternal then rejects it.
	 */
	private void setUpAdvanceConfiguration(Printer printer, String updatePackagePath) throws Exception
	{
		// Dual printers load over TCP/IP first. updateInternal only switches them to Bluetooth if
		// Wi-Fi communication fails.
		if(printer.printerType == Printer.PrinterType.TCP_IP || printer.printerType == Printer.PrinterType.Dual)
		{
			if(printer.printerLanguage != Printer.PrinterLanguage.Unknown)
        	{
        		updateFetchProgress(printer, "Loading update package...", 0, true, true);
        		
        		if(printer.printerLanguage == Printer.PrinterLanguage.EZ)
					printer.setAdvanceConfiguration(AdvanceConfigurationEZ.loadPackage(printer.ipAddress, printer.port, updatePackagePath));
				else if(printer.printerLanguage == Printer.PrinterLanguage.DPL)
					printer.setAdvanceConfiguration(AdvanceConfigurationDPL.loadPackage(printer.ipAddress, printer.port, updatePackagePath));
			}
			else
			{
				throw new Exception("Printer model is invalid or unknown");
			}
		}
		else if(printer.printerType == Printer.PrinterType.Bluetooth)
		{
			// Wait until this printer is first in the bluetooth queue
			while(true)
			{
				// This polls once a second. A printer missing from the queue, or one cancelled
				// while it waits, ends the wait; only the printer at index 0 takes its turn. For
				// example, with printers A then B queued, B shows the waiting message until A is
				// removed, either when A starts loading or when A's worker fails.
				if(!mBtPrinterList.contains(printer))
					break;
				
				// On cancel the printer leaves the queue so the next one can move up. The method
				// returns without loading, so the configuration is not set by this call.
				if(printer.isCanceled())
            	{
            		mBtPrinterList.remove(printer);
            		printer.setFetchingFiles(false);
            		updateFetchProgress(printer, "Updated process was aborted.", 0, false, true);
            		return;
            	}
				
				if(!mBtPrinterList.get(0).equals(printer))
				{
					updateFetchProgress(printer, "Waiting for active bluetooth connection...", 0, true, true);
					// This blocks the worker thread, never the UI thread, because every caller
					// runs on a worker thread.
					Thread.sleep(1000);
				}
				else
				{
					// The printer leaves the queue before loading, so the next printer can start
					// while this one loads and updates. The language check comes after the
					// removal, so an unknown printer does not block the queue when it throws.
					mBtPrinterList.remove(0);
					
	        		if(printer.printerLanguage != Printer.PrinterLanguage.Unknown)
	        		{
	        			break;
	        		}
	        		else
	        		{
	        			throw new Exception("Printer model is invalid or unknown");
	        		}
				}
			}
			
			// Reached by the head of the queue with a known language, and also by a printer that
			// was never queued, because the first check breaks out of the loop immediately for it.
			updateFetchProgress(printer, "Loading update package...", 0, true, true);
			
    		if(printer.printerLanguage == Printer.PrinterLanguage.EZ)
				printer.setAdvanceConfiguration(AdvanceConfigurationEZ.loadPackage(printer.bdMacAddress, updatePackagePath));
			else if(printer.printerLanguage == Printer.PrinterLanguage.DPL)
				printer.setAdvanceConfiguration(AdvanceConfigurationDPL.loadPackage(printer.bdMacAddress, updatePackagePath));	
		}
	}
	
	/**
	 * Attaches a progress listener to the printer's AdvanceConfiguration and starts update. With
	 * no configuration loaded it throws "Unable to load update package.", which the caller's catch
	 * block reports. The listener stores each UpdateProgressInfo on the printer and refreshes the
	 * row. It also handles the dual-printer fallback and the optional removal once an update
	 * completes.
	 */
	private void updateInternal(final Printer printer) throws Exception
	{
		final AdvanceConfiguration advConfig = printer.getAdvanceConfiguration();
        
        if(advConfig != null)
        {
        	// Registering again on the same configuration, as the dual fallback does, installs a
        	// new listener before update runs again.
        	advConfig.setOnUpdateProgressListener(new AdvanceConfiguration.OnUpdateProgressListener()
        	{
				@Override
				public void onUpdateProgress(UpdateProgressInfo updateProgressInfo) 
				{
					// Storing the info first lets getView and updateProgressBar read the same
					// state.
					printer.setUpdateProgressInfo(updateProgressInfo);
					updateProgressBar(printer);
					
					// A dual printer that loses Wi-Fi gets its connection swapped for a Bluetooth
					// client to its MAC. updateInternal is then re-entered from inside this
					// callback to retry the update over Bluetooth.
					if(printer.printerType == Printer.PrinterType.Dual)
					{
						if(updateProgressInfo != null && updateProgressInfo.getProgressState() == UpdateProgressInfo.ProgressState.PROGRESS_STATE_COMMUNICATION_WIFI_ERROR)
						{
				            try
				            {
								advConfig.setConnection(Connection_Bluetooth.createClient(printer.bdMacAddress));
								updateInternal(printer);
							}
				            catch (final Exception ex)
				            {
				            	// If switching to Bluetooth fails, the state is forced to ERROR
				            	// and redrawn. That hides the bar and brings the update button
				            	// back.
				            	updateProgressInfo.setProgressState(UpdateProgressInfo.ProgressState.PROGRESS_STATE_ERROR);
				            	updateProgressInfo.setStatusMessage(ex.getMessage());
				            	updateProgressBar(printer);
							}
						}
					}
					
					// This is reached after the fallback branch, so a dual printer's Wi-Fi error
					// is checked here too, but only a COMPLETED state has further effect.
					if (updateProgressInfo.getProgressState() == UpdateProgressInfo.ProgressState.PROGRESS_STATE_COMPLETED)
					{
						SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
						// When the removeBTProfileOnExit preference is on and the printer has a
						// Bluetooth MAC, the MAC goes to the activity's dodialog and the printer
						// is dropped from the list.
						if (prefs.getBoolean("removeBTProfileOnExit", false))
						{
							if (!printer.bdMacAddress.isEmpty())
							{
								((PrinterListActivity) context).dodialog(printer.bdMacAddress);
								// The list backs the adapter, so it is changed and redrawn on the
								// Handler's thread rather than on the thread delivering progress.
								mHandler.post(new Runnable()
								{
									public void run()
									{
										mListItems.remove(printer);
										notifyDataSetChanged();
									}
								});
							}
						}
					}
				}
        	});
	        
			// Progress from here on arrives only through the listener above.
			advConfig.update();
        }
        else
        {
        	throw new Exception("Unable to load update package.");
        }
	}
	
	/**
	 * Runs a local-storage update on a new thread: the package path comes from the
	 * localUpdatePackageLocation preference. No files are fetched, and the package is used as it
	 * stands.
	 */
	private void updateLocalStorage(final Printer printer) throws Exception
	{
		Thread thread = new Thread(new Runnable()
        {
			@Override
			public void run() 
			{
				// The printer is marked selected so getView shows its status line, and busy so it
				// cannot be deleted. canceled is cleared so that an abort from an earlier run does
				// not end this one.
				printer.setSelectedForUpdate(true);
            	printer.setFetchingFiles(true);
            	printer.setCanceled(false);
            	
        		try 
        		{
            		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
            		Map<String,?> keys = prefs.getAll();
    				// A missing preference gives a null path, which is passed on to loadPackage
    				// unchanged.
    				String updatePackagePath = (String)keys.get("localUpdatePackageLocation");
    				
    				// For a Bluetooth printer this call blocks until the printer reaches the head
    				// of the shared queue.
    				setUpAdvanceConfiguration(printer, updatePackagePath);
            		updateInternal(printer);    				
            	}
            	catch(Exception ex) 
            	{
            		// Removing the printer from the queue on failure keeps later Bluetooth
            		// printers from waiting on it forever. Removing a printer that is not in the
            		// list does nothing.
            		mBtPrinterList.remove(printer);
            		printer.setFetchingFiles(false);
    				printer.setUpdating(false);
            		updateFetchProgress(printer, ex.getMessage(), 0, false, true);
				}
            }
        });
        thread.start();
	}
	
	/**
	 * Fetches an update over TFTP on a new thread, then updates. Steps: download the package file,
	 * load it, reject unsafe file names, and compare the version and local file count with what is
	 * cached. Only when they differ does it clear the directory and fetch each listed file,
	 * checking the firmware, boot and config files by CRC and the font, graphic and format files
	 * for being non-empty. Then it closes the client and calls updateInternal.
	 */
	private void updateTFTP(final Printer printer)
	{
		Thread thread = new Thread(new Runnable()
	    {
			// Kept as a field of the Runnable so the finally block can close a stream left open
			// when a transfer throws partway.
			FileOutputStream fileOutputStream = null;
			
			@Override
			public void run() 
			{
				// This is the client the click handler just stored, and the abort button closes
				// the same client.
				TFTPClient tftpClient = printer.getTftpClient();
				printer.setSelectedForUpdate(true);
				printer.setFetchingFiles(true);
				printer.setCanceled(false);
				
				try 
            	{
            		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
            		Map<String,?> keys = prefs.getAll();
            		
            		String packageRemotePath = "";
            		String packageLocalPath = "";
					String localFile = "";
					String tftpServerAddress = "";
					int tftpServerPort = 0;
					
					boolean bReturn = false;

					// Calling toString on a missing preference throws a NullPointerException,
					// which ends in the generic error message.
					packageRemotePath = keys.get("remoteUpdatePackageLocation").toString();
					tftpServerAddress = keys.get("updateServer").toString();
					// Each printer gets its own folder named after the printer under external
					// storage. The remote path is appended to it, so cached files for different
					// printers never mix.
					packageLocalPath = Environment.getExternalStorageDirectory().getAbsolutePath() + 
							"/Android/data/com.honeywell.netira_md/" + printer.name;
					
					// A port that is not numeric throws a NumberFormatException, which is reported
					// through the generic message.
					tftpServerPort = Integer.parseInt(keys.get("serverPort").toString());
					
					updateFetchProgress(printer, "Retrieving update package from TFTP server...", 0, true, true);
					
					// TFTP needs no connection: open only creates the local socket, and each
					// receiveFile names the server and port itself.
					tftpClient.open();
					// Each receive waits up to 10 seconds for a packet and retries up to the
					// library's default maximum before failing with an IOException.
					tftpClient.setSoTimeout(10000);
					tftpClient.setMaxTimeouts(TFTPClient.DEFAULT_MAX_TIMEOUTS);
					
					// The remote path is mirrored under the local folder. For a remote path
					// "/upd/pack", the package is stored at the printer folder plus "/upd/pack".
					File file = new File(packageLocalPath + packageRemotePath);
					
					if(!file.exists())
					{
						// Parent directories are created only when missing. A failed mkdirs
						// throws, so no download is attempted into a folder that does not exist.
						if(!file.getParentFile().exists() && !file.getParentFile().mkdirs())
						{
		            		throw new Exception("Unable to create directory for file " + file.getName());
		            	}
						
						if(file.createNewFile())
						{
							MediaScannerConnection.scanFile(getContext(), new String[]{file.getPath()}, null, null);
			    			getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
						}
					}
					
					// Creating the stream truncates any cached copy, so the freshly received
					// package always replaces the old one.
					fileOutputStream = new FileOutputStream(file);
					tftpClient.receiveFile(packageRemotePath, TFTP.BINARY_MODE, (OutputStream)fileOutputStream, tftpServerAddress, tftpServerPort);
					
					fileOutputStream.close();
					fileOutputStream = null;
					
					// readLine returns null only for an empty file, so this checks that something
					// was received before the package is parsed.
					BufferedReader packageReader = new BufferedReader(new FileReader(file.getAbsolutePath()));
				    if (packageReader.readLine() != null)
				    {
				    	// For a Bluetooth printer this waits for the shared queue, even though the
				    	// files themselves come over the network.
				    	setUpAdvanceConfiguration(printer, file.getAbsolutePath());
				    	AdvanceConfiguration advanceConfiguration = printer.getAdvanceConfiguration();
				    	if(advanceConfiguration != null)
						{
			    			AutoUpdatePackage autoUpdatePackage = advanceConfiguration.getUpdatePackage();
			    			if(autoUpdatePackage != null)
			    			{
				    			updateFetchProgress(printer, "Checking package version...", 0, true, true);
				    			// Runs before any file name is used to build a local path, so a
				    			// name with a ".." segment is rejected before anything is written.
				    			checkUpdateFileNames(autoUpdatePackage);
				    			
				    			// The leading 1 counts the package file itself, which stays in the
				    			// same folder. For example, with firmware and config present and
				    			// two fonts, the count is 1 + 1 + 0 + 0 + 1 + 0 + 2 + 0 = 5.
				    			int filesToLoadCount = 1 + (autoUpdatePackage.isFirmwarePresent ? 1 : 0) + (autoUpdatePackage.isBoot1Present ? 1 : 0)  
										+ (autoUpdatePackage.isBoot2Present ? 1 : 0) + (autoUpdatePackage.isConfigFilePresent ? 1 : 0)    
										+ autoUpdatePackage.storedFormatFileCount + autoUpdatePackage.fontFileCount + autoUpdatePackage.graphicFileCount;
				    			
				            	// The folder checked is the local copy of the package's remote
				            	// folder, for example the printer folder plus "/upd".
				            	bReturn = dirHasUpdateFiles(packageLocalPath + packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/")), filesToLoadCount); 
				            	
				            	// The cache is reused only when the package version matches the
				            	// one last fetched for this printer and the folder has exactly the
				            	// expected number of non-empty files. Otherwise everything is
				            	// fetched again.
				            	if(!printer.packageVersion.equals(autoUpdatePackage.packageVersion) || !bReturn)
				            	{
				            		printer.packageVersion = autoUpdatePackage.packageVersion;
				            		
					            	// clear update directory
				            		updateFetchProgress(printer, "Clearing previous update files...", 0, true, true);
					            	file = new File(packageLocalPath + packageRemotePath);
									// Everything in the folder except the package file just
									// received is deleted, so stale files cannot bring the count
									// back into line.
									clearUpdateDirectory(file.getAbsolutePath());
									
									if(autoUpdatePackage.isFirmwarePresent)
					            	{
										updateFetchProgress(printer, "Retrieving firmware file '" + autoUpdatePackage.firmwareFileName + "' from server...", 0, true, true);
										
						            	// Each listed file is fetched from the package's remote
						            	// folder and stored under the same name in the local
						            	// folder. For "/upd/pack" and a firmware file named fw,
						            	// that is "/upd/fw" remotely and the printer folder plus
						            	// "/upd/fw" locally.
						            	localFile = packageLocalPath  + packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/") + 1) + autoUpdatePackage.firmwareFileName;
					            		fileOutputStream = new FileOutputStream(localFile);
										tftpClient.receiveFile(packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/") + 1) + 
												autoUpdatePackage.firmwareFileName, TFTP.BINARY_MODE, (OutputStream)fileOutputStream, tftpServerAddress, tftpServerPort);
					            		
					            		fileOutputStream.close();
										fileOutputStream = null;
										
					            		File autoUpdateFile = new File(localFile);
					            		FileInputStream fin = new FileInputStream(autoUpdateFile);
										// The whole file is read into one buffer sized from its
										// length with a single read call. len is the count that
										// call returned, and an empty file gives 0.
										int size = (int)autoUpdateFile.length();
										byte[] buffer = new byte[size];
					            		int len = fin.read(buffer);
					            		fin.close();
					            		fin = null;
					            		
					            		// Compare CRC
					            		int fileCrc = AutoUpdatePackage.cRC16Block(0, buffer, size);
					            		// The CRC over the received bytes, started from 0, must
					            		// equal the CRC the package records for this file.
					            		// Otherwise the fetch stops, and the same message covers a
					            		// missing file and a damaged one.
					            		if(len == 0 || fileCrc != autoUpdatePackage.firmwareFileCRC)
					            		{
					            			throw new Exception("Unable to retrieve file '" + autoUpdatePackage.firmwareFileName + "' from server or file was corrupted.");
					            		}
					
										// Tell the media scanner about the new file so that it is immediately available to the user.
										MediaScannerConnection.scanFile(getContext(), new String[]{localFile}, null, null);
										getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(localFile))));
					            	}
					            	// Boot 1, boot 2 and the config file are fetched and
					            	// CRC-checked the same way, each against its own recorded CRC.
					            	if(autoUpdatePackage.isBoot1Present)
					            	{
					            		updateFetchProgress(printer, "Retrieving boot 1 file '" + autoUpdatePackage.boot1FileName + "' from server...", 0, true, true);
					            		
					            		localFile = packageLocalPath + packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/") + 1) + 
					            				autoUpdatePackage.boot1FileName;
					            		
					            		fileOutputStream = new FileOutputStream(localFile);
										tftpClient.receiveFile(packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/") + 1) + 
												autoUpdatePackage.boot1FileName, TFTP.BINARY_MODE, (OutputStream)fileOutputStream, tftpServerAddress, tftpServerPort);
					            		
					            		fileOutputStream.close();
										fileOutputStream = null;
										
					            		File autoUpdateFile = new File(localFile);
					            		FileInputStream fin = new FileInputStream(autoUpdateFile);
										int size = (int)autoUpdateFile.length();
										byte[] buffer = new byte[size];
					            		int len = fin.read(buffer);
					            		fin.close();
					            		fin = null;
					            		
					            		// Compare CRC
					            		int fileCrc = AutoUpdatePackage.cRC16Block(0, buffer, size);
					            		if(len == 0 || fileCrc != autoUpdatePackage.boot1FileCRC)
					            		{
					            			throw new Exception("Unable to retrieve file '" + autoUpdatePackage.boot1FileName + "' from server or file was corrupted.");
					            		}
					            		
					            		// Tell the media scanner about the new file so that it is immediately available to the user.
										MediaScannerConnection.scanFile(getContext(), new String[]{localFile}, null, null);
										getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(localFile))));
					            	}
					            	if(autoUpdatePackage.isBoot2Present)
					            	{
					            		updateFetchProgress(printer, "Retrieving boot 2 file '" + autoUpdatePackage.boot2FileName + "' from server...", 0, true, true);
					            		
					            		localFile = packageLocalPath + packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/") + 1) + autoUpdatePackage.boot2FileName;
					            		fileOutputStream = new FileOutputStream(localFile);
										tftpClient.receiveFile(packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/") + 1) + 
												autoUpdatePackage.boot2FileName, TFTP.BINARY_MODE, (OutputStream)fileOutputStream, tftpServerAddress, tftpServerPort);
					            		
					            		fileOutputStream.close();
										fileOutputStream = null;
										
					            		File autoUpdateFile = new File(localFile);
					            		FileInputStream fin = new FileInputStream(autoUpdateFile);
										int size = (int)autoUpdateFile.length();
										byte[] buffer = new byte[size];
					            		int len = fin.read(buffer);
					            		fin.close();
					            		fin = null;
					            		
					            		// Compare CRC
					            		int fileCrc = AutoUpdatePackage.cRC16Block(0, buffer, size);
					            		if(len == 0 || fileCrc != autoUpdatePackage.boot2FileCRC)
					            		{
					            			throw new Exception("Unable to retrieve file '" + autoUpdatePackage.boot2FileName + "' from server or file was corrupted.");
					            		}
					            		
					            		// Tell the media scanner about the new file so that it is immediately available to the user.
										MediaScannerConnection.scanFile(getContext(), new String[]{localFile}, null, null);
										getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(localFile))));
					            	}
					            	if(autoUpdatePackage.isConfigFilePresent)
					            	{
					            		updateFetchProgress(printer, "Retrieving configuration file '" + autoUpdatePackage.configFileName + "' from server...", 0, true, true);
					            		
				            			localFile = packageLocalPath + packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/") + 1) + autoUpdatePackage.configFileName;
					            		fileOutputStream = new FileOutputStream(localFile);
										tftpClient.receiveFile(packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/") + 1) + 
												autoUpdatePackage.configFileName, TFTP.BINARY_MODE, (OutputStream)fileOutputStream, tftpServerAddress, tftpServerPort);
					            		
					            		fileOutputStream.close();
										fileOutputStream = null;
										
					            		File autoUpdateFile = new File(localFile);
					            		FileInputStream fin = new FileInputStream(autoUpdateFile);
										int size = (int)autoUpdateFile.length();
										byte[] buffer = new byte[size];
					            		int len = fin.read(buffer);
					            		fin.close();
					            		fin = null;
					            		
					            		// Compare CRC
					            		int fileCrc = AutoUpdatePackage.cRC16Block(0, buffer, size);
					            		if(len == 0 || fileCrc != autoUpdatePackage.configFileCRC)
					            		{
					            			throw new Exception("Unable to retrieve file '" + autoUpdatePackage.configFileName + "' from server or file was corrupted.");
					            		}
					            		
					            		// Tell the media scanner about the new file so that it is immediately available to the user.
										MediaScannerConnection.scanFile(getContext(), new String[]{localFile}, null, null);
										getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(localFile))));
					            	}
					            	// Font, graphic and stored-format files have no CRC in this
					            	// code; each is only checked for being non-empty, and the
					            	// first empty one stops the fetch.
					            	if(autoUpdatePackage.fontFileCount > 0)
				            		{
					            		Iterator<AutoUpdatePackage.FontGraphicFormatDataItem> iterator = autoUpdatePackage.fontItemList.iterator();
					            		while(iterator.hasNext())
					            		{
					            			AutoUpdatePackage.FontGraphicFormatDataItem fontItem = iterator.next();
					            			updateFetchProgress(printer, "Retrieving font file '" + fontItem.filename + "' from server...", 0, true, true);
					            			
					            			localFile = packageLocalPath  + packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/") + 1) + fontItem.filename;
						            		fileOutputStream = new FileOutputStream(localFile);
											tftpClient.receiveFile(packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/") + 1) + 
													fontItem.filename, TFTP.BINARY_MODE, (OutputStream)fileOutputStream, tftpServerAddress, tftpServerPort);
						            		
						            		fileOutputStream.close();
											fileOutputStream = null;
											
						            		File fontFile = new File(localFile);
						            		BufferedReader br = new BufferedReader(new FileReader(fontFile.getAbsolutePath()));
										    // A null first line means the file is empty.
										    if (br.readLine() != null)
										    {
										    	// Tell the media scanner about the new file so that it is immediately available to the user.
												MediaScannerConnection.scanFile(getContext(), new String[]{localFile}, null, null);
												getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(localFile))));
										    }
										    else
								            {
								            	throw new Exception("Unable to retrieve font file '" + fontItem.filename + "' from server");
								            }
					            		}
				            		}
					            	// Graphic files follow the same fetch and non-empty check as
					            	// fonts.
					            	if(autoUpdatePackage.graphicFileCount > 0)
				            		{
					            		Iterator<AutoUpdatePackage.FontGraphicFormatDataItem> iterator = autoUpdatePackage.graphicItemList.iterator();
					            		while(iterator.hasNext())
					            		{
					            			AutoUpdatePackage.FontGraphicFormatDataItem graphicItem = iterator.next();
					            			updateFetchProgress(printer, "Retrieving graphic file '" + graphicItem.filename + "' from server...", 0, true, true);
					            			
					            			localFile = packageLocalPath  + packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/") + 1) + graphicItem.filename;
					            			fileOutputStream = new FileOutputStream(localFile);
											tftpClient.receiveFile(packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/") + 1) + 
													graphicItem.filename, TFTP.BINARY_MODE, (OutputStream)fileOutputStream, tftpServerAddress, tftpServerPort);
						            		
						            		fileOutputStream.close();
											fileOutputStream = null;
											
						            		File graphicFile = new File(localFile);
						            		BufferedReader br = new BufferedReader(new FileReader(graphicFile.getAbsolutePath()));
										    if (br.readLine() != null)
										    {
										    	// Tell the media scanner about the new file so that it is immediately available to the user.
												MediaScannerConnection.scanFile(getContext(), new String[]{localFile}, null, null);
												getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(localFile))));
										    }
										    else
								            {
								            	throw new Exception("Unable to retrieve graphic file '" + graphicItem.filename + "' from server");
								            }
					            		}
				            		}
					            	// Stored-format files follow the same fetch and non-empty
					            	// check as fonts.
					            	if(autoUpdatePackage.storedFormatFileCount > 0)
				            		{
					            		Iterator<AutoUpdatePackage.FontGraphicFormatDataItem> iterator = autoUpdatePackage.storedFormatItemList.iterator();
					            		while(iterator.hasNext())
					            		{
					            			AutoUpdatePackage.FontGraphicFormatDataItem storedFormatItem = iterator.next();
					            			updateFetchProgress(printer, "Retrieving stored format file '" + storedFormatItem.filename + "' from server...", 0, true, true);
					            		
					            			localFile = packageLocalPath  + packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/") + 1) + storedFormatItem.filename;
					            		
					            			fileOutputStream = new FileOutputStream(localFile);
											tftpClient.receiveFile(packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/") + 1) + 
													storedFormatItem.filename, TFTP.BINARY_MODE, (OutputStream)fileOutputStream, tftpServerAddress, tftpServerPort);
						            		
						            		fileOutputStream.close();
											fileOutputStream = null;
											
						            		File fontFile = new File(localFile);
						            		BufferedReader br = new BufferedReader(new FileReader(fontFile.getAbsolutePath()));
										    if (br.readLine() != null)
										    {
										    	// Tell the media scanner about the new file so that it is immediately available to the user.
												MediaScannerConnection.scanFile(getContext(), new String[]{localFile}, null, null);
												getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(localFile))));
										    }
										    else
								            {
								            	throw new Exception("Unable to retrieve store format file '" + storedFormatItem.filename + "' from server");
								            }
					            		}
				            		}
				            	}
			    			}
			    			else
			    			{
			    				throw new Exception("Unable to read update package or update package does not exist.");
			    			}
				    	}
				    	else
				    	{
				    		throw new Exception("Unable to load update package.");
				    	}
				    }
				    else
					{
						throw new Exception("Unable to retrieve update package file from server.");
					}
				    
				    // The socket is closed and the busy flag cleared before updateInternal runs on
				    // this worker thread. The finally block below then finds the client already
				    // closed.
				    tftpClient.close();
				    printer.setFetchingFiles(false);
				    updateInternal(printer);
            	} 
				catch(Exception ex) 
				{
					// The printer leaves the Bluetooth queue so others do not wait on a failed
					// fetch.
					mBtPrinterList.remove(printer);
			    	// After an abort, the I/O error caused by closing the client is not shown; the
			    	// row reports the abort instead.
			    	if(printer.isCanceled())
	            	{
	            		updateFetchProgress(printer, "Updated process was aborted.", 0, false, true);
	            	}
	            	else
	            	{
	            		// FileNotFoundException, ConnectException and SocketTimeoutException are
	            		// all IOExceptions, so the narrower checks must come first or every
	            		// network failure would get the generic communication message.
	            		if(ex instanceof FileNotFoundException)
	            		{
	            			updateFetchProgress(printer, "One or more update files are missing for the update package specified.", 0, false, true);
	            		}
	            		else if(ex instanceof ConnectException)
	            		{
	            			updateFetchProgress(printer, "Unable to connect to remote server", 0, false, true);
	            		}
	            		else if(ex instanceof SocketTimeoutException || ex instanceof IOException)
	            		{
	            			// Any other IOException, such as a TFTP transfer error, lands here.
	            			updateFetchProgress(printer, "Unable to communicate with remote server.", 0, false, true);
	            		}
	            		else
	            		{
	            			updateFetchProgress(printer, ex.getMessage(), 0, false, true);
	            		}
	            		
	            		printer.setFetchingFiles(false);
	            	}
				}
				finally
				{
					// Runs on success and on failure; it closes a stream left open by a failed
					// transfer and the socket if it is still open.
					try
					{
						if(fileOutputStream != null)
						{
							fileOutputStream.close();
							fileOutputStream = null;
						}
						
						// On the success path the client was already closed above, so this only
						// matters after an exception.
						if(tftpClient.isOpen())
							tftpClient.close();
					} 
					catch (Exception ex) 
					{
						// An error while cleaning up is reported like the main errors, with an
						// abort taking precedence.
						if(printer.isCanceled())
		            	{
							updateFetchProgress(printer, "Updated process was aborted.", 0, false, true);
		            	}
		            	else
		            	{
		            		ex.printStackTrace();
		            		updateFetchProgress(printer, ex.getMessage(), 0, false, true);
		            		printer.setFetchingFiles(false);
		            	}
					}
				}
            }
	    });
	    thread.start();
	}
	
	/**
	 * Fetches an update over FTP on a new thread and mirrors updateTFTP's steps and checks. It
	 * logs in first, moves into the package's remote folder, and fetches every file by bare name
	 * relative to that folder.
	 */
	private void updateFTP(final Printer printer)
	{
		
		Thread thread = new Thread(new Runnable()
	    {
	    	// Kept as a Runnable field so the finally block can close a stream that a failed
	    	// transfer left open.
	    	FileOutputStream fileOutputStream = null;
			
        	public void run() 
        	{
        		FTPClient ftpClient = printer.getFtpClient();
        		printer.setSelectedForUpdate(true);
        		printer.setFetchingFiles(true);
        		printer.setCanceled(false);
        		
				try 
            	{
            		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
            		Map<String,?> keys = prefs.getAll();
            		
            		String packageRemotePath = "";
            		String packageLocalPath = "";
					String fileName = "";
					String localFile = "";
					boolean bReturn = false;
					
					String ftpSubFolder = "";
					String ftpServer = "";
					String ftpUsername = "";
					String ftpPassword = "";
					// The default port is replaced by the serverPort preference; a non-numeric
					// value throws a NumberFormatException, which ends in the generic message.
					int ftpPort = 21;
					
					packageRemotePath = keys.get("remoteUpdatePackageLocation").toString();
					ftpServer = keys.get("updateServer").toString();
					packageLocalPath = Environment.getExternalStorageDirectory().getAbsolutePath() + 
							"/Android/data/com.honeywell.netira_md/" + printer.name;
					ftpUsername = keys.get("updateServerUsername").toString();
					ftpPassword = keys.get("updateServerPassword").toString();
					ftpPort = Integer.parseInt(keys.get("serverPort").toString());
					
					updateFetchProgress(printer, "Connecting to FTP server...", 0, true, true);
					// Connecting gives up after 10 seconds, so an unreachable server fails with an
					// exception instead of hanging the worker.
					ftpClient.setConnectTimeout(10000);
					ftpClient.connect(ftpServer, ftpPort);
					// Set after connecting, this 10-second timeout applies to reads on the control
					// connection.
					ftpClient.setSoTimeout(10000);
					// Rejected credentials make login return false rather than throw, which the
					// else branch below turns into an error.
					if (ftpClient.login(ftpUsername, ftpPassword))
            		{
						// 1024 * 1024 gives a 1,048,576-byte transfer buffer.
						ftpClient.setBufferSize(1024 * 1024);
            			// In passive mode the client opens the data connections, which works when
            			// the device is behind NAT or a firewall.
            			ftpClient.enterLocalPassiveMode();
						ftpClient.setFileTransferMode(FTPClient.STREAM_TRANSFER_MODE);
						// Binary type keeps firmware bytes intact; ASCII type would rewrite line
						// endings and break the CRC checks.
						ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE);
						
						// The remote path must contain a "/". For "/upd/pack" the working folder
						// is "/upd" and the file name is "pack". Without a "/", substring receives
						// -1 and throws.
						ftpSubFolder = packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/"));
						// Every later retrieveFile uses a name relative to this folder.
						ftpClient.changeWorkingDirectory(ftpSubFolder);
						
						updateFetchProgress(printer, "Retrieving update package from FTP server...", 0, true, true);
						
						File file = new File(packageLocalPath + packageRemotePath);
						if(!file.exists())
						{
							if(!file.getParentFile().exists() && !file.getParentFile().mkdirs())
							{
			            		throw new Exception("Unable to create directory for file " + file.getName());
			            	}
							
							if(file.createNewFile())
							{
								MediaScannerConnection.scanFile(getContext(), new String[]{file.getPath()}, null, null);
			        			getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
							}
						}
						
						fileOutputStream = new FileOutputStream(file);
						fileName = packageRemotePath.substring(packageRemotePath.lastIndexOf("/") + 1);
						// retrieveFile writes the remote file into the stream. The readLine check
						// below is what shows whether anything arrived.
						ftpClient.retrieveFile(fileName, fileOutputStream);
						fileOutputStream.close();
						fileOutputStream = null;
						
						BufferedReader packageReader = new BufferedReader(new FileReader(file.getAbsolutePath()));
					    if (packageReader.readLine() != null)
					    {
					    	// For a Bluetooth printer this waits its turn in the shared queue
					    	// before loading.
					    	setUpAdvanceConfiguration(printer, file.getAbsolutePath());
					    	
					    	AdvanceConfiguration advanceConfiguration = printer.getAdvanceConfiguration();
					    	if (advanceConfiguration != null)
							{
				    			AutoUpdatePackage autoUpdatePackage = advanceConfiguration.getUpdatePackage();
				    			if (autoUpdatePackage != null)
				    			{
					    			updateFetchProgress(printer, "Checking package version...", 0, true, true);
					    			checkUpdateFileNames(autoUpdatePackage);
					    			
					    			// The count includes the package file itself, as in
					    			// updateTFTP. With one font file and no other files it is 2.
					    			int filesToLoadCount = 1 + (autoUpdatePackage.isFirmwarePresent ? 1 : 0) + (autoUpdatePackage.isBoot1Present ? 1 : 0)  
											+ (autoUpdatePackage.isBoot2Present ? 1 : 0) + (autoUpdatePackage.isConfigFilePresent ? 1 : 0)    
											+ autoUpdatePackage.storedFormatFileCount + autoUpdatePackage.fontFileCount + autoUpdatePackage.graphicFileCount;
					    			
					            	bReturn = dirHasUpdateFiles(packageLocalPath + packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/")), filesToLoadCount); 
					            	
					            	// The version is recorded before the fetch, so a fetch that
					            	// fails partway leaves files that fail the count or check on
					            	// the next run, and everything is fetched again.
					            	if (!printer.packageVersion.equals(autoUpdatePackage.packageVersion) || !bReturn)
					            	{
					            		printer.packageVersion = autoUpdatePackage.packageVersion;
					            		
						            	// clear update directory
					            		updateFetchProgress(printer, "Clearing previous update files...", 0, true, true);
						            	file = new File(packageLocalPath + packageRemotePath);
										clearUpdateDirectory(file.getAbsolutePath());
										
										if (autoUpdatePackage.isFirmwarePresent)
						            	{
							            	updateFetchProgress(printer, "Retrieving firmware file '" + autoUpdatePackage.firmwareFileName + "' from server...", 0, true, true);
						            			
							            	localFile = packageLocalPath  + packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/") + 1) + autoUpdatePackage.firmwareFileName;
						            		fileOutputStream = new FileOutputStream(localFile);
						            		// The firmware name is relative to the working folder
						            		// set after login.
						            		ftpClient.retrieveFile(autoUpdatePackage.firmwareFileName, fileOutputStream);
						            		
						            		File autoUpdateFile = new File(localFile);
						            		FileInputStream fin = new FileInputStream(autoUpdateFile);
											int size = (int)autoUpdateFile.length();
											byte[] buffer = new byte[size];
						            		int len = fin.read(buffer);
						            		fin.close();
						            		fin = null;
						            		
						            		// Compare CRC
						            		int fileCrc = AutoUpdatePackage.cRC16Block(0, buffer, size);
						            		if(len == 0 || fileCrc != autoUpdatePackage.firmwareFileCRC)
						            		{
						            			throw new Exception("Unable to retrieve file '" + autoUpdatePackage.firmwareFileName + "' from server or file was corrupted.");
						            		}
						
											// Tell the media scanner about the new file so that it is immediately available to the user.
											MediaScannerConnection.scanFile(getContext(), new String[]{localFile}, null, null);
											getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(localFile))));
						            	}
						            	if (autoUpdatePackage.isBoot1Present)
						            	{
							            	updateFetchProgress(printer, "Retrieving boot 1 file '" + autoUpdatePackage.boot1FileName + "' from server...", 0, true, true);
						            		
						            		localFile = packageLocalPath + packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/") + 1) + autoUpdatePackage.boot1FileName;
						            			
						            		fileOutputStream = new FileOutputStream(localFile);
						            		ftpClient.retrieveFile(autoUpdatePackage.boot1FileName, fileOutputStream);
						            		
						            		File autoUpdateFile = new File(localFile);
						            		FileInputStream fin = new FileInputStream(autoUpdateFile);
											int size = (int)autoUpdateFile.length();
											byte[] buffer = new byte[size];
						            		int len = fin.read(buffer);
						            		fin.close();
						            		fin = null;
						            		
						            		// Compare CRC
						            		int fileCrc = AutoUpdatePackage.cRC16Block(0, buffer, size);
						            		if(len == 0 || fileCrc != autoUpdatePackage.boot1FileCRC)
						            		{
						            			throw new Exception("Unable to retrieve file '" + autoUpdatePackage.boot1FileName + "' from server or file was corrupted.");
						            		}
						            		
						            		// Tell the media scanner about the new file so that it is immediately available to the user.
											MediaScannerConnection.scanFile(getContext(), new String[]{localFile}, null, null);
											getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(localFile))));
						            	}
						            	if (autoUpdatePackage.isBoot2Present)
						            	{
							            	updateFetchProgress(printer, "Retrieving boot 2 file '" + autoUpdatePackage.boot2FileName + "' from server...", 0, true, true);
						            			
							            	localFile = packageLocalPath + packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/") + 1) + autoUpdatePackage.boot2FileName;
						            		fileOutputStream = new FileOutputStream(localFile);
						            		ftpClient.retrieveFile(autoUpdatePackage.boot2FileName, fileOutputStream);
						            			
						            		File autoUpdateFile = new File(localFile);
						            		FileInputStream fin = new FileInputStream(autoUpdateFile);
											int size = (int)autoUpdateFile.length();
											byte[] buffer = new byte[size];
						            		int len = fin.read(buffer);
						            		fin.close();
						            		fin = null;
						            		
						            		// Compare CRC
						            		int fileCrc = AutoUpdatePackage.cRC16Block(0, buffer, size);
						            		if(len == 0 || fileCrc != autoUpdatePackage.boot2FileCRC)
						            		{
						            			throw new Exception("Unable to retrieve file '" + autoUpdatePackage.boot2FileName + "' from server or file was corrupted.");
						            		}
						            		
						            		// Tell the media scanner about the new file so that it is immediately available to the user.
											MediaScannerConnection.scanFile(getContext(), new String[]{localFile}, null, null);
											getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(localFile))));
						            	}
						            	if (autoUpdatePackage.isConfigFilePresent)
						            	{
							            	updateFetchProgress(printer, "Retrieving configuration file '" + autoUpdatePackage.configFileName + "' from server...", 0, true, true);
						        				
							            	localFile = packageLocalPath + packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/") + 1) + autoUpdatePackage.configFileName;
						            		fileOutputStream = new FileOutputStream(localFile);
						            		ftpClient.retrieveFile(autoUpdatePackage.configFileName, fileOutputStream);
						            		// Config, font, graphic and stored-format streams are
						            		// closed right after each retrieval, before the file
						            		// is read back.
						            		fileOutputStream.close();
						            			
						            		File autoUpdateFile = new File(localFile);
						            		FileInputStream fin = new FileInputStream(autoUpdateFile);
											int size = (int)autoUpdateFile.length();
											byte[] buffer = new byte[size];
						            		int len = fin.read(buffer);
						            		fin.close();
						            		fin = null;
						            		
						            		// Compare CRC
						            		int fileCrc = AutoUpdatePackage.cRC16Block(0, buffer, size);
						            		if(len == 0 || fileCrc != autoUpdatePackage.configFileCRC)
						            		{
						            			throw new Exception("Unable to retrieve file '" + autoUpdatePackage.configFileName + "' from server or file was corrupted.");
						            		}
						            		
						            		// Tell the media scanner about the new file so that it is immediately available to the user.
											MediaScannerConnection.scanFile(getContext(), new String[]{localFile}, null, null);
											getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(localFile))));
						            	}
						            	if (autoUpdatePackage.fontFileCount > 0)
					            		{
						            		Iterator<AutoUpdatePackage.FontGraphicFormatDataItem> iterator = autoUpdatePackage.fontItemList.iterator();
						            		while (iterator.hasNext())
						            		{
						            			AutoUpdatePackage.FontGraphicFormatDataItem fontItem = iterator.next();
						            			updateFetchProgress(printer, "Retrieving font file '" + fontItem.filename + "' from server...", 0, true, true);
						            			
						            			localFile = packageLocalPath  + packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/") + 1) + fontItem.filename;
							            		fileOutputStream = new FileOutputStream(localFile);
							            		// Fonts, graphics and stored formats are only
							            		// checked for being non-empty, as in updateTFTP.
							            		ftpClient.retrieveFile(fontItem.filename, fileOutputStream);
							            		fileOutputStream.close();
							            		
							            		File fontFile = new File(localFile);
							            		BufferedReader br = new BufferedReader(new FileReader(fontFile.getAbsolutePath()));
											    if (br.readLine() != null)
											    {
											    	// Tell the media scanner about the new file so that it is immediately available to the user.
													MediaScannerConnection.scanFile(getContext(), new String[]{localFile}, null, null);
													getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(localFile))));
											    }
											    else
									            {
									            	throw new Exception("Unable to retrieve font file '" + fontItem.filename + "' from server");
									            }
						            		}
					            		}
						            	if(autoUpdatePackage.graphicFileCount > 0)
					            		{	
						            		Iterator<AutoUpdatePackage.FontGraphicFormatDataItem> iterator = autoUpdatePackage.graphicItemList.iterator();
						            		while(iterator.hasNext())
						            		{
						            			AutoUpdatePackage.FontGraphicFormatDataItem graphicItem = iterator.next();
						            			updateFetchProgress(printer, "Retrieving graphic file '" + graphicItem.filename + "' from server...", 0, true, true);
						            			
						            			localFile = packageLocalPath  + packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/") + 1) + graphicItem.filename;
						            			fileOutputStream = new FileOutputStream(localFile);
						            			ftpClient.retrieveFile(graphicItem.filename, fileOutputStream);
						            			fileOutputStream.close();
						            			
						            			File graphicFile = new File(localFile);
							            		BufferedReader br = new BufferedReader(new FileReader(graphicFile.getAbsolutePath()));
											    if (br.readLine() != null)
											    {
											    	// Tell the media scanner about the new file so that it is immediately available to the user.
													MediaScannerConnection.scanFile(getContext(), new String[]{localFile}, null, null);
													getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(localFile))));
											    }
											    else
									            {
									            	throw new Exception("Unable to retrieve graphic file '" + graphicItem.filename + "' from server");
									            }
						            		}
					            		}
						            	if (autoUpdatePackage.storedFormatFileCount > 0)
					            		{
						            		Iterator<AutoUpdatePackage.FontGraphicFormatDataItem> iterator = autoUpdatePackage.storedFormatItemList.iterator();
						            		while(iterator.hasNext())
						            		{
						            			AutoUpdatePackage.FontGraphicFormatDataItem storedFormatItem = iterator.next();
						            			updateFetchProgress(printer, "Retrieving stored format file '" + storedFormatItem.filename + "' from server...", 0, true, true);
						            		
						            			localFile = packageLocalPath  + packageRemotePath.substring(0, packageRemotePath.lastIndexOf("/") + 1) + storedFormatItem.filename;
						            			fileOutputStream = new FileOutputStream(localFile);
								        		ftpClient.retrieveFile(storedFormatItem.filename, fileOutputStream);
								        		fileOutputStream.close();
								        		
							            		File storedFormatFile = new File(localFile);
							            		BufferedReader br = new BufferedReader(new FileReader(storedFormatFile.getAbsolutePath()));
											    if (br.readLine() != null)
											    {
											    	// Tell the media scanner about the new file so that it is immediately available to the user.
													MediaScannerConnection.scanFile(getContext(), new String[]{localFile}, null, null);
													getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(localFile))));
											    }
											    else
									            {
									            	throw new Exception("Unable to retrieve store format file '" + storedFormatItem.filename + "' from server");
									            }
						            		}
					            		}
				            		}
				    			}
				    			else
				    			{
				    				throw new Exception("Unable to read update package or update package does not exist.");
				    			}
					    	}
					    	else
					    	{
					    		throw new Exception("Unable to load update package.");
					    	}
					    }
					    else
						{
							throw new Exception("Unable to retrieve update package file from server.");
						}
					    
					    // The session is ended and the busy flag cleared before the update starts,
					    // so the abort button no longer finds a connected client to abort.
					    ftpClient.logout();
					    ftpClient.disconnect();
					    printer.setFetchingFiles(false);
					    updateInternal(printer);
            		}
            		else
            		{
            			// Logs out before throwing so the server ends the session; the finally
            			// block then disconnects.
            			ftpClient.logout();
            			throw new Exception("Unable to login to FTP server with the specified username and password");
            		}
            	} 
				catch(Exception ex) 
            	{
					// The printer leaves the Bluetooth queue on failure, as in updateTFTP, and the
					// messages map the same way, narrowest exception type first.
					mBtPrinterList.remove(printer);
					if(printer.isCanceled())
	            	{
	            		updateFetchProgress(printer, "Updated process was aborted.", 0, false, true);
	            	}
	            	else
	            	{
	            		// FileNotFoundException, ConnectException and SocketTimeoutException are
	            		// IOExceptions, so they are checked before the IOException branch.
	            		if(ex instanceof FileNotFoundException)
	            		{
	            			updateFetchProgress(printer, "One or more update files are missing for the update package specified.", 0, false, true);
	            		}
	            		else if(ex instanceof ConnectException)
	            		{
	            			updateFetchProgress(printer, "Unable to connect to remote server", 0, false, true);
	            		}
	            		else if(ex instanceof SocketTimeoutException || ex instanceof IOException)
	            		{
	            			updateFetchProgress(printer, "Unable to communicate with remote server.", 0, false, true);
	            		}
	            		else
	            		{
	            			updateFetchProgress(printer, ex.getMessage(), 0, false, true);
	            		}
	            		
	            		printer.setFetchingFiles(false);
	            	}
            	}
				finally
				{
					try
					{
						if(fileOutputStream != null)
						{
							fileOutputStream.close();
							fileOutputStream = null;
						}
						
						// After a failure the client may still be connected; logging out and
						// disconnecting here frees the session.
						if(ftpClient.isConnected())
						{
							ftpClient.logout();
							ftpClient.disconnect();
						}
					} 
					catch (Exception ex) 
					{
						// A cleanup error after an abort reports the abort and clears the busy
						// flag, just as a plain cleanup error does.
						if(printer.isCanceled())
		            	{
							updateFetchProgress(printer, "Updated process was aborted.", 0, false, true);
							printer.setFetchingFiles(false);
		            	}
		            	else
		            	{
		            		ex.printStackTrace();
		            		updateFetchProgress(printer, ex.getMessage(), 0, false, true);
		            		printer.setFetchingFiles(false);
		            	}
					}
				}
            }
	    });
	    thread.start();
	}
	
	/**
	 * Collects every file name the package lists and throws if any path segment is exactly "..".
	 * Fetched files are written to the local package folder plus the name, so this keeps every
	 * write inside that folder. A null name is skipped.
	 */
	private void checkUpdateFileNames(AutoUpdatePackage autoUpdatePackage) throws Exception
	{
		List<String> fileNames = new ArrayList<String>();
		if(autoUpdatePackage.isFirmwarePresent)
			fileNames.add(autoUpdatePackage.firmwareFileName);
		if(autoUpdatePackage.isBoot1Present)
			fileNames.add(autoUpdatePackage.boot1FileName);
		if(autoUpdatePackage.isBoot2Present)
			fileNames.add(autoUpdatePackage.boot2FileName);
		if(autoUpdatePackage.isConfigFilePresent)
			fileNames.add(autoUpdatePackage.configFileName);
		if(autoUpdatePackage.fontFileCount > 0)
			addItemFileNames(fileNames, autoUpdatePackage.fontItemList.iterator());
		if(autoUpdatePackage.graphicFileCount > 0)
			addItemFileNames(fileNames, autoUpdatePackage.graphicItemList.iterator());
		if(autoUpdatePackage.storedFormatFileCount > 0)
			addItemFileNames(fileNames, autoUpdatePackage.storedFormatItemList.iterator());
		
		for(String fileName : fileNames)
		{
			// A present flag with no name adds a null, which is skipped rather than failing the
			// check.
			if(fileName == null)
				continue;
			// The regex splits on both slash and backslash, so "fonts/../x" and "fonts\..\x" both
			// yield a ".." segment. Only whole segments count, so "a..b" passes.
			for(String segment : fileName.split("[/\\\\]"))
			{
				if(segment.equals(".."))
					throw new Exception("Invalid file name '" + fileName + "' in update package.");
			}
		}
	}
	
	/**
	 * Appends each item's filename from the iterator, in order, to the shared list.
	 */
	private static void addItemFileNames(List<String> fileNames, Iterator<AutoUpdatePackage.FontGraphicFormatDataItem> iterator)
	{
		while(iterator.hasNext())
			fileNames.add(iterator.next().filename);
	}
	
	/**
	 * Returns true only when the folder exists and holds exactly fileCount entries, all of
	 * non-zero length. A path that is not a folder is replaced by its parent. For example, an
	 * expected count of 5 with five non-empty files passes, but four files, or five files with one
	 * of them empty, fails.
	 */
	private boolean dirHasUpdateFiles(String path, int fileCount) throws Exception
	{
		File dir = new File(path);  
	    // A folder that has never been created means nothing is cached, so everything is fetched.
	    if(!dir.exists()) 
	    	return false;
	    
	    if(!dir.isDirectory())
	    	dir = dir.getParentFile();
	    
	    // Every entry counts, the package file included, which is why callers add 1 for it.
	    File[] files = dir.listFiles();
	    
	    if(files.length != fileCount)
	    	return false;
	    
	    for(File file : files)
	    {
	    	// A zero-length entry marks a download that produced no data, so the whole set is
	    	// fetched again.
	    	if(file.length() == 0)
	    		return false;
	    }
	    
	    return true;
	}
	
	/**
	 * Deletes every entry in the folder that holds fileName except fileName itself, and tells the
	 * media scanner about each entry. A failed delete throws. A path with no "/" makes lastIndexOf
	 * return -1, and substring then throws.
	 */
	private boolean clearUpdateDirectory(String fileName) throws Exception
	{
		// For ".../P1/upd/pack" the folder is ".../P1/upd" and "pack" is the entry that stays.
		File pathFile = new File(fileName.substring(0, fileName.lastIndexOf("/")));
		String remoteFileName = fileName.substring(fileName.lastIndexOf("/") + 1);
		// If the folder does not exist there is nothing to clear, and the method returns without
		// error.
		if (pathFile.exists())
		{
			if (pathFile.isDirectory())
			{
				// This deletes only the folder's direct entries; a subfolder that is not empty
				// fails to delete and makes the method throw.
				String[] children = pathFile.list();
				for (int i = 0; i < children.length; i++) 
				{
					File file = new File(pathFile, children[i]);
					// Keep the package file itself, delete everything else
					if(!file.getName().equals(remoteFileName) && !file.delete())
			        {
			        	throw new Exception("Unable to delete file '" + file.getName() + "'");
			        }
			        
	        		// Tell the media scanner about the changed file.
	        		MediaScannerConnection.scanFile(getContext(), new String[]{file.getPath()}, null, null);
	    			// The scan also runs for the kept package file, so the listing reflects the
	    			// folder's new state.
	    			getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
				}
			}  
		}
		
		// The result is always false.
		return false;
	}
	
	/**
	 * Changes a button's visibility from any thread by posting the change to the Handler's thread.
	 * Callers may pass the printer's stored buttons, which are null while the printer has no row.
	 */
	public void SetVisibility(final Button button, final int visibility)
    {
		mHandler.post(new Runnable() 
        {
        	public void run() 
        	{
        		button.setVisibility(visibility);
    			button.invalidate();
        	}
        });
    }
	
	/**
	 * Unpairs the bonded device whose address matches the printer's Bluetooth MAC. Any failure,
	 * including no adapter or no match, is only logged.
	 */
	private void removeBTProfile(Printer printer)
	{
		try {
            BluetoothAdapter mAdapter = BluetoothAdapter.getDefaultAdapter();
            // Only bonded devices are searched; a printer that was never paired is left alone.
            Set<BluetoothDevice> pairedDevices = mAdapter.getBondedDevices();
            BluetoothDevice device = null;
            if (pairedDevices.size() > 0) 
            {
                for (BluetoothDevice iterator : pairedDevices)
                {
                    // compareTo returning 0 means the strings are equal exactly, case included, so
                    // the stored MAC must use the same letter case as the adapter reports.
                    if (iterator.getAddress().compareTo(printer.bdMacAddress) == 0)
                    {
                        device = iterator;
                        break;
                    }
                }
            }

            if (device != null)
            {
                // removeBond is a hidden method, not part of the public SDK, so it is looked up
                // and called through reflection.
                Method m = device.getClass().getMethod("removeBond", (Class[]) null);
                m.invoke(device, (Object[]) null);
            }
        } catch (Exception e) {
            // Errors are logged under the "netmd" tag and never reach the user.
            Log.e("netmd", e.getMessage());
        }
	}
}
