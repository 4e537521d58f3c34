package honeywell.printer;

/**
 * <p><b>
 * Parameters is the base class of the print parameters (DPL, EZ, ExPCL LP/PP and PCL).</b></p>
 * <p>It holds the settings the printer languages share: the font, bold, and the horizontal and
 * vertical multipliers. A subclass narrows the valid ranges to those of its printer language;
 * the base accepts fonts of 1 - 255 characters and multipliers of 1 - 255.</p>
 */
public class Parameters {

    private String m_Font = "";
    private boolean m_IsBold = false;
    private int m_HorizontalMultiplier = 1;
    private int m_VerticalMultiplier = 1;

    /**
     * Creates parameters with no font and both multipliers set to 1.
     */
    public Parameters() {
    }

    /**
     * Set the font applied to the text of the document.
     *
     * @param fontCode Font name of the printer language
     * @throws IllegalArgumentException Thrown when fontCode is null, empty or longer than the
     *                                  printer language allows
     */
    public void setFont(String fontCode) throws IllegalArgumentException {
        setFont(fontCode, 255);
    }

    /**
     * Get the bold setting of the text. Default is false
     *
     * @return true when text is printed bold
     */
    public boolean getIsBold() {
        return m_IsBold;
    }

    /**
     * Set whether text is printed bold.
     *
     * @param isBold true for bold text
     */
    public void setIsBold(boolean isBold) {
        m_IsBold = isBold;
    }

    /**
     * Set the font applied to the text of the document.
     *
     * @param fontCode  Font name of the printer language
     * @param maxLength Longest font name the printer language accepts
     * @throws IllegalArgumentException Thrown when fontCode is null, empty or longer than maxLength
     */
    protected void setFont(String fontCode, int maxLength) throws IllegalArgumentException {
        if ((fontCode == null) || (fontCode.length() == 0) || (fontCode.length() > maxLength))
            throw new IllegalArgumentException(String.format(
                    "Parameter 'fontCode' must be 1 to %d characters long.", maxLength));

        m_Font = fontCode;
    }

    /**
     * Get the horizontal (width) multiplier. Default is 1
     *
     * @return Current horizontal multiplier
     */
    public int getHorizontalMultiplier() {
        return m_HorizontalMultiplier;
    }

    /**
     * Set the horizontal (width) multiplier of text and bar codes.
     *
     * @param multiplier Multiplier, within the range of the printer language
     * @throws IllegalArgumentException Thrown when multiplier is out of range
     */
    public void setHorizontalMultiplier(int multiplier) throws IllegalArgumentException {
        setHorizontalMultiplier(multiplier, 1, 255);
    }

    /**
     * Set the horizontal (width) multiplier.
     *
     * @param value Multiplier
     * @param min   Smallest valid value
     * @param max   Largest valid value
     * @throws IllegalArgumentException Thrown when value is not between min and max
     */
    protected void setHorizontalMultiplier(int value, int min, int max)
            throws IllegalArgumentException {
        checkRange(value, min, max);
        m_HorizontalMultiplier = value;
    }

    /**
     * Get the vertical (height) multiplier. Default is 1
     *
     * @return Current vertical multiplier
     */
    public int getVerticalMultiplier() {
        return m_VerticalMultiplier;
    }

    /**
     * Set the vertical (height) multiplier of text and bar codes.
     *
     * @param multiplier Multiplier, within the range of the printer language
     * @throws IllegalArgumentException Thrown when multiplier is out of range
     */
    public void setVerticalMultiplier(int multiplier) throws IllegalArgumentException {
        setVerticalMultiplier(multiplier, 1, 255);
    }

    /**
     * Set the vertical (height) multiplier.
     *
     * @param value Multiplier
     * @param min   Smallest valid value
     * @param max   Largest valid value
     * @throws IllegalArgumentException Thrown when value is not between min and max
     */
    protected void setVerticalMultiplier(int value, int min, int max)
            throws IllegalArgumentException {
        checkRange(value, min, max);
        m_VerticalMultiplier = value;
    }

    /**
     * Checks that a parameter value lies in its valid range.
     *
     * @throws IllegalArgumentException Thrown when value is not between min and max
     */
    static void checkRange(int value, int min, int max) throws IllegalArgumentException {
        if ((value < min) || (value > max))
            throw new IllegalArgumentException(String.format(
                    "Parameter 'value' must be in the range of %d to %d, a value of %d was given.",
                    min, max, value));
    }
}
