/*
 * Drives Main through the stub server: with no file a login is refused, a listed IP passes, others
 * get the translated kick message, and unparseable YAML admits 127.0.0.1.
 */
package me.IPWhitelist;

import java.nio.file.Files;

public class MainTest {

	public void testLoginGate() throws Exception {
		Main main = new Main();
		main.file.delete();
		main.onEnable();
		assert main.login("127.0.0.1") != null;
		Files.write(main.file.toPath(), "IP: 127.0.0.1\nKickMessage: '&cNo'".getBytes());
		assert main.login("127.0.0.1") == null;
		assert main.login("127.0.0.2").equals("\u00A7cNo");
		Files.write(main.file.toPath(), "IP: [".getBytes());
		assert main.login("127.0.0.1") == null;
		// A fresh instance must leave the broken file untouched.
		new Main().onEnable();
		assert Files.readString(main.file.toPath()).equals("IP: [");
	}
}
