// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.InputStream;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Object root;

    public FileConfiguration(InputStream in) { root = new Yaml().load(in); }

    public Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value;
    }

    /**
     * Casts, so a non-string value throws, where Bukkit returns its toString.
     */
    public String getString(String path) { return (String) get(path); }

    public boolean getBoolean(String path) { return get(path) == Boolean.TRUE; }

    /**
     * Non-Integer values, such as 2.5, give 0; Bukkit converts any number.
     */
    public int getInt(String path) { return get(path) instanceof Integer number ? number : 0; }

    public List<String> getStringList(String path) {
        // Every element becomes text, nulls and maps included; Bukkit keeps only strings and
        // primitive wrappers.
        return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
    }
}
