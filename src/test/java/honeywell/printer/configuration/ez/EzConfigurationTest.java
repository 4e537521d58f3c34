package honeywell.printer.configuration.ez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import honeywell.connection.ConnectionBase;
import honeywell.connection.Connection_TCP;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import printer.EzProtocol;
import printer.PrinterStandIn;

/** EZ configuration queries and commits against the printer stand-in over TCP. */
public class EzConfigurationTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private PrinterStandIn printer;
    private ConnectionBase connection;

    @Before
    public void setUp() throws Exception {
        // Port 0 is given and the real port is read back with getPort; the TCPIP query later
        // reports that same port as the printing port.
        printer = PrinterStandIn.start(0, "EZ", "RL4e", folder.newFolder("jobs"));
        printer.addProtocol(new EzProtocol());
        connection = Connection_TCP.createClient("127.0.0.1", printer.getPort(), false);
    }

    @After
    public void tearDown() {
        connection.close();
        printer.stop();
    }

    private String held(String key) {
        return printer.settings.get(key);
    }

    @Test
    public void queriesReturnWhatThePrinterHolds() throws Exception {
        // Seeds one font record with five ';'-separated fields and one graphic record with no ';'
        // at all. The font name asserted below matches the key's last part, "FNT01".
        printer.settings.put("EZ.FL.FNT01", "A;F;12/18/26;Label font;1.0");
        printer.settings.put("EZ.GL.LOGO1", "broken record");

        VersionInformation version = new VersionInformation(connection);
        version.queryPrinter(1000);
        assertTrue(version.getValid());
        assertEquals(held("EZ.VR.F"), version.getFirmwareVersion());
        assertEquals(held("EZ.VR.B"), version.getBootVersion());

        TCPIPStatus tcpip = new TCPIPStatus(connection);
        tcpip.queryPrinter(1000);
        assertEquals(held("EZ.IP.MA"), tcpip.getMACAddress());
        assertEquals(TCPIPStatus.IPAcquiringValues.DHCP, tcpip.getAcquireIP());
        assertEquals(printer.getPort(), tcpip.getTCPPrintingPort());
        assertEquals(TCPIPStatus.RadioTypeValues.Silex, tcpip.getRadioType());

        BluetoothConfiguration bluetooth = new BluetoothConfiguration(connection);
        bluetooth.queryPrinter(1000);
        assertEquals(held("EZ.BT.A"), bluetooth.getBluetoothAddress());
        assertEquals("RL4e", bluetooth.getFriendlyName());
        assertFalse(bluetooth.getPasskey());

        BatteryCondition battery = new BatteryCondition(connection);
        battery.queryPrinter(1000);
        assertEquals(BatteryCondition.PowerSourceValue.Battery, battery.getPowerSource());
        // The held string is parsed as a double and compared with a 0.001 tolerance, so a
        // difference only in formatting can't fail the test.
        assertEquals(Double.parseDouble(held("EZ.BA.V")), battery.getVoltageBatterySingle(), 0.001);

        MemoryStatus memory = new MemoryStatus(connection);
        memory.queryPrinter(1000);
        assertEquals(Long.parseLong(held("EZ.ME.DT")), memory.getDownloadMemoryTotal());

        PrintheadStatus printhead = new PrintheadStatus(connection);
        printhead.queryPrinter(1000);
        assertEquals(Long.parseLong(held("EZ.PH.D")), printhead.getDPI());

        SmartCardConfiguration smartCard = new SmartCardConfiguration(connection);
        smartCard.queryPrinter(1000);
        assertEquals(held("EZ.SC.P"), smartCard.getProtocol());

        MagneticCardConfiguration magneticCard = new MagneticCardConfiguration(connection);
        magneticCard.queryPrinter(1000);
        assertEquals(MagneticCardConfiguration.Direction.Both, magneticCard.getCardReadDirection());

        UpgradeData upgrade = new UpgradeData(connection);
        upgrade.queryPrinter(1000);
        assertEquals(UpgradeData.UpgradeDataType.None, upgrade.getDataType());
        assertEquals(held("EZ.UG.V"), upgrade.getVersion());

        AvalancheSettings avalanche = new AvalancheSettings(connection);
        avalanche.queryPrinter(1000);
        assertEquals(AvalancheSettings.Connection.TCP_UDP, avalanche.getConnectionType());
        assertEquals(AvalancheSettings.UpdateMode.None, avalanche.getUpdateFlags());

        // Lists: the count and one record per stored file; a record with the wrong number of
        // fields is listed but not valid; an empty list is still a valid reply.
        FontList fonts = new FontList(connection);
        fonts.queryPrinter(1000);
        List<FontData> fontData = fonts.getFonts();
        assertEquals(1, fontData.size());
        assertTrue(fontData.get(0).getValid());
        assertEquals("FNT01", fontData.get(0).getFiveCharacterName());
        assertEquals("Label font", fontData.get(0).getUserDescription());

        GraphicList graphics = new GraphicList(connection);
        graphics.queryPrinter(1000);
        assertEquals(1, graphics.getGraphics().size());
        // "broken record" has a single field, so the graphic is listed but marked invalid.
        assertFalse(graphics.getGraphics().get(0).getValid());

        FormatList formats = new FormatList(connection);
        formats.queryPrinter(1000);
        // No format is seeded, and the list still counts as a valid reply.
        assertTrue(formats.getValid());
        assertTrue(formats.getFormats().isEmpty());

        // The existing classes go through the same query.
        GeneralStatus status = new GeneralStatus(connection);
        status.queryPrinter(1000);
        assertEquals(GeneralStatus.BatteryStatusValue.AllOK, status.getBatteryTempandVoltageStatus());
    }

    @Test
    public void commitChangesWhatTheNextQueryReturns() throws Exception {
        TCPIPStatus tcpip = new TCPIPStatus(connection);
        tcpip.queryPrinter(1000);
        // A setter returns 0 when it accepts the value and -1 when it refuses it, as the next
        // lines show.
        assertEquals(0, tcpip.setAcquireIP(TCPIPStatus.IPAcquiringValues.StaticIP));
        assertEquals(0, tcpip.setIPAddress("10.1.2.3"));
        assertEquals(0, tcpip.setNetworkAuthentication(TCPIPStatus.NetworkAuthenticationValues.WPA2_PSK));
        assertEquals(0, tcpip.setPassPhrase("secret phrase"));
        // Rejected values are not stored, so they are not sent.
        assertEquals(-1, tcpip.setSubnetMask("255.255"));
        // Port 0 is refused as well, so the port is never sent and stays unchanged.
        assertEquals(-1, tcpip.setTCPPrintingPort(0));
        assertEquals(0, tcpip.commit());

        TCPIPStatus after = new TCPIPStatus(connection);
        after.queryPrinter(1000);
        assertEquals(TCPIPStatus.IPAcquiringValues.StaticIP, after.getAcquireIP());
        assertEquals("10.1.2.3", after.getIPAddress());
        assertEquals(TCPIPStatus.NetworkAuthenticationValues.WPA2_PSK, after.getNetworkAuthentication());
        assertEquals("255.0.0.0", after.getSubnetMask());
        assertEquals(printer.getPort(), after.getTCPPrintingPort());
        // The pass phrase is write-only: the printer keeps it but never reports it.
        assertEquals("secret phrase", held("EZ.IP#.PP"));
        // The whole text of the query results is searched, so the phrase appears under no key at
        // all.
        assertFalse(after.queryResults().toString().contains("secret phrase"));

        // General configuration writes the baud rate as "00".."07" and reads it back as "096"...
        GeneralConfiguration general = new GeneralConfiguration(connection);
        // No query is run first: the setters and commit work on a new object, and the query after
        // the commit reads the values back.
        assertEquals(0, general.setBaudRate(GeneralConfiguration.BaudRateValueEZ.Baud_19200));
        assertEquals(0, general.setSoundEnabled(false));
        assertEquals(0, general.commit());

        GeneralConfiguration generalAfter = new GeneralConfiguration(connection);
        generalAfter.queryPrinter(1000);
        assertEquals(GeneralConfiguration.BaudRateValueEZ.Baud_19200, generalAfter.getBaudRate());
        assertFalse(generalAfter.getSoundEnabled());
        // The default protocol was not set here, so it should still read EZ after the commit.
        assertEquals(GeneralConfiguration.EmulationProtocolValue.EZ, generalAfter.getDefaultProtocol());
    }

    @Test
    public void missingOrForeignReplyLeavesTheQueryInvalid() throws Exception {
        // A printer that does not speak EZ: nothing comes back.
        PrinterStandIn silent = PrinterStandIn.start(0, "DPL", "RL4e", folder.newFolder("silent"));
        ConnectionBase silentConnection = Connection_TCP.createClient("127.0.0.1", silent.getPort(), false);
        try {
            VersionInformation version = new VersionInformation(silentConnection);
            version.queryPrinter(300);
            assertFalse(version.getValid());
        } finally {
            silentConnection.close();
            silent.stop();
        }

        // A peer that sends the query back: the reply has no "{VR!" header, so nothing is parsed.
        try (ServerSocket echo = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            Thread peer = new Thread(() -> {
                try (Socket socket = echo.accept()) {
                    InputStream in = socket.getInputStream();
                    OutputStream out = socket.getOutputStream();
                    byte[] buffer = new byte[256];
                    // The loop writes each chunk back unchanged until read returns -1 at end of
                    // stream. That happens once the client connection below is closed; any
                    // exception just ends the thread.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (Exception ignored) {
                }
            });
            peer.start();
            ConnectionBase echoConnection = Connection_TCP.createClient("127.0.0.1", echo.getLocalPort(), false);
            VersionInformation version = new VersionInformation(echoConnection);
            version.queryPrinter(1000);
            assertFalse(version.getValid());
            // The connection is closed before the join so the peer's read sees end of stream and
            // the thread can finish. The join waits at most 2 s, so a stuck peer cannot hang the
            // test.
            echoConnection.close();
            peer.join(2000);
        }
    }
}
