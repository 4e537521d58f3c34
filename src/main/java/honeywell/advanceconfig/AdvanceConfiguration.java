package honeywell.advanceconfig;

import android.bluetooth.BluetoothAdapter;

import honeywell.autoupdate.AutoUpdatePackage;
import honeywell.connection.ConnectionBase;
import honeywell.connection.Connection_Bluetooth;
import honeywell.connection.Connection_TCP;
import honeywell.printer.configuration.dpl.AutoUpdate_DPL;
import honeywell.printer.configuration.dpl.PrinterInformation_DPL;
import honeywell.printer.configuration.ez.UpgradeData;
import honeywell.printer.configuration.ez.VersionInformation;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AdvanceConfiguration
{
	// ********************************************************************************************
	// Constants
	// ********************************************************************************************
	public final static String ISO_8859_1 = "ISO-8859-1";											// Character encoding type
	
	protected AutoUpdatePackage mPackage;														// Auto update package used for updating printer
	
	// ********************************************************************************************
	// Members
	// ********************************************************************************************
	private static Thread mUpdateThreadBT;														// Thread used for queuing Bluetooth updates
	private Thread mUpdateThreadTCP;															// Thread used for queueing TCP updates
	
	protected final static List<AdvanceConfiguration> BT_UPDATE_LIST = new ArrayList<AdvanceConfiguration>();					// List of upcoming and active Bluetooth updates
	protected final static List<AdvanceConfiguration> TCP_UPDATE_LIST = new ArrayList<AdvanceConfiguration>();					// List of upcoming and active TCP updates
	
	protected ConnectionBase mConnection;														// ConnectionBase object for updates
	
	protected boolean mIsBoot1UpToDate;															// True if boot 1 on printer is up to date with update package
	protected boolean mIsBoot2UpToDate;															// True if boot 2 on printer is up to date with update package
	protected boolean mIsBootMUpToDate;															// True if boot M on printer is up to date with update package
	protected boolean mIsFirmwareUpToDate;														// True if firmware on printer is up to date with update package
	protected boolean mIsAvrUpToDate;															// True if AVR on printer is up to date with update package
	protected boolean mDownloadProcessStarted = false;											// True if update started
	protected boolean mAbort = false;															// True if update should be aborted
	protected int mProgressStatus = 0;															// Current progress status level
	protected boolean mForceUpdate = false;														// True if update files are always sent regardless if printer is up to date
	
	protected OnUpdateProgressListener mUpdateProgressListener = null;							// OnUpdateProgressListener object for update progress status
	protected UpdateProgressInfo mUpdateProgressInfo = new UpdateProgressInfo("", 0, UpdateProgressInfo.ProgressState.PROGRESS_STATE_NOT_STARTED); // Current progress status information
	protected String mCommandStr = "";															// String of commands to be sent to the printer devices
	protected String mErrorStr = "";															// String contianing any errors encountered
	protected String mCurrFileName = "";														// String containing current file name being sent to printer
	
	// ********************************************************************************************
	// Inner Classes
	// ********************************************************************************************
	
	/**
	 * FirmwareInformation
	 * Stores version and architecture information for printer devices
	 */
	protected class FirmwareInformation
	{
		String firmwareVersion;		// String containing firmware version
		String	firmwareArch;		// String containig firmware architecture
		String boot1Version;		// String containing boot 1 version
		String boot1Arch;			// String containing boot 1 architecture
		String boot2Version;		// String containing boot 2 version
		String boot2Arch;			// String containing boot 2 architecture
		String bootMVersion;		// String containing boot M version
		String bootMArch;			// String containing boot M architecture
		String AVRFirmwareVersion;	// String containin AVR firmware version
	}
	
	// ********************************************************************************************
	// Methods
	// ********************************************************************************************
	
	/**
	 * getConnection
	 * @return ConnectionBase object
	 */
	public ConnectionBase getConnection()
	{
		return mConnection;
	}
	
	/**
	 * setConnection
	 * @param conn - ConnectionBase object to set
	 */
	public void setConnection( ConnectionBase conn)
	{	
		mConnection = conn;
	}
	
	/**
	 * getUpdatePackage
	 * @return AutoUpdatePackage object
	 */
	public AutoUpdatePackage getUpdatePackage()
	{
		return mPackage;
	}
	
	/**
	 * AdvanceConfiguration constructor
	 * @param ipAddress - IP Address of printer
	 * @param port - TCP Port of printer
	 * @param updatePackage - AutoUpdatePackage object containing update files
	 * @throws Exception - Invalid IP Address
	 */
	protected AdvanceConfiguration(String ipAddress, int port, AutoUpdatePackage updatePackage) throws Exception
	{
		ipAddress = ipAddress.trim();
		
		Pattern IPV4_PATTERN = Pattern.compile(
				"^(" + "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
				"){3}" + 
				"([01]?\\d\\d?|2[0-4]\\d|25[0-5])$" 			// IP Address format
				);
 
		Matcher matcher = IPV4_PATTERN.matcher(ipAddress);		// Create matcher instance with IP address
 
		if (!matcher.matches())									// If no match
		{
			throw new Exception("Invalid IP Address format");
		}
		
		// Both ends of the range are accepted, so 0 and 65535 pass this check.
		if (port < 0 || port > 65535)
		{
			throw new Exception("Invalid port entered. Must be between 0 - 65535");
		}
		
		// The TCP client is only created here and is not opened yet. The update thread opens it
		// later if it is still closed.
		mConnection = Connection_TCP.createClient( ipAddress, port, false);
		
		mPackage = updatePackage;
	}
	
	/**
	 * formatMACAddress
	 * @param macAddress - MAC Address
	 * @param separator - Character byte to seaprate MAC Address
	 * @return MAC Address with byte separator
	 */
	public static String formatMACAddress(String macAddress, char separator)
	{
		StringBuilder sb = new StringBuilder(macAddress);

		// A separator goes after every two characters, never at the very end. The bound moves as
		// the builder grows. For example, "0123456789AB" becomes "01:23:45:67:89:AB" with five
		// inserts, at indexes 2, 5, 8, 11 and 14. Input of two characters or fewer is returned
		// unchanged.
		for (int i = 2; i <= sb.length()-2; i+=3)
			sb.insert(i, separator);

		return sb.toString();
	}
	
	/**
	 * AdvanceConfiguration constructor
	 * @param macAddress - MAC Address of printer
	 * @param updatePackage - AutoUpdatePackage object containing update files
	 * @throws Exception - Invalid MAC address
	 */
	protected AdvanceConfiguration(String macAddress, AutoUpdatePackage updatePackage) throws Exception
	{
		macAddress = macAddress.trim();
		
		Pattern MACPATTERN = Pattern.compile(
				"[0-9A-Fa-f]{12}"
				);
 
		Matcher matcher = MACPATTERN.matcher(macAddress);			// Create matcher instance with MAC address
 
		// Only a bare run of 12 hex digits is uppercased and given colons. Any other input goes to
		// the Bluetooth check as it stands, so lowercase or already separated addresses are left
		// as they are.
		if (matcher.matches())										// If match with no columns
		{
			macAddress = formatMACAddress(macAddress.toUpperCase(Locale.US).trim(), ':');
		}
 
		// The Android check is the final rule: the address must end up as uppercase hex pairs
		// separated by colons.
		if (!BluetoothAdapter.checkBluetoothAddress(macAddress))	// If invalid MAC address
		{
			throw new Exception("Invalid Bluetooth Address format");
		}
		
		mConnection = Connection_Bluetooth.createClient( macAddress, false);
		
		mPackage = updatePackage;
	}
	
	/**
	 * hasUpdatesInProgress
	 * Check if there are any update in progress
	 * @return True if there are updates in progress
	 */
	public static boolean hasUpdatesInProgress()
	{
		// Both queues count, and an entry stays queued until its run removes it. So an update that
		// is running still reports true.
		return !BT_UPDATE_LIST.isEmpty() || !TCP_UPDATE_LIST.isEmpty();
	}
	
	/**
	 * setOnUpdateProgressListener
	 * @param listener - OnUpdateProgressListener object
	 */
	public void setOnUpdateProgressListener( OnUpdateProgressListener listener)
	{
		mUpdateProgressListener = listener;
	}
	
	/**
	 * OnUpdateProgressListener
	 * Listener for sending update progress status
	 */
	public interface OnUpdateProgressListener
	{
		/**
		 * onUpdateProgress
		 * @param updateProgressInfo - UpdateProgressInfo object
		 */
		public void onUpdateProgress( UpdateProgressInfo updateProgressInfo);
	}
	
	/**
	 * getForceUpdate
	 * @return mForceUpdate
	 */
	public boolean getForceUpdate()
	{
		return mForceUpdate;
	}
	
	/**
	 * setForceUpdate
	 * @param forceUpdate - Set to true to always attempt to send update files
	 */
	public void setForceUpdate( boolean forceUpdate)
	{
		mForceUpdate = forceUpdate;
	}
	
	/**
	 * updateDownloadProgress
	 * Updates the OnUpdateProgressListener with update progress
	 * @param status - Status message
	 * @param progress - Current progress level
	 * @param indeterminate - True if progress is indeterminate
	 * @param progressState - Current state of progress
	 */
	protected void updateDownloadProgress( String status, int progress, boolean indeterminate, UpdateProgressInfo.ProgressState progressState)
	{
		if (mUpdateProgressListener != null)
		{
			// A null or empty status keeps the previous message. Progress, indeterminate and state
			// are still replaced.
			if (status != null && status.length() > 0)
				mUpdateProgressInfo.setStatusMessage( status);
			
			mUpdateProgressInfo.setProgress( progress);
			mUpdateProgressInfo.setIndeterminate( indeterminate);
			mUpdateProgressInfo.setProgressState( progressState);
			
			// The same info object is reused and passed on every call, so a listener that keeps it
			// will see later changes.
			mUpdateProgressListener.onUpdateProgress( mUpdateProgressInfo);
		}
	}

	/**
	 * cancel
	 * Flags this update to abort and removes it from the queue if it is not the active one.
	 * @throws Exception - On invalid connection scenario
	 */
	public void cancel() throws Exception
	{
		// The flag is always set first. A running update polls it only at its checkpoints: after
		// opening the connection, after the package query, and before the final status.
		mAbort = true;
		
		if (mConnection instanceof Connection_Bluetooth)
		{
			// Index 0 is the entry the Bluetooth thread is working on, so only entries waiting
			// behind it are dropped here. The active one only sees the flag.
			if (BT_UPDATE_LIST.indexOf( this) > 0)
			{
				BT_UPDATE_LIST.remove( this);
				updateDownloadProgress( "Update process was aborted.", 0, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_COMPLETED);
				
				// The flag is cleared because a removed entry will never reach the code that would
				// clear it.
				mAbort = false;
			}
		}
		else if (mConnection instanceof Connection_TCP)
		{
			// A TCP entry is only dropped here while this object's thread is not running. A
			// running thread handles the flag itself and removes the entry when it finishes.
			if (mUpdateThreadTCP != null && !mUpdateThreadTCP.isAlive())
			{
				if (TCP_UPDATE_LIST.contains( this))
				{
					TCP_UPDATE_LIST.remove( this);
					updateDownloadProgress( "Update process was aborted.", 0, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_COMPLETED);
					
					mAbort = false;
				}
			}
		}
	}
	
	/**
	 * update
	 * Queues and starts the update on current connection
	 * @throws Exception - On invalid connection scenario
	 */
	public void update() throws Exception
	{	
		if (mConnection instanceof Connection_Bluetooth)
		{
			synchronized (BT_UPDATE_LIST) 
			{
				// The entry joins the queue before the thread check. A Bluetooth thread that is
				// already running will then pick it up from the list.
				BT_UPDATE_LIST.add( this);
			}
			
			// Only one Bluetooth thread runs at a time, shared by all instances. It works through
			// the list in order, so later requests are only reported as queued.
			if (mUpdateThreadBT != null && mUpdateThreadBT.isAlive())
			{
				updateDownloadProgress( "Waiting for another update process to finish...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_QUEUED);
			}
			else
			{
				// The new thread works through the whole list, not just this instance.
				mUpdateThreadBT = new Thread( updateBTRunnable, "Update Thread BT");
				mUpdateThreadBT.start();
			}
		}
		else if (mConnection instanceof Connection_TCP)
		{
			synchronized (TCP_UPDATE_LIST) 
			{
				if (!TCP_UPDATE_LIST.contains( this))
					TCP_UPDATE_LIST.add( this);
			}
			
			// The TCP thread belongs to this instance, so different printers can update at the
			// same time over TCP.
			if (mUpdateThreadTCP != null && mUpdateThreadTCP.isAlive())
			{
				updateDownloadProgress( "Update process has already started.", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_QUEUED);
			}
			else
			{
				// The TCP thread runs only this instance's update. It does not go through the
				// list.
				mUpdateThreadTCP = new Thread( updateTCPRunnable, "Update Thread TCP");
				mUpdateThreadTCP.start();
			}
		}
	}
	
	/**
	 * updateBTRunnable
	 * Runnable for performing a Bluetooth update
	 */
	private Runnable updateBTRunnable = new Runnable() 
	{
		public void run() 
		{
			runBTInternal();
		}
	};
	
	/**
	 * updateTCPRunnable
	 * Runnable for performing a TCP update
	 */
	private Runnable updateTCPRunnable = new Runnable() 
	{
		public void run() 
		{
			runTCPInternal();
		}
	};
	
	private boolean mUpdateCompleted = false;
	
	/**
	 * runTCPInternal
	 * Entry point used for TCP communications
	 */
	private void runTCPInternal()
	{
		// The TCP steps match the Bluetooth loop, but they act on this instance and return instead
		// of moving to the next entry.
		mUpdateCompleted = false;								// Reset the complete flag
		mErrorStr = "";											// Reset the error text of an earlier run
		
		try
		{	
			if (mPackage == null)								// If no package information
				throw new Exception( "No package was loaded or created.");
			
			if (mConnection == null)							// If no connection
				throw new Exception( "Connection was null");
			
			updateDownloadProgress( "Establishing connection..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			
			if (!mConnection.getIsOpen())						// If not connected
				mConnection.open();								// Open a connection to the printer
			
			updateDownloadProgress( "Checking if update package is valid for printer..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			
			// This is the first abort checkpoint, after the connection is open. The connection is
			// closed and the entry removed, so a later update can start again.
			if (mAbort)								// If exit option is set
			{
				if (mConnection != null && mConnection.getIsOpen())	// If connection establised
					mConnection.close();							// Close connection
				
				mUpdateCompleted = true;							// Set completed flag to true
				mAbort = false;							// Set exit flag to false
				updateDownloadProgress( "Update process was aborted.", 0, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_COMPLETED);
				
				synchronized (TCP_UPDATE_LIST) 
				{
					TCP_UPDATE_LIST.remove( this);
				}
				
				return;												// Exit update method
			}
			
			String packageVersion = null;	// String containing eventual package version of printer
			// The package's upgrade file version decides how the printer is queried. With any
			// other value, no query is made, packageVersion stays null, and every component check
			// below runs.
			if (mPackage.upgradeFileVersion.equals( "00002"))
			{
				UpgradeData upgradeData = new UpgradeData( mConnection);	// Create object for printer upgrade data
				// The query waits up to 2000 for the printer's reply.
				upgradeData.queryPrinter( 2000);					// Query printer for upgrade data
				
				// This is the second abort checkpoint. A cancel that arrives during the query is
				// handled before any file is sent.
				if (mAbort)									// If exit option is set
				{
					if (mConnection != null && mConnection.getIsOpen())	// If connection establised
						mConnection.close();							// Close connection
					
					mUpdateCompleted = true;							// Set completed flag to true
					mAbort = false;						// Set exit flag to false
					updateDownloadProgress( "Update process was aborted.", 0, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_COMPLETED);
					
					synchronized (TCP_UPDATE_LIST) 
					{
						TCP_UPDATE_LIST.remove( this);
					}
					
					return;											// Exit update method
				}
				
				if (!upgradeData.getValid())						// If not valid
				{
					throw new Exception( "Update package is not valid for printer.");
				}
				
				updateDownloadProgress( "Checking package version..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
				Thread.sleep(500);
				
				packageVersion = upgradeData.getVersion();	// Store current package version of printer
			}
			else if (mPackage.upgradeFileVersion.equals("00003"))
			{
				AutoUpdate_DPL autoUpdate = new AutoUpdate_DPL(mConnection);

				autoUpdate.queryPrinter( 2000);
				
				if (mAbort)									// If exit option is set
				{
					if (mConnection != null && mConnection.getIsOpen())	// If connection establised
						mConnection.close();							// Close connection
					
					mUpdateCompleted = true;								// Set completed flag to true
					mAbort = false;					// Set exit flag to false
					updateDownloadProgress( "Update process was aborted.", 0, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_COMPLETED);
					
					synchronized (TCP_UPDATE_LIST) 
					{
						TCP_UPDATE_LIST.remove( this);
					}
					
					return;											// Exit update method
				}
				
				if (!autoUpdate.getValid())							// If returned information is invalid
				{
					throw new Exception( "Update package is not valid for printer.");
				}
				
				updateDownloadProgress( "Checking package version..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
				Thread.sleep(500);

				packageVersion = autoUpdate.getUpgradePackageVersion();
			}
			
			// If the printer's installed package version equals the package's version, nothing is
			// sent. The run goes straight to closing the connection and reports success.
			if (packageVersion != null && packageVersion.equals( mPackage.packageVersion))		// If package versions match
			{
				updateDownloadProgress( "Printer contains the latest package.", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			}
			else																				// If package versions do not match
			{
				updateDownloadProgress( "Gathering version information...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
				
				FirmwareInformation firmwareInfo = new FirmwareInformation();	// Create object to hold firmware version and architecture information
				
				if (mPackage.upgradeFileVersion.equals( "00002"))
				{
					VersionInformation versionInfo = new VersionInformation( mConnection);	// Create object for printer version information
					versionInfo.queryPrinter( 2000);							// Query printer to get version information
					
					if (!versionInfo.getValid())										// If version information is invalid
					{
						throw new Exception( "Unable to retrieve version information");
					}
					
					firmwareInfo.firmwareVersion = versionInfo.getFirmwareVersion();	// Store firmware version
				}
				else if (mPackage.upgradeFileVersion.equals("00003"))
				{
					PrinterInformation_DPL printerInfo = new PrinterInformation_DPL( mConnection);	// Create object for printer information
					
					// Two queries run on the same object. The first flag clears the stored results
					// before the first query, and the second call keeps them while the version
					// query adds its data. Both sets of results are then read below.
					printerInfo.clearQueriedDB(true);
					printerInfo.setKCQQQMode();
					printerInfo.queryPrinter( 2000);								// Query printer for information
					printerInfo.clearQueriedDB(false);
					printerInfo.setVersionInfoQueryMode();
					printerInfo.queryPrinter( 2000);
					
					if (!printerInfo.getValid())									// If printer information is invalid
					{
						throw new Exception( "Unable to retrieve version information");
					}
					
					String version = printerInfo.getVersionInformation();	// Get full version information query
					// The firmware version is the 15 characters that follow the first ", " in the
					// reply, trimmed. For example, if ", " is at index 10, characters 12 through
					// 26 are taken.
					firmwareInfo.firmwareVersion = version.substring( version.indexOf( ", ") +2, version.indexOf( ", ") +17).trim();	// Firmware version is 15 characters starting at offset 2 from first comma of returned data from printer
					firmwareInfo.firmwareArch = printerInfo.getFirmwareArchitecture();	// Store firmware architecture
					
					// RP2 and RP4 replies fill the boot M fields instead of boot 1 and boot 2. For
					// them, the boot M version comes from the boot 2 getter and the boot M
					// architecture from the firmware architecture. The AVR version is taken from
					// the X variant.
					if (!version.contains("RP2") && !version.contains("RP4"))				// If not an RP2 or RP4 printer
					{
						firmwareInfo.boot1Version = printerInfo.getBoot1Version();			// Store boot 1 version
						firmwareInfo.boot1Arch = printerInfo.getBoot1Architecture();		// Store boot 1 architecture
						firmwareInfo.boot2Version = printerInfo.getBoot2Version();			// Store boot 2 version
						firmwareInfo.boot2Arch = printerInfo.getBoot2Architecture();		// Store boot 2 architecture
						
						firmwareInfo.AVRFirmwareVersion = printerInfo.getAVRVersionInformation();	// Store AVR version information
					}
					else																	// RP2 or RP4 printer
					{
						firmwareInfo.bootMVersion = printerInfo.getBoot2Version();			// Store boot M version
						firmwareInfo.bootMArch = printerInfo.getFirmwareArchitecture();		// Store boot M architecture
						
						firmwareInfo.AVRFirmwareVersion = printerInfo.getXAVRVersionInformation();	// Store AVR version information
					}
				}
				
				// Components go in a fixed order: boot 1, boot 2, boot M, firmware, then AVR. Each
				// one is checked first and sent only if it is not up to date.
				if (mPackage.isBoot1Present)					// If boot 1 file is present in folder
				{
					updateDownloadProgress( "Checking current boot 1 version...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
					Thread.sleep(500);
					
					// The subclass check sets the up-to-date flag and, when it returns false, sets
					// mErrorStr. The exception message passed here comes from mErrorStr.
					if (!isValidBoot1( firmwareInfo))				// If boot1 file is not valid
					{
						throw new Exception( mErrorStr);
					}
					
					if (!mIsBoot1UpToDate)						// If printer is not current
					{
						sendBoot1();									// Send boot 1 file
					}
				}
				
				if (mPackage.isBoot2Present)					// If boot 2 file is present in folder
				{
					updateDownloadProgress( "Checking current boot 2 version...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
					Thread.sleep(500);
					
					if (!isValidBoot2( firmwareInfo))				// If boot2 file is not valid
					{
						throw new Exception( mErrorStr);
					}
					
					if (!mIsBoot2UpToDate)						// If printer is not current
					{
						sendBoot2();									// Send boot 2 file
					}
				}
				
				if (mPackage.isBootMPresent)					// If boot M file is present in folder
				{
					updateDownloadProgress( "Checking current boot M version...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
					Thread.sleep(500);
					
					if (!isValidBootM( firmwareInfo))				// If boot M file is not valid
					{
						throw new Exception( mErrorStr);
					}
					
					if (!mIsBootMUpToDate)						// If printer is not current
					{
						sendBootM();									// Send boot M file
					}
				}
				
				if (mPackage.isFirmwarePresent)					// If firmware file is present in folder
				{
					updateDownloadProgress( "Checking current firmware version...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
					Thread.sleep(500);
					
					if (!isValidFirmware( firmwareInfo))				// If firmware file is not valid
					{
						throw new Exception( mErrorStr);
					}
					
					if (!mIsFirmwareUpToDate)					// If printer is not current
					{
						sendFirmware();									// Send firmware file
					}
				}
				
				// The AVR step uses a file count instead of a present flag, so it runs only when
				// at least one AVR file is in the package.
				if (mPackage.xAVRFileCount > 0)					// If AVR file is present in folder
				{
					updateDownloadProgress( "Checking current AVR version...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
					Thread.sleep(500);
					
					if (!isValidAvr( firmwareInfo))	// If AVR file is not valid
					{
						throw new Exception( mErrorStr);
					}
					
					if (!mIsAvrUpToDate)						// If printer is not current
					{
						sendAvr();									// Send AVR file
					}
				}
				
				// The download area is erased before fonts, graphics and formats are sent. If the
				// erase fails, the run stops before anything more is sent.
				if (!eraseDownload())							// If failed to erase download area
				{
					throw new Exception( mErrorStr);
				}
				
				sendFont();										// Send all font files
				
				sendGraphics();									// Send all graphic files
				
				sendStoredFormat();								// Send all stored format files
				
				// The configuration file goes last, after all other files.
				if (mPackage.isConfigFilePresent)				// If configuration file is present
				{
					sendConfigFile();										// Send configuration file
				}
			}
			
			if (mUpdateProgressListener != null)				// If listener is set
			{
				updateDownloadProgress( "Closing connection..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
			}
			
			// The connection is closed on success too, so the next update opens a new connection.
			mConnection.close();								// Close connection to printer
			
			mUpdateCompleted = true;									// Set completed flag to true
			
			// An abort requested after the last checkpoint does not undo the files already sent.
			// It only changes the final message.
			if (!mAbort)					// If exit flag is not set
			{
				updateDownloadProgress( "Update Completed", 0, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_COMPLETED);
			}
			else									// If exit flag is set
			{
				updateDownloadProgress( "Update process was aborted.", 0, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_COMPLETED);
			}
			
			mAbort = false;										// Set exit flag to false
			
			synchronized (TCP_UPDATE_LIST) 
			{
				TCP_UPDATE_LIST.remove( this);
			}
			
			// Clearing the thread reference lets a later update call start a new TCP thread for
			// this instance.
			mUpdateThreadTCP = null;
		}
		catch (Exception e)
		{
			if (mConnection != null && mConnection.getIsOpen())	// If printer is connected
			{
				mConnection.close();							// Close connection
			}
			
			// An error text set earlier by a subclass check wins over the exception's own message.
			if (mErrorStr.length() == 0)					// If no error was set
			{
				mErrorStr = e.getMessage();					// Store exception message
			}
			
			// The order of these checks matters. ConnectException and SocketTimeoutException are
			// both IOExceptions, so the specific cases must come before the general IOException
			// branch or they would get its message.
			if (e instanceof FileNotFoundException)			// If exception is of type FileNotFoundException
			{
				mErrorStr = "One or more update files are missing for the update package specified.";
				updateDownloadProgress( "One or more update files are missing for the update package specified.", 0, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_ERROR);
			}
			else if (e instanceof ConnectException)			// If exception is of type ConnectionException
			{
				mErrorStr = "Unable to establish connection with printer.";
				updateDownloadProgress( "Unable to establish connection with printer.", 0, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_COMMUNICATION_WIFI_ERROR);
			}
			else if (e instanceof SocketTimeoutException || e instanceof IOException)	// If exception is of type SocketTimeoutException or IOException
			{
				mErrorStr = "Unable to communicate with printer.";
				updateDownloadProgress( "Unable to communicate with printer.", 0, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_COMMUNICATION_WIFI_ERROR);
			}
			else
			{
				// In the general case the listener gets mErrorStr, which is either the subclass
				// error or the exception message.
				updateDownloadProgress( mErrorStr, 0, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_ERROR);
			}
			
			mUpdateCompleted = true;								// Set completed flag to true
			mAbort = false;							// Set exit flag to false
			
			synchronized (TCP_UPDATE_LIST) 
			{
				TCP_UPDATE_LIST.remove( this);
			}
			
			mUpdateThreadTCP = null;
		}
	}
	
	/**
	 * runBTInternal
	 * Entry point used for Bluetooth communications
	 */
	private void runBTInternal()
	{
		// Entries are always handled from the front, one at a time. Each path through the loop
		// removes index 0, which lets the loop end. Entries added by update() during a run are
		// picked up before the thread exits.
		while (!BT_UPDATE_LIST.isEmpty())									// While there are updates in the list
		{
			AdvanceConfiguration updateConf = BT_UPDATE_LIST.get( 0);		// Grab the first update in the index for use
			
			// All state is read from and written to the queued entry. This instance only runs the
			// thread.
			updateConf.mUpdateCompleted = false;							// Reset the complete flag
			updateConf.mErrorStr = "";										// Reset the error text of an earlier run
			
			try
			{
				if (updateConf.mPackage == null)							// If no package information
					throw new Exception( "No package was loaded or created.");
				
				if (updateConf.mConnection == null)							// If no connection
					throw new Exception( "Connection was null");
				
				updateConf.updateDownloadProgress( "Establishing connection..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
				
				if (!updateConf.mConnection.getIsOpen())						// If not connected
					updateConf.mConnection.open();								// Open a connection to the printer
				
				updateConf.updateDownloadProgress( "Checking if update package is valid for printer..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
				
				if (updateConf.mAbort)								// If exit option is set
				{
					if (updateConf.mConnection != null && updateConf.mConnection.getIsOpen())	// If connection establised
						updateConf.mConnection.close();							// Close connection
					
					updateConf.mUpdateCompleted = true;							// Set completed flag to true
					updateConf.mAbort = false;							// Set exit flag to false
					updateConf.updateDownloadProgress( "Update process was aborted.", 0, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_COMPLETED);
					
					synchronized (BT_UPDATE_LIST) 
					{
						// The entry is removed by position because the one being processed is
						// always at index 0.
						BT_UPDATE_LIST.remove( 0);
					}
					
					continue;
				}
					
				String packageVersion = null;	// String containing eventual package version of printer
				if (updateConf.mPackage.upgradeFileVersion.equals( "00002"))
				{
					UpgradeData upgradeData = new UpgradeData( updateConf.mConnection);	// Create object for printer upgrade data
					upgradeData.queryPrinter( 2000);					// Query printer for upgrade data
					
					if (updateConf.mAbort)									// If exit option is set
					{
						if (updateConf.mConnection != null && updateConf.mConnection.getIsOpen())	// If connection establised
							updateConf.mConnection.close();							// Close connection
						
						updateConf.mUpdateCompleted = true;							// Set completed flag to true
						updateConf.mAbort = false;						// Set exit flag to false
						updateConf.updateDownloadProgress( "Update process was aborted.", 0, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_COMPLETED);
						
						synchronized (BT_UPDATE_LIST) 
						{
							BT_UPDATE_LIST.remove( 0);
						}
						
						continue;
					}
					
					if (!upgradeData.getValid())						// If not valid
					{
						throw new Exception( "Update package is not valid for printer.");
					}
					
					updateConf.updateDownloadProgress( "Checking package version..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
					Thread.sleep(500);
					
					packageVersion = upgradeData.getVersion();	// Store current package version of printer
				}
				else if (updateConf.mPackage.upgradeFileVersion.equals("00003"))
				{
					AutoUpdate_DPL autoUpdate = new AutoUpdate_DPL(updateConf.mConnection);

					autoUpdate.queryPrinter( 2000);
					
					if (updateConf.mAbort)									// If exit option is set
					{
						if (updateConf.mConnection != null && updateConf.mConnection.getIsOpen())	// If connection establised
							updateConf.mConnection.close();							// Close connection
						
						updateConf.mUpdateCompleted = true;								// Set completed flag to true
						updateConf.mAbort = false;					// Set exit flag to false
						updateConf.updateDownloadProgress( "Update process was aborted.", 0, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_COMPLETED);
						
						synchronized (BT_UPDATE_LIST) 
						{
							BT_UPDATE_LIST.remove( 0);
						}
						
						continue;										// Process next update
					}
					
					if (!autoUpdate.getValid())							// If returned information is invalid
					{
						throw new Exception( "Update package is not valid for printer.");
					}
					
					updateConf.updateDownloadProgress( "Checking package version..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
					Thread.sleep(500);

					packageVersion = autoUpdate.getUpgradePackageVersion();
				}
				
				if (packageVersion != null && packageVersion.equals( updateConf.mPackage.packageVersion))		// If package versions match
				{
					updateConf.updateDownloadProgress( "Printer contains the latest package.", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
				}
				else																				// If package versions do not match
				{
					updateConf.updateDownloadProgress( "Gathering version information...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
					
					FirmwareInformation firmwareInfo = new FirmwareInformation();	// Create object to hold firmware version and architecture information
					
					if (updateConf.mPackage.upgradeFileVersion.equals( "00002"))
					{
						VersionInformation versionInfo = new VersionInformation( updateConf.mConnection);	// Create object for printer version information
						versionInfo.queryPrinter( 2000);							// Query printer to get version information
						
						if (!versionInfo.getValid())										// If version information is invalid
						{
							throw new Exception( "Unable to retrieve version information");
						}
						
						firmwareInfo.firmwareVersion = versionInfo.getFirmwareVersion();	// Store firmware version
					}
					else if (updateConf.mPackage.upgradeFileVersion.equals("00003"))
					{
						PrinterInformation_DPL printerInfo = new PrinterInformation_DPL( updateConf.mConnection);	// Create object for printer information
						
						printerInfo.clearQueriedDB(true);
						printerInfo.setKCQQQMode();
						printerInfo.queryPrinter( 2000);								// Query printer for information
						printerInfo.clearQueriedDB(false);
						printerInfo.setVersionInfoQueryMode();
						printerInfo.queryPrinter( 2000);
						
						if (!printerInfo.getValid())									// If printer information is invalid
						{
							throw new Exception( "Unable to retrieve version information");
						}
						
						String version = printerInfo.getVersionInformation();	// Get full version information query
						// This uses the same 15-character slice after the first ", " as the TCP
						// path.
						firmwareInfo.firmwareVersion = version.substring( version.indexOf( ", ") +2, version.indexOf( ", ") +17).trim();	// Firmware version is 15 characters starting at offset 2 from first comma of returned data from printer
						firmwareInfo.firmwareArch = printerInfo.getFirmwareArchitecture();	// Store firmware architecture
						
						if (!version.contains("RP2") && !version.contains("RP4"))				// If not an RP2 or RP4 printer
						{
							firmwareInfo.boot1Version = printerInfo.getBoot1Version();			// Store boot 1 version
							firmwareInfo.boot1Arch = printerInfo.getBoot1Architecture();		// Store boot 1 architecture
							firmwareInfo.boot2Version = printerInfo.getBoot2Version();			// Store boot 2 version
							firmwareInfo.boot2Arch = printerInfo.getBoot2Architecture();		// Store boot 2 architecture
							
							firmwareInfo.AVRFirmwareVersion = printerInfo.getAVRVersionInformation();	// Store AVR version information
						}
						else																	// RP2 or RP4 printer
						{
							firmwareInfo.bootMVersion = printerInfo.getBoot2Version();			// Store boot M version
							firmwareInfo.bootMArch = printerInfo.getFirmwareArchitecture();		// Store boot M architecture
							
							firmwareInfo.AVRFirmwareVersion = printerInfo.getXAVRVersionInformation();	// Store AVR version information
						}
					}
					
					if (updateConf.mPackage.isBoot1Present)					// If boot 1 file is present in folder
					{
						updateConf.updateDownloadProgress( "Checking current boot 1 version...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
						Thread.sleep(500);
						
						if (!updateConf.isValidBoot1( firmwareInfo))				// If boot1 file is not valid
						{
							throw new Exception( updateConf.mErrorStr);
						}
						
						if (!updateConf.mIsBoot1UpToDate)						// If printer is not current
						{
							updateConf.sendBoot1();									// Send boot 1 file
						}
					}
					
					if (updateConf.mPackage.isBoot2Present)					// If boot 2 file is present in folder
					{
						updateConf.updateDownloadProgress( "Checking current boot 2 version...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
						Thread.sleep(500);
						
						if (!updateConf.isValidBoot2( firmwareInfo))				// If boot2 file is not valid
						{
							throw new Exception( updateConf.mErrorStr);
						}
						
						if (!updateConf.mIsBoot2UpToDate)						// If printer is not current
						{
							updateConf.sendBoot2();									// Send boot 2 file
						}
					}
					
					if (updateConf.mPackage.isBootMPresent)					// If boot M file is present in folder
					{
						updateConf.updateDownloadProgress( "Checking current boot M version...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
						Thread.sleep(500);
						
						if (!updateConf.isValidBootM( firmwareInfo))				// If boot M file is not valid
						{
							throw new Exception( updateConf.mErrorStr);
						}
						
						if (!updateConf.mIsBootMUpToDate)						// If printer is not current
						{
							updateConf.sendBootM();									// Send boot M file
						}
					}
					
					if (updateConf.mPackage.isFirmwarePresent)					// If firmware file is present in folder
					{
						updateConf.updateDownloadProgress( "Checking current firmware version...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
						Thread.sleep(500);
						
						if (!updateConf.isValidFirmware( firmwareInfo))				// If firmware file is not valid
						{
							throw new Exception( updateConf.mErrorStr);
						}
						
						if (!updateConf.mIsFirmwareUpToDate)					// If printer is not current
						{
							updateConf.sendFirmware();									// Send firmware file
						}
					}
					
					if (updateConf.mPackage.xAVRFileCount > 0)					// If AVR file is present in folder
					{
						updateConf.updateDownloadProgress( "Checking current AVR version...", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
						Thread.sleep(500);
						
						if (!updateConf.isValidAvr( firmwareInfo))	// If AVR file is not valid
						{
							throw new Exception( updateConf.mErrorStr);
						}
						
						if (!updateConf.mIsAvrUpToDate)						// If printer is not current
						{
							updateConf.sendAvr();									// Send AVR file
						}
					}
					
					if (!updateConf.eraseDownload())							// If failed to erase download area
					{
						// This failure message comes from the queued entry's error text.
						throw new Exception( updateConf.mErrorStr);
					}
					
					updateConf.sendFont();										// Send all font files
					
					updateConf.sendGraphics();									// Send all graphic files
					
					updateConf.sendStoredFormat();								// Send all stored format files
					
					if (updateConf.mPackage.isConfigFilePresent)				// If configuration file is present
					{
						updateConf.sendConfigFile();										// Send configuration file
					}
				}
				
				if (updateConf.mUpdateProgressListener != null)				// If listener is set
				{
					updateConf.updateDownloadProgress( "Closing connection..", 0, true, UpdateProgressInfo.ProgressState.PROGRESS_STATE_IN_PROGRESS);
				}
				
				updateConf.mConnection.close();								// Close connection to printer
				
				updateConf.mUpdateCompleted = true;									// Set completed flag to true
				
				if (!updateConf.mAbort)					// If exit flag is not set
				{
					updateConf.updateDownloadProgress( "Update Completed", 0, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_COMPLETED);
				}
				else									// If exit flag is set
				{
					updateConf.updateDownloadProgress( "Update process was aborted.", 0, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_COMPLETED);
				}
				
				updateConf.mAbort = false;										// Set exit flag to false
				
				synchronized (BT_UPDATE_LIST) 
				{
					BT_UPDATE_LIST.remove( 0);
				}
			}
			catch (Exception e)
			{
				if (updateConf.mConnection != null && updateConf.mConnection.getIsOpen())	// If printer is connected
				{
					updateConf.mConnection.close();							// Close connection
				}
				
				synchronized (BT_UPDATE_LIST) 
				{
					// The entry is removed before any status is reported, so the loop always moves
					// on even if a listener throws.
					BT_UPDATE_LIST.remove( 0);
				}
				
				// Like the rest of the loop, this catch block reads and writes the queued entry's
				// error text and reports through the entry's listener.
				if (updateConf.mErrorStr.length() == 0)					// If no error was set
				{
					updateConf.mErrorStr = e.getMessage();					// Store exception message
				}
				
				if (e instanceof FileNotFoundException)			// If exception is of type FileNotFoundException
				{
					updateConf.mErrorStr = "One or more update files are missing for the update package specified.";
					updateConf.updateDownloadProgress( "One or more update files are missing for the update package specified.", 0, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_ERROR);
				}
				else if (e instanceof ConnectException)			// If exception is of type ConnectionException
				{
					updateConf.mErrorStr = "Unable to establish connection with printer.";
					updateConf.updateDownloadProgress( "Unable to establish connection with printer.", 0, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_COMMUNICATION_BLUETOOTH_ERROR);
				}
				else if (e instanceof SocketTimeoutException || e instanceof IOException)	// If exception is of type SocketTimeoutException or IOException
				{
					updateConf.mErrorStr = "Unable to communicate with printer.";
					updateConf.updateDownloadProgress( "Unable to communicate with printer.", 0, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_COMMUNICATION_BLUETOOTH_ERROR);
				}
				else
				{
					updateConf.updateDownloadProgress( updateConf.mErrorStr, 0, false, UpdateProgressInfo.ProgressState.PROGRESS_STATE_ERROR);
				}
				
				updateConf.mUpdateCompleted = true;								// Set completed flag to true
				updateConf.mAbort = false;						// Set exit flag to false
			}
		}
		
		// The reference is cleared only after the list is empty. A later update() then starts a
		// new Bluetooth thread.
		mUpdateThreadBT = null;
	}	
	
	/***** BEGIN ABSTRACT FUNCTIONS *****************************************************/
	
	protected abstract boolean isValidBoot1( FirmwareInformation firmwareInfo) throws Exception;	// Checks if downloaded boot 1 file is valid
	/**
	 * Each isValid method must set the matching up-to-date flag before it returns. The caller
	 * reads that flag right after the call.
	 */
	protected abstract boolean isValidBoot2( FirmwareInformation firmwareInfo) throws Exception;	// Checks if downloaded boot 2 file is valid
	protected abstract boolean isValidBootM( FirmwareInformation firmwareInfo) throws Exception;	// Checks if downloaded boot M file is valid
	protected abstract boolean isValidFirmware( FirmwareInformation firmwareInfo) throws Exception;	// Checks if downloaded firmware file is valid
	protected abstract boolean isValidAvr( FirmwareInformation firmwareInfo) throws Exception;	// Checks if downloaded AVR file is valid
	
	/**
	 * The send methods are called only after their isValid check passes and the printer is found
	 * to be out of date. Any exception they throw ends the whole run.
	 */
	protected abstract void sendBoot1() throws Exception;		// Sends boot 1 file to printer
	protected abstract void sendBoot2() throws Exception;		// Sends boot 2 file to printer
	protected abstract void sendBootM() throws Exception;		// Sends boot M file to printer
	protected abstract void sendFirmware() throws Exception;	// Sends firmware file to printer
	protected abstract void sendAvr() throws Exception;			// Sends AVR file to printer
	
	/**
	 * eraseDownload
	 * Erases the printer's download area
	 * @return Returns true if the download area was erased
	 */
	protected abstract boolean eraseDownload() throws Exception;
	
	/**
	 * Fonts, graphics and stored formats are always sent after the erase, whatever the component
	 * checks found.
	 */
	protected abstract void sendFont() throws Exception;		// Sends font files to printer
	protected abstract void sendGraphics() throws Exception;	// Sends graphic files to printer
	protected abstract void sendStoredFormat() throws Exception;// Sends stored format files to printer
	protected abstract void sendConfigFile() throws Exception;	// Sends configuration files to printer
	
	/**************************************************************************************************/
}
