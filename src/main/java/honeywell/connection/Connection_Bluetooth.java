/*
 * Provides a Bluetooth byte channel for ConnectionBase: a client that connects to a printer's
 * serial port profile over an RFCOMM socket of android.bluetooth. innerOpen asks the default
 * adapter for the remote device by its MAC address, creates the socket, connects and builds the
 * read and write streams at once, so innerRead, innerWrite and getHasData rely on it having run.
 * close tears down the streams and the socket under m_LockGeneral, as the TCP class does.
 */
package honeywell.connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import honeywell.Monitor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * Bluetooth connection (serial port profile), acting as a client.
 */
public class Connection_Bluetooth extends ConnectionBase {
	//Serial port profile
	private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

	//Fields
	private BluetoothSocket m_BtSocket = null;
	private DataInputStream m_StreamRead = null;
	private DataOutputStream m_StreamWrite = null;

	private String m_MacAddress = "";

	protected Connection_Bluetooth(boolean isAsync, String macAddress) throws Exception {
		super(false);
		// Android takes the address only as uppercase hex pairs separated by colons.
		if (macAddress == null || !BluetoothAdapter.checkBluetoothAddress(macAddress)) {
			throw new Exception("Invalid Bluetooth Address format.");
		}
		m_MacAddress = macAddress;
		m_IsSynchronous = !isAsync;
	}

	/**
	 * Instantiate an asynchronous Bluetooth client for the given MAC address
	 * @return the new client connection
	 * @throws Exception if the MAC address format is invalid
	 */
	public static Connection_Bluetooth createClient(String macAddress) throws Exception {
		return new Connection_Bluetooth(true, macAddress);
	}

	/**
	 * Instantiate a Bluetooth client for the given MAC address (e.g. 00:17:E9:12:34:56)
	 * @return the new client connection
	 * @throws Exception if the MAC address format is invalid
	 */
	public static Connection_Bluetooth createClient(String macAddress, boolean asynchronous) throws Exception {
		return new Connection_Bluetooth(asynchronous, macAddress);
	}

	@Override
	protected boolean getHasData() {
		boolean retVal = false;
		try {
			// A null stream before open throws inside the try and is reported as no data.
			if (m_StreamRead.available() > 0) {
				retVal = true;
			}
		}
		catch (Exception e) { }
		return retVal;
	}

	@Override
	protected boolean innerOpen() throws IOException {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter == null) {
			throw new IOException("Bluetooth is not supported on this device.");
		}
		BluetoothDevice device = adapter.getRemoteDevice(m_MacAddress);
		m_BtSocket = device.createRfcommSocketToServiceRecord(SPP_UUID);
		// Blocks until the printer accepts; a failure propagates as IOException before any open
		// flag is set.
		try {
			m_BtSocket.connect();
		}
		catch (IOException e) {
			try { m_BtSocket.close(); } catch (Exception e1) { }
			m_BtSocket = null;
			throw e;
		}
		m_StreamRead = new DataInputStream(m_BtSocket.getInputStream());
		m_StreamWrite = new DataOutputStream(m_BtSocket.getOutputStream());
		m_IsOpen = (m_StreamRead == null) ? false : true;
		m_IsActive = m_IsOpen;
		return m_IsOpen;
	}

	@Override
	protected void close(boolean immediate) {
		// As in the TCP class: an immediate close makes a single attempt at the lock, otherwise
		// the loop waits until a read or write under way has left it.
		int waitTime = immediate ? 0 : Integer.MAX_VALUE;
		do {
			if (Monitor.tryEnter(m_LockGeneral, 0)) {
				try {
					if (getIsOpen()) {
						closeBase(immediate);

						try { if (m_StreamRead != null) m_StreamRead.close(); } catch (Exception e) { }
						try { if (m_StreamWrite != null) m_StreamWrite.close(); } catch (Exception e) { }
						try { if (m_BtSocket != null) m_BtSocket.close(); } catch (Exception e) { }

						m_StreamRead = null;
						m_StreamWrite = null;
						m_BtSocket = null;

						m_IsOpen = false;
						m_IsActive = false;
					}
				}
				catch (Exception e1) {
				}
				finally { Monitor.exit(m_LockGeneral); }
				waitTime = 0;
			}
			else {
				waitTime -= 100;
				try {
					if (waitTime > 0) Thread.sleep(100);
				}
				catch (Exception e) {}
			}
		} while (waitTime > 0);
	}

	@Override
	protected int innerRead(byte[] data) throws IOException {
		// Returns the number of bytes read, or -1 once the printer has closed its side.
		return m_StreamRead.read(data);
	}

	@Override
	protected void innerWrite(byte[] data) throws IOException {
		m_StreamWrite.write(data); //send data
		m_StreamWrite.flush(); //clear the buffer
	}

	@Override
	protected boolean innerListen() {
		// A client has no peer to wait for.
		return m_IsOpen;
	}

	@Override
	protected String configSummary() {
		return "Bluetooth (Client)";
	}

	@Override
	protected String configCompact() {
		return "Bluetooth " + m_MacAddress;
	}

	@Override
	protected String configDetail() {
		return "Bluetooth Client Settings\r\nTarget MAC: " + m_MacAddress;
	}
}
