/*
 * Exchanges one datagram each way between the UDP client and a DatagramSocket on loopback. The
 * peer takes the client's address from the packet it received and replies there; the client's read
 * returns once the footer "}" arrives.
 */
package honeywell.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Connection_UDPTest {

	@Test
	public void clientExchangesDatagrams() throws Exception {
		try (DatagramSocket peer = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
			// The two-second time-out makes receive throw instead of blocking the test forever
			// when nothing arrives.
			peer.setSoTimeout(2000);
			ConnectionBase conn = Connection_UDP.createClient("127.0.0.1", peer.getLocalPort(), false);
			conn.open();

			conn.write("{PING}");
			DatagramPacket in = new DatagramPacket(new byte[64], 64);
			peer.receive(in);
			assertEquals("{PING}", new String(in.getData(), 0, in.getLength(), StandardCharsets.ISO_8859_1));

			byte[] reply = "{PONG}".getBytes(StandardCharsets.ISO_8859_1);
			peer.send(new DatagramPacket(reply, reply.length, in.getSocketAddress()));
			assertEquals("{PONG}", conn.read("}", 2000));

			conn.close();
			assertFalse(conn.getIsOpen());
		}
	}
}
