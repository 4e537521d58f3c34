/*
 * Stand-in for a printer (test use only): the AT command mode of the printer's Bluetooth module.
 *
 * State: the printer's settings map holds each module value as "EXPCL.<name>" = value, e.g.
 * "EXPCL.*AGSM" = "3", "EXPCL.*AGLN" = "\"RL4e\"" (names with their quotes, as the module
 * reports them); the pins, which are never reported, are kept as "EXPCL#.<name>". The
 * defaults are seeded on first use; values already in the map are kept.
 *
 * Wire: "///" enters command mode (no reply); there each "AT<name>?\r" is answered
 * "<name>:<value>\r\nOK\r\n", each "AT<name>=<value>,1\r" stores the value and is answered
 * "OK\r\n", and "AT*ADDM\r" leaves command mode ("OK\r\n"). A name the module does not hold is
 * answered "ERROR\r\n". Outside command mode "AT" text is print data.
 */
package printer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class ExpclProtocol implements Protocol {
    private static final String ENTER = "///";
    private static final String EXIT = "AT*ADDM\r";
    /** Names that can be set but are never reported (the pins). */
    private static final String[] WRITE_ONLY = {"*AGFP", "*AGFP2"};

    private boolean m_Seeded = false;
    private volatile boolean m_CommandMode = false;

    @Override
    public int handle(PrinterStandIn printer, byte[] data, int length, OutputStream out) throws IOException {
        String s = new String(data, 0, length, StandardCharsets.ISO_8859_1);
        if (s.startsWith(ENTER)) {
            seed(printer);
            m_CommandMode = true;
            return ENTER.length();
        }
        if (ENTER.startsWith(s)) {
            return NEED_MORE;
        }
        if (!m_CommandMode) {
            return 0;
        }
        if (!s.startsWith("AT")) {
            return "AT".startsWith(s) ? NEED_MORE : 0;
        }
        int end = s.indexOf('\r');
        if (end < 0) {
            return NEED_MORE;
        }
        String command = s.substring(2, end);
        String answer;
        if ((command + "\r").equals(EXIT.substring(2))) {
            m_CommandMode = false;
            answer = "OK\r\n";
        } else if (command.endsWith("?")) {
            String name = command.substring(0, command.length() - 1);
            String value = printer.settings.get("EXPCL." + name);
            answer = value == null ? "ERROR\r\n" : name + ":" + value + "\r\nOK\r\n";
        } else if (command.contains("=") && command.endsWith(",1")) {
            String name = command.substring(0, command.indexOf('='));
            String value = command.substring(command.indexOf('=') + 1, command.length() - 2);
            boolean writeOnly = java.util.Arrays.asList(WRITE_ONLY).contains(name);
            boolean known = writeOnly || printer.settings.containsKey("EXPCL." + name);
            if (known) {
                printer.settings.put((writeOnly ? "EXPCL#." : "EXPCL.") + name, value);
            }
            answer = known ? "OK\r\n" : "ERROR\r\n";
        } else {
            answer = "ERROR\r\n";
        }
        out.write(answer.getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        return end + 1;
    }

    /** The defaults of the module, put in the map where it holds no value yet. */
    private synchronized void seed(PrinterStandIn printer) {
        if (m_Seeded) {
            return;
        }
        m_Seeded = true;
        printer.settings.putIfAbsent("EXPCL.*AGLN", "\"" + printer.model + "\"");
        printer.settings.putIfAbsent("EXPCL.*AGLC", "001F00");
        printer.settings.putIfAbsent("EXPCL.*AGDM", "3");
        printer.settings.putIfAbsent("EXPCL.*AGCM", "2");
        printer.settings.putIfAbsent("EXPCL.*AGPM", "2");
        printer.settings.putIfAbsent("EXPCL.*AMPM", "1");
        printer.settings.putIfAbsent("EXPCL.*AGSM", "3");
        printer.settings.putIfAbsent("EXPCL.*AILBA", "0017E9123456");
    }
}
