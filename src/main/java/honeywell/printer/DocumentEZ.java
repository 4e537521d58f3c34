package honeywell.printer;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

/**
 * <p><b>
 * DocumentEZ class allows developers to create an EZ (Easy Print) label from text and bar
 * codes.</b></p>
 * <p>Each write call adds one field @&lt;row&gt;,&lt;column&gt;:&lt;font or symbology&gt;[,option
 * ...]|&lt;data&gt;| to a PRINT command. {@link #getDocumentData()} sends ESC EZ (EZ mode),
 * {PRINT:&lt;fields&gt;} and {LP} (back to line print mode).</p>
 * <p>See {@link ParametersEZ} for the multipliers applied to bar codes: horizontal and vertical
 * multiplier are the WIDE and HIGH of linear symbols and the XDIM and YDIM of 2D symbols.</p>
 */
public class DocumentEZ extends Document {

    private String m_Font;

    /**
     * Creates an empty EZ document.
     *
     * @param font Font of the text fields, e.g. MF204
     */
    public DocumentEZ(String font) {
        super();
        m_Font = font;
    }

    /**
     * Writes a text field in the document font, e.g. @25,0:MF204|Hello|.
     *
     * @param text   Text to print
     * @param row    Row of the text
     * @param column Column of the text
     */
    public void writeText(String text, int row, int column) {
        addField(row, column, m_Font, text);
    }

    /**
     * Writes a linear bar code, e.g. @20,0:BC128,HIGH 10,WIDE 2|12345|.
     *
     * @param barcodeType EZ symbology name, e.g. BC128, BC39W, EAN13
     * @param data        Data to encode
     * @param row         Row of the bar code
     * @param column      Column of the bar code
     * @param parameters  Horizontal multiplier (narrow bar width) and vertical multiplier (height)
     */
    public void writeBarCode(String barcodeType, String data, int row, int column,
                             ParametersEZ parameters) {
        addField(row, column, barcodeType + getLinearOptions(parameters), data);
    }

    /**
     * Writes an Aztec symbol: AZTEC,XDIM &lt;h&gt;,SIZE &lt;errorCorrectionSize&gt;.
     *
     * @param data                Data to encode
     * @param errorCorrectionSize 0 for default, 1-99 error correction percent, 101-104 compact
     *                            symbol of 1-4 layers, 201-232 full symbol of 1-32 layers
     * @param row                 Row of the symbol
     * @param column              Column of the symbol
     * @param parameters          Horizontal multiplier (module size)
     */
    public void writeBarCodeAztec(String data, int errorCorrectionSize, int row, int column,
                                  ParametersEZ parameters) {
        addField(row, column, String.format(Locale.US, "AZTEC,XDIM %d,SIZE %d",
                parameters.getHorizontalMultiplier(), errorCorrectionSize), data);
    }

    /**
     * Writes a GS1 DataBar symbol: &lt;type&gt;,HIGH,WIDE,XDIM,YDIM,XUND,YUND,SEGS; a 2D composite
     * part follows the data after a | when given.
     *
     * @param barcodeType    GSONE, GS1TR, GS1ST, GS1SO, GS1LM or GS1EX
     * @param data           Linear data to encode
     * @param compositeData  2D composite data, or an empty string for none
     * @param moduleWidth    Module width in dots
     * @param moduleHeight   Module height of the composite part in dots
     * @param xUndercut      Pixels undercut in X
     * @param yUndercut      Pixels undercut in Y
     * @param segmentsPerRow Segments per row of expanded stacked symbols, 0 otherwise
     * @param row            Row of the symbol
     * @param column         Column of the symbol
     * @param parameters     Horizontal multiplier (narrow bar width) and vertical multiplier
     *                       (height)
     */
    public void writeBarCodeGS1DataBar(String barcodeType, String data, String compositeData,
                                       int moduleWidth, int moduleHeight, int xUndercut,
                                       int yUndercut, int segmentsPerRow, int row, int column,
                                       ParametersEZ parameters) {
        addField(row, column, barcodeType + getLinearOptions(parameters)
                        + String.format(Locale.US, ",XDIM %d,YDIM %d,XUND %d,YUND %d,SEGS %d",
                        moduleWidth, moduleHeight, xUndercut, yUndercut, segmentsPerRow),
                data + (compositeData.length() > 0 ? "|" + compositeData : ""));
    }

    /**
     * Writes a PDF417 symbol: PD417,XDIM &lt;h&gt;,YDIM &lt;v&gt;,COLS,SECURITY.
     *
     * @param data          Data to encode
     * @param row           Row of the symbol
     * @param column        Column of the symbol
     * @param columns       Number of data columns, 0 for automatic
     * @param securityLevel Security level 0 - 8
     * @param parameters    Horizontal multiplier (module width) and vertical multiplier (row
     *                      height)
     */
    public void writeBarCodePDF417(String data, int row, int column, int columns,
                                   int securityLevel, ParametersEZ parameters) {
        addField(row, column, String.format(Locale.US, "PD417,XDIM %d,YDIM %d,COLS %d,SECURITY %d",
                parameters.getHorizontalMultiplier(), parameters.getVerticalMultiplier(), columns,
                securityLevel), data);
    }

    /**
     * Writes a QR Code symbol: QRCOD,XDIM &lt;h&gt;,ECC,MASK,VER.
     *
     * @param data            Data to encode
     * @param errorCorrection Error correction level 1 - 4 (L, M, Q, H)
     * @param mask            Mask pattern, 0 for automatic
     * @param version         Symbol version 1 - 40, 0 for automatic
     * @param row             Row of the symbol
     * @param column          Column of the symbol
     * @param parameters      Horizontal multiplier (module size)
     */
    public void writeBarCodeQRCode(String data, int errorCorrection, int mask, int version,
                                   int row, int column, ParametersEZ parameters) {
        addField(row, column, String.format(Locale.US, "QRCOD,XDIM %d,ECC %d,MASK %d,VER %d",
                parameters.getHorizontalMultiplier(), errorCorrection, mask, version), data);
    }

    /** HIGH (vertical multiplier) and WIDE (horizontal multiplier) of linear symbols. */
    private static String getLinearOptions(ParametersEZ parameters) {
        return String.format(Locale.US, ",HIGH %d,WIDE %d", parameters.getVerticalMultiplier(),
                parameters.getHorizontalMultiplier());
    }

    private void addField(int row, int column, String format, String data) {
        addToDoc(m_Document, String.format(Locale.US, "@%d,%d:", row, column) + format
                + "|" + data + "|");
    }

    @Override
    public byte[] getDocumentData() {
        ByteArrayOutputStream tmpBuffer = new ByteArrayOutputStream();
        addToDoc(tmpBuffer, ESC + "EZ{PRINT:");
        addToDoc(tmpBuffer, m_Document.toByteArray());
        addToDoc(tmpBuffer, "}{LP}");
        return tmpBuffer.toByteArray();
    }
}
