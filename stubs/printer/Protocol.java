/*
 * Stand-in for a printer (test class path only): one protocol the loopback printer stand-in
 * speaks (EZ queries and commits, DPL queries and commits, ExPCL AT mode, downloads...).
 */
package printer;

import java.io.IOException;
import java.io.OutputStream;

/** One protocol the stand-in speaks (EZ queries/commits, DPL queries/commits, ExPCL AT mode, downloads...). */
public interface Protocol {
	int NEED_MORE = -1;

	/**
	 * data[0..length) are the bytes received on one connection and not consumed yet.
	 * Returns: the number of bytes consumed from the start (a command this protocol answered or applied,
	 * writing any reply to out); NEED_MORE when the start is this protocol's command but incomplete;
	 * 0 when the start is not this protocol's command.
	 */
	int handle(PrinterStandIn printer, byte[] data, int length, OutputStream out) throws IOException;
}
