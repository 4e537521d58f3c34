package honeywell.printer;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * <p><b>
 * DocumentLP class allows developers to create a line print (LP) document from images or PDF
 * files.</b></p>
 * <p>The document starts with ESC w &lt;font&gt; (font selection). Each dot row of an image is
 * sent as ESC V &lt;n&gt; followed by n bytes of dots, 8 dots per byte, leftmost dot in the most
 * significant bit; the paper advances one dot row after each.</p>
 */
public class DocumentLP extends Document {

    private String m_Font;

    /**
     * Creates an empty line print document.
     *
     * @param font Line print font, e.g. !
     */
    public DocumentLP(String font) {
        super();
        m_Font = font;
    }

    /**
     * Add the given image to the document. Default darkness threshold is 128
     *
     * @param imageObject Image to be printed
     * @param maxWidth    Width in dots the image may take, usually the print head width; a wider
     *                    image is scaled down to it
     * @throws IllegalArgumentException Thrown when imageObject is null or maxWidth is not between
     *                                  1 and 2040
     */
    public void writeImage(Bitmap imageObject, int maxWidth) throws IllegalArgumentException {
        writeImage(imageObject, maxWidth, 128);
    }

    /**
     * Add the given image to the document after converting it to dot rows
     *
     * @param imageObject     Image to be printed
     * @param maxWidth        Width in dots the image may take, usually the print head width; a
     *                        wider image is scaled down to it, keeping its aspect ratio
     * @param darknessPercent Specifies threshold used to determine if pixel is black or white,
     *                        range is 0-255
     * @throws IllegalArgumentException Thrown when imageObject is null, maxWidth is not between 1
     *                                  and 2040, or darknessPercent is not between 0 and 255
     */
    public void writeImage(Bitmap imageObject, int maxWidth, int darknessPercent)
            throws IllegalArgumentException {
        if (imageObject == null) throw new IllegalArgumentException(
                "Parameter 'imageObject' was null.");

        // one count byte per row holds at most 255 bytes, i.e. 2040 dots
        Parameters.checkRange(maxWidth, 1, 2040);

        if (imageObject.getWidth() > maxWidth) {
            int height = (int) ((long) imageObject.getHeight() * maxWidth / imageObject.getWidth());
            imageObject = Bitmap.createScaledBitmap(imageObject, maxWidth, Math.max(height, 1),
                    false);
        }

        for (byte[] dots : getImageDots(imageObject, darknessPercent)) {
            addToDoc(m_Document, ESC + "V" + (char) dots.length);
            addToDoc(m_Document, dots);
        }
    }

    /**
     * Renders each page of a PDF file to the given width and adds it as an image.
     *
     * @param pdfPath  Path of the PDF file
     * @param maxWidth Width of the rendered pages in dots, usually the print head width
     * @throws Exception Thrown when the file cannot be rendered
     */
    public void writePDF(String pdfPath, int maxWidth) throws Exception {
        for (Bitmap page : renderPDF(pdfPath, maxWidth))
            writeImage(page, maxWidth);
    }

    @Override
    public byte[] getDocumentData() {
        ByteArrayOutputStream tmpBuffer = new ByteArrayOutputStream();
        addToDoc(tmpBuffer, ESC + "w" + m_Font);
        addToDoc(tmpBuffer, m_Document.toByteArray());
        return tmpBuffer.toByteArray();
    }
}
