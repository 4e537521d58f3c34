package honeywell.printer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Locale;

/**
 * <p><b>
 * DocumentDPL class allows developers to create a DPL label from text, bar codes, images or PDF
 * files.</b></p>
 * <p>Each write call adds one format record to the label. A record is the rotation (1-4 for 0,
 * 90, 180, 270 degrees), the font or bar code ID, two width characters (0-9, A-Z), a three
 * character height, the row and the column (4 digits each, in the printer's unit of measure) and
 * the data, ended by CR. {@link #getDocumentData()} wraps the records as STX L (label
 * formatting), D&lt;w&gt;&lt;h&gt; (dot size), the records and E (end, print the label).</p>
 * <p>Images are downloaded ahead of the label with STX I and printed by a Y record that names
 * them.</p>
 * <p>See {@link ParametersDPL} for the parameters applied to bar codes and images</p>
 */
public class DocumentDPL extends Document {

    /**
     * Image file formats for {@link #writeImage(String, ImageType, int, int, ParametersDPL)}
     */
    public enum ImageType {
        /** Any image the device can decode; it is sent as dots in the 7-bit ASCII format (F) */
        Other('F'),
        /** 8-bit PCX file stored flipped; the file is sent as it is (p) */
        PCXFlipped_8Bit('p');

        private char m_Designator;

        ImageType(char designator) {
            m_Designator = designator;
        }
    }

    private static final String STX = "\u0002";
    private static final String CR = "\r";

    /** Image downloads, sent before the labels */
    private ByteArrayOutputStream m_Images;
    /** Labels already ended (one per PDF page but the last) */
    private ByteArrayOutputStream m_Labels;
    private int m_ImageCount = 0;
    private int m_DotWidthMultiplier = 1;
    private int m_DotHeightMultiplier = 1;


    /**
     * Creates an empty label with dot size 1 x 1.
     */
    public DocumentDPL() {
        super();
        m_Images = new ByteArrayOutputStream();
        m_Labels = new ByteArrayOutputStream();
    }

    /**
     * Set the dot height multiplier of the label (the h of the D command).
     *
     * @param multiplier Multiplier, valid range is 1 - 9. Default is 1
     * @throws IllegalArgumentException Thrown when multiplier is out of range
     */
    public void setDotHeightMultiplier(int multiplier) throws IllegalArgumentException {
        Parameters.checkRange(multiplier, 1, 9);
        m_DotHeightMultiplier = multiplier;
    }

    /**
     * Set the dot width multiplier of the label (the w of the D command).
     *
     * @param multiplier Multiplier, valid range is 1 - 9. Default is 1
     * @throws IllegalArgumentException Thrown when multiplier is out of range
     */
    public void setDotWidthMultiplier(int multiplier) throws IllegalArgumentException {
        Parameters.checkRange(multiplier, 1, 9);
        m_DotWidthMultiplier = multiplier;
    }

    /**
     * Writes text in the internal smooth font (font 9), e.g. 1911A1200200012Hello for size 12 at
     * row 20, column 12.
     *
     * @param text     Text to print
     * @param fontSize Point size, valid range is 4 - 99
     * @param row      Row of the text
     * @param column   Column of the text
     * @throws IllegalArgumentException Thrown when fontSize is out of range
     */
    public void writeTextInternalSmooth(String text, int fontSize, int row, int column)
            throws IllegalArgumentException {
        Parameters.checkRange(fontSize, 4, 99);
        addToDoc(m_Document, String.format(Locale.US, "1911A%02d%04d%04d", fontSize, row, column));
        addToDoc(m_Document, text);
        addToDoc(m_Document, CR);
    }

    /**
     * Writes a linear bar code. The bar widths and height come from the parameters.
     *
     * @param barcodeType DPL bar code ID, e.g. A (Code 39), E (Code 128); lower case IDs print
     *                    without human readable text
     * @param data        Data to encode
     * @param row         Row of the bar code
     * @param column      Column of the bar code
     * @param parameters  Bar widths, symbol height and data encoding
     */
    public void writeBarCode(String barcodeType, String data, int row, int column,
                             ParametersDPL parameters) {
        addField(0, barcodeType, parameters.getSymbolHeight(), row, column, data, parameters);
    }

    /**
     * Writes an Aztec symbol (W1f). The data is prefixed by the ECI flag and the three digit
     * error correction / size value.
     *
     * @param data                Data to encode
     * @param rotation            Rotation in degrees: 0, 90, 180 or 270
     * @param isECI               true when the data holds extended channel interpretations
     * @param errorCorrectionSize 0 for default, 1-99 error correction percent, 101-104 compact
     *                            symbol of 1-4 layers, 201-232 full symbol of 1-32 layers
     * @param row                 Row of the symbol
     * @param column              Column of the symbol
     * @param parameters          Module width and height (wide and narrow bar widths)
     */
    public void writeBarCodeAztec(String data, int rotation, boolean isECI, int errorCorrectionSize,
                                  int row, int column, ParametersDPL parameters) {
        addField(rotation, "W1f", 0, row, column,
                String.format(Locale.US, "%d%03d", isECI ? 1 : 0, errorCorrectionSize) + data,
                parameters);
    }

