/*
 * Bootstraps the plugin on enable: it publishes itself through a static field, binds the trash
 * command and registers the pickup listener.
 */
package me.stress.motixtrash;

import me.stress.motixtrash.commands.TrashCMD;
import me.stress.motixtrash.events.ItemPickupFilter;

import org.bukkit.plugin.java.JavaPlugin;

public final class MotixTrash extends JavaPlugin {
    /**
     * Null before onEnable and after onDisable; the listener reads config through it.
     */
    public static MotixTrash instance;

    public void onEnable() {
        // Plugin startup logic
        instance = this;
        this.getCommand("trash").setExecutor(new TrashCMD());
        getServer().getPluginManager().registerEvents(new ItemPickupFilter(), this);
        this.saveDefaultConfig();
    }

    public void onDisable() {
        // Plugin shutdown logic
        instance = null;
    }

    public static MotixTrash getInstance() {
        return instance;
    }
}
