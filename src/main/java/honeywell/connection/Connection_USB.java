/*
 * Opens a USB link from an Android device to a printer and moves raw bytes over it with bulk
 * transfers. The constructor picks the first listed USB device whose name contains the printer's
 * name and registers a receiver for the permission reply. innerOpen asks for permission and polls
 * a volatile flag until that receiver sets it. It then takes the bulk endpoints of the interface
 * the receiver chose, opens the device and claims that interface. getHasData and innerRead share
 * one 32767-byte buffer, so data fetched by one is handed out by the other. The constructor and
 * innerOpen must run before any read or write.
 */
package honeywell.connection;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.util.Log;

import honeywell.Monitor;
import honeywell.printer.Printer;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import org.xmlpull.v1.XmlPullParserException;

public class Connection_USB extends ConnectionBase {
	private static final String ACTION_USB_PERMISSION = "honeywell.connection.USB_PERMISSION";
	private Printer mPrinter; 
	/**
	 * Holds at most one bulk IN transfer; its first mBufferLength bytes are data not yet handed to
	 * a reader.
	 */
	private byte[] mBuffer;
	/**
	 * Zero means the buffer is empty; failed transfers are clamped to zero, so it never goes
	 * negative.
	 */
	private int mBufferLength;
	private UsbManager mManager;
	private PendingIntent mPermissionIntent;
	private UsbDevice mUsbDevice = null;
	private UsbInterface mUsbInterface;
	private UsbDeviceConnection mConnection;
	private UsbEndpoint mEndPointOut;
	private UsbEndpoint mEndPointIn;
	/**
	 * Set by innerWrite only after a complete transfer; this class never clears it.
	 */
	boolean mPrinted;
	/**
	 * Volatile so the flag set by the receiver's thread is seen by the loop in innerOpen.
	 */
	private volatile boolean hasPermission = false;

	///---------------------------------------------------------------------------------
	/// <summary>
	/// constructor.
	/// </summary>
	/// <param name="printer">printer object</param>
	///---------------------------------------------------------------------------------
	public Connection_USB(Printer printer, Context appContext) throws Exception
	{
		super(false);

		mPrinter = printer;
		mBuffer=new byte[32767];
        mManager = (UsbManager)appContext.getSystemService(Context.USB_SERVICE);
        String strLogDetails = "";
        //find the printer
		HashMap<String, UsbDevice> deviceList = mManager.getDeviceList();
		Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
		while (deviceIterator.hasNext()) {
			// mUsbDevice serves as the loop variable; it is reset to null after each non-matching
			// device, so it is non-null after the loop only when a match broke out of it.
			mUsbDevice = deviceIterator.next();
            strLogDetails += "\nDeviceID: " + mUsbDevice.getDeviceId() +
                    "\nDeviceName: " + mUsbDevice.getDeviceName() +
                    "\nDeviceClass: " + mUsbDevice.getDeviceClass() +
                    " - " + translateDeviceClass(mUsbDevice.getDeviceClass()) + "\n" +
                    "DeviceSubClass: " + mUsbDevice.getDeviceSubclass() + "\n" +
                    "VendorID: " + mUsbDevice.getVendorId() + "\n" +
                    "ProductID: " + mUsbDevice.getProductId() + "\n";

            // This is a substring test, and the first match in the map's iteration order wins. For
            // example, a printer name that appears in two device names selects whichever device is
            // iterated first.
            if (mUsbDevice != null && mUsbDevice.getDeviceName().contains(printer.getPrinterName())) {
                break;
            }
            mUsbDevice = null;

		}
		Log.d("USBConnection", strLogDetails);
        // mUsbDevice is null here when no listed device matched the printer name.
        if (mUsbDevice == null)
        {
            throw new Exception("Printer " + printer.getPrinterName() + " not found.");
        }

		// The same action string is used for the intent and the filter below, so the permission
		// reply reaches usbReceiver.
		mPermissionIntent = PendingIntent.getBroadcast(appContext, 0,
				new Intent(ACTION_USB_PERMISSION), 0);
        // The receiver is registered here, before innerOpen can request permission, so the reply
        // cannot arrive unheard.
        appContext.registerReceiver(usbReceiver, new IntentFilter(ACTION_USB_PERMISSION));

        m_IsSynchronous = true; //TRUE if connection is synchronous otherwise false (synchronous means that everything sent will get an instant direct response)
	}


