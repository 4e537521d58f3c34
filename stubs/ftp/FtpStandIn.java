/*
 * Stand-in for an FTP update server, for tests and for trying the app's remote update and its
 * "Verify" button: no update server can be had here. It is Apache FtpServer (ftpserver-core) on
 * 127.0.0.1 with one user whose home is the given folder (read and write).
 *
 * Start it with: FtpStandIn <port (0 = free)> <user> <password> <folder>
 */
package ftp;

import java.io.File;
import java.util.Collections;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.FtpException;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.Listener;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

public class FtpStandIn {
	private final FtpServer server;
	private final Listener listener;

	private FtpStandIn(FtpServer server, Listener listener) {
		this.server = server;
		this.listener = listener;
	}

	public static FtpStandIn start(int port, String user, String password, File home) throws FtpException {
		ListenerFactory listenerFactory = new ListenerFactory();
		listenerFactory.setServerAddress("127.0.0.1");
		listenerFactory.setPort(port);
		Listener listener = listenerFactory.createListener();

		UserManager users = new PropertiesUserManagerFactory().createUserManager();
		BaseUser account = new BaseUser();
		account.setName(user);
		account.setPassword(password);
		account.setHomeDirectory(home.getAbsolutePath());
		account.setAuthorities(Collections.singletonList(new WritePermission()));
		users.save(account);

		FtpServerFactory factory = new FtpServerFactory();
		factory.addListener("default", listener);
		factory.setUserManager(users);
		FtpServer server = factory.createServer();
		server.start();
		return new FtpStandIn(server, listener);
	}

	public int getPort() {
		return listener.getPort();
	}

	public void stop() {
		server.stop();
	}

	public static void main(String[] args) throws Exception {
		FtpStandIn server = start(Integer.parseInt(args[0]), args[1], args[2], new File(args[3]));
		System.out.println("FTP stand-in on 127.0.0.1:" + server.getPort() + " serving " + args[3] + " to " + args[1]);
	}
}
