package honeywell.connection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import printer.PrinterStandIn;

public class ConnectionTcpPrintJobTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void printJobSentOverTcpIsStoredByThePrinter() throws Exception {
		PrinterStandIn printer = PrinterStandIn.start(0, "DPL", "RL4e", tmp.newFolder("jobs"));
		try {
			byte[] job = new byte[300];
			for (int i = 0; i < job.length; i++) {
				job[i] = (byte) (i * 7);
			}
			Connection_TCP conn = Connection_TCP.createClient("127.0.0.1", printer.getPort(), false);
			conn.open();
			conn.write(job);
			conn.close();

			List<File> jobs = printer.jobs();
			for (int i = 0; i < 100 && jobs.isEmpty(); i++) {
				Thread.sleep(20);
				jobs = printer.jobs();
			}
			assertEquals(1, jobs.size());
			assertArrayEquals(job, Files.readAllBytes(jobs.get(0).toPath()));
		} finally {
			printer.stop();
		}
	}
}
