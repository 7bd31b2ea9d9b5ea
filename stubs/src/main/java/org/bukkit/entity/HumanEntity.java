// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;

public interface HumanEntity extends LivingEntity {
    /**
     * Prints the inventory instead of opening it; Bukkit returns an InventoryView.
     */
    default void openInventory(Inventory inventory) { System.out.println(inventory); }
}
