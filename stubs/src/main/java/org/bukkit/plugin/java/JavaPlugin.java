// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    /**
     * Read from the class path at construction, not supplied by a plugin loader as in Bukkit.
     */
    private final FileConfiguration description = new FileConfiguration(getClass().getResourceAsStream("/plugin.yml"));
    private final Path file = Path.of("plugins", description.getString("name"), "config.yml");
    private final Map<String, Command> commands = new HashMap<>();
    /**
     * Each plugin makes its own Server, so nothing registered through one plugin reaches another;
     * Bukkit shares one server.
     */
    private final Server server = new Server();
    private FileConfiguration config;

    public abstract void onEnable();

    public abstract void onDisable();

    public Command getCommand(String name) {
        // Looks up the name case-sensitively, where Bukkit lowercases it; repeated calls return
        // one Command, keeping its executor.
        return description.get("commands." + name) == null ? null : commands.computeIfAbsent(name, key -> new Command());
    }

    public Server getServer() { return server; }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    /**
     * A missing or unreadable file throws UncheckedIOException, and no defaults are set; Bukkit
     * loads an empty config and uses the jar's config.yml as defaults.
     */
    public void reloadConfig() {
        try (var in = Files.newInputStream(file)) {
            config = new FileConfiguration(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() {
        try (var in = getClass().getResourceAsStream("/config.yml")) {
            Files.createDirectories(file.getParent());
            if (Files.notExists(file)) {
                Files.copy(in, file);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