    /**
     * Writes a DataMatrix symbol (W1c). The data is prefixed by ECC level (3 digits), format ID,
     * rows and columns (3 digits each, 0 = automatic).
     *
     * @param data       Data to encode
     * @param eccLevel   ECC level: 0, 50, 80, 100, 140 or 200
     * @param formatId   Format ID 1 - 6 (e.g. 5 for 7-bit ASCII)
     * @param rows       Number of rows, 0 for automatic
     * @param columns    Number of columns, 0 for automatic
     * @param row        Row of the symbol
     * @param column     Column of the symbol
     * @param parameters Module width and height (wide and narrow bar widths)
     */
    public void writeBarCodeDataMatrix(String data, int eccLevel, int formatId, int rows,
                                       int columns, int row, int column,
                                       ParametersDPL parameters) {
        addField(0, "W1c", 0, row, column,
                String.format(Locale.US, "%03d%d%03d%03d", eccLevel, formatId, rows, columns) + data,
                parameters);
    }

    /**
     * Writes a GS1 DataBar symbol (W1k). The data is prefixed by the type, the pixel multiplier,
     * the X and Y undercut and the segments per row (2 digits); a 2D composite part follows after
     * a | when given.
     *
     * @param data           Linear data to encode
     * @param compositeData  2D composite data, or an empty string for none
     * @param type           R (omnidirectional), T (truncated), S (stacked), D (stacked
     *                       omnidirectional), L (limited) or E (expanded)
     * @param pixelMultiplier Module size in dots, 1 - 9
     * @param xUndercut      Pixels undercut in X
     * @param yUndercut      Pixels undercut in Y
     * @param segmentsPerRow Segments per row of expanded stacked symbols, 0 otherwise
     * @param row            Row of the symbol
     * @param column         Column of the symbol
     * @param parameters     Bar widths, symbol height and data encoding
     */
    public void writeBarCodeGS1DataBar(String data, String compositeData, String type,
                                       int pixelMultiplier, int xUndercut, int yUndercut,
                                       int segmentsPerRow, int row, int column,
                                       ParametersDPL parameters) {
        addField(0, "W1k", parameters.getSymbolHeight(), row, column,
                String.format(Locale.US, "%s%d%d%d%02d", type, pixelMultiplier, xUndercut,
                        yUndercut, segmentsPerRow) + data
                        + (compositeData.length() > 0 ? "|" + compositeData : ""),
                parameters);
    }

    /**
     * Writes a MicroPDF417 symbol (W1z). The data is prefixed by the columns, the rows (2 digits),
     * the byte compaction flag and the macro character flag.
     *
     * @param data               Data to encode
     * @param columns            Number of columns, 1 - 4
     * @param rows               Row count index of the chosen column count
     * @param isByteCompaction   true to force byte compaction
     * @param isMacroCharacter   true to use the macro characters
     * @param row                Row of the symbol
     * @param column             Column of the symbol
     * @param parameters         Module width and height (wide and narrow bar widths)
     */
    public void writeBarCodeMicroPDF417(String data, int columns, int rows,
                                        boolean isByteCompaction, boolean isMacroCharacter,
                                        int row, int column, ParametersDPL parameters) {
        addField(0, "W1z", 0, row, column,
                String.format(Locale.US, "%d%02d%d%d", columns, rows, isByteCompaction ? 1 : 0,
                        isMacroCharacter ? 1 : 0) + data,
                parameters);
    }

    /**
     * Writes a PDF417 symbol (z). The data is prefixed by T (truncated) or F (normal), the
     * security level, the rows and the columns (2 digits each, 0 = automatic).
     *
     * @param data          Data to encode
     * @param isTruncated   true for a truncated symbol
     * @param securityLevel Security level 0 - 8
     * @param rowHeight     Height of a symbol row, 0 for the printer default
     * @param rows          Number of rows, 0 for automatic
     * @param columns       Number of columns, 0 for automatic
     * @param row           Row of the symbol
     * @param column        Column of the symbol
     * @param parameters    Module width and height (wide and narrow bar widths)
     */
    public void writeBarCodePDF417(String data, boolean isTruncated, int securityLevel,
                                   int rowHeight, int rows, int columns, int row, int column,
                                   ParametersDPL parameters) {
        addField(0, "z", rowHeight, row, column,
                String.format(Locale.US, "%s%d%02d%02d", isTruncated ? "T" : "F", securityLevel,
                        rows, columns) + data,
                parameters);
    }

