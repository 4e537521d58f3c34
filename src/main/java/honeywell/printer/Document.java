package honeywell.printer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * <p><b>
 * Document is the base class of the print documents (DPL, EZ, LP and PCL).</b></p>
 * <p>Each document collects its print data in a byte buffer; the subclass adds its commands
 * with addToDoc and returns the finished job from {@link #getDocumentData()}.</p>
 */
public abstract class Document {

    /** Escape character that starts the printer commands. */
    protected static final String ESC = "\u001B";

    /** Print data collected so far. */
    protected ByteArrayOutputStream m_Document;

    /**
     * Creates an empty document.
     */
    public Document() {
        m_Document = new ByteArrayOutputStream();
    }

    /**
     * Appends a command string to the buffer. Characters are written one byte each (ISO-8859-1),
     * so command bytes above 0x7F reach the printer unchanged.
     *
     * @param buffer Buffer to append to
     * @param data   Command text
     */
    protected void addToDoc(ByteArrayOutputStream buffer, String data) {
        addToDoc(buffer, data.getBytes(Charset.forName("ISO-8859-1")));
    }

    /**
     * Appends raw bytes to the buffer.
     *
     * @param buffer Buffer to append to
     * @param data   Bytes to append
     */
    protected void addToDoc(ByteArrayOutputStream buffer, byte[] data) {
        buffer.write(data, 0, data.length);
    }

    /**
     * Converts an image to rows of printer dots, 8 dots per byte with the leftmost dot in the most
     * significant bit. A pixel becomes a dot when it is at least half opaque and its brightness
     * (0.299 R + 0.587 G + 0.114 B) is below the darkness threshold, so transparent pixels stay
     * white. The last byte of a row is padded with white dots.
     *
     * @param imageObject     Image to convert
     * @param darknessPercent Threshold, range is 0-255; 128 prints the darker half of the grays
     * @return one byte array per pixel row
     * @throws IllegalArgumentException Thrown when imageObject is null or darknessPercent is not
     *                                  between 0 and 255
     */
    protected byte[][] getImageDots(Bitmap imageObject, int darknessPercent)
            throws IllegalArgumentException {
        if (imageObject == null) throw new IllegalArgumentException(
                "Parameter 'imageObject' was null.");

        if ((darknessPercent < 0) || (darknessPercent > 255)) {
            throw new IllegalArgumentException(
                    "Parameter 'darknessThreshold' was invalid.  Value must be between 0 - 255.");
        }

        int width = imageObject.getWidth();
        int height = imageObject.getHeight();
        int[] imageData = new int[width * height];
        byte[][] dots = new byte[height][(width + 7) / 8];

        imageObject.getPixels(imageData, 0, width, 0, 0, width, height);

        for (int nY = 0; nY < height; nY++) {
            for (int nX = 0; nX < width; nX++) {
                int nColor = imageData[nY * width + nX];
                int brightness = (299 * Color.red(nColor) + 587 * Color.green(nColor)
                        + 114 * Color.blue(nColor)) / 1000;

                if (Color.alpha(nColor) >= 128 && brightness < darknessPercent)
                    dots[nY][nX >> 3] |= (byte) (0x80 >> (nX & 7));
            }
        }
        return dots;
    }

    /**
     * Renders each page of a PDF file to a white bitmap of the given width; the height keeps the
     * page's aspect ratio.
     *
     * @param path  Path of the PDF file
     * @param width Width of the rendered pages in dots, usually the print head width
     * @return one bitmap per page, in page order
     * @throws Exception Thrown when the file cannot be opened or is not a PDF, or when width is
     *                   not greater than 0
     */
    protected List<Bitmap> renderPDF(String path, int width) throws Exception {
        List<Bitmap> pages = new ArrayList<>();

        ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(new File(path),
                ParcelFileDescriptor.MODE_READ_ONLY);
        PdfRenderer pdfRenderer;
        try {
            pdfRenderer = new PdfRenderer(fileDescriptor);
        } catch (Exception e) {
            fileDescriptor.close();
            throw e;
        }

        try {
            for (int i = 0; i < pdfRenderer.getPageCount(); i++) {
                PdfRenderer.Page page = pdfRenderer.openPage(i);
                int height = (int) ((long) page.getHeight() * width / page.getWidth());

                Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                image.eraseColor(Color.WHITE);
                page.render(image, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
                page.close();

                pages.add(image);
            }
        } finally {
            pdfRenderer.close();
        }
        return pages;
    }

    /**
     * Gets the print data of the document, ready to be written to the printer connection.
     *
     * @return the document bytes
     */
    public abstract byte[] getDocumentData();
}
