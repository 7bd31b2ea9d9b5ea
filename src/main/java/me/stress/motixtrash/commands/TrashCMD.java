/*
 * Handles the trash command: with no arguments it opens an empty, configurable inventory for a
 * player, and with "reload" it reloads the plugin configuration. All replies are message strings
 * from the configuration, passed through colorize.
 */
package me.stress.motixtrash.commands;

import me.stress.motixtrash.MotixTrash;
import me.stress.motixtrash.utils.colorize;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class TrashCMD implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        FileConfiguration config = MotixTrash.getInstance().getConfig();

        // The base permission is checked before anything else, so even the reload subcommand
        // requires it as well as its own.
        if (!(sender.hasPermission("motixtrash.use"))) {
            sender.sendMessage(colorize.colorize(config.getString("messages.no-permission")));
            return true;
        }

        switch (args.length) {
            case 0:
                // A console sender with no arguments gets no reply at all.
                if (sender instanceof Player) {
                    boolean enabled = config.getBoolean("trash-gui.enabled");

                    if (enabled) {
                        int size = config.getInt("trash-gui.size");
                        String title = colorize.colorize(config.getString("trash-gui.title"));
                        // The null holder ties the inventory to no block or entity. Bukkit
                        // requires the size to be a multiple of 9, for example 27 for three rows.
                        Inventory trash = Bukkit.createInventory(null, size, title);

                        ((HumanEntity) sender).openInventory(trash);
                    } else {
                        sender.sendMessage(colorize.colorize(config.getString("messages.disabled")));
                    }
                }
                break;

            case 1:
                // The match is case-sensitive, so "Reload" falls to the invalid-subcommand
                // message.
                if (args[0].equals("reload")) {

                    if (!(sender.hasPermission("motixtrash.reload"))) {
                        sender.sendMessage(colorize.colorize(config.getString("messages.no-permission")));
                        return true;
                    }

                    MotixTrash.getInstance().reloadConfig();
                    // getConfig() is read again because the captured config still refers to the
                    // settings from before the reload.
                    sender.sendMessage(colorize.colorize(MotixTrash.getInstance().getConfig().getString("messages.reloaded")));
                }
                else {
                    sender.sendMessage(colorize.colorize(config.getString("messages.invalid-subcommand")));
                }
                break;

            default:
                sender.sendMessage(colorize.colorize(config.getString("messages.invalid-subcommand")));
                break;
        }

        // Returning true on every path keeps Bukkit from printing the command's usage text.
        return true;
    }
}
