/*
 * Stand-in for a printer (test use only): the EZ configuration queries and commits.
 *
 * State: the printer's settings map holds every EZ value as "EZ.<code>.<key>" = value, where
 * <code> is the two-letter query code and <key> the name in the reply (e.g. "EZ.CF.B" = "096",
 * "EZ.VR.F" = "7.05_0000"). Stored fonts, graphics and formats are "EZ.FL.<name>",
 * "EZ.GL.<name>", "EZ.FM.<name>" = "<one-char name>;<memory>;<date>;<description>;<version>".
 * Write-only values (passkey, WEP keys, pass phrase...) are kept as "EZ.<code>#.<key>".
 * The defaults are seeded on first use; values already in the map are kept.
 *
 * Wire: ESC "{XX?}" is answered "{XX!k:v,k:v,...}" from the map. ESC "EZ{C<k>:<v>}...{COMMIT}"
 * (general configuration, one-letter keys prefixed by C) and ESC "EZ{XXP:k:v;k:v;}" (the other
 * writable groups) change the map; commits get no reply.
 */
package printer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class EzProtocol implements Protocol {
    private static final String ESC = "\u001B";
    /** Query codes answered; the list codes reply with records, the others with their keys. */
    private static final String[] QUERIES = {"CF", "ST", "CL", "PO", "S2", "VR", "BA", "ME", "PH", "SC",
        "MC", "UG", "AV", "BT", "IP", "FL", "GL", "FM"};
    private static final String[] LISTS = {"FL", "GL", "FM"};
    /** Groups committed as ESC "EZ{XXP:k:v;...}". */
    private static final String[] COMMITS = {"CL", "MC", "UG", "BT", "IP"};
    /** General configuration baud codes as written ("00".."07") and as reported. */
    private static final String[] BAUD_REPORTED = {"012", "024", "048", "096", "192", "384", "576", "115"};

    private boolean m_Seeded = false;

    @Override
    public int handle(PrinterStandIn printer, byte[] data, int length, OutputStream out) throws IOException {
        String s = new String(data, 0, length, StandardCharsets.ISO_8859_1);
        if (!s.startsWith(ESC)) {
            return 0;
        }
        seed(printer);
        boolean more = false;

        for (String code : QUERIES) {
            String query = ESC + "{" + code + "?}";
            if (s.startsWith(query)) {
                out.write(reply(printer, code).getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                return query.length();
            }
            more |= query.startsWith(s);
        }

        for (String code : COMMITS) {
            String header = ESC + "EZ{" + code + "P:";
            if (s.startsWith(header)) {
                int end = s.indexOf('}', header.length());
                if (end < 0) {
                    return NEED_MORE;
                }
                Map<String, String> values = new LinkedHashMap<>();
                for (String pair : s.substring(header.length(), end).split(";")) {
                    int colon = pair.indexOf(':');
                    if (colon > 0) {
                        values.put(pair.substring(0, colon), pair.substring(colon + 1));
                    }
                }
                apply(printer, code, values);
                return end + 1;
            }
            more |= header.startsWith(s);
        }

        int general = generalCommit(printer, s);
        if (general != 0) {
            return general;
        }
        return more ? NEED_MORE : 0;
    }

    /**
     * ESC "EZ" then "{name:value}" items and "{COMMIT}". Anything that is not such an item for a
     * general configuration key (a download command, for example) is not this protocol's.
     */
    private int generalCommit(PrinterStandIn printer, String s) {
        String start = ESC + "EZ{";
        if (!s.startsWith(start)) {
            return start.startsWith(s) ? NEED_MORE : 0;
        }
        Map<String, String> values = new LinkedHashMap<>();
        int pos = ESC.length() + 2;
        while (true) {
            if (pos >= s.length()) {
                return NEED_MORE;
            }
            if (s.charAt(pos) != '{') {
                return 0;
            }
            String rest = s.substring(pos);
            if (rest.startsWith("{COMMIT}")) {
                apply(printer, "CF", values);
                return pos + "{COMMIT}".length();
            }
            if ("{COMMIT}".startsWith(rest)) {
                return NEED_MORE;
            }
            int colon = rest.indexOf(':');
            int close = rest.indexOf('}');
            if (close >= 0 && (colon < 0 || close < colon)) {
                return 0;
            }
            if (colon < 0) {
                // The name is still arriving: wait while it can still be a general key.
                return rest.substring(1).matches("[A-Z]{0,3}") ? NEED_MORE : 0;
            }
            String key = generalKey(printer, rest.substring(1, colon));
            if (key == null) {
                return 0;
            }
            if (close < 0) {
                return NEED_MORE;
            }
            String value = rest.substring(colon + 1, close);
            if (value.indexOf('{') >= 0) {
                return 0;
            }
            values.put(key, value);
            pos += close + 1;
        }
    }

    /** "CB" names key B, "LT" names LT; null when it names no general configuration key. */
    private static String generalKey(PrinterStandIn printer, String name) {
        if (name.length() == 2 && name.startsWith("C") && printer.settings.containsKey("EZ.CF." + name.substring(1))) {
            return name.substring(1);
        }
        return (name.length() > 1 && printer.settings.containsKey("EZ.CF." + name)) ? name : null;
    }

    /** Stores committed values, turning the written encodings into the reported ones. */
    private static void apply(PrinterStandIn printer, String code, Map<String, String> values) {
        synchronized (printer.settings) {
            for (Map.Entry<String, String> e : values.entrySet()) {
                String key = e.getKey();
                String value = e.getValue();
                if (code.equals("CF") && key.equals("B") && value.matches("0[0-7]")) {
                    value = BAUD_REPORTED[value.charAt(1) - '0'];
                } else if (code.equals("CF") && key.equals("L") && value.equals("ESC")) {
                    value = "LP";
                } else if (code.equals("BT") && key.equals("K")) {
                    printer.settings.put("EZ.BT#.K", value);
                    value = value.isEmpty() ? "N" : "Y";
                } else if (code.equals("IP") && key.matches("K[1-4]|PP|PW|UN")) {
                    printer.settings.put("EZ.IP#." + key, value);
                    continue;
                }
                printer.settings.put("EZ." + code + "." + key, value);
            }
        }
    }

    private static String reply(PrinterStandIn printer, String code) {
        String prefix = "EZ." + code + ".";
        TreeMap<String, String> values = new TreeMap<>();
        synchronized (printer.settings) {
            for (Map.Entry<String, String> e : printer.settings.entrySet()) {
                if (e.getKey().startsWith(prefix)) {
                    values.put(e.getKey().substring(prefix.length()), e.getValue());
                }
            }
        }
        List<String> pairs = new ArrayList<>();
        if (java.util.Arrays.asList(LISTS).contains(code)) {
            pairs.add("N:" + values.size());
            int i = 1;
            for (Map.Entry<String, String> e : values.entrySet()) {
                pairs.add((i++) + ":" + e.getKey() + ";" + e.getValue());
            }
        } else {
            for (Map.Entry<String, String> e : values.entrySet()) {
                pairs.add(e.getKey() + ":" + e.getValue());
            }
        }
        return "{" + code + "!" + String.join(",", pairs) + "}";
    }

    /** The printer options query's type codes (T) 1..8, by model name; any other model answers 0. */
    private static final java.util.List<String> PRINTER_TYPES =
            java.util.Arrays.asList("MF2T", "LP3", "MF4Te", "OC2", "OC3", "OC4", "PrintPad", "MF2Te");

    /** The defaults of an EZ printer, put in the map where it holds no value yet. */
    private synchronized void seed(PrinterStandIn printer) {
        if (m_Seeded) {
            return;
        }
        m_Seeded = true;
        String model = printer.model;
        String port = String.valueOf(printer.getPort());
        String[][] groups = {
            {"CF", "A:N,B:096,D: 00%,F:Y,G:N,H:N,I:66,J:N,L:EZ,LT:0,M:N,N:8,P:N,PF:N,PO:N,PR:N,QC:0,R:10,S:Y,T:60,TP:0,U:0,UC:1,USB:1,DS:N"},
            {"ST", "B:O,E:N,J:N,L:D,P:P,R:0524288,S:I"},
            {"CL", "B:0,BKO:0,D:0,I:0,M:600,MO:0,P:N,QBO:0,QGO:0,QTO:0,QW:N,S:B,T:G,U:0,W:Y,WB:N"},
            {"PO", "B:0,C:0,D:" + model + ",F:NONE,I:0,M:2026/01/15,N:SN000001,P:PN-" + model + ",R:1,S:0,T:" + (PRINTER_TYPES.indexOf(model) + 1)},
            {"S2", "B:096,H:N,N:8,P:N"},
            {"VR", "B:1.02,C:2.10,D:1.00,F:7.05_0000"},
            {"BA", "C:N,P:B,T:25.0,V:7.40,V1:0.00,V2:0.00,VE:0.00"},
            {"ME", "DR:1048576,DT:2097152,E:8192,F:4194304,FT:NOR,R:524288,SR:65536,ST:131072"},
            {"PH", "D:203,M:TPH-832,N:832,PT:0,PW:832,T:24.5,W:832"},
            {"SC", "C:Hex,E:N,M:None,P:T0,R:Hex,T:None"},
            {"MC", "AP:N,AS:Y,D:B,E:Y,T1:Y,T2:Y,T3:N"},
            {"UG", "F:update.pkg,I:0.0.0.0,P:69,T:N,V:00000"},
            {"AV", "A:0.0.0.0,AN:,AP:1777,C:1,E:N,M:" + model + ",N:" + model + ",R:N,S:N,U:0,UI:60"},
            {"BT", "A:00:17:E9:12:34:56,AU:N,B:Y,C:Y,CL:040680,D:Y,E:N,K:N,N:" + model + ",P:Y,PF:SPP,S:Serial Port,T:300"},
            {"IP", "AA:0,AI:1,CP:Y,D1:0.0.0.0,D2:0.0.0.0,DS:,EA:0,EE:N,ES:,GA:0.0.0.0,GC:0,IA:127.0.0.1,IT:300,KU:1,"
                + "MA:00-17-E9-65-43-21,NA:0,NT:0,P2:0,PS:N,RD:N,RT:2,RX:N,SD:N,SM:255.0.0.0,SN:" + model
                + ",SQ:Y,TP:" + port + ",UD:N,UP:" + port},
        };
        for (String[] group : groups) {
            for (String pair : group[1].split(",")) {
                int colon = pair.indexOf(':');
                printer.settings.putIfAbsent("EZ." + group[0] + "." + pair.substring(0, colon), pair.substring(colon + 1));
            }
        }
    }
}
