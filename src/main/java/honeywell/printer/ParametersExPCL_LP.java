package honeywell.printer;

/**
 * <p><b>
 * The PrintHasReadyLP class require different parameters than eXtended Print (ExPCL) PD and LP
 * type printers and different to EZ printers (EasyPrint).</b></p>
 * <p>See {@link DocumentBasic}</p>
 *
 * <p>Create a new empty instance of this class to hold parameters that will be applied to all text
 * element in the document.
 * Parameters can be distinctly set for each ESCP text fields using the {@link DocumentBasic}
 * classes.</p>
 * <p>See {@link DocumentBasic} to see how it is used on a standard document</p>
 */
public class ParametersExPCL_LP extends Parameters {

    /**
     * The type of 1D or 2D barcode
     */
    public enum BarcodeExPCL_LP {

        Code39(1),
        Code128(2),
        Interleaved2of5(3),
        UPC(4),
        Codabar(5),
        GS1DataBar(6),
        QRCode(7),
        PDF417(8);

        private int value;

        BarcodeExPCL_LP(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }

    /**
     * The type of GS1DataBar
     */
    public enum GS1DataBar {

        GS1DataBarOmnidirectional(1),
        GS1DataBarTruncated(2),
        GS1DataBarStacked(3),
        GS1DataBarStackedOmnidirectional(4),
        GS1DataBarLimited(5),
        GS1DataBarExpanded(6),
        UPCA(7),
        UPCE(8),
        EAN13(9),
        EAN8(10),
        UCCEAN128CCAB(11),
        UCCEAN128CCC(12);

        private int value;

        GS1DataBar(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }

    private int m_FontIndex = 0;
    private boolean m_IsUnderline = false;
    private boolean m_IsBold = false;
    private boolean m_IsRightToLeftTextDirection = false;
    private boolean m_IsPCLineDrawCharSet = false;
    private byte m_LineSpacing = 3;
    private int m_PrintContrastLevel = 2;
    /**
     * The byte defaults are signed. -1 is 0xFF, which the docs describe as automatic calibration,
     * and -53 is 0xCB as an unsigned value.
     */
    private byte m_VerticalTabHeight = -53;
    private byte m_HorizontalTabWidth = 100;
    private byte m_SensorSensitivity = -1;
    private byte m_PaperPresenter = 0;
    private int m_AutoPowerDownTimer = 0;
    private boolean m_IsAnnotate = true;
    private BarcodeExPCL_LP m_BarCodeType = BarcodeExPCL_LP.Code39;
    public byte m_BarCodeHeight = 25;


    /**
     * Get current index of font to be printed. Default is 0
     *
     * @return Current font index
     */
    public int getFontIndex() {
        return m_FontIndex;
    }


    /**
     * Set font to use for the next vararg print call
     *
     * @param index Set document font index, valid values are 0 to 99. Default is 0
     */
    public void setFontIndex(int index) {
        setFontIndex(index, 0, 99);
    }

    /**
     * Get document underline setting. Default is set to false
     *
     * @return Current document underline setting
     */
    public boolean getIsUnderline() {
        return m_IsUnderline;
    }

    /**
     * Set document underline setting. Default is set to false
     *
     * @param isUnderlined True if the document text should be underlined. Default is false
     */
    public void setIsUnderline(boolean isUnderlined) {
        m_IsUnderline = isUnderlined;
    }

    /**
     * Get document bold setting. Default is set to false
     *
     * @return Current document bold setting
     */
    public boolean getIsBold() {
        return m_IsBold;
    }

    /**
     * Set document bold setting. Default is set to false
     *
     * @param isBold True if the document text should be bolded. Default is false
     */
    public void setIsBold(boolean isBold) {
        m_IsBold = isBold;
    }

    /**
     * Get right to left text direction. Default is set to false
     *
     * @return Current text direction
     */
    public boolean getIsRightToLeftTextDirection() {
        return m_IsRightToLeftTextDirection;
    }

    /**
     * Set right to left text direction. Default is set to false
     *
     * @param isRightToLeftTextDirection A true setting means the next vararg print call's text directions should be from right to left.  This will fall back to the default setting on the next reset
     */
    public void setIsRightToLeftTextDirection(boolean isRightToLeftTextDirection) {
        m_IsRightToLeftTextDirection = isRightToLeftTextDirection;
    }

    /**
     * Get PC line draw character setting. Default is set to false
     *
     * @return Current PC line draw character setting
     */
    public boolean getIsPCLineDrawCharSet() {
        return m_IsPCLineDrawCharSet;
    }

    /**
     * Set PC line draw character setting. Default is set to false
     *
     * @param isPcLdCharSet True if the line draw character set should use the PC437 character set, False if they should use the PC850 character set.  Default is false
     */
    public void setIsPCLineDrawCharSet(boolean isPcLdCharSet) {
        m_IsPCLineDrawCharSet = isPcLdCharSet;
    }

    /**
     * Get print contrast level setting. Default is set to 2
     *
     * @return Current contrast level
     */
    public int getPrintContrastLevel() {
        return m_PrintContrastLevel;
    }

    /**
     * Set print contrast level setting. Default is set to 2
     *
     * @param contrastLevel Contrast level.  Valid values are 1 to 9
     */
    public void setPrintContrastLevel(int contrastLevel) {
        SetPrintContrastLevel(contrastLevel, 1, 9);
    }

    /**
     * Get print line spacing setting. Default is set to 3
     *
     * @return Current line spacing
     */
    public byte getLineSpacing() {
        return m_LineSpacing;
    }

    /**
     * Set print line spacing setting. Default is set to 3
     *
     * @param lineSpacing Either 3 (normal spacing) or 4 (wide spacing)
     */
    public void setLineSpacing(byte lineSpacing) {
        m_LineSpacing = lineSpacing;
    }

