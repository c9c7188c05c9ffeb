// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

	Map<String, Object> map = new HashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try {
			cfg.load(file);
		} catch (Exception e) {
		}
		return cfg;
	}

	public void load(File file) throws IOException, InvalidConfigurationException {
		String s = Files.readString(file.toPath());
		try {
			Map<String, Object> m = new Yaml().load(s);
			map = m == null ? new HashMap<>() : m;
		} catch (RuntimeException e) {
			throw new InvalidConfigurationException();
		}
	}

	public void save(File file) throws IOException {
		Files.writeString(file.toPath(), new Yaml().dumpAsMap(map));
	}

	public boolean isString(String key) {
		return map.get(key) instanceof String;
	}

	public String getString(String key) {
		// Bukkit returns toString() of non-string values; this cast throws instead, and keys are
		// not dotted paths.
		return (String) map.get(key);
	}

	public void set(String key, Object value) {
		map.put(key, value);
	}
}
