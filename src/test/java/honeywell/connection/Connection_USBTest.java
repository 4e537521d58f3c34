/*
 * Runs the USB connection under Robolectric's UsbManager shadow. Looking a printer up by name
 * fails while no device is attached; once a printer device is added the lookup succeeds and
 * reports DPL as its native language. open blocks on a thread of its own until a permission
 * broadcast arrives; the test sends that broadcast once the thread is seen waiting and idles the
 * main looper so the receiver runs. The written bytes are then read back from the shadowed device
 * connection.
 */
package honeywell.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.os.Parcelable;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class Connection_USBTest {

	/** A printer on the bus as the USB host sees it: one interface with a bulk IN and a bulk OUT endpoint. */
	private static UsbDevice printerDevice(String name) {
		// The interface declares the printer class with one endpoint pair: 0x81 has the direction
		// bit set, so it is the bulk IN endpoint, and 0x01 is the bulk OUT endpoint that writes go
		// to.
		UsbInterface iface = new UsbInterface(0, 0, "printer", UsbConstants.USB_CLASS_PRINTER, 1, 2);
		iface.setEndpoints(new Parcelable[] {
				new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0),
				new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 512, 0) });
		UsbConfiguration config = new UsbConfiguration(1, "default", 0, 50);
		config.setInterfaces(new Parcelable[] { iface });
		return new UsbDevice.Builder(name, 0x0B0B, 0x106F, 0, 0, 0, "maker", "RP4", "1.0",
				new UsbConfiguration[] { config }, "SN1", false, false, false, false, false)
				.build(ReflectionHelpers.createNullProxy(IUsbSerialReader.class));
	}

	@Test
	public void opensAfterPermissionAndWritesToBulkOut() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
		try {
			Connection_USB.createUsbConnectionFromName("RP4", context);
			fail("opened with no device on the bus");
		} catch (Exception e) {
			assertEquals("Printer RP4 not found.", e.getMessage());
		}

		UsbDevice device = printerDevice("/dev/bus/usb/001/RP4");
		// The true argument marks the device as permitted in the shadow; the test still sends the
		// permission broadcast that open waits for.
		shadowOf(manager).addOrUpdateUsbDevice(device, true);
		Connection_USB conn = Connection_USB.createUsbConnectionFromName("RP4", context);
		assertEquals("DPL", conn.getPrinter().getNativeLanguage());

		// open waits on its own thread for the system's answer to the permission request
		FutureTask<Void> opening = new FutureTask<Void>(() -> { conn.open(); return null; });
		Thread opener = new Thread(opening);
		opener.start();
		// Polls until the opener reaches a timed wait, which shows open is waiting for the
		// permission answer; the isAlive check ends the loop if open finished early, for example
		// by throwing.
		while (opener.getState() != Thread.State.TIMED_WAITING && opener.isAlive()) {
			Thread.sleep(10);
		}
		context.sendBroadcast(new Intent("honeywell.connection.USB_PERMISSION")
				.putExtra(UsbManager.EXTRA_DEVICE, device)
				.putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true));
		// Broadcasts are delivered on the main looper, so idling it runs the receiver that
		// releases the waiting open.
		shadowOf(Looper.getMainLooper()).idle();
		// get rethrows any exception open raised and fails the test if open has not finished
		// within five seconds.
		opening.get(5, TimeUnit.SECONDS);
		assertTrue(conn.getIsOpen());

		conn.write("~PING\r");
		// Reflection reaches the connection's mConnection field, whose shadow records the data
		// sent to the bulk OUT endpoint.
		UsbDeviceConnection usb = ReflectionHelpers.getField(conn, "mConnection");
		byte[] sent = new byte[6];
		shadowOf(usb).readOutgoingData(sent);
		assertEquals("~PING\r", new String(sent, StandardCharsets.ISO_8859_1));

		conn.close();
		assertFalse(conn.getIsOpen());
	}
}
