/*
 * Gives ConnectionBase the same open, listen, read, write and close cycle as the TCP class,
 * labelled as UDP. A client builds its Socket with the stream flag set to false, which the
 * platform treats as a request for a datagram socket, and then wraps that socket's input and
 * output streams. A server binds a ServerSocket in innerOpen and takes its peer through accept in
 * innerListen. The shared base state (m_IsOpen, m_IsActive, m_Reconnecting and m_LockGeneral) is
 * changed in the same order as in the TCP class.
 */
package honeywell.connection;

import honeywell.Monitor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.regex.Pattern;

/**
 * UDP connection, acting either as a client or as a server.
 */
public class Connection_UDP extends ConnectionBase {
	//Fields
	private ServerSocket m_UdpListener = null;
	private Socket m_UdpClient = null;
	private DataInputStream m_StreamRead = null;
	private DataOutputStream m_StreamWrite = null;

	private String m_Address = "127.0.0.1";
	private int m_Port = 515;

	//remote IP: port
	public String getRemoteEnd() {
		// Gives "-none-" whenever no client socket exists, whether before opening, before an
		// accept or after close.
		return m_UdpClient == null ? "-none-" : m_UdpClient.getRemoteSocketAddress().toString();
	}

	protected Connection_UDP(boolean isServer, boolean isAsync, String address, int port) throws Exception {
		super(isServer);
		Pattern p = Pattern.compile("^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])$");
		//a server only listens on a port and needs no address
		if (!isServer && !(p.matcher(address).matches())) {
			throw new Exception("Invalid IP Address format.");
		}
		// The stored flag is the inverse of the asynchronous argument, so both single-argument
		// factories produce asynchronous connections.
		m_IsSynchronous = !isAsync;
		m_Port = port;
		m_Address = address;
	}

	/**
	 * Instantiate an asynchronous UDP client for the given IP address and port
	 * @return the new client connection
	 * @throws Exception if the IP address format is invalid
	 */
	public static Connection_UDP createClient(String address, int port) throws Exception {
		return new Connection_UDP(false, true, address, port);
	}
	/**
	 * Instantiate a UDP client for the given IP address and port
	 * @return the new client connection
	 * @throws Exception if the IP address format is invalid
	 */
	public static Connection_UDP createClient(String address, int port, boolean asynchronous) throws Exception {
		return new Connection_UDP(false, asynchronous, address, port);
	}

	/**
	 * Instantiate a UDP server listening on the given port
	 * @return the new server connection
	 * @throws Exception
	 */
	public static Connection_UDP createServer(int port) throws Exception {
		return new Connection_UDP(true, true, "", port);
	}

	@Override
	protected boolean getHasData() {
		boolean retVal = false;
		try {
			// Any exception, including one from a stream that is still null, is swallowed and
			// reads as "no data".
			if (m_StreamRead.available() > 0) {
				retVal = true;
			}
		}
		catch (Exception e) { }
		return retVal;
	}

	@Override
	protected boolean innerOpen() throws IOException {
		if (getIsServerMode()) {
			// During a reconnect the listener kept by close is reused rather than bound again.
			if (!m_Reconnecting) m_UdpListener = new ServerSocket(m_Port);
			m_IsOpen = true;
		}
		else {
			//stream = false requests a datagram socket
			m_UdpClient = new Socket(m_Address, m_Port, false);
			m_StreamRead = new DataInputStream(m_UdpClient.getInputStream());
			m_StreamWrite = new DataOutputStream(m_UdpClient.getOutputStream());
			m_IsOpen = (m_StreamRead == null) ? false : true;
			m_IsActive = m_IsOpen;
		}
		return m_IsOpen;
	}

	protected void close(boolean immediate) {
		// Zero means one try at the lock; Integer.MAX_VALUE means keep retrying in 100 ms steps
		// until the lock is obtained.
		int waitTime = immediate ? 0 : Integer.MAX_VALUE;
		do {
			if (Monitor.tryEnter(m_LockGeneral, 0)) {
				try {
					if (getIsOpen()) {
						closeBase(immediate);

						try { if (m_StreamRead != null) m_StreamRead.close(); } catch (Exception e) { }
						try { if (m_StreamWrite != null) m_StreamWrite.close(); } catch (Exception e) { }
						try { if (m_UdpClient != null) m_UdpClient.close(); } catch (Exception e) { }
						// The listener is kept open while reconnecting, matching innerOpen's skip
						// of the bind.
						try { if (m_UdpListener != null && !m_Reconnecting) m_UdpListener.close(); } catch (Exception e) { }

						m_StreamRead = null;
						m_StreamWrite = null;
						m_UdpClient = null;
						if (!m_Reconnecting) m_UdpListener = null;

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
				// With immediate set, a busy lock drives waitTime to -100 and the method returns
				// without closing anything.
				waitTime -= 100;
				try {
					if (waitTime > 0) Thread.sleep(100);
				}
				catch (Exception e) {}
			}
		} while (waitTime > 0);
	}

	protected int innerRead(byte[] data) throws IOException {
		// Returns the byte count read, or -1 at end of stream.
		return m_StreamRead.read(data);
	}

	protected void innerWrite(byte[] data) throws IOException {
		m_StreamWrite.write(data); //send data
		// The flush forces each buffer out immediately.
		m_StreamWrite.flush(); //clear the buffer
	}

	protected boolean innerListen() {
		boolean ok = false;
		try {
			// Waits for a peer and replaces any earlier client socket and streams with the new
			// ones.
			m_UdpClient = m_UdpListener.accept();
			m_StreamRead = new DataInputStream(m_UdpClient.getInputStream());
			m_StreamWrite = new DataOutputStream(m_UdpClient.getOutputStream());
			ok = true;
		}
		catch (Exception e) {}
		return ok;
	}

	@Override
	protected String configSummary() {
		return "UDP " + (getIsServerMode() ? "(Server)" : "(Client)");
	}

	@Override
	protected String configCompact() {
		return getRemoteEnd();
	}

	@Override
	protected String configDetail() {
		String retVal = "";
		if (getIsServerMode()) {
			retVal = "UDP Server Settings";
			retVal += "\r\n   Port: " + m_Port;
		}
		else if (getIsClientMode()) {
			retVal = "UDP Client Settings";
			retVal += "\r\nTarget IP: " + m_Address;
			retVal += "\r\nPort: " + m_Port;
		}
		return retVal;
	}
}
