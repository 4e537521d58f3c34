package com.honeywell.netira_md_hon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import com.honeywell.netira_md_hon.Views.BrushView;
import com.honeywell.netira_md_hon.printer.Printer;
import com.honeywell.netira_md_hon.printer.Printer.PrinterLanguage;
import com.honeywell.netira_md_hon.printer.Printer.PrinterModel;
import com.honeywell.netira_md_hon.printer.Printer.PrinterType;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import printer.DplProtocol;
import printer.ExpclProtocol;
import printer.EzProtocol;
import printer.PrinterStandIn;

/** Print screens (jobs L-Q), each opened from PrintActivity's grid, against the printer stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrintScreensTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private PrinterStandIn dpl;
	private PrinterStandIn ez;

	@Before
	public void setUp() throws Exception {
		dpl = PrinterStandIn.start(0, "DPL", "RL4e", tmp.newFolder("dpl"));
		dpl.addProtocol(new DplProtocol());
		ez = PrinterStandIn.start(0, "EZ", "RL4e", tmp.newFolder("ez"));
		ez.addProtocol(new EzProtocol());
		ez.addProtocol(new ExpclProtocol());
		// the settings NETiraMDMainActivity keeps for every screen (saved on pause when saveOnExit)
		Map<String, Object> preferences = new HashMap<>();
		preferences.put("saveOnExit", true);
		preferences.put("settingsLocation", tmp.newFolder("settings").getPath());
		preferences.put("settingsPassword", "");
		setAppSettings(new AppSettings(preferences, null));
	}

	@After
	public void tearDown() throws Exception {
		dpl.stop();
		ez.stop();
		setAppSettings(null);
	}

	private static void setAppSettings(AppSettings settings) throws Exception {
		Field appSettings = NETiraMDMainActivity.class.getDeclaredField("appSettings");
		appSettings.setAccessible(true);
		appSettings.set(null, settings);
	}

	private static Printer tcpPrinter(PrinterStandIn standIn) {
		Printer printer = new Printer(standIn.language + " printer", "", "127.0.0.1", PrinterType.TCP_IP);
		printer.port = standIn.getPort();
		printer.printerLanguage = PrinterLanguage.valueOf(standIn.language);
		printer.printerModel = PrinterModel.valueOf(standIn.model);
		return printer;
	}

	/** Taps the grid label in PrintActivity and starts the screen it opens, with the printer it passes on. */
	private static <T extends Activity> T open(Printer printer, String label, Class<T> screen) {
		PrintActivity print = Robolectric.buildActivity(PrintActivity.class,
				new Intent().putExtra("item_id", printer)).setup().get();
		GridView grid = print.findViewById(R.id.print_gridView);
		int position = Arrays.asList(print.actionList).indexOf(label);
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
		Intent next = shadowOf(print).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	/** Taps the print button and waits for the job; returns what the printer stored, or null when nothing was sent. */
	private static byte[] print(Activity screen, PrinterStandIn printer) throws Exception {
		int before = printer.jobs().size();
		int toasts = ShadowToast.shownToastCount();
		screen.findViewById(R.id.fab).performClick();
		Field thread = screen.getClass().getDeclaredField("mPrintThread");
		thread.setAccessible(true);
		((Thread) thread.get(screen)).join(20000);
		shadowOf(Looper.getMainLooper()).idle();
		if (ShadowToast.shownToastCount() == toasts || !ShadowToast.getTextOfLatestToast().contains("Suc")) {
			assertEquals(before, printer.jobs().size());
			return null;
		}
		List<File> jobs = printer.jobs();
		for (int i = 0; i < 250 && jobs.size() == before; i++) {
			Thread.sleep(20);
			jobs = printer.jobs();
		}
		assertEquals(before + 1, jobs.size());
		return Files.readAllBytes(jobs.get(before).toPath());
	}

	/** The message of the error box on screen (closing it), or null. */
	private static String error() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog == null || !dialog.isShowing()) {
			return null;
		}
		dialog.dismiss();
		return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	private static String text(byte[] job) {
		return new String(job, StandardCharsets.ISO_8859_1);
	}

	private static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	@Test
	public void notepadPrintsTextAndSendsCommands() throws Exception {
		PrintTextActivity dplText = open(tcpPrinter(dpl), "Notepad", PrintTextActivity.class);
		assertEquals("Current Printer: DPL printer", ((TextView) dplText.findViewById(R.id.printer_textview)).getText().toString());
		type(dplText, R.id.printText_editText, "");
		assertNull(print(dplText, dpl));
		assertEquals("Please specify text to print or command to send to printer.", error());

		type(dplText, R.id.printText_editText, "First line\nSecond line");
		String job = text(print(dplText, dpl));
		assertTrue(job, job.indexOf("First line") > 0 && job.indexOf("Second line") > job.indexOf("First line"));

		// command mode: escapes become bytes, line ends become CR LF
		dplText.findViewById(R.id.command_radioButton).performClick();
		type(dplText, R.id.printText_editText, "\\x02L\\u0041\\x0042\nE");
		assertEquals("\u0002LAB\r\nE", text(print(dplText, dpl)));

		PrintTextActivity ezText = open(tcpPrinter(ez), "Notepad", PrintTextActivity.class);
		type(ezText, R.id.printText_editText, "EZ text");
		assertTrue(text(print(ezText, ez)).contains("EZ text"));
	}

	@Test
	public void barcodeScreenValidatesAndPrintsEveryType() throws Exception {
		// valid data per PrintBarcodeActivity.BarcodeType, in spinner order
		String[] valid = {"AZTEC1", "A123B", "Code 128", "CODE 39", "CODE93", "DM123", "1234567", "123456789012",
				"1234567890123456789", "0123456789012", "0123456789012", "0123456789012", "0123456789012",
				"0123456789012", "0123456789012", "1234", "MICRO1", "PDF417", "5678", "QR123", "TCIF39",
				"01234567890", "0123456"};
		PrintBarcodeActivity dplBarcode = open(tcpPrinter(dpl), "Barcode", PrintBarcodeActivity.class);
		PrintBarcodeActivity ezBarcode = open(tcpPrinter(ez), "Barcode", PrintBarcodeActivity.class);
		Spinner spinner = dplBarcode.findViewById(R.id.barcode_spinner);
		assertEquals(valid.length, spinner.getCount());
		for (int type = 0; type < valid.length; type++) {
			for (PrintBarcodeActivity screen : new PrintBarcodeActivity[]{dplBarcode, ezBarcode}) {
				((Spinner) screen.findViewById(R.id.barcode_spinner)).setSelection(type);
				shadowOf(Looper.getMainLooper()).idle();
				type(screen, R.id.printText_editText, valid[type]);
				String name = PrintBarcodeActivity.BarcodeType.values()[type].name();
				if (screen == ezBarcode && (name.equals("DATA_MATRIX") || name.equals("MICRO_PDF417") || name.startsWith("TCIF"))) {
					assertNull(name, print(screen, ez));
					assertEquals("Barcode specified is not supported by this printer!", error());
				} else {
					byte[] job = print(screen, screen == dplBarcode ? dpl : ez);
					assertNotNull(name + ": " + error(), job);
					assertTrue(name, text(job).contains(valid[type]));
				}
			}
		}

		// without human-readable text a linear bar code's DPL ID is lower case
		((CheckBox) dplBarcode.findViewById(R.id.human_readable_checkBox)).setChecked(false);
		spinner.setSelection(PrintBarcodeActivity.BarcodeType.CODE_128.ordinal());
		shadowOf(Looper.getMainLooper()).idle();
		type(dplBarcode, R.id.printText_editText, "Code 128");
		assertTrue(text(print(dplBarcode, dpl)).contains("\r1e0000000200000Code 128\r"));

		// what the types with rules refuse: nothing is sent
		Object[][] invalid = {{"CODABAR", "12,34", "0-9, A-D, -, ., $, :, /, + (comma is not valid)"},
				{"CODE_128", "caf\u00e9", "Entire 128 ASCII character set"},
				{"CODE_39", "AB_C", "0-9, A-Z, - . * $ / + % and the space character"},
				{"EAN_8", "123456", "0-9 (8 digits)"}, {"EAN_13", "12345678901", "0-9 (13 digits)"},
				{"EAN_128", "123456789012345678", "0-9 (19 digits)"}, {"INTERLEAVED_2OF5", "12A4", "0-9"},
				{"TCIF_LINKED_CODE_39", "ABCDEFGHIJKLMNOPQRSTUVWXYZ", "ASCII characters (25 characters max)"},
				{"UPC_A", "1234567890", "0-9 (12 digits)"}, {"UPC_E", "12345", "0-9 (7 digits)"}};
		for (Object[] entry : invalid) {
			spinner.setSelection(PrintBarcodeActivity.BarcodeType.valueOf((String) entry[0]).ordinal());
			shadowOf(Looper.getMainLooper()).idle();
			type(dplBarcode, R.id.printText_editText, (String) entry[1]);
			assertNull(print(dplBarcode, dpl));
			assertEquals("Invalid barcode data entered. Valid inputs are: " + entry[2], error());
		}
		type(dplBarcode, R.id.printText_editText, "");
		assertNull(print(dplBarcode, dpl));
		assertEquals("Data to encode cannot be empty.", error());
	}

	/** DPL image records with dots: "80", byte count, dot row, dots (white rows are left out). */
	private static int dotRows(byte[] job) {
		int rows = 0;
		for (String record : text(job).split("\r")) {
			if (record.matches("80[0-9A-F]{6}[0-9A-F]*")) rows++;
		}
		return rows;
	}

	@Test
	@Config(qualifiers = "land")
	public void signaturePadPrintsTheDrawing() throws Exception {
		// a 2-inch printer and a wide pad keep the image jobs small
		Printer dplPrinter = tcpPrinter(dpl);
		dplPrinter.printerModel = PrinterModel.MF2Te;
		PaintActivity paint = open(dplPrinter, "Signature Pad", PaintActivity.class);
		BrushView brush = paint.findViewById(R.id.canvas_brushView);
		float[][] stroke = {{20, 20}, {60, 40}, {100, 80}, {140, 90}};
		for (int i = 0; i < stroke.length; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == stroke.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			brush.dispatchTouchEvent(MotionEvent.obtain(0, i, action, stroke[i][0], stroke[i][1], 0));
		}
		byte[] drawn = print(paint, dpl);
		assertTrue(dotRows(drawn) > 0);

		paint.findViewById(R.id.undo_button).performClick();
		assertEquals(0, dotRows(print(paint, dpl)));
		paint.findViewById(R.id.redo_button).performClick();
		assertEquals(text(drawn), text(print(paint, dpl)));
		paint.findViewById(R.id.clear_button).performClick();
		assertEquals(0, dotRows(print(paint, dpl)));

		// EZ: the line-print document of the blank pad, one dot line per pixel row at the print head width
		Printer ezPrinter = tcpPrinter(ez);
		ezPrinter.printerModel = PrinterModel.MF2Te;
		PaintActivity ezPaint = open(ezPrinter, "Signature Pad", PaintActivity.class);
		assertEquals("\u001bw!\u001bV" + (char) (384 / 8), text(print(ezPaint, ez)).substring(0, 6));
	}

	/** A 200 x 100 white image with a black band over rows 16-47, written as PNG or JPEG. */
	private static void imageBytes(OutputStream out, Bitmap.CompressFormat format) {
		Bitmap image = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		image.eraseColor(Color.WHITE);
		for (int y = 16; y < 48; y++) {
			for (int x = 0; x < 200; x++) image.setPixel(x, y, Color.BLACK);
		}
		image.compress(format, 100, out);
	}

	@Test
	public void photoScreenPrintsATakenOrPickedPhoto() throws Exception {
		PrintImageActivity dplPhoto = open(tcpPrinter(dpl), "Photo", PrintImageActivity.class);
		assertNull(print(dplPhoto, dpl));
		assertEquals("Please specify an image to print.", error());

		// camera: the camera app writes the photo to the file the screen names
		ResolveInfo camera = new ResolveInfo();
		camera.activityInfo = new ActivityInfo();
		camera.activityInfo.packageName = "com.example.camera";
		camera.activityInfo.name = "Camera";
		shadowOf(dplPhoto.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
		Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
		dplPhoto.findViewById(R.id.take_photo_button).performClick();
		Intent capture = shadowOf(dplPhoto).getNextStartedActivity();
		try (OutputStream out = new FileOutputStream(((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
			imageBytes(out, Bitmap.CompressFormat.JPEG);
		}
		shadowOf(dplPhoto).receiveResult(capture, Activity.RESULT_OK, null);
		assertEquals(32, dotRows(print(dplPhoto, dpl)));

		// gallery: a photo in Robolectric's media store, whose file gives the EXIF orientation;
		// the shadow loads it as a blank 100 x 100 image
		PrintImageActivity ezPhoto = open(tcpPrinter(ez), "Photo", PrintImageActivity.class);
		ContentValues photo = new ContentValues();
		photo.put(MediaStore.Images.Media.DISPLAY_NAME, "picked.png");
		photo.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
		Uri item = ezPhoto.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
		try (Cursor row = ezPhoto.getContentResolver().query(item, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
			row.moveToFirst();
			File file = new File(row.getString(0));
			file.getParentFile().mkdirs();
			try (OutputStream out = new FileOutputStream(file)) {
				imageBytes(out, Bitmap.CompressFormat.PNG);
			}
		}
		ezPhoto.findViewById(R.id.choose_photo_button).performClick();
		Intent pick = shadowOf(ezPhoto).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadowOf(ezPhoto).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(item));
		// line print: 100 dot rows of 13 bytes
		String job = text(print(ezPhoto, ez));
		assertEquals(3 + 100 * 16, job.length());
		assertEquals("\u001bV\r", job.substring(3, 6));
	}

	/** Picks the file in FileBrowseActivity, as the screen asks it to. */
	private static void choose(PrintFileActivity screen, File file) {
		screen.findViewById(R.id.filePath_editText).performClick();
		Intent browse = shadowOf(screen).getNextStartedActivity();
		assertEquals(FileBrowseActivity.class.getName(), browse.getComponent().getClassName());
		shadowOf(screen).receiveResult(browse, Activity.RESULT_OK,
				new Intent().putExtra("com.honeywell.netira_md.Folder_Path_Key", file.getPath()));
	}

	@Test
	public void fileScreenSendsTextFilesAsTheyAreAndPrintsImages() throws Exception {
		PrintFileActivity dplFile = open(tcpPrinter(dpl), "File", PrintFileActivity.class);
		assertNull(print(dplFile, dpl));
		assertEquals("Please specify a file to print.", error());

		File label = tmp.newFile("label.txt");
		Files.write(label.toPath(), "\u0002L\r\n1911A1000100010Hello\r\nE\r\n".getBytes(StandardCharsets.ISO_8859_1));
		choose(dplFile, label);
		assertEquals(text(Files.readAllBytes(label.toPath())),
				((EditText) dplFile.findViewById(R.id.file_preview_editText)).getText().toString());
		assertEquals(text(Files.readAllBytes(label.toPath())), text(print(dplFile, dpl)));

		File image = tmp.newFile("band.PNG");
		try (OutputStream out = new FileOutputStream(image)) {
			imageBytes(out, Bitmap.CompressFormat.PNG);
		}
		choose(dplFile, image);
		assertEquals(32, dotRows(print(dplFile, dpl)));

		PrintFileActivity ezFile = open(tcpPrinter(ez), "File", PrintFileActivity.class);
		choose(ezFile, image);
		// line print: 100 dot rows of 25 bytes, rows 16-47 black
		String job = text(print(ezFile, ez));
		assertEquals(3 + 100 * 28, job.length());
		assertEquals("\u001bV\u0019" + "\u00ff".repeat(25), job.substring(3 + 16 * 28, 3 + 17 * 28));
	}

	@Test
	public void bluetoothPrinterGetsTheJobOverRfcomm() throws Exception {
		String mac = "00:17:E9:12:34:56";
		// the printer end of Robolectric's RFCOMM socket: one session until the app closes the socket
		BluetoothSocket socket = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac)
				.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
		ShadowBluetoothSocket rfcomm = shadowOf(socket);
		InputStream received = new InputStream() {
			private boolean opened;

			@Override
			public int read() throws IOException {
				byte[] one = new byte[1];
				return read(one, 0, 1) < 0 ? -1 : one[0] & 0xFF;
			}

			@Override
			public int read(byte[] b, int off, int len) throws IOException {
				while (true) {
					int available = rfcomm.getOutputStreamSink().available();
					opened |= available > 0 || socket.isConnected();
					if (available > 0) return rfcomm.getOutputStreamSink().read(b, off, Math.min(available, len));
					if (opened && !socket.isConnected()) return -1;
					try {
						Thread.sleep(5);
					} catch (InterruptedException e) {
						return -1;
					}
				}
			}
		};
		Thread bridge = new Thread(() -> {
			try {
				dpl.serve(received, rfcomm.getInputStreamFeeder());
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		});
		bridge.start();

		Printer printer = new Printer("DPL printer", mac, "", PrinterType.Bluetooth);
		printer.printerLanguage = PrinterLanguage.DPL;
		printer.printerModel = PrinterModel.RL4e;
		PrintTextActivity notepad = open(printer, "Notepad", PrintTextActivity.class);
		type(notepad, R.id.printText_editText, "Over Bluetooth");
		assertTrue(text(print(notepad, dpl)).contains("Over Bluetooth"));
		bridge.join(5000);
	}

	/**
	 * Stand-in for the platform's PDF renderer, which Robolectric lacks: the pages and their sizes
	 * come from the file's /MediaBox entries, and every page renders blank.
	 */
	@Implements(PdfRenderer.class)
	public static class PdfRendererStandIn {
		@RealObject
		private PdfRenderer renderer;
		private final List<int[]> pages = new ArrayList<>();

		@Implementation
		protected void __constructor__(ParcelFileDescriptor input) throws IOException {
			byte[] pdf = new byte[(int) input.getStatSize()];
			new DataInputStream(new FileInputStream(input.getFileDescriptor())).readFully(pdf);
			Matcher box = Pattern.compile("/MediaBox\\s*\\[\\s*0 0 (\\d+) (\\d+)\\s*\\]").matcher(text(pdf));
			while (box.find()) pages.add(new int[]{Integer.parseInt(box.group(1)), Integer.parseInt(box.group(2))});
		}

		@Implementation
		protected int getPageCount() {
			return pages.size();
		}

		@Implementation
		protected PdfRenderer.Page openPage(int index) {
			return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
					ReflectionHelpers.ClassParameter.from(PdfRenderer.class, renderer),
					ReflectionHelpers.ClassParameter.from(int.class, index));
		}

		@Implementation
		protected void close() {
		}

		@Implements(PdfRenderer.Page.class)
		public static class PageStandIn {
			private int[] size;

			@Implementation
			protected void __constructor__(PdfRenderer renderer, int index) {
				size = ((PdfRendererStandIn) Shadow.extract(renderer)).pages.get(index);
			}

			@Implementation
			protected int getWidth() {
				return size[0];
			}

			@Implementation
			protected int getHeight() {
				return size[1];
			}

			@Implementation
			protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
			}

			@Implementation
			protected void close() {
			}
		}
	}

	@Test
	@Config(shadows = {PdfRendererStandIn.class, PdfRendererStandIn.PageStandIn.class})
	public void fileScreenPrintsEachPdfPage() throws Exception {
		File pdf = tmp.newFile("two pages.pdf");
		Files.write(pdf.toPath(), ("%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n"
				+ "2 0 obj<</Type/Pages/Kids[3 0 R 4 0 R]/Count 2>>endobj\n"
				+ "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 416 4]>>endobj\n"
				+ "4 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 416 4]>>endobj\n"
				+ "trailer<</Root 1 0 R>>\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1));
		PrintFileActivity dplFile = open(tcpPrinter(dpl), "File", PrintFileActivity.class);
		choose(dplFile, pdf);
		assertEquals(View.VISIBLE, dplFile.findViewById(R.id.right_arrow_fab).getVisibility());
		// one label per page, each with its page image
		String job = text(print(dplFile, dpl));
		assertEquals(2, job.split("\u0002IDAF", -1).length - 1);
		assertEquals(2, job.split("\u0002L", -1).length - 1);

		PrintFileActivity ezFile = open(tcpPrinter(ez), "File", PrintFileActivity.class);
		choose(ezFile, pdf);
		// line print: the pages rendered at the print head width, 832 / 416 * 4 = 8 dot rows of 104 bytes each
		assertEquals(3 + 2 * 8 * 107, print(ezFile, ez).length);
	}
}
