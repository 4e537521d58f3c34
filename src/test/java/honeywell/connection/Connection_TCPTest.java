/*
 * Exercises the TCP client against a real ServerSocket bound to the loopback address. The accepted
 * peer reads what the client writes and sends replies in pieces, which checks how a read with a
 * footer, readLine, clearReadBuffer and the read time-out behave, including after the peer has
 * closed. A second test checks that a host name is refused at creation and that opening a port
 * with nothing listening fails and leaves the connection closed.
 */
package honeywell.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Connection_TCPTest {

	/**
	 * Loops because one read call may return fewer bytes than asked; at end of stream it stops
	 * early and the unread bytes stay zero.
	 */
	private static String readExactly(InputStream in, int n) throws Exception {
		byte[] b = new byte[n];
		for (int got = 0; got < n; ) {
			int r = in.read(b, got, n - got);
			if (r < 0) break;
			got += r;
		}
		return new String(b, StandardCharsets.ISO_8859_1);
	}

	private static void send(OutputStream out, String s) throws Exception {
		out.write(s.getBytes(StandardCharsets.ISO_8859_1));
		out.flush();
	}

	@Test
	public void clientWritesAndReadsThroughTheBuffer() throws Exception {
		// A backlog of 1 is enough because only this one client connects.
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			ConnectionBase conn = Connection_TCP.createClient("127.0.0.1", server.getLocalPort(), false);
			conn.open();
			try (Socket peer = server.accept()) {
				assertTrue(conn.getIsOpen());
				assertEquals("", conn.read());

				conn.write("{QUERY}");
				// Offset 1 and length 2 send only "AB" from the array, so the peer sees nine bytes
				// in all: seven from the first write and two from this one.
				conn.write(new byte[] {'x', 'A', 'B', 'y'}, 1, 2);
				assertEquals("{QUERY}AB", readExactly(peer.getInputStream(), 9));

				OutputStream out = peer.getOutputStream();
				send(out, "{RP!A:1}{NEXT");
				assertEquals("{RP!A:1}", conn.read("}", 2000));
				// "{NEXT" was left buffered by the read that stopped at "}", so a read bounded by
				// "NEXT" returns it whole.
				assertEquals("{NEXT", conn.read("NEXT", 2000));

				send(out, "*A:1\r\nOK\r\n*B:2\r\nOK\r\n");
				// readLine returns through the line holding "*B:", so the final "OK\r\n" stays
				// behind; the sleep lets it arrive before clearReadBuffer drops it, and the empty
				// read proves it was dropped.
				assertEquals("*A:1\r\nOK\r\n*B:2\r\n", conn.readLine("*B:", 2000));
				Thread.sleep(100);
				conn.clearReadBuffer();
				assertEquals("", conn.read());

				// no footer within the time: what came is returned, byte for character
				send(out, "part\u00e5");
				long start = System.currentTimeMillis();
				assertEquals("part\u00e5", conn.read("}", 300));
				// This check proves the read waited out the whole time-out instead of returning as
				// soon as the first bytes came.
				assertTrue(System.currentTimeMillis() - start >= 300);

				// the peer goes away: the time-out still gives what it sent last
				send(out, "bye");
				peer.close();
				assertEquals("bye", conn.read("}", 200));
			}
			conn.close();
			assertFalse(conn.getIsOpen());
			try {
				conn.write("late");
				fail("write on a closed connection");
			} catch (IllegalStateException expected) {
			}
		}
	}

	@Test
	public void refusesBadAddressAndUnreachablePort() throws Exception {
		try {
			Connection_TCP.createClient("localhost", 515, false);
			fail("host name accepted");
		} catch (Exception e) {
			assertEquals("Invalid IP Address format.", e.getMessage());
		}
		int port;
		// Binding on port 0 and closing at once yields a port that was just free, so nothing
		// listens there when open is tried.
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
			port = s.getLocalPort();
		}
		ConnectionBase conn = Connection_TCP.createClient("127.0.0.1", port, false);
		try {
			conn.open();
			fail("opened a closed port");
		} catch (Exception expected) {
		}
		assertFalse(conn.getIsOpen());
	}
}
