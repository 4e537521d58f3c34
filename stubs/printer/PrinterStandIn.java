/*
 * Stand-in for a printer: a plain loopback printer for tests and for trying the app, because a real
 * mobile label printer can't be had here. It listens on TCP 127.0.0.1, takes many short connections
 * (one thread per session) and keeps the state every reply is computed from: the language (EZ or
 * DPL), the model and a settings map the protocols seed with their own keys. On each session the
 * registered protocols claim the commands they speak; every byte none of them claims belongs to the
 * print job, which is stored as one file in the job folder when the peer closes.
 *
 * Start it with: PrinterStandIn <port (0 = free)> <EZ|DPL> <model, e.g. RL4e> <job folder>
 */
package printer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PrinterStandIn {

	/** Thrown by a protocol to end the session as a printer that restarts would (e.g. after a download). */
	public static class Reboot extends RuntimeException {
		public Reboot() {
			super("printer restarts");
		}
	}

	/** "EZ" or "DPL", chosen at start. */
	public final String language;
	/** A printer model name, e.g. "RL4e", chosen at start. */
	public final String model;
	/** Synchronized; each protocol seeds and reads/writes its own keys. */
	public final Map<String, String> settings = Collections.synchronizedMap(new LinkedHashMap<String, String>());

	private final File jobDir;
	private final ServerSocket server;
	private final List<Protocol> protocols = new CopyOnWriteArrayList<>();
	private final Set<Socket> sessions = ConcurrentHashMap.newKeySet();
	private Thread acceptor;
	private int jobNumber = 0;

	private PrinterStandIn(ServerSocket server, String language, String model, File jobDir) {
		this.server = server;
		this.language = language;
		this.model = model;
		this.jobDir = jobDir;
	}

	/** Starts listening on 127.0.0.1:port (0 = a free port); print jobs go to jobDir. */
	public static PrinterStandIn start(int port, String language, String model, File jobDir) throws IOException {
		if (!"EZ".equals(language) && !"DPL".equals(language)) {
			throw new IllegalArgumentException("language must be EZ or DPL: " + language);
		}
		if (!jobDir.isDirectory() && !jobDir.mkdirs()) {
			throw new IOException("cannot create job folder " + jobDir);
		}
		PrinterStandIn printer = new PrinterStandIn(new ServerSocket(port, 50, InetAddress.getLoopbackAddress()),
				language, model, jobDir);
		printer.acceptor = new Thread(printer::acceptLoop, "printer-stand-in-" + printer.getPort());
		printer.acceptor.setDaemon(true);
		printer.acceptor.start();
		return printer;
	}

	public int getPort() {
		return server.getLocalPort();
	}

	/** Stops listening and drops the open sessions. */
	public void stop() {
		try { server.close(); } catch (IOException e) { }
		for (Socket s : sessions) {
			try { s.close(); } catch (IOException e) { }
		}
	}

	/** Registers a protocol; protocols are offered the bytes in the order they were added. */
	public void addProtocol(Protocol p) {
		protocols.add(p);
	}

	/** The stored print jobs, one file per job, oldest first. */
	public List<File> jobs() {
		File[] files = jobDir.listFiles((dir, name) -> name.startsWith("job-"));
		List<File> list = new ArrayList<>(Arrays.asList(files == null ? new File[0] : files));
		Collections.sort(list);
		return list;
	}

	private void acceptLoop() {
		while (!server.isClosed()) {
			Socket socket;
			try {
				socket = server.accept();
			} catch (IOException e) {
				return; // stopped
			}
			sessions.add(socket);
			Thread session = new Thread(() -> {
				try {
					socket.setTcpNoDelay(true);
					serve(socket.getInputStream(), socket.getOutputStream());
				} catch (IOException e) {
					// the peer dropped the connection
				} finally {
					try { socket.close(); } catch (IOException e) { }
					sessions.remove(socket);
				}
			}, "printer-session-" + socket.getPort());
			session.setDaemon(true);
			session.start();
		}
	}

	/**
	 * One session on any stream pair: at each position the unconsumed bytes are offered to each
	 * protocol in order; a positive count consumes, NEED_MORE waits for more input, and a byte no
	 * protocol claims belongs to the print job. When the peer closes (or a protocol reboots the
	 * printer) a non-empty job is stored.
	 */
	public void serve(InputStream in, OutputStream out) throws IOException {
		byte[] data = new byte[8192];
		int length = 0;
		ByteArrayOutputStream job = new ByteArrayOutputStream();
		try {
			boolean ended = false;
			while (!ended) {
				if (length == data.length) {
					data = Arrays.copyOf(data, data.length * 2);
				}
				int n = in.read(data, length, data.length - length);
				if (n < 0) {
					ended = true;
				} else {
					length += n;
				}
				length = consume(data, length, job, out, ended);
			}
		} catch (Reboot reboot) {
			// a printer that restarts drops the connection; what came before it was received
		} finally {
			storeJob(job);
		}
	}

	/** Consumes what it can of data[0..length); returns how many bytes are left waiting for more input. */
	private int consume(byte[] data, int length, ByteArrayOutputStream job, OutputStream out, boolean ended)
			throws IOException {
		while (length > 0) {
			int used = 0;
			for (Protocol p : protocols) {
				used = p.handle(this, data, length, out);
				if (used != 0) {
					break;
				}
			}
			if (used == Protocol.NEED_MORE && !ended) {
				break;
			}
			if (used <= 0) {
				// no protocol's command (or an incomplete one at the end of the session): print job data
				job.write(data[0]);
				used = 1;
			}
			length -= used;
			System.arraycopy(data, used, data, 0, length);
		}
		out.flush();
		return length;
	}

	private synchronized void storeJob(ByteArrayOutputStream job) throws IOException {
		if (job.size() == 0) {
			return;
		}
		File file;
		do {
			file = new File(jobDir, String.format("job-%05d.prn", ++jobNumber));
		} while (file.exists());
		// written under another name first, so that jobs() never lists a file still being written
		File part = new File(jobDir, "part-" + file.getName());
		try (FileOutputStream f = new FileOutputStream(part)) {
			job.writeTo(f);
		}
		if (!part.renameTo(file)) {
			throw new IOException("cannot store print job " + file);
		}
	}

	/** Args: port (0 = free port), language (EZ|DPL), model (e.g. RL4e), job folder. */
	public static void main(String[] args) throws Exception {
		if (args.length != 4) {
			System.err.println("usage: PrinterStandIn <port> <EZ|DPL> <model> <job folder>");
			System.exit(2);
		}
		PrinterStandIn printer = start(Integer.parseInt(args[0]), args[1], args[2], new File(args[3]));
		// the protocols of the chosen language (each protocol class adds its line here)
		if ("EZ".equals(printer.language)) {
			// EZ protocols
			printer.addProtocol(new EzDownloadProtocol());
			printer.addProtocol(new EzProtocol());
			printer.addProtocol(new ExpclProtocol());
		} else {
			// DPL protocols
			printer.addProtocol(new DplDownloadProtocol());
			printer.addProtocol(new DplProtocol());
		}
		System.out.println("Printer stand-in (" + printer.language + ", " + printer.model + ") listening on 127.0.0.1:"
				+ printer.getPort() + ", print jobs in " + printer.jobDir.getAbsolutePath());
		printer.acceptor.join();
	}
}
