/*
 * Cancels item pickups by players when item-filter.enabled is true and the picked-up material
 * appears in item-filter.items; pickups by other entities are never touched.
 */
package me.stress.motixtrash.events;

import me.stress.motixtrash.MotixTrash;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityPickupItemEvent;

public class ItemPickupFilter implements Listener {
    @EventHandler
    public void onItemPickup(EntityPickupItemEvent event) {
        LivingEntity entity = event.getEntity();
        Material droppedItem = event.getItem().getItemStack().getType();
        if(entity instanceof Player) {
            // Config is read on every pickup event, so the flag and list are never cached here.
            FileConfiguration config = MotixTrash.getInstance().getConfig();
            Iterable<String> disabledItems = config.getStringList("item-filter.items");
            boolean enabled = config.getBoolean("item-filter.enabled");
            if (enabled) {
                disabledItems.forEach((item) -> {
                    // Material.valueOf is case-sensitive and throws IllegalArgumentException for a
                    // name that is not an exact constant, e.g. lowercase "dirt".
                    Material disabledItem = Material.valueOf(item);
                    if (disabledItem == droppedItem) {
                        event.setCancelled(true);
                    }
                });
            }
        }
    }
}