    /**
     * Writes a QR Code symbol: W1D (auto format) or W1d. The data is prefixed by the model, the
     * error correction level, the mask, the input mode and a comma; in manual input mode (M) the
     * character mode follows the comma.
     *
     * @param data            Data to encode
     * @param isAutoFormat    true for the auto format ID W1D, false for W1d
     * @param model           QR Code model, 1 or 2
     * @param errorCorrection L, M, Q or H
     * @param mask            Mask 0 - 8, or an empty string for automatic
     * @param inputMode       A (automatic) or M (manual)
     * @param characterMode   N, A, B or K, used in manual input mode
     * @param row             Row of the symbol
     * @param column          Column of the symbol
     * @param parameters      Module width and height (wide and narrow bar widths)
     */
    public void writeBarCodeQRCode(String data, boolean isAutoFormat, int model,
                                   String errorCorrection, String mask, String inputMode,
                                   String characterMode, int row, int column,
                                   ParametersDPL parameters) {
        addField(0, isAutoFormat ? "W1D" : "W1d", 0, row, column,
                model + errorCorrection + mask + inputMode + ","
                        + (inputMode.equals("M") ? characterMode : "") + data,
                parameters);
    }

    /**
     * Writes a TCIF Linked Code 39 symbol (W1t): the six digit ECI number in Code 39, linked to a
     * MicroPDF417 holding the data. The data is prefixed by the ECI number and a comma.
     *
     * @param data       Data of the MicroPDF417 part (serial number and more, up to 25 characters)
     * @param rotation   Rotation in degrees: 0, 90, 180 or 270
     * @param eciNumber  Six digit ECI number
     * @param row        Row of the symbol
     * @param column     Column of the symbol
     * @param parameters Bar widths, symbol height and data encoding
     */
    public void writeBarCodeTLC39(String data, int rotation, int eciNumber, int row, int column,
                                  ParametersDPL parameters) {
        addField(rotation, "W1t", parameters.getSymbolHeight(), row, column,
                String.format(Locale.US, "%06d,", eciNumber) + data, parameters);
    }

    /**
     * Add the given image to the label. Default darkness threshold is 128
     *
     * @param imageObject Image to be printed
     * @param row         Row of the image
     * @param column      Column of the image
     * @param parameters  Print parameters
     * @throws IllegalArgumentException Thrown when imageObject is null or wider than 2040 dots
     */
    public void writeImage(Bitmap imageObject, int row, int column, ParametersDPL parameters)
            throws IllegalArgumentException {
        writeImage(imageObject, 128, row, column, parameters);
    }

    /**
     * Add the given image to the label. The image is downloaded as STX IDAF&lt;name&gt; in the
     * 7-bit ASCII format: one record per dot row that has dots, made of 80, the byte count (2 hex
     * digits), the dot row (4 hex digits) and the dot bytes in hex; FFFF ends the image. A record
     * 1Y11000&lt;row&gt;&lt;column&gt;&lt;name&gt; prints it.
     *
     * @param imageObject     Image to be printed
     * @param darknessPercent Specifies threshold used to determine if pixel is black or white,
     *                        range is 0-255
     * @param row             Row of the image
     * @param column          Column of the image
     * @param parameters      Print parameters
     * @throws IllegalArgumentException Thrown when imageObject is null, wider than 2040 dots, or
     *                                  darknessPercent is not between 0 and 255
     */
    public void writeImage(Bitmap imageObject, int darknessPercent, int row, int column,
                           ParametersDPL parameters) throws IllegalArgumentException {
        addImage(getImageDots(imageObject, darknessPercent), row, column);
    }

    /**
     * Add an image file to the label. A PCX file is downloaded as it is; any other image is
     * decoded and sent as dots like {@link #writeImage(Bitmap, int, int, ParametersDPL)}.
     *
     * @param imagePath  Path of the image file
     * @param imageType  Format of the file
     * @param row        Row of the image
     * @param column     Column of the image
     * @param parameters Print parameters
     * @throws IOException              Thrown when the file cannot be read
     * @throws IllegalArgumentException Thrown when an image of type Other cannot be decoded
     */
    public void writeImage(String imagePath, ImageType imageType, int row, int column,
                           ParametersDPL parameters) throws IOException, IllegalArgumentException {
        if (imageType == ImageType.Other) {
            Bitmap image = BitmapFactory.decodeFile(imagePath);
            if (image == null) throw new IllegalArgumentException(
                    "Parameter 'imagePath' is not an image file.");
            writeImage(image, row, column, parameters);
            return;
        }

        File file = new File(imagePath);
        byte[] fileData = new byte[(int) file.length()];
        InputStream inputStream = new FileInputStream(file);
        try {
            int offset = 0;
            int count;
            while (offset < fileData.length
                    && (count = inputStream.read(fileData, offset, fileData.length - offset)) > 0)
                offset += count;
        } finally {
            inputStream.close();
        }

        String name = "IMG" + m_ImageCount++;
        addToDoc(m_Images, STX + "ID" + imageType.m_Designator + name + CR);
        addToDoc(m_Images, fileData);
        addImageField(name, row, column);
    }

