/*
 * Stand-in for a TFTP update server, for tests and for trying the app's remote update and its
 * "Verify" button: no update server can be had here. Built on commons-net's TFTP packet classes, it
 * listens on UDP 127.0.0.1 and serves read and write requests from one folder (RFC 1350: 512-byte
 * blocks, each acknowledged; every transfer runs from its own socket, so its own port is the
 * transfer id). Both modes are served as binary.
 *
 * Start it with: TftpStandIn <port (0 = free)> <folder>
 */
package tftp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.SocketException;

import org.apache.commons.net.tftp.TFTP;
import org.apache.commons.net.tftp.TFTPAckPacket;
import org.apache.commons.net.tftp.TFTPDataPacket;
import org.apache.commons.net.tftp.TFTPErrorPacket;
import org.apache.commons.net.tftp.TFTPPacket;
import org.apache.commons.net.tftp.TFTPReadRequestPacket;
import org.apache.commons.net.tftp.TFTPRequestPacket;
import org.apache.commons.net.tftp.TFTPWriteRequestPacket;

public class TftpStandIn {
	private static final int TIMEOUT = 2000;
	private static final int RETRIES = 5;

	private final TFTP listener = new TFTP();
	private final File folder;
	private Thread thread;

	private TftpStandIn(File folder) {
		this.folder = folder;
	}

	public static TftpStandIn start(int port, File folder) throws IOException {
		TftpStandIn server = new TftpStandIn(folder);
		server.listener.open(port, InetAddress.getLoopbackAddress());
		server.thread = new Thread(server::listen, "tftp-stand-in");
		server.thread.setDaemon(true);
		server.thread.start();
		return server;
	}

	public int getPort() {
		return listener.getLocalPort();
	}

	public void stop() {
		listener.close();
	}

	private void listen() {
		while (listener.isOpen()) {
			try {
				final TFTPPacket packet = listener.receive();
				if (packet instanceof TFTPRequestPacket) {
					Thread transfer = new Thread(() -> transfer((TFTPRequestPacket) packet), "tftp-transfer");
					transfer.setDaemon(true);
					transfer.start();
				}
			} catch (SocketException e) {
				return; // closed by stop()
			} catch (Exception e) {
				// a packet that is not TFTP: ignored
			}
		}
	}

	private void transfer(TFTPRequestPacket request) {
		TFTP tftp = new TFTP();
		try {
			tftp.open(0, InetAddress.getLoopbackAddress());
			tftp.setSoTimeout(TIMEOUT);
			File file = new File(folder, request.getFilename()).getCanonicalFile();
			if (!file.getPath().startsWith(folder.getCanonicalPath() + File.separator)) {
				error(tftp, request, TFTPErrorPacket.ACCESS_VIOLATION, "Access violation");
			} else if (request instanceof TFTPReadRequestPacket) {
				if (!file.isFile()) {
					error(tftp, request, TFTPErrorPacket.FILE_NOT_FOUND, "File not found");
				} else {
					try (InputStream in = new FileInputStream(file)) {
						sendData(tftp, request, in);
					}
				}
			} else if (request instanceof TFTPWriteRequestPacket) {
				file.getParentFile().mkdirs();
				try (OutputStream out = new FileOutputStream(file)) {
					receiveData(tftp, request, out);
				}
			}
		} catch (Exception e) {
			// the peer went away: the transfer ends
		} finally {
			tftp.close();
		}
	}

	/** Read request: DATA blocks 1..n, each sent again until its ACK comes; the last is shorter than 512. */
	private static void sendData(TFTP tftp, TFTPPacket peer, InputStream in) throws IOException {
		byte[] block = new byte[TFTPDataPacket.MAX_DATA_LENGTH];
		int number = 1;
		int length;
		do {
			length = Math.max(0, in.readNBytes(block, 0, block.length));
			TFTPDataPacket data = new TFTPDataPacket(peer.getAddress(), peer.getPort(), number & 0xffff, block, 0, length);
			boolean acknowledged = false;
			for (int attempt = 0; attempt < RETRIES && !acknowledged; attempt++) {
				tftp.send(data);
				acknowledged = awaitAck(tftp, peer, number & 0xffff);
			}
			if (!acknowledged) {
				throw new IOException("no acknowledgement");
			}
			number++;
		} while (length == TFTPDataPacket.MAX_DATA_LENGTH);
	}

	private static boolean awaitAck(TFTP tftp, TFTPPacket peer, int number) throws IOException {
		try {
			while (true) {
				TFTPPacket reply = tftp.receive();
				if (reply.getPort() != peer.getPort()) {
					continue;
				}
				if (reply instanceof TFTPErrorPacket) {
					throw new IOException(((TFTPErrorPacket) reply).getMessage());
				}
				if (reply instanceof TFTPAckPacket && ((TFTPAckPacket) reply).getBlockNumber() == number) {
					return true;
				}
			}
		} catch (InterruptedIOException timeout) {
			return false;
		} catch (org.apache.commons.net.tftp.TFTPPacketException e) {
			return false;
		}
	}

	/** Write request: ACK 0, then each DATA block is written once and acknowledged. */
	private static void receiveData(TFTP tftp, TFTPPacket peer, OutputStream out) throws IOException {
		int expected = 1;
		tftp.send(new TFTPAckPacket(peer.getAddress(), peer.getPort(), 0));
		int timeouts = 0;
		while (true) {
			TFTPPacket packet;
			try {
				packet = tftp.receive();
			} catch (InterruptedIOException timeout) {
				if (++timeouts == RETRIES) {
					throw new IOException("no data");
				}
				tftp.send(new TFTPAckPacket(peer.getAddress(), peer.getPort(), (expected - 1) & 0xffff));
				continue;
			} catch (org.apache.commons.net.tftp.TFTPPacketException e) {
				continue;
			}
			if (packet.getPort() != peer.getPort() || !(packet instanceof TFTPDataPacket)) {
				continue;
			}
			TFTPDataPacket data = (TFTPDataPacket) packet;
			if (data.getBlockNumber() == (expected & 0xffff)) {
				out.write(data.getData(), data.getDataOffset(), data.getDataLength());
				expected++;
			}
			tftp.send(new TFTPAckPacket(peer.getAddress(), peer.getPort(), data.getBlockNumber()));
			if (data.getBlockNumber() == ((expected - 1) & 0xffff) && data.getDataLength() < TFTPDataPacket.MAX_DATA_LENGTH) {
				return;
			}
		}
	}

	private static void error(TFTP tftp, TFTPPacket peer, int code, String message) throws IOException {
		tftp.send(new TFTPErrorPacket(peer.getAddress(), peer.getPort(), code, message));
	}

	public static void main(String[] args) throws Exception {
		TftpStandIn server = start(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("TFTP stand-in on 127.0.0.1:" + server.getPort() + " serving " + args[1]);
		server.thread.join();
	}
}
