/*
 * Provides a TCP byte channel for ConnectionBase, either connecting out to a dotted IPv4 address
 * or binding a listening port and accepting one peer. In client mode innerOpen connects and builds
 * the read and write streams at once. In server mode innerOpen only binds the listener, and
 * innerListen later accepts a peer and builds the streams, so innerRead, innerWrite and getHasData
 * rely on one of those having run. close tears down the streams and sockets under m_LockGeneral,
 * and m_Reconnecting keeps the listener bound across a close and reopen so the port stays held.
 */
package honeywell.connection;

import honeywell.Monitor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.regex.Pattern;

/**
 * TCP/IP connection, acting either as a client or as a server.
 */
public class Connection_TCP extends ConnectionBase {
	//Fields
	private ServerSocket m_TcpListener = null;
	private Socket m_TcpClient = null;
	private DataInputStream m_StreamRead = null;
	private DataOutputStream m_StreamWrite = null;

	private String m_Address = "127.0.0.1";
	private int m_Port = 515;

	//remote IP: port
	public String getRemoteEnd() {
		// Reports "-none-" until a client connects or a peer is accepted, and again after close
		// clears the socket.
		return m_TcpClient == null ? "-none-" : m_TcpClient.getRemoteSocketAddress().toString();
	}

	protected Connection_TCP(boolean isServer, boolean isAsync, String address, int port) throws Exception {
		super(isServer);
		Pattern p = Pattern.compile("^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.([01]?\\d\\d?|2[0-4]\\d|25[0-5])$");
		//a server only listens on a port and needs no address
		if (!isServer && !(p.matcher(address).matches())) {
			throw new Exception("Invalid IP Address format.");
		}
		m_Port = port;
		m_Address = address;
		// The base class keeps a synchronous flag, so the factory's asynchronous argument is
		// stored inverted.
		m_IsSynchronous = !isAsync;
	}

	/**
	 * Instantiate an asynchronous TCP client for the given IP address and port
	 * @return the new client connection
	 * @throws Exception if the IP address format is invalid
	 */
	public static Connection_TCP createClient(String address, int port) throws Exception {
		return new Connection_TCP(false, true, address, port);
	}
	/**
	 * Instantiate a TCP client for the given IP address and port
	 * @return the new client connection
	 * @throws Exception if the IP address format is invalid
	 */
	public static Connection_TCP createClient(String address, int port, boolean asynchronous) throws Exception {
		return new Connection_TCP(false, asynchronous, address, port);
	}

	/**
	 * Instantiate a TCP server listening on the given port
	 * @return the new server connection
	 * @throws Exception
	 */
	public static Connection_TCP createServer(int port) throws Exception {
		// Servers are always asynchronous, and the empty address is never checked because the
		// format test runs only for clients.
		return new Connection_TCP(true, true, "", port);
	}

	@Override
	protected boolean getHasData() {
		boolean retVal = false;
		try {
			// A null stream before open or accept throws inside the try and is reported as no
			// data, as is any I/O failure.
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
			// While reconnecting, the listener that close left bound is reused instead of binding
			// the port again.
			if (!m_Reconnecting) m_TcpListener = new ServerSocket(m_Port);
			m_IsOpen = true;
		}
		else {
			m_TcpClient = new Socket();
			// Waits at most 5000 ms for the connection; a refusal or timeout propagates as
			// IOException before any open flag is set.
			m_TcpClient.connect(new InetSocketAddress(m_Address, m_Port), 5000);
			m_StreamRead = new DataInputStream(m_TcpClient.getInputStream());
			m_StreamWrite = new DataOutputStream(m_TcpClient.getOutputStream());
			m_IsOpen = (m_StreamRead == null) ? false : true;
			m_IsActive = m_IsOpen;
		}
		return m_IsOpen;
	}

	protected void close(boolean immediate) {
		// An immediate close makes a single attempt at the lock; otherwise waitTime starts so
		// large that the loop in effect waits until the lock is free.
		int waitTime = immediate ? 0 : Integer.MAX_VALUE;
		do {
			if (Monitor.tryEnter(m_LockGeneral, 0)) {
				try {
					if (getIsOpen()) {
						closeBase(immediate);

						try { if (m_StreamRead != null) m_StreamRead.close(); } catch (Exception e) { }
						try { if (m_StreamWrite != null) m_StreamWrite.close(); } catch (Exception e) { }
						try { if (m_TcpClient != null) m_TcpClient.close(); } catch (Exception e) { }
						// The listener survives a close during reconnect so that innerOpen can
						// skip rebinding the port.
						try { if (m_TcpListener != null && !m_Reconnecting) m_TcpListener.close(); } catch (Exception e) { }

						m_StreamRead = null;
						m_StreamWrite = null;
						m_TcpClient = null;
						if (!m_Reconnecting) m_TcpListener = null;

						m_IsOpen = false;
						m_IsActive = false;
					}
				}
				catch (Exception e1) {
				}
				finally { Monitor.exit(m_LockGeneral); }
				// Once the lock has been held, the loop ends whether or not there was anything to
				// close.
				waitTime = 0;
			}
			else {
				// Each failed try costs 100 ms; with immediate set, waitTime drops from 0 to -100,
				// no sleep happens and the close is skipped entirely.
				waitTime -= 100;
				try {
					if (waitTime > 0) Thread.sleep(100);
				}
				catch (Exception e) {}
			}
		} while (waitTime > 0);
	}

	protected int innerRead(byte[] data) throws IOException {
		// Returns the number of bytes read, or -1 once the peer has closed its side.
		return m_StreamRead.read(data);
	}

	protected void innerWrite(byte[] data) throws IOException {
		m_StreamWrite.write(data); //send data
		// Flushing sends each write at once instead of leaving it buffered in the stream.
		m_StreamWrite.flush(); //clear the buffer
	}

	protected boolean innerListen() {
		boolean ok = false;
		try {
			// Blocks until a peer connects; each call overwrites the previous client socket and
			// streams.
			m_TcpClient = m_TcpListener.accept();
			m_StreamRead = new DataInputStream(m_TcpClient.getInputStream());
			m_StreamWrite = new DataOutputStream(m_TcpClient.getOutputStream());
			ok = true;
		}
		catch (Exception e) {}
		return ok;
	}

	@Override
	protected String configSummary() {
		return "TCP " + (getIsServerMode() ? "(Server)" : "(Client)");
	}

	@Override
	protected String configCompact() {
		return getRemoteEnd();
	}

	@Override
	protected String configDetail() {
		String retVal = "";
		if (getIsServerMode()) {
			retVal = "TCP Server Settings";
			retVal += "\r\n   Port: " + m_Port;
		}
		else if (getIsClientMode()) {
			retVal = "TCP Client Settings";
			retVal += "\r\nTarget IP: " + m_Address;
			retVal += "\r\nPort: " + m_Port;
		}
		return retVal;
	}
}