    private  String TAG = "Connection_USB";
    private String FILENAME = "/storage/emulated/0/Download/logfile.txt";
    /**
     * Appends data plus a line break to a fixed file, opening and closing it on each call. Write
     * errors are only logged, never thrown.
     */
    private void log2file(String data)
    {
        try
        {
            FileWriter fileWriter = new FileWriter(FILENAME, true);

            BufferedWriter bw = new BufferedWriter(fileWriter);
            bw.write(data);
            bw.newLine();
            bw.close();
        }

        catch (IOException e) {
            // Error occurred when writing to the log file.
            Log.e(TAG, "File write failed: " + e.toString());
        }

    }
    /// <summary>
    /// return the printer object
    /// </summary>
    /// <returns>the printer object as specified in constructor</returns>
    public Printer getPrinter()
    {
            return mPrinter;
    }
    /**
     * Looks up the printer by name, then builds the connection, which throws when no listed USB
     * device matches the printer name.
     */
    public static Connection_USB createUsbConnectionFromName(String printerName, Context appContext) throws XmlPullParserException, IOException, Exception
    {
        Printer printer = Printer.getPrinterByName(printerName, appContext);
        return new Connection_USB(printer, appContext);
    }

    /**
     * Fetches data only when the buffer is empty and keeps it for innerRead. For example, a
     * transfer returning 512 stores 512 and yields true; a timeout or error returns a negative
     * value, which becomes 0 and yields false.
     */
    protected boolean getHasData() 
    {
        if (mBufferLength==0) {
        	mBufferLength=Math.max(0, mConnection.bulkTransfer(mEndPointIn, mBuffer, 32767, 1000));
        }
        return (mBufferLength > 0);
	}

    protected boolean innerOpen() throws IOException 
    {
		// The flag is cleared before the request so that a reply from an earlier request cannot
		// end the wait early.
		hasPermission = false;
		mManager.requestPermission(mUsbDevice, mPermissionIntent);
		// This wait blocks the calling thread in 500 ms steps with no time limit. It ends once the
		// receiver has answered for this device, whether permission was granted or not.
		while (hasPermission == false)
		{
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
			}
		}

