package honeywell.printer.configuration.expcl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import honeywell.connection.ConnectionBase;
import honeywell.connection.Connection_TCP;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import printer.ExpclProtocol;
import printer.PrinterStandIn;

/** The Bluetooth module's AT command mode against the printer stand-in over TCP. */
public class BluetoothConfigurationExPCLTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private PrinterStandIn printer;
    private ConnectionBase connection;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed and the port actually used is read back through getPort. The model
        // "RL4e" comes back, in quotes, as the local classic name.
        printer = PrinterStandIn.start(0, "EZ", "RL4e", folder.newFolder("jobs"));
        connection = Connection_TCP.createClient("127.0.0.1", printer.getPort(), false);
    }

    @After
    public void tearDown() {
        connection.close();
        printer.stop();
    }

    @Test
    public void queryAndCommitGoThroughCommandMode() throws Exception {
        // Only this test adds the protocol, so in the other test nothing answers the module's
        // queries.
        printer.addProtocol(new ExpclProtocol());

        BluetoothConfiguration_ExPCL bluetooth = new BluetoothConfiguration_ExPCL(connection);
        bluetooth.queryPrinter(2000);
        assertTrue(bluetooth.getValid());
        assertEquals(printer.settings.get("EXPCL.*AILBA"), bluetooth.getBluetoothAddress());
        assertEquals("\"RL4e\"", bluetooth.getLocalClassicName());
        assertEquals(BluetoothConfiguration_ExPCL.SecurityMode.Fixed_Pin, bluetooth.getSecurity());
        assertTrue(bluetooth.getDiscoverable());

        // Each setter returns 0 when it accepts the value; the second query below shows that
        // commit put all three in effect.
        assertEquals(0, bluetooth.setSecurity(BluetoothConfiguration_ExPCL.SecurityMode.Just_Works));
        assertEquals(0, bluetooth.setDiscoverable(false));
        assertEquals(0, bluetooth.setLocalClassicName("Dock 4"));
        assertEquals(0, bluetooth.commit());

        BluetoothConfiguration_ExPCL after = new BluetoothConfiguration_ExPCL(connection);
        after.queryPrinter(2000);
        assertEquals(BluetoothConfiguration_ExPCL.SecurityMode.Just_Works, after.getSecurity());
        assertFalse(after.getDiscoverable());
        assertEquals("\"Dock 4\"", after.getLocalClassicName());
    }

    @Test
    public void noModuleAnswerLeavesTheQueryInvalid() throws Exception {
        BluetoothConfiguration_ExPCL bluetooth = new BluetoothConfiguration_ExPCL(connection);
        // The short timeout keeps the test quick, since no reply ever arrives.
        bluetooth.queryPrinter(300);
        assertFalse(bluetooth.getValid());
    }
}
