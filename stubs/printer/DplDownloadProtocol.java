/*
 * STAND-IN for a printer (test class path only): the download side of a DPL printer.
 */
package printer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * DPL downloads:
 * <ul>
 * <li>a DO binary image (firmware, boot 1, boot 2, boot M), sent raw: signature, header length
 * (8 hex chars), image header (hex), then the image data (as long as the header's first field).
 * The image is taken when the header's image CRC field equals the CRC-16/XMODEM of the data; the
 * printer then restarts (the session ends). An image with another CRC is dropped.</li>
 * <li>an xAVR file: STX ~CF:type::name:length:CRC hex;CR then the file; answered "#" CR LF, or
 * "***Error:..." when the CRC or type is wrong.</li>
 * <li>a font: SOH D CR LF, then STX i parameters CR, the size as 8 hex chars and the font data.</li>
 * <li>a stored format in the printer's own format: STX ~SF:name:Z:arch:length:CRC hex;CR then the
 * 42-byte header and the format (kept when the CRC of both matches).</li>
 * </ul>
 * Versions written to printer.settings: {@value #FIRMWARE_VERSION} ("10.11_0024 0005"),
 * {@value #BOOT1_VERSION}, {@value #BOOT2_VERSION} (boot M too: "B1.05 0012"), {@value #AVR_VERSION}
 * ("hw platform id" space "yy.M.dd"); fonts: {@value #FONTS} (the font parameters, one a line),
 * stored formats: {@value #FORMATS} (names, one a line). Graphics and DPL stored formats are
 * plain DPL data for the other protocols.
 */
public class DplDownloadProtocol implements Protocol {
	public static final String FIRMWARE_VERSION = "dpl.firmwareVersion";
	public static final String BOOT1_VERSION = "dpl.boot1Version";
	public static final String BOOT2_VERSION = "dpl.boot2Version";
	public static final String AVR_VERSION = "dpl.avrVersion";
	public static final String FONTS = "dpl.fonts";
	public static final String FORMATS = "dpl.formats";

	private static final String[] SIGNATURES = {
		"\u001B%-@DOFI", "\u001B%2@DOFI", "\u001B%3@DOFI", "\u001B%-@HWFI"
	};

	@Override
	public int handle(PrinterStandIn printer, byte[] data, int length, OutputStream out) throws IOException {
		String s = new String(data, 0, length, StandardCharsets.ISO_8859_1);
		for (String signature : SIGNATURES) {
			if (s.startsWith(signature))
				return binaryImage(printer, s);
			if (signature.startsWith(s))
				return NEED_MORE;
		}
		if (s.startsWith("\u0002~CF:"))
			return copyFile(printer, s, data, out);
		if (s.startsWith("\u0002~SF:"))
			return storedFormat(printer, s, data);
		if (s.startsWith("\u0001D\r\n"))
			return 4;
		if (s.startsWith("\u0002i"))
			return font(printer, s);
		if ("\u0002~CF:".startsWith(s) || "\u0002~SF:".startsWith(s) || "\u0001D\r\n".startsWith(s))
			return NEED_MORE;
		return 0;
	}

	/** Consumes a whole DO binary image and takes it as the new firmware or boot code */
	private int binaryImage(PrinterStandIn printer, String s) {
		if (s.length() < 16)
			return NEED_MORE;
		int headerLength = hexUInt32(s, 8);
		int imageHeader = 16;
		int dataStart = imageHeader + (headerLength - 8) * 2 - 8;
		if (s.length() < dataStart)
			return NEED_MORE;
		int dataLength = hexUInt32(s, imageHeader);
		int end = dataStart + dataLength;
		if (s.length() < end)
			return NEED_MORE;

		byte[] image = s.substring(dataStart, end).getBytes(StandardCharsets.ISO_8859_1);
		if (hexUInt32(s, imageHeader + 24) != EzDownloadProtocol.crc16(0, image, 0, image.length))
			return end;

		String type = hexText(s, imageHeader + 112, 16);
		String version = hexText(s, imageHeader + 128, 48);
		version = version.substring(version.indexOf(':') + 1);
		if (type.contains("App"))
			printer.settings.put(FIRMWARE_VERSION, version);
		else if (type.contains("BOOT 1"))
			printer.settings.put(BOOT1_VERSION, version);
		else if (type.contains("BOOT 2") || type.contains("BOOT-M"))
			printer.settings.put(BOOT2_VERSION, version);
		else
			return end;
		throw new PrinterStandIn.Reboot();
	}

	/** STX ~CF:type::name:length:crc;CR + the file */
	private int copyFile(PrinterStandIn printer, String s, byte[] data, OutputStream out) throws IOException {
		int cr = s.indexOf('\r');
		if (cr < 0)
			return NEED_MORE;
		String[] fields = s.substring(5, cr - 1).split(":");
		int size = Integer.parseInt(fields[3]);
		int end = cr + 1 + size;
		if (s.length() < end)
			return NEED_MORE;

		String reply;
		if (!fields[0].equals("0")) {
			reply = "***Error: unknown file type " + fields[0];
		} else if (EzDownloadProtocol.crc16(0, data, cr + 1, size) != Integer.parseInt(fields[4], 16)) {
			reply = "***Error: CRC mismatch in " + fields[2];
		} else {
			String version = avrVersion(s.substring(cr + 1, end));
			if (version == null) {
				reply = "***Error: invalid xAVR file " + fields[2];
			} else {
				printer.settings.put(AVR_VERSION, version);
				reply = "#";
			}
		}
		out.write((reply + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
		out.flush();
		return end;
	}

	/** STX ~SF:name:Z:arch:length:CRC;CR + 42-byte header and format; kept when the CRC matches */
	private int storedFormat(PrinterStandIn printer, String s, byte[] data) {
		int cr = s.indexOf('\r');
		if (cr < 0)
			return NEED_MORE;
		String[] fields = s.substring(5, cr - 1).split(":");
		int end = cr + 1 + Integer.parseInt(fields[3]);
		if (s.length() < end)
			return NEED_MORE;
		if (EzDownloadProtocol.crc16(0, data, cr + 1, end - cr - 1) == Integer.parseInt(fields[4], 16)) {
			String formats = printer.settings.get(FORMATS);
			printer.settings.put(FORMATS, (formats == null ? "" : formats) + fields[0] + "\n");
		}
		return end;
	}

	/** @return "hw platform id" space "yy.M.dd" of an xAVR file (its header as the SDK reads it), null if it has none */
	private static String avrVersion(String content) {
		content = content.replaceAll("\\:[0-9A-F]{8}", "").replaceAll("[0-9A-F]{2}\r\n", "");
		int header = content.indexOf(hex("--FW HEADER--"));
		int trailer = content.indexOf(hex("--FW TRAILER--"));
		if (header < 0 || trailer < header)
			return null;
		String hex = content.substring(header, trailer);
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++)
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		String[] tokens = new String(bytes, StandardCharsets.ISO_8859_1).split("\0");
		try {
			String date = new SimpleDateFormat("yy.M.dd", Locale.getDefault())
					.format(new SimpleDateFormat("MMM dd yy", Locale.getDefault()).parse(tokens[4]));
			return tokens[2] + " " + date;
		} catch (Exception e) {
			return null;
		}
	}

	/** STX i parameters CR, size as 8 hex chars, then size bytes of font data */
	private int font(PrinterStandIn printer, String s) {
		int cr = s.indexOf('\r');
		if (cr < 0 || s.length() < cr + 9)
			return NEED_MORE;
		int end = cr + 9 + Integer.parseInt(s.substring(cr + 1, cr + 9), 16);
		if (s.length() < end)
			return NEED_MORE;
		String fonts = printer.settings.get(FONTS);
		printer.settings.put(FONTS, (fonts == null ? "" : fonts) + s.substring(2, cr) + "\n");
		return end;
	}

	private static String hex(String text) {
		StringBuilder sb = new StringBuilder();
		for (char c : text.toCharArray())
			sb.append(Integer.toHexString(c).toUpperCase());
		return sb.toString();
	}

	/** 4 bytes written as 8 hex chars, least significant first */
	private static int hexUInt32(String s, int at) {
		int value = 0;
		for (int i = 3; i >= 0; i--)
			value = (value << 8) | Integer.parseInt(s.substring(at + 2 * i, at + 2 * i + 2), 16);
		return value;
	}

	/** Text written as hex chars, NULs at the end dropped */
	private static String hexText(String s, int at, int chars) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < chars; i += 2)
			sb.append((char) Integer.parseInt(s.substring(at + i, at + i + 2), 16));
		return sb.toString().replaceAll("\u0000+$", "");
	}
}
