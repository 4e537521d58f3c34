package honeywell.printer;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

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
     * Gets the print data of the document, ready to be written to the printer connection.
     *
     * @return the document bytes
     */
    public abstract byte[] getDocumentData();
}
