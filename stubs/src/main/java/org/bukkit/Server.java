// Bukkit API and Minecraft server stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private Listener listener;

    /**
     * Returns itself, where Bukkit's server returns a separate PluginManager.
     */
    public Server getPluginManager() { return this; }

    /**
     * Keeps only the last listener registered; Bukkit keeps them all.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }

    public void callEvent(Object event) throws Exception {
        for (var method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(listener, event);
            }
        }
    }

    /**
     * Not in Bukkit: enables the plugin from plugin.yml's main class and treats args as
     * permissions. Each pickup line fires a pickup event and prints whether it was cancelled, and
     * each /label line runs as a command. The plugin is disabled at end of input.
     */
    public static void main(String[] args) throws Exception {
        String main = new FileConfiguration(Server.class.getResourceAsStream("/plugin.yml")).getString("main");
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
        plugin.onEnable();
        // hasPermission is Player's only abstract method, so this lambda grants exactly the listed
        // permissions.
        Player player = Arrays.asList(args)::contains;
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] words = console.nextLine().split(" ");
            if (words[0].equals("pickup")) {
                var event = new EntityPickupItemEvent(player, () -> new ItemStack(Material.valueOf(words[1])));
                plugin.getServer().callEvent(event);
                System.out.println("cancelled: " + event.isCancelled());
            } else if (words[0].startsWith("/")) {
                String label = words[0].substring(1);
                plugin.getCommand(label).execute(player, label, Arrays.copyOfRange(words, 1, words.length));
            }
        }
        plugin.onDisable();
    }
}