		mEndPointOut = null;
		mEndPointIn=null;
		// The flag only means a reply arrived. When permission was denied, this check fails and
		// m_IsOpen is returned unchanged.
		if(mManager.hasPermission(mUsbDevice)){
			//#3 Assign endpoint
			for (int i = 0; i < mUsbInterface.getEndpointCount(); i++){
				UsbEndpoint tmpEndpoint = mUsbInterface.getEndpoint(i);
				if (tmpEndpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
					if(tmpEndpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
						mEndPointOut = tmpEndpoint;
					}
					else if(tmpEndpoint.getDirection() == UsbConstants.USB_DIR_IN) {
						mEndPointIn = tmpEndpoint;
					}
				}
			}
			//#3 Open device
			mConnection = mManager.openDevice(mUsbDevice);

			//#4 Claim interface
			if(mConnection == null){
				throw new IOException("Could not open USB connection.");
			}
			else{
				// The true argument forces the claim, detaching any kernel driver bound to the
				// interface.
				mConnection.claimInterface(mUsbInterface, true);
			}
            m_IsOpen = true;
            m_IsActive = m_IsOpen;
		}
        return m_IsOpen;
    }

    /**
     * With force, timeout starts at 0, so one failed tryEnter gives 0 - 100 = -100 and the method
     * returns without closing. Without force, it retries every 100 ms for up to Integer.MAX_VALUE
     * / 100 attempts.
     */
    protected void close(boolean force)
    {
        int timeout = force ? 0 : Integer.MAX_VALUE;
        while (true) {
            if (Monitor.tryEnter(m_LockGeneral, 0)) {
                try {
                    // Exceptions from closeBase are swallowed, but the finally block still
                    // releases the lock.
                    if (getIsOpen()) {
                        closeBase(force);
                        m_IsOpen = false;
                        m_IsActive = m_IsOpen;
                    }
                } catch (Exception ignored) {
                } finally {
                    Monitor.exit(m_LockGeneral);
                }
                break; //we've got the lock, the connection is closed
            } else {
                timeout -= 100;
                if (timeout <= 0)
                {
                    return;
                }
                try {
                    Thread.sleep(100);
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * A buffer already filled by getHasData is returned without a new transfer. incomingData must
     * hold at least mBufferLength bytes, up to 32767, or arraycopy throws. The buffer is marked
     * empty after each call, so every byte is returned once, and a call that finds no data returns
     * 0.
     */
    protected int innerRead(byte[] incomingData) throws IOException 
    {
    	if (mBufferLength==0) {
        	mBufferLength=Math.max(0, mConnection.bulkTransfer(mEndPointIn, mBuffer, 32767, 1000));
        }
        System.arraycopy(mBuffer, 0, incomingData, 0, mBufferLength);
        int bytesRead=mBufferLength;
        mBufferLength=0;
        return bytesRead;
    }

    protected void innerWrite(byte[] payload) throws IOException 
    {
        // One bulk transfer with a 1000 ms timeout; a failed or short transfer throws, and
        // mPrinted is set only after the whole payload is sent.
        int written = mConnection.bulkTransfer(mEndPointOut, payload, payload.length, 1000);
        if (written < payload.length) {
            throw new IOException("USB write failed.");
        }
        this.mPrinted =true;
    }

    /**
     * Listening reports only whether the connection is open; no separate listener is started.
     */
    protected boolean innerListen() 
    {
    	return m_IsOpen;
    }

    /// <summary>
    /// The configuration as used in opening the device (the USB device name)
    /// </summary>
    /// <returns>a string representing the configuration</returns>
    protected String configSummary() 
    {
        // Uses the full system device name, unlike the two methods below, which use the printer's
        // name.
        return "USB " + mUsbDevice.getDeviceName();
    }

    ///---------------------------------------------------------------------------------
    /// <summary>
    /// The configuration as used in opening the device (ie: COM4 9600)
    /// </summary>
    /// <returns>base configuration string</returns>
    ///---------------------------------------------------------------------------------
    protected String configCompact()
    {
        return "USB " + mPrinter.getPrinterName();
    }

    
    ///---------------------------------------------------------------------------------
    /// <summary>
    /// The detailed configuration of the device
    /// </summary>
    /// <returns>a string representing the detailed configuration</returns>
    ///---------------------------------------------------------------------------------
    protected String configDetail() {
        // Adds the printer's resolution to the compact form, for example "USB <name> 203dpi" for a
        // value of 203.
        return "USB " + mPrinter.getPrinterName() +" "+Integer.toString(mPrinter.getDpi())+"dpi";

    }
	
	/**
	 * Gives readable text for the device class in the constructor's log. Any class not listed maps
	 * to the default text.
	 */
	private String translateDeviceClass(int deviceClass){
        switch (deviceClass) {
            case UsbConstants.USB_CLASS_APP_SPEC:
                return "Application specific USB class";
            case UsbConstants.USB_CLASS_AUDIO:
                return "USB class for audio devices";
            case UsbConstants.USB_CLASS_CDC_DATA:
                return "USB class for CDC devices (communications device class)";
            case UsbConstants.USB_CLASS_COMM:
                return "USB class for communication devices";
            case UsbConstants.USB_CLASS_CONTENT_SEC:
                return "USB class for content security devices";
            case UsbConstants.USB_CLASS_CSCID:
                return "USB class for content smart card devices";
            case UsbConstants.USB_CLASS_HID:
                return "USB class for human interface devices (for example, mice and keyboards)";
            case UsbConstants.USB_CLASS_HUB:
                return "USB class for USB hubs";
            case UsbConstants.USB_CLASS_MASS_STORAGE:
                return "USB class for mass storage devices";
            case UsbConstants.USB_CLASS_MISC:
                return "USB class for wireless miscellaneous devices";
            case UsbConstants.USB_CLASS_PER_INTERFACE:
                return "USB class indicating that the class is determined on a per-interface basis";
            case UsbConstants.USB_CLASS_PHYSICA:
                return "USB class for physical devices";
            case UsbConstants.USB_CLASS_PRINTER:
                return "USB class for printers";
            case UsbConstants.USB_CLASS_STILL_IMAGE:
                return "USB class for still image devices (digital cameras)";
            case UsbConstants.USB_CLASS_VENDOR_SPEC:
                return "Vendor specific USB class";
            case UsbConstants.USB_CLASS_VIDEO:
                return "USB class for video devices";
            case UsbConstants.USB_CLASS_WIRELESS_CONTROLLER:
                return "USB class for wireless controller devices";
            default:
                return "Unknown USB class!";
        }
    };
    /**
     * Runs on the thread that delivers broadcasts, separate from the one polling in innerOpen. It
     * acts only on permission replies for the selected device.
     */
    private final  BroadcastReceiver usbReceiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (ACTION_USB_PERMISSION.equals(action)) {
				// Locks on the receiver instance itself, so it only orders calls to onReceive
				// against each other.
				synchronized (this) {
					UsbDevice device = (UsbDevice)intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

					if (device != null && device.equals(mUsbDevice)) {
						// Interface 0 is taken only on a grant that UsbManager also confirms. On a
						// denial, mUsbInterface keeps its previous value.
						if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)
								&& mManager.hasPermission(mUsbDevice)) {
							//#2 Assign interface
							mUsbInterface = mUsbDevice.getInterface(0);
						}
						// Set in both cases so that the wait loop in innerOpen ends either way.
						hasPermission = true;
					}
				}
			}
		}
	};
}