    /**
     * Get print vertical tab height setting. Default is set to -53
     *
     * @return Current vertical tab height
     */
    public byte getVerticalTabHeight() {
        return m_VerticalTabHeight;
    }

    /**
     * Set print vertical tab height setting. Default is set to -53
     *
     * @param height Value between -128 and 127, value is in lines
     */
    public void setVerticalTabHeight(byte height) {
        m_VerticalTabHeight = height;
    }

    /**
     * Get print horizontal tab width setting. Default is set to 100
     *
     * @return Current horizontal tab width
     */
    public byte getHorizontalTabWidth() {
        return m_HorizontalTabWidth;
    }

    /**
     * Set print horizontal tab width setting. Default is set to 100
     *
     * @param width Width of horizontal tab, value is in columns, between 1 and 132
     */
    public void setHorizontalTabWidth(byte width) {
        m_HorizontalTabWidth = width;
    }

    /**
     * Get the sensor sensitivity setting. Default is set to 0xff
     *
     * @return Sensitivity of the sensor, between 0-127 for manual calibration, 254 (0xFE) for manual calibration with current data sent, 0xff for automatic calibration
     */
    public byte getSensorSensitivity() {
        return m_SensorSensitivity;
    }

    /**
     * Set the sensor sensitivity setting. Default is set to 0xff
     *
     * @param sensorSensitivity Sensitivity of the sensor, between 0-127 for manual calibration, 254 (0xFE) for manual calibration with current data sent, 0xff for automatic calibration
     */
    public void setSensorSensitivity(byte sensorSensitivity) {
        m_SensorSensitivity = sensorSensitivity;
    }

    /**
     * Get the paper presenter setting. Default is set to 0
     *
     * @return Paper presenter value, 0 to turn off presenter,1 to turn on presenter, and 254 for automatically turn on only on supported printers
     */
    public byte getPaperPresenter() {
        return m_PaperPresenter;
    }

    /**
     * Set the paper presenter setting. Default is set to 0
     *
     * @param paperPresenter Paper presenter value, 0 to turn off presenter,1 to turn on presenter, and 254 for automatically turn on only on supported printers
     */
    public void setPaperPresenter(byte paperPresenter) {
        m_PaperPresenter = paperPresenter;
    }

    /**
     * Get the auto power down timer value. Default is set to 0
     *
     * @return Will be the value set by SetAutoPowerDownTimer, default is 0
     */
    public int getAutoPowerDownTimer() {
        return m_AutoPowerDownTimer;
    }

    /**
     * Enables or disables the auto power down timer value. Default is set to 0
     *
     * @param autoPowerDownTimer Number of seconds to wait before powering down.  Can be 0 - 64,800 seconds.
     */
    public void setAutoPowerDownTimer(int autoPowerDownTimer) {
        SetAutoPowerDownTimer(autoPowerDownTimer, 0, 64800);
    }

    /**
     * Get document Annotations setting
     *
     * @return Current annotation setting.  true will send commands incompatible with EasyPrint
     */
    public boolean getIsAnnotate() {
        return m_IsAnnotate;
    }

    /**
     * Set document Annotations setting
     *
     * @param isAnnotate True to enable annotation text to be printed.
     */
    public void setIsAnnotate(boolean isAnnotate) {
        m_IsAnnotate = isAnnotate;
    }

    /**
     * Get the bar code type
     *
     * @return Will return the value set by SetBarCodeType, default setting is BarCodeExPCL_LP.Code39
     */
    public BarcodeExPCL_LP getBarCodeType() {
        return m_BarCodeType;
    }

    /**
     * Set the bar code type
     *
     * @param type Specify the type of 1D or 2D barcode
     */
    public void setBarCodeType(BarcodeExPCL_LP type) {
        m_BarCodeType = type;
    }

    /**
     * Get the height of the bar code
     *
     * @return value in Bytes
     */
    public byte getBarCodeHeight() {
        return m_BarCodeHeight;
    }

    /**
     * Set the height of the bar code
     *
     * @param barCodeHeight Height in Bytes
     */
    public void setBarCodeHeight(byte barCodeHeight) {
        m_BarCodeHeight = barCodeHeight;
    }

    private void setFontIndex(int index, int min, int max) {


        if ((index < min) || (index > max))
            throw new IllegalArgumentException(String.format(
                    "Parameter 'value' must be in the range of %d to %d, a value of %d was given.",
                    min, max, index));

        m_FontIndex = index;

    }

    private void SetPrintContrastLevel(int contractLevel, int min, int max) {


        if ((contractLevel < min) || (contractLevel > max))
            throw new IllegalArgumentException(String.format(
                    "Parameter 'value' must be in the range of %d to %d, a value of %d was given.",
                    min, max, contractLevel));
        m_PrintContrastLevel = contractLevel;
    }

    private void SetAutoPowerDownTimer(int autoPowerDownTimer, int min, int max) {

        if ((autoPowerDownTimer < min) || (autoPowerDownTimer > max))
            throw new IllegalArgumentException(String.format(
                    "Parameter 'value' must be in the range of %d to %d, a value of %d was given.",
                    min, max, autoPowerDownTimer));
        m_AutoPowerDownTimer = autoPowerDownTimer;
    }

    /**
     * {@inheritDoc}
     */
    public void setHorizontalMultiplier(int multiplier)
            throws IllegalArgumentException {
        super.setHorizontalMultiplier(multiplier, 1, 2);
    }

    /**
     * {@inheritDoc}
     */
    public void setVerticalMultiplier(int multiplier)
            throws IllegalArgumentException {
        super.setVerticalMultiplier(multiplier, 1, 2);
    }

}
