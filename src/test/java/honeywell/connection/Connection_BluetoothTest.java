/*
 * Drives the Bluetooth client connection under Robolectric. It opens the client, then reaches the
 * same RFCOMM socket through the shadowed adapter and plays the printer's side through the
 * shadow's output sink and input feeder. It checks one write, a read bounded by a footer followed
 * by a plain read of what is left, the close, and that an address without colons is refused when
 * the client is created.
 */
package honeywell.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothSocket;

@RunWith(RobolectricTestRunner.class)
public class Connection_BluetoothTest {
	private static final String MAC = "00:17:E9:12:34:56";

	@Test
	public void clientOpensWritesAndReadsOverRfcomm() throws Exception {
		ConnectionBase conn = Connection_Bluetooth.createClient(MAC, false);
		conn.open();
		assertTrue(conn.getIsOpen());

		// the shadow hands every caller the same RFCOMM socket
		BluetoothSocket socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC)
				.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
		ShadowBluetoothSocket printer = shadowOf(socket);
		assertTrue(socket.isConnected());

		conn.write("{QUERY}");
		byte[] sent = new byte[7];
		assertEquals(7, printer.getOutputStreamSink().read(sent));
		assertEquals("{QUERY}", new String(sent, StandardCharsets.ISO_8859_1));

		printer.getInputStreamFeeder().write("{RP!A:1}rest".getBytes(StandardCharsets.ISO_8859_1));
		// The footer read returns everything up to and including the first "}", so "rest" stays
		// buffered for the plain read that follows.
		assertEquals("{RP!A:1}", conn.read("}", 1000));
		assertEquals("rest", conn.read());

		conn.close();
		assertFalse(conn.getIsOpen());
		// Closing the connection closes the shared shadow socket too, so the socket reached
		// through the adapter reports itself disconnected.
		assertFalse(socket.isConnected());

		try {
			// The address is checked when the client is created, so this call throws before
			// anything is opened.
			Connection_Bluetooth.createClient("0017E9123456");
			fail("address without colons accepted");
		} catch (Exception e) {
			assertEquals("Invalid Bluetooth Address format.", e.getMessage());
		}
	}
}
