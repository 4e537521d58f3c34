package honeywell.printer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class DocumentDPLTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static String text(byte[] data) {
        return new String(data, StandardCharsets.ISO_8859_1);
    }

    @Test
    public void textAndLinearBarCodeBecomeLabelRecords() {
        DocumentDPL document = new DocumentDPL();
        ParametersDPL parameters = new ParametersDPL();
        parameters.setWideBarWidth(12);
        parameters.setNarrowBarWidth(3);
        parameters.setSymbolHeight(40);
        document.setDotHeightMultiplier(3);
        document.setDotWidthMultiplier(2);

        document.writeTextInternalSmooth("Hello", 12, 25, 0);
        document.writeBarCode("e", "12345", 20, 7, parameters);

        assertEquals("\u0002L\rD23\r"
                + "1911A1200250000Hello\r"
                + "1eC30400020000712345\r"
                + "E\r", text(document.getDocumentData()));
    }

    @Test
    public void twoDimensionalSymbolsCarryTheirOptionsBeforeTheData() {
        // argument values as PrintBarcodeActivity passes them
        DocumentDPL document = new DocumentDPL();
        ParametersDPL parameters = new ParametersDPL();
        parameters.setWideBarWidth(4);
        parameters.setNarrowBarWidth(4);
        document.writeBarCodeAztec("AZ", 0, true, 104, 20, 0, parameters);
        document.writeBarCodeDataMatrix("DM", 200, 5, 0, 0, 20, 0, parameters);
        document.writeBarCodeGS1DataBar("0123", "", "E", 1, 0, 0, 2, 20, 0, parameters);
        document.writeBarCodeMicroPDF417("MP", 3, 4, false, false, 20, 0, parameters);
        document.writeBarCodePDF417("PD", false, 1, 0, 0, 0, 20, 0, parameters);
        document.writeBarCodeQRCode("QR", true, 2, "H", "", "A", "A", 20, 0, parameters);
        document.writeBarCodeTLC39("TL", 90, 123456, 20, 0, parameters);
        parameters.setIsUnicode(true);
        document.writeBarCode("E", "\u00e9", 20, 0, parameters);

        assertEquals("\u0002L\rD11\r"
                + "1W1f4400000200000" + "1104AZ\r"
                + "1W1c4400000200000" + "2005000000DM\r"
                + "1W1k4400000200000" + "E100020123\r"
                + "1W1z4400000200000" + "30400MP\r"
                + "1z4400000200000" + "F10000PD\r"
                + "1W1D4400000200000" + "2HA,QR\r"
                + "2W1t4400000200000" + "123456,TL\r"
                + "ySU8\r1E4400000200000\u00c3\u00a9\r"
                + "E\r", text(document.getDocumentData()));
    }

    @Test
    public void imageDotsAreDownloadedThenPlaced() throws Exception {
        // 10 x 3: row 0 black at x 0 and x 9, row 1 white, row 2 gray (0x80) at x 1
        Bitmap image = Bitmap.createBitmap(10, 3, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.WHITE);
        image.setPixel(0, 0, Color.BLACK);
        image.setPixel(9, 0, Color.BLACK);
        image.setPixel(1, 2, Color.rgb(0x80, 0x80, 0x80));

        DocumentDPL document = new DocumentDPL();
        document.writeImage(image, 20, 30, new ParametersDPL());      // threshold 128: gray is white
        document.writeImage(image, 200, 0, 0, new ParametersDPL());   // threshold 200: gray is black

        File pcx = folder.newFile("logo.pcx");
        try (FileOutputStream out = new FileOutputStream(pcx)) {
            out.write(new byte[]{10, 5, 1, 8});
        }
        document.writeImage(pcx.getPath(), DocumentDPL.ImageType.PCXFlipped_8Bit, 5, 6,
                new ParametersDPL());

        assertEquals("\u0002IDAFIMG0\r800200008040\rFFFF\r"
                + "\u0002IDAFIMG1\r800200008040\r800200024000\rFFFF\r"
                + "\u0002IDpIMG2\r\n\u0005\u0001\u0008"
                + "\u0002L\rD11\r"
                + "1Y1100000200030IMG0\r"
                + "1Y1100000000000IMG1\r"
                + "1Y1100000050006IMG2\r"
                + "E\r", text(document.getDocumentData()));
    }
}
