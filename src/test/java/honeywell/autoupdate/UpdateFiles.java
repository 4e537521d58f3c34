package honeywell.autoupdate;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/** Test helper: writes update files in the layouts DOBinaryFile and xAVRFile read. */
public class UpdateFiles {
	/**
	 * A DO binary file: signature, header length, image header (hex) and the image data.
	 * @param type firmware type ("App", "BOOT 1", ...)
	 * @param version firmware version field, e.g. "V:B1.06 0012"
	 * @param crc the image CRC field (the printer checks it against the data)
	 */
	public static byte[] doBinary(String signature, String type, String version, byte[] data, int crc) {
		StringBuilder header = new StringBuilder();
		for (int value : new int[] {data.length, data.length, data.length, crc, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0})
			header.append(uint32(value));
		header.append(hex(type, 8)).append(hex(version, 24)).append(hex("Jan 01 2026", 12)).append(hex("12:00:00", 12))
			.append(hex("", 4)).append(uint32(0)).append(hex("", 56)).append(uint32(0));
		String file = signature + uint32(8 + (header.length() + 8) / 2) + header + new String(data, StandardCharsets.ISO_8859_1);
		return file.getBytes(StandardCharsets.ISO_8859_1);
	}

	/** An xAVR file: one hex record holding the NUL-separated header (date "MMM dd yy") */
	public static byte[] xAvr(String model, String hwPlatformId, String date) {
		String header = "--FW HEADER--\0" + model + "\0" + hwPlatformId + "\0X\0" + date + "\0" + "10:20:30\0" + "1614939630\0--FW TRAILER--";
		return (":00000000" + hex(header, header.length()) + "FF\r\n").getBytes(StandardCharsets.ISO_8859_1);
	}

	public static int crc(byte[] data) {
		return AutoUpdatePackage.cRC16Block(0, data, data.length);
	}

	public static void write(File file, byte[] content) throws Exception {
		FileOutputStream out = new FileOutputStream(file);
		out.write(content);
		out.close();
	}

	/** 4 bytes, least significant first, as 8 hex chars */
	private static String uint32(int value) {
		return String.format("%02X%02X%02X%02X", value & 0xFF, value >> 8 & 0xFF, value >> 16 & 0xFF, value >>> 24);
	}

	/** text in a field of the given bytes (NUL padded), as hex chars */
	private static String hex(String text, int bytes) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bytes; i++)
			sb.append(String.format("%02X", i < text.length() ? (int) text.charAt(i) : 0));
		return sb.toString();
	}
}
