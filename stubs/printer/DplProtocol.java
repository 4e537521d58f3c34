/*
 * STAND-IN for a printer (test class path only): the configuration side of a DPL printer. It answers
 * the DPL queries from the stand-in's settings (seeded with DPL defaults) and applies DPL commits.
 */
package printer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * DPL configuration, in the shapes the SDK's DPL classes (honeywell.printer.configuration.dpl) send
 * and read:
 * <ul>
 * <li>Queries, STX + name: {@value #CONFIGURATION} (configuration, specification, status and
 * counters), {@value #VERSION} (firmware, boot and AVR versions), {@value #SMART_BATTERY},
 * {@value #MEMORY_MODULES}. The reply is the name, the values as "NAMEvalue" items separated by ';'
 * and CR LF. Every item has a 4-character name: the SDK's parser as written splits each item after
 * its fourth character, so an item it can't read (MTT, a 2-character name and a 1-character value,
 * would make it throw) is not reported.</li>
 * <li>Commits, STX "Kc" ... CR: "NAMEvalue;" items (name of 4 characters when the printer knows it,
 * else of 2, as MediaLabel/Miscellaneous send), or one group "XX[n,value:n,value];" (auto update
 * "CU", Avalanche "AV"). Values are kept in {@link PrinterStandIn#settings}: items as "dpl.kc." +
 * name, group entries as "dpl.group." + group + "." + n; write-only values are kept, not reported.</li>
 * </ul>
 * Also read: the model, and the versions the download protocol (DplDownloadProtocol) writes:
 * "dpl.firmwareVersion", "dpl.boot1Version", "dpl.boot2Version", "dpl.avrVersion"; the architecture
 * "dpl.architecture". Memory module M: "dpl.module.M.size" and its files "dpl.module.M.files"
 * ("name:type:size" entries separated by ','); the available bytes are the size less the files.
 * Print jobs (STX L ... E) and other commands are not claimed.
 */
public class DplProtocol implements Protocol {
	public static final String CONFIGURATION = "KcQQQ";
	public static final String VERSION = "KcQVI";
	public static final String SMART_BATTERY = "KcQSB";
	public static final String MEMORY_MODULES = "KcQMM";

	private static final String STX = "\u0002";
	private static final String COMMIT = STX + "Kc";
	private static final String[] QUERIES = {CONFIGURATION, VERSION, SMART_BATTERY, MEMORY_MODULES};
	private static final String[] MODULES = {"G", "D", "X", "Y"};
	/** Values a printer takes but never reports */
	private static final List<String> WRITE_ONLY = Arrays.asList("BTPK", "SSEK", "NWK1", "NWK2", "NWK3", "NWK4",
			"NWUN", "NWPW", "NWPP", "NWHX");

	/** DPL defaults of the configuration query's items ("#MODEL#" stands for the model) */
	private static final String[][] DEFAULTS = {
			// BluetoothConfiguration
			{"BTEN", "Y"},
			{"BTAD", "00:17:AC:12:34:56"},
			{"BTDN", "#MODEL#"},
			{"BTSN", "Serial Port"},
			{"BTAT", "0"},
			{"BTDI", "Y"},
			{"BTCO", "Y"},
			{"BTBO", "Y"},
			{"BTEC", "N"},
			{"BTIT", "60"},
			{"BTSP", "Y"},
			{"BTMF", "N"},
			{"BTLE", "N"},
			// PrintSettings
			{"PCBD", "0"},
			{"PCRO", "0"},
			{"PCCO", "0"},
			{"PCRA", "0"},
			{"PCCA", "0"},
			{"PCPA", "0"},
			{"PCDL", "32"},
			{"PCCL", "32"},
			{"PCHL", "10"},
			{"PCBS", "2.0"},
			{"PCFS", "3.0"},
			{"PCPS", "3.0"},
			{"PCSS", "4.0"},
			// SensorCalibration
			{"SCBP", "200"},
			{"SCBG", "12"},
			{"SCBV", "40"},
			{"SCGG", "10"},
			{"SCGL", "60"},
			{"SCPL", "180"},
			{"SCPG", "8"},
			{"SCCV", "20"},
			// SystemSettings
			{"SSUM", "0"},
			{"SSES", "Y"},
			{"SSSB", "31"},
			{"SSDB", "5"},
			{"SSSS", "N"},
			{"SSMM", "0"},
			{"SSPE", "3"},
			{"SSDM", "G"},
			{"SSIM", "1"},
			{"SSML", "ENGLISH"},
			{"SSFC", "312"},
			{"SSCE", "203"},
			{"SSRE", "203"},
			{"SSFL", "1"},
			{"SSFV", "50"},
			{"SSFR", "1"},
			{"SSFE", "0"},
			{"SSIN", "0"},
			{"SSAE", "5"},
			{"SSUE", "0"},
			{"SSRD", "50"},
			{"SSLR", "0"},
			{"SSLS", "1"},
			{"SSFA", "0"},
			{"SSBS", "Y"},
			{"SSAR", "N"},
			{"SSHT", "10"},
			{"SSST", "0"},
			{"SSBM", "4"},
			{"SSBT", "30"},
			{"SSPD", "480"},
			{"SSRP", "0"},
			{"SSUL", "N"},
			{"SSRS", "Y"},
			{"SSSF", ""},
			{"SSRO", ""},
			{"SSCF", ""},
			{"SSTM", "Main Menu"},
			{"SSCD", "100"},
			{"SSCQ", "1"},
			{"SSND", "100"},
			{"SSNQ", "1"},
			{"SSEA", "0"},
			{"SSTL", "-20"},
			{"SSTH", "60"},
			{"SSRB", "Y"},
			{"SSCB", "Y"},
			{"SSPB", "Y"},
			{"SSFB", "Y"},
			// NetworkWirelessSettings
			{"NWMA", "00:17:AC:65:43:21"},
			{"NWAI", "127.0.0.1"},
			{"NWAS", "255.0.0.0"},
			{"NWAG", "0.0.0.0"},
			{"NWCR", "N"},
			{"NWIT", "300"},
			{"NWIM", "2"},
			{"NWSI", "0.0.0.0"},
			{"NWSM", "0.0.0.0"},
			{"NWSG", "0.0.0.0"},
			{"NWLE", "Y"},
			{"NWLP", "515"},
			{"NWSP", "443"},
			{"NWUP", "9100"},
			{"NWTP", "9100"},
			{"NWDS", ""},
			{"NWUD", "N"},
			{"NWSD", "N"},
			{"NWPD", "0.0.0.0"},
			{"NWSE", "0.0.0.0"},
			{"NWDN", "#MODEL#"},
			{"NWRD", "N"},
			{"NWWE", "Y"},
			{"NWNT", "1"},
			{"NWES", "printers"},
			{"NWXD", "120"},
			{"NWND", "40"},
			{"NWRC", "0"},
			{"NWRM", "0"},
			{"NWRG", "0"},
			{"NWSS", "Y"},
			{"NWSL", "-52 dBm"},
			{"NWAP", "3"},
			{"NWXE", "65534"},
			{"NWNE", "49152"},
			{"NWNA", "3"},
			{"NWWA", "2"},
			{"NWWD", "N"},
			{"NWWK", "0"},
			{"NWGC", "4"},
			{"NWEA", "3"},
			{"NWP2", "5"},
			{"NWCC", "N"},
			{"NWHP", "N"},
			// PrinterInformation
			{"PIMN", "#MODEL#-00-0000"},
			{"PISN", "20240315001"},
			{"PIUI", "0017AC123456"},
			{"PIDD", "203"},
			{"PIHW", "832"},
			{"PIB1", "7.9"},
			{"PIB2", "7.9"},
			{"PIPT", "31"},
			{"PIHT", "28"},
			{"PISH", "40"},
			{"PIST", "27"},
			{"PIAC", "12345"},
			{"PIAD", "2024/03/15"},
			{"PIRC", "678"},
			{"PIRD", "2025/01/02"},
			// SerialPortConfiguration
			{"SPAB", "96"},
			{"SPAP", "N"},
			{"SPAS", "1"},
			{"SPAD", "8"},
	};

	private static final String[][] BATTERY = {
			{"SBSN", "BAT0012345"},
			{"SBPC", "85"},
			{"SBAC", "-0.25"},
			{"SBCU", "-0.31"},
			{"SBCC", "42"},
			{"SBMD", "2024/03/15"},
			{"SBST", "C0"},
			{"SBTP", "298.1"},
			{"SBVO", "7.85"},
			{"SBRL", "480"},
			{"SBRC", "258"},
	};

	@Override
	public int handle(PrinterStandIn printer, byte[] data, int length, OutputStream out) throws IOException {
		String s = new String(data, 0, length, StandardCharsets.ISO_8859_1);
		if (!s.startsWith(STX))
			return 0;
		for (String query : QUERIES) {
			if (s.startsWith(STX + query)) {
				seed(printer);
				out.write((query + String.join(";", reply(printer, query)) + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
				return 1 + query.length();
			}
		}
		for (String query : QUERIES) {
			if ((STX + query).startsWith(s))
				return NEED_MORE;
		}
		if (!s.startsWith(COMMIT))
			return 0;
		int cr = s.indexOf('\r');
		if (cr < 0)
			return NEED_MORE;
		seed(printer);
		commit(printer, s.substring(COMMIT.length(), cr));
		return cr + 1;
	}

	private static void seed(PrinterStandIn printer) {
		for (String[] item : DEFAULTS)
			printer.settings.putIfAbsent("dpl.kc." + item[0], item[1].replace("#MODEL#", printer.model));
		for (String[] item : BATTERY)
			printer.settings.putIfAbsent("dpl.battery." + item[0], item[1]);
		printer.settings.putIfAbsent("dpl.firmwareVersion", "10.11_0024 0005");
		printer.settings.putIfAbsent("dpl.boot1Version", "B1.05 0012");
		printer.settings.putIfAbsent("dpl.boot2Version", "B2.05 0012");
		printer.settings.putIfAbsent("dpl.avrVersion", "0001 24.3.15");
		printer.settings.putIfAbsent("dpl.architecture", "2.0");
		printer.settings.putIfAbsent("dpl.module.G.size", "4194304");
		printer.settings.putIfAbsent("dpl.module.G.files", "LABEL1:Format:2048,LOGO:Graphic:6150");
		printer.settings.putIfAbsent("dpl.module.D.size", "1048576");
		printer.settings.putIfAbsent("dpl.module.D.files", "");
		printer.settings.putIfAbsent("dpl.module.X.size", "65536");
		printer.settings.putIfAbsent("dpl.module.X.files", "");
		printer.settings.putIfAbsent("dpl.module.Y.size", "2097152");
		printer.settings.putIfAbsent("dpl.module.Y.files", "");
	}

	/** The items of a query's reply, computed from the settings */
	private static List<String> reply(PrinterStandIn printer, String query) {
		Map<String, String> settings = printer.settings;
		List<String> items = new ArrayList<>();
		if (query.equals(CONFIGURATION)) {
			items.add("PIPM" + printer.model);
			Date now = new Date();
			items.add("PICD" + new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(now));
			items.add("PICT" + new SimpleDateFormat("HH:mm:ss", Locale.US).format(now));
			synchronized (settings) {
				for (Map.Entry<String, String> e : settings.entrySet()) {
					String name = e.getKey().startsWith("dpl.kc.") ? e.getKey().substring(7) : "";
					if (name.length() == 4 && !WRITE_ONLY.contains(name))
						items.add(name + e.getValue());
				}
			}
		} else if (query.equals(VERSION)) {
			String firmware = settings.get("dpl.firmwareVersion");
			String architecture = "'" + settings.get("dpl.architecture") + "'";
			items.add("VIVI" + printer.model + ", " + firmware);
			items.add("VIFV" + firmware);
			items.add("VIBD2024/03/15 10:20");
			items.add("VIFA" + architecture);
			items.add("VIB1'" + settings.get("dpl.boot1Version") + "'");
			items.add("VIP183-2400-01");
			items.add("VIA1" + architecture);
			items.add("VIB2'" + settings.get("dpl.boot2Version") + "'");
			items.add("VIP283-2401-01");
			items.add("VIA2" + architecture);
			items.add("VIAV" + settings.get("dpl.avrVersion"));
			items.add("VIXA" + settings.get("dpl.avrVersion"));
		} else if (query.equals(SMART_BATTERY)) {
			for (String[] item : BATTERY)
				items.add(item[0] + settings.get("dpl.battery." + item[0]));
		} else {
			for (String module : MODULES) {
				String files = settings.get("dpl.module." + module + ".files");
				long available = Long.parseLong(settings.get("dpl.module." + module + ".size"));
				for (String file : files.split(",")) {
					if (!file.isEmpty())
						available -= Long.parseLong(file.substring(file.lastIndexOf(':') + 1));
				}
				items.add("MAV" + module + available);
				items.add("MFL" + module + files);
			}
		}
		return items;
	}

	/** Applies the body of STX "Kc" ... CR */
	private static void commit(PrinterStandIn printer, String body) {
		if (body.matches("[A-Z]{2}\\[.*\\];")) {
			String group = body.substring(0, 2);
			// entries "n,value" separated by ':' outside single quotes
			for (String entry : body.substring(3, body.length() - 2).split(":(?=([^']*'[^']*')*[^']*$)")) {
				int comma = entry.indexOf(',');
				if (comma > 0)
					printer.settings.put("dpl.group." + group + "." + entry.substring(0, comma), entry.substring(comma + 1));
			}
			return;
		}
		for (String item : body.split(";")) {
			if (item.length() < 2)
				continue;
			int nameLength = item.length() >= 4 && printer.settings.containsKey("dpl.kc." + item.substring(0, 4))
					|| WRITE_ONLY.contains(item.length() >= 4 ? item.substring(0, 4) : "") ? 4 : 2;
			printer.settings.put("dpl.kc." + item.substring(0, nameLength), item.substring(nameLength));
		}
	}
}
