/*
 * The base of every printer connection (TCP, UDP, USB, Bluetooth). A subclass supplies the byte
 * channel through the inner hooks; this class opens and closes it, writes, and keeps what has
 * been received in a read buffer, so that a reply can be read whole, up to a footer or until a
 * time-out. Text goes on the wire byte for character (ISO-8859-1).
 */
package honeywell.connection;

import honeywell.Monitor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Base class of the printer connections.
 */
public abstract class ConnectionBase {
	/** How a printer answered a command of the download protocol. */
	public enum PrinterResponse {
		NO_RESPONSE, WRITING, ACK, NAK, RESUME, DONE, Unknown
	}

	//Fields
	protected final Object m_LockGeneral = new Object();
	protected boolean m_IsSynchronous = true;
	protected boolean m_IsOpen = false;
	protected boolean m_IsActive = false;
	protected boolean m_Reconnecting = false;

	/** How long a read or write waits for another one (or a close) to leave the channel. */
	private static final int LOCK_TIMEOUT = 5000;

	private final boolean m_IsServer;
	private final ByteArrayOutputStream m_ReadBuffer = new ByteArrayOutputStream();
	private final byte[] m_Chunk = new byte[32767];

	protected ConnectionBase(boolean isServer) {
		m_IsServer = isServer;
	}

	protected boolean getIsServerMode() {
		return m_IsServer;
	}

	protected boolean getIsClientMode() {
		return !m_IsServer;
	}

	/**
	 * @return true while the connection is open
	 */
	public boolean getIsOpen() {
		return m_IsOpen;
	}

	//Hooks of the subclasses
	protected abstract boolean getHasData();
	protected abstract boolean innerOpen() throws IOException;
	protected abstract void close(boolean immediate);
	protected abstract int innerRead(byte[] data) throws IOException;
	protected abstract void innerWrite(byte[] data) throws IOException;
	protected abstract boolean innerListen();
	protected abstract String configSummary();
	protected abstract String configCompact();
	protected abstract String configDetail();

	/**
	 * Opens the connection; a server then waits for its peer.
	 * @throws Exception if the channel cannot be opened
	 */
	public void open() throws Exception {
		if (getIsOpen()) {
			return;
		}
		clearReadBuffer();
		if (!innerOpen()) {
			throw new IOException("Unable to open " + configSummary());
		}
		if (getIsServerMode() && !innerListen()) {
			close(true);
			throw new IOException("No peer connected to " + configSummary());
		}
	}

	/**
	 * Closes the connection, waiting for a read or write under way to finish.
	 */
	public void close() {
		close(false);
	}

	/**
	 * The part of closing that is the same for every connection: what was received and not read
	 * is dropped.
	 */
	protected void closeBase(boolean immediate) {
		synchronized (m_ReadBuffer) {
			m_ReadBuffer.reset();
		}
	}

	public void write(String data) {
		write(data.getBytes(StandardCharsets.ISO_8859_1));
	}

	public void write(byte[] data) {
		write(data, 0, data.length);
	}

	/**
	 * Sends len bytes of buf from offset.
	 * @throws IllegalStateException if the connection is not open or the channel fails
	 */
	public void write(byte[] buf, int offset, int len) {
		if (!getIsOpen()) {
			throw new IllegalStateException("Connection is not open.");
		}
		byte[] data = new byte[len];
		System.arraycopy(buf, offset, data, 0, len);
		if (!Monitor.tryEnter(m_LockGeneral, LOCK_TIMEOUT)) {
			throw new IllegalStateException("Connection is busy.");
		}
		try {
			//a close may have run while waiting for the lock
			if (!getIsOpen()) {
				throw new IllegalStateException("Connection is not open.");
			}
			innerWrite(data);
		} catch (IOException e) {
			throw new IllegalStateException("Unable to write to the connection: " + e.getMessage(), e);
		} finally {
			Monitor.exit(m_LockGeneral);
		}
	}

	/**
	 * Moves whatever the channel holds now into the read buffer.
	 * @return false once the peer has closed its side
	 */
	private boolean fill() {
		if (!Monitor.tryEnter(m_LockGeneral, LOCK_TIMEOUT)) {
			return true;
		}
		try {
			while (getIsOpen() && getHasData()) {
				int n = innerRead(m_Chunk);
				if (n < 0) {
					return false;
				}
				synchronized (m_ReadBuffer) {
					m_ReadBuffer.write(m_Chunk, 0, n);
				}
			}
		} catch (IOException e) {
			return false;
		} finally {
			Monitor.exit(m_LockGeneral);
		}
		return true;
	}

	/** Takes the first count characters of the read buffer, or all of it with count < 0. */
	private String take(int count) {
		synchronized (m_ReadBuffer) {
			String all = new String(m_ReadBuffer.toByteArray(), StandardCharsets.ISO_8859_1);
			if (count < 0 || count > all.length()) {
				count = all.length();
			}
			m_ReadBuffer.reset();
			byte[] rest = all.substring(count).getBytes(StandardCharsets.ISO_8859_1);
			m_ReadBuffer.write(rest, 0, rest.length);
			return all.substring(0, count);
		}
	}

	private String peek() {
		synchronized (m_ReadBuffer) {
			return new String(m_ReadBuffer.toByteArray(), StandardCharsets.ISO_8859_1);
		}
	}

	/**
	 * @return all that has been received and not read yet, "" when nothing came
	 */
	public String read() {
		fill();
		return take(-1);
	}

	/**
	 * Reads until the footer has been received or the time is up.
	 * @param footer the text that ends the reply; with an empty footer the first data ends it
	 * @param timeoutMs how long to wait for it
	 * @return the reply up to and including the footer, or what came before the time-out
	 */
	public String read(String footer, int timeoutMs) {
		return readUntil(footer, false, timeoutMs);
	}

	/**
	 * Reads until the line holding the footer has been received whole or the time is up.
	 * @return the reply up to and including the end of the footer's line, or what came before
	 * the time-out
	 */
	public String readLine(String footer, int timeoutMs) {
		return readUntil(footer, true, timeoutMs);
	}

	private String readUntil(String footer, boolean wholeLine, int timeoutMs) {
		long end = System.currentTimeMillis() + timeoutMs;
		while (true) {
			boolean alive = fill();
			String data = peek();
			int at = (footer == null || footer.length() == 0) ? (data.length() > 0 ? 0 : -1) : data.indexOf(footer);
			if (at >= 0) {
				int stop = at + (footer == null ? 0 : footer.length());
				if (!wholeLine) {
					return take(stop == 0 ? -1 : stop);
				}
				int eol = data.indexOf('\n', stop);
				if (eol >= 0) {
					return take(eol + 1);
				}
			}
			if (!alive || System.currentTimeMillis() >= end) {
				return take(-1);
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return take(-1);
			}
		}
	}

	/**
	 * Drops whatever has been received and not read.
	 */
	public void clearReadBuffer() {
		fill();
		synchronized (m_ReadBuffer) {
			m_ReadBuffer.reset();
		}
	}
}