    /**
     * Renders each page of a PDF file to the print head width and adds it as an image. Each page
     * is printed on its own label.
     *
     * @param pdfPath        Path of the PDF file
     * @param printHeadWidth Width of the rendered pages in dots
     * @param row            Row of each page image
     * @param column         Column of each page image
     * @throws Exception Thrown when the file cannot be rendered
     */
    public void writePDF(String pdfPath, int printHeadWidth, int row, int column)
            throws Exception {
        List<Bitmap> pages = renderPDF(pdfPath, printHeadWidth);

        for (int i = 0; i < pages.size(); i++) {
            if (i > 0) {
                // the pages before this one end their own labels
                addToDoc(m_Labels, getLabel());
                m_Document.reset();
            }
            addImage(getImageDots(pages.get(i), 128), row, column);
        }
    }

    /**
     * Downloads the dots as an image in the 7-bit ASCII format and places it on the label.
     */
    private void addImage(byte[][] dots, int row, int column) {
        if (dots.length > 0 && dots[0].length > 255) throw new IllegalArgumentException(
                "Parameter 'imageObject' is wider than 2040 dots.");

        String name = "IMG" + m_ImageCount++;
        addToDoc(m_Images, STX + "IDAF" + name + CR);

        for (int nY = 0; nY < dots.length; nY++) {
            StringBuilder record = new StringBuilder();
            boolean hasDots = false;

            for (byte dot : dots[nY]) {
                hasDots |= dot != 0;
                record.append(String.format(Locale.US, "%02X", dot & 0xFF));
            }
            // white rows are left out; the row number places the next one
            if (hasDots)
                addToDoc(m_Images, String.format(Locale.US, "80%02X%04X", dots[nY].length, nY)
                        + record + CR);
        }
        addToDoc(m_Images, "FFFF" + CR);
        addImageField(name, row, column);
    }

    private void addImageField(String name, int row, int column) {
        addToDoc(m_Document, String.format(Locale.US, "1Y11000%04d%04d", row, column) + name + CR);
    }

    /**
     * Adds one format record: rotation, ID, wide and narrow bar width, height, row, column and
     * data. Unicode data is sent as UTF-8 after selecting the UTF-8 symbol set (ySU8).
     */
    private void addField(int rotation, String id, int height, int row, int column, String data,
                          ParametersDPL parameters) {
        if ((rotation % 90 != 0) || (rotation < 0) || (rotation > 270))
            throw new IllegalArgumentException(String.format(Locale.US,
                    "Parameter 'rotation' must be 0, 90, 180 or 270, a value of %d was given.",
                    rotation));

        if (parameters.getIsUnicode())
            addToDoc(m_Document, "ySU8" + CR);

        addToDoc(m_Document, String.format(Locale.US, "%d%s%c%c%03d%04d%04d", 1 + rotation / 90, id,
                getWidthChar(parameters.getWideBarWidth()),
                getWidthChar(parameters.getNarrowBarWidth()), height, row, column));
        addToDoc(m_Document, data.getBytes(Charset.forName(
                parameters.getIsUnicode() ? "UTF-8" : "ISO-8859-1")));
        addToDoc(m_Document, CR);
    }

    /** Widths 0-9 are sent as digits, 10-35 as A-Z. */
    private static char getWidthChar(int width) {
        return (char) (width < 10 ? '0' + width : 'A' + width - 10);
    }

    /** The current label: label formatting start, dot size, the records and the end command. */
    private byte[] getLabel() {
        ByteArrayOutputStream label = new ByteArrayOutputStream();
        addToDoc(label, STX + "L" + CR);
        addToDoc(label, "D" + m_DotWidthMultiplier + m_DotHeightMultiplier + CR);
        addToDoc(label, m_Document.toByteArray());
        addToDoc(label, "E" + CR);
        return label.toByteArray();
    }

    @Override
    public byte[] getDocumentData() {
        // Image downloads first, as the labels refer to the images by name.
        ByteArrayOutputStream tmpBuffer = new ByteArrayOutputStream();
        addToDoc(tmpBuffer, m_Images.toByteArray());
        addToDoc(tmpBuffer, m_Labels.toByteArray());
        addToDoc(tmpBuffer, getLabel());
        return tmpBuffer.toByteArray();
    }
}
