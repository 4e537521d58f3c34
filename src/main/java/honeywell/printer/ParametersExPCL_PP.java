package honeywell.printer;

import java.util.Locale;

/**
 * <p><b>
 * The PrintHasReadyPP and PrintHasReadyLP class require different parameters than eXtended Print (ExPCL) PD and LP
 * type printers and different to EZ printers (EasyPrint).</b></p>
 * <p>See {@link DocumentBasic}</p>
 * <p>Create a new empty instance of this class to hold parameters that will be applied to all text
 * elements in the document.
 * Parameters can be distinctly set for each ESCP text fields using the {@link DocumentBasic} class.</p>
 * <p>See {@link DocumentBasic} to see how it is used on a standard document</p>
 */
@SuppressWarnings("WeakerAccess")
public class ParametersExPCL_PP extends Parameters {


    public enum RotationAngle {
        RotationAngle_0,
        RotationAngle_90,
        RotationAngle_180,
        RotationAngle_270
    }

    public enum BarcodeExPCL_PP {

        Code39(1),
        Code128(2),
        Interleaved2of5(3),
        UPC(4),
        Codabar(5),;

        private int value;

        BarcodeExPCL_PP(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }

    RotationAngle m_Rotation = RotationAngle.RotationAngle_0;
    public boolean m_IsBold = false;
    public boolean m_IsUnderline = false;
    public int m_FontIndex = 3;
    public int m_LineThickness = 3;
    public boolean m_IsAnnotate = true;
    BarcodeExPCL_PP m_BarCodeType = BarcodeExPCL_PP.Code39;
    byte m_BarCodeHeight = 25;

    /**
     * Get document Rotate setting
     *
     * @return will return the Rotate setting of the document
     */


    public RotationAngle getRotate() {
        return m_Rotation;
    }

    /**
     * Rotate the document in 90 degree increments
     *
     * @param rotationAngle Specify the text rotation angle for each string
     */
    public void setRotation(RotationAngle rotationAngle) {
        m_Rotation = rotationAngle;
    }

    /**
     * Get current index of font to be printed. Default is 3
     *
     * @return Current font index
     */
    public int getFontIndex() {
        return m_FontIndex;
    }

    /**
     * Set font to use for the next vararg print call
     *
     * @param index Set document font index, valid values are 0 to 99. Default is 3
     */
    public void setFontIndex(int index) {

        if ( ( index < 0 ) || ( index > 99 ) )
        {
            throw new IllegalArgumentException( String.format(Locale.getDefault(),
                    "Parameter 'index' must be in the range of 0 to 99, a value " +
                            "of %d was given.", index ) );
        }
        m_FontIndex = index;
    }

    /**
     * Get document underline setting. Default is set to false
     *
     * @return will return the true if the document will underline
     */
    public boolean getIsUnderline() {
        return m_IsUnderline;
    }

    /**
     * sets the document underline setting
     *
     * @param isUnderline true - underline the document
     *                    false - will not underline the document
     */
    public void setIsUnderline(boolean isUnderline) {
        m_IsUnderline = isUnderline;
    }

    /**
     * Get document bold setting
     *
     * @return will return the true if the document will bold
     */
    public boolean getIsBold() {
        return m_IsBold;
    }

    /**
     * Set document Bold setting
     *
     * @param isBold true - bold the document
     *               false - will not bold the document
     */
    public void setIsBold(boolean isBold) {
        m_IsBold = isBold;
    }

    /**
     * Get document annotation setting
     *
     * @return will return the true if the document will annotate
     */
    public boolean getIsAnnotate() {
        return m_IsAnnotate;
    }

    /**
     * Set the document annotation setting
     *
     * @param isAnnotate true to enable annotation text to be printed
     */
    public void setIsAnnotate(boolean isAnnotate) {
        m_IsAnnotate = isAnnotate;
    }

    /**
     * Get line thickness setting.
     *
     * @return The thickness of the line characters in dots
     */
    public int getLineThickness() {
        return m_LineThickness;
    }

    /**
     * @param thickness Thickness of the line characters in dots. Valid range is 0 through 1664
     */
    public void setLineThickness(int thickness) {

        if (thickness < 0 || thickness > 1664) {
            throw new IllegalArgumentException( String.format(Locale.getDefault(),
                    "Parameter 'thickness' must be in the range of 0 to 1664, a value " +
                            "of %d was given.", thickness) );
        }

        m_LineThickness = thickness;

    }

    /**
     * Get document barcode type.
     *
     * @return Will return the value set by SetBarCodeType, default setting is BarCodeExPCL_PP.Code39
     */
    public BarcodeExPCL_PP getBarCodeType() {
        return m_BarCodeType;
    }

    /**
     * Sets the barcode type setting value.  Default is set to BarCodeExPCL_PP.Code39
     *
     * @param type Specify the type of 1D barcode
     */
    public void setBarCodeType(BarcodeExPCL_PP type) {
        m_BarCodeType = type;
    }

    /**
     * Get currently set height of the barcode
     *
     * @return value in Bytes
     */
    public byte getBarCodeHeight() {
        return m_BarCodeHeight;
    }

    /**
     * Set the height of the barcode
     *
     * @param height Height of the barcode in dots, valid range is 1 - 255
     */
    public void setBarCodeHeight(byte height) {

        if (height == 0) {
            throw new IllegalArgumentException( String.format(Locale.getDefault(),
                    "Parameter 'height' must be in the range of 1 to 255, a value " +
                            "of %d was given.", height) );
        }

        m_BarCodeHeight = height;

    }

    /**
     * {@inheritDoc}
     */
    public void setHorizontalMultiplier( int multiplier )
            throws IllegalArgumentException{
        super.setHorizontalMultiplier( multiplier, 1, 2);
    }

    /**
     * {@inheritDoc}
     */
    public void setVerticalMultiplier( int multiplier )
    throws IllegalArgumentException{
        super.setVerticalMultiplier( multiplier, 1, 2 );
    }

}
