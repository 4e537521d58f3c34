package honeywell.printer;

/**
 * <p><b>
 * EZ Printers (EasyPrint) require different parameters than eXtended Print (ExPCL) PD and LP
 * type printers.</b></p>
 * <p>Create a new empty instance of this class to hold parameters that will be applied to all text
 * elements in the document.
 * Parameters can be distinctly set for each ESCP text fields using the {@link DocumentBasic}
 * class.</p>
 * <p>See {@link DocumentBasic} and {@link EasyPrint} for detail usage.</p>
 */
public class ParametersEZ extends Parameters {

    /**
     * Rotation angle enumeration
     */
    public enum Rotation {
        Rotate_0,
        Rotate_90,
        Rotate_180,
        Rotate_270
    }

    /**
     * Alignment enumeration
     */
    public enum Alignment {
        Left,
        Center,
        Right
    }

    private Rotation m_Rotation = Rotation.Rotate_0;

    private Alignment m_Alignment = Alignment.Left;

    private boolean m_IsBold = false;

    /**
     * Gets rotation parameter
     *
     * @return Will be the value set by setRotate
     * @see #setRotate(Rotation rotationAngle)
     */
    public Rotation getRotate() {
        return m_Rotation;
    }


    /**
     * Gets Alignment parameter
     *
     * @return Will be the value set by setAlignment
     * @see #setAlignment(Alignment alignment)
     */
    public Alignment getAlignment() {
        return m_Alignment;
    }


    /**
     * {@inheritDoc}
     */
    public void setFont(String fontCode) {
        super.setFont(fontCode, 5);
    }

    /**
     * {@inheritDoc}
     */
    public boolean getIsBold() {
        return m_IsBold;
    }

    /**
     * {@inheritDoc}
     */
    public void setIsBold(boolean isBold) {
        m_IsBold = isBold;
    }

    /**
     * {@inheritDoc}
     */
    public void setHorizontalMultiplier(int multiplier)
            throws IllegalArgumentException {
        super.setHorizontalMultiplier(multiplier, 1, 255);
    }

    /**
     * {@inheritDoc}
     */
    public void setVerticalMultiplier(int multiplier)
            throws IllegalArgumentException {
        super.setVerticalMultiplier(multiplier, 1, 255);
    }

    /**
     * Set document's rotation setting. Default is set to Rotate_0
     *
     * @param rotationAngle {@link Rotation}
     * @throws IllegalArgumentException Thrown when the value of rotationAngle is null
     */
    public void setRotate(Rotation rotationAngle)
            throws IllegalArgumentException {
        if (rotationAngle == null) {
            throw new IllegalArgumentException("Parameter 'rotationAngle' cannot be null.");
        }

        m_Rotation = rotationAngle;
    }

    /**
     * Set document's alignment setting. Default is set to Left
     *
     * @param alignment {@link Alignment}
     * @throws IllegalArgumentException Thrown when the value of alignment is null
     */
    public void setAlignment(Alignment alignment)
            throws IllegalArgumentException {
        // The message names 'rotationAngle', although the parameter being checked is alignment.
        if (alignment == null) {
            throw new IllegalArgumentException("Parameter 'rotationAngle' cannot be null.");
        }

        m_Alignment = alignment;

    }

}
