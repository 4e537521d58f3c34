/*
 * STAND-IN for a printer (test class path only): the download side of an EZ printer.
 */
package printer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * EZ downloads: firmware ({DZ!}, {DS?}, {RPL:..} erase, blocks from 0, end, reboot) and fonts,
 * graphics, formats (ESC EZ{descriptor} before the first block, blocks from 32); {ED}/{EF} erase
 * the download area. Blocks: '{' number, length (2 bytes, low first), data, CRC-16/XMODEM of
 * length and data (low first), '}'. The printer answers with 5-byte status frames
 * '{' code crc-low crc-high '}': A(CK), N(AK); the end of a download is answered W(RITING) and
 * D(ONE) together.
 * <p>
 * State in printer.settings (the keys EzProtocol reports): {@value #FIRMWARE_VERSION} (the firmware
 * version, "M.mm_XXXX", taken from the text after the first space in the image's first 81 bytes);
 * a file whose descriptor is "FL:", "GL:" or "FM:" followed by a font, graphic or format list record
 * ("name;one-char name;memory;date;description;version") is listed as "EZ.FL.name" etc.; {ED}
 * erases the fonts and graphics, {EF} the formats.
 */
public class EzDownloadProtocol implements Protocol {
	public static final String FIRMWARE_VERSION = "EZ.VR.F";

	private static final byte ESC = 0x1B;
	private static final Pattern LIST_RECORD = Pattern.compile("(FL|GL|FM):([^;]+);(.*)");
	private static final Pattern FIRMWARE_VERSION_TEXT = Pattern.compile("^([0-9]).([0-9]{2})_([0-9A-Z]{4}$)");

	private boolean downloadStatus;           // DS: a firmware download has completed
	private boolean active;                   // a download session is open
	private boolean firmware;                 // the open session is a firmware download
	private String descriptor;                // descriptor of the file being downloaded
	private int expectedBlock;
	private final ByteArrayOutputStream image = new ByteArrayOutputStream();

	@Override
	public synchronized int handle(PrinterStandIn printer, byte[] data, int length, OutputStream out) throws IOException {
		String s = new String(data, 0, length, StandardCharsets.ISO_8859_1);

		int n = command(s, "\u001B{DZ!}");
		if (n != 0) {
			if (n > 0) {
				downloadStatus = false;
				reply(out, "{DZ!}");
			}
			return n;
		}
		n = command(s, "\u001B{DS?}");
		if (n != 0) {
			if (n > 0)
				reply(out, "{DS!DS:" + (downloadStatus ? "Y" : "N") + "}");
			return n;
		}
		n = command(s, "\u001BEZ{RPL:\u00AAU}");
		if (n != 0) {
			if (n > 0) {
				begin(true, null, 0);
				status(out, 'A');
			}
			return n;
		}
		n = command(s, "\u001BEZ{ED}");
		if (n == 0)
			n = command(s, "\u001BEZ{EF}");
		if (n != 0) {
			if (n > 0) {
				erase(printer, s.charAt(5) == 'D' ? new String[] {"EZ.FL.", "EZ.GL."} : new String[] {"EZ.FM."});
				status(out, 'A');
			}
			return n;
		}
		if (s.startsWith("\u001BEZ{")) {
			// A descriptor is a brace group followed straight away by the first data block
			int close = s.indexOf('}');
			if (close < 0 || close + 2 >= s.length() || s.charAt(close + 1) != '{' || s.charAt(close + 2) >= 0x40)
				return 0;
			begin(false, s.substring(4, close), s.charAt(close + 2));
			return close + 1;
		}
		if (length > 0 && data[0] == ESC && "\u001BEZ{".startsWith(s))
			return NEED_MORE;

		n = command(s, "{A\u00E5X}");
		if (n != 0) {
			if (n > 0)
				active = false;
			return n;
		}
		if (!active)
			return 0;
		n = command(s, "{Ea\u0018}");
		if (n != 0) {
			if (n > 0)
				end(printer, out);
			return n;
		}
		if (s.charAt(0) == '{' && (length == 1 || s.charAt(1) < 0x40))
			return block(data, length, out);
		return 0;
	}

	/** @return the command's length when s starts with it, NEED_MORE when s is its beginning, else 0 */
	private static int command(String s, String command) {
		if (s.startsWith(command))
			return command.length();
		return command.startsWith(s) ? NEED_MORE : 0;
	}

	private void begin(boolean isFirmware, String fileDescriptor, int firstBlock) {
		active = true;
		firmware = isFirmware;
		descriptor = fileDescriptor;
		expectedBlock = firstBlock;
		image.reset();
	}

	private int block(byte[] data, int length, OutputStream out) throws IOException {
		if (length < 4)
			return NEED_MORE;
		int size = (data[2] & 0xFF) | (data[3] & 0xFF) << 8;
		int total = 4 + size + 3;
		if (length < total)
			return NEED_MORE;
		int crc = (data[4 + size] & 0xFF) | (data[5 + size] & 0xFF) << 8;
		if ((data[1] & 0xFF) != expectedBlock || data[total - 1] != '}' || crc != crc16(0, data, 2, size + 2)) {
			status(out, 'N');
		} else {
			image.write(data, 4, size);
			expectedBlock = (expectedBlock + 1) % 64;
			status(out, 'A');
		}
		return total;
	}

	private void end(PrinterStandIn printer, OutputStream out) throws IOException {
		active = false;
		if (!firmware) {
			// "FL:", "GL:" or "FM:" and the record the font, graphic or format list then reports
			Matcher m = LIST_RECORD.matcher(descriptor);
			if (m.matches())
				printer.settings.put("EZ." + m.group(1) + "." + m.group(2), m.group(3));
			status(out, 'W', 'D');
			return;
		}
		// The version is the text after the first space in the image's first 81 bytes
		byte[] bytes = image.toByteArray();
		String text = new String(bytes, 0, Math.min(81, bytes.length), StandardCharsets.ISO_8859_1)
				.replace("\u00FF", "").trim().replace("\0", "_");
		text = text.substring(text.indexOf(' ') + 1);
		Matcher m = FIRMWARE_VERSION_TEXT.matcher(text);
		if (!m.matches()) {
			status(out, 'N');
			return;
		}
		printer.settings.put(FIRMWARE_VERSION, text);
		downloadStatus = true;
		status(out, 'W', 'D');
		out.flush();
		throw new PrinterStandIn.Reboot();
	}

	private static void erase(PrinterStandIn printer, String[] prefixes) {
		synchronized (printer.settings) {
			for (String prefix : prefixes)
				printer.settings.keySet().removeIf(key -> key.startsWith(prefix));
		}
	}

	private static void reply(OutputStream out, String text) throws IOException {
		out.write(text.getBytes(StandardCharsets.ISO_8859_1));
		out.flush();
	}

	/** Writes the status frames '{' code crc-low crc-high '}' in one piece */
	private static void status(OutputStream out, char... codes) throws IOException {
		byte[] frames = new byte[5 * codes.length];
		for (int i = 0; i < codes.length; i++) {
			int crc = crc16(0, new byte[] {(byte) codes[i]}, 0, 1);
			System.arraycopy(new byte[] {'{', (byte) codes[i], (byte) crc, (byte) (crc >> 8), '}'}, 0, frames, 5 * i, 5);
		}
		out.write(frames);
		out.flush();
	}

	/** CRC-16/XMODEM (polynomial 0x1021, no reflection) */
	static int crc16(int crc, byte[] data, int offset, int count) {
		for (int i = offset; i < offset + count; i++) {
			crc ^= (data[i] & 0xFF) << 8;
			for (int bit = 0; bit < 8; bit++)
				crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
			crc &= 0xFFFF;
		}
		return crc;
	}
}
