package honeywell.printer;

/**
 * <p><b>
 * DPL printers take their bar code settings from this class.</b></p>
 * <p>Create a new instance, set the bar widths, symbol height and data encoding, and pass it to
 * the write calls of {@link DocumentDPL}. The values go into the format record of each field.</p>
 */
public class ParametersDPL extends Parameters {

    private boolean m_IsUnicode = false;
    private int m_WideBarWidth = 0;
    private int m_NarrowBarWidth = 0;
    private int m_SymbolHeight = 0;

    /**
     * Get the data encoding setting. Default is false
     *
     * @return true when field data is sent as UTF-8
     */
    public boolean getIsUnicode() {
        return m_IsUnicode;
    }

    /**
     * Set whether field data is sent as UTF-8 (with the UTF-8 symbol set selected) instead of
     * single-byte characters.
     *
     * @param isUnicode true for UTF-8 data
     */
    public void setIsUnicode(boolean isUnicode) {
        m_IsUnicode = isUnicode;
    }

    /**
     * Get the wide bar width (or module width of 2D symbols) in dots. Default is 0 (printer default)
     *
     * @return Current wide bar width
     */
    public int getWideBarWidth() {
        return m_WideBarWidth;
    }

    /**
     * Set the wide bar width (or module width of 2D symbols) in dots.
     *
     * @param width Width, valid range is 0 - 35 (sent as 0-9, A-Z)
     * @throws IllegalArgumentException Thrown when width is out of range
     */
    public void setWideBarWidth(int width) throws IllegalArgumentException {
        checkRange(width, 0, 35);
        m_WideBarWidth = width;
    }

    /**
     * Get the narrow bar width (or module height of 2D symbols) in dots. Default is 0 (printer
     * default)
     *
     * @return Current narrow bar width
     */
    public int getNarrowBarWidth() {
        return m_NarrowBarWidth;
    }

    /**
     * Set the narrow bar width (or module height of 2D symbols) in dots.
     *
     * @param width Width, valid range is 0 - 35 (sent as 0-9, A-Z)
     * @throws IllegalArgumentException Thrown when width is out of range
     */
    public void setNarrowBarWidth(int width) throws IllegalArgumentException {
        checkRange(width, 0, 35);
        m_NarrowBarWidth = width;
    }

    /**
     * Get the height of linear bar codes. Default is 0 (printer default)
     *
     * @return Current symbol height
     */
    public int getSymbolHeight() {
        return m_SymbolHeight;
    }

    /**
     * Set the height of linear bar codes, in rows of the label's unit of measure.
     *
     * @param height Height, valid range is 0 - 999
     * @throws IllegalArgumentException Thrown when height is out of range
     */
    public void setSymbolHeight(int height) throws IllegalArgumentException {
        checkRange(height, 0, 999);
        m_SymbolHeight = height;
    }
}
