/*
 * Builds the reward item lists for the three box tiers from each tier's configuration and keeps
 * them in public static lists. Each loader scans entries item0 through item19, skips absent ones,
 * and turns each present entry into an ItemStack through StackManager.add. It uses the enchanted
 * overload when the entry's enchantment flag is true. Nothing here clears the lists, so calling a
 * loader twice appends every item again.
 */
package net.torlavex.box;

import java.util.ArrayList;
import java.util.List;

import net.torlavex.StackManager;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

public class ItemsBox extends ConfigManager {
    
    /**
     * Filled only by appending in slot order, and absent slots leave no gap: with item0 and item3
     * present, they land at indices 0 and 1.
     */
    public static List<ItemStack> itemsBoxRare = new ArrayList<ItemStack>();
    public static List<ItemStack> itemsBoxEpic = new ArrayList<ItemStack>();
    public static List<ItemStack> itemsBoxLegendary = new ArrayList<ItemStack>();
    
    //Carrega os itens item0..item19 de rare.yml
    public static void itemsBoxRara(){
    	// Only indices 0 to 19 are read, so an entry named item20 or higher is never loaded.
    	for(int i = 0; i < 20; i++){
    		// get returns null for a missing section, so that slot adds nothing.
    		if(getConfigRare().get("items.item" + i) != null){
    			// getBoolean is false when the flag is absent, so entries without it take the
    			// plain branch.
    			if(getConfigRare().getBoolean("items.item" + i + ".enchantment")){
    				// Material.getMaterial(int) resolves a legacy numeric id and gives null for an
    				// unknown one; that null is passed on to StackManager unchanged.
    				Material material = Material.getMaterial(getItemId(BoxType.RARE, i));
    				int amount = getItemAmount(BoxType.RARE, i);
    				int data = getItemData(BoxType.RARE, i);
    				// Enchantment.getById likewise maps a numeric id and returns null when none
    				// matches.
    				Enchantment ench = Enchantment.getById(getItemEnchantment(BoxType.RARE, i));
    				int level = getItemLevel(BoxType.RARE, i);
    				// Replaces every & with §, so a configured prefix like &a becomes a Minecraft
    				// formatting code in the display name.
    				String display = getItemDisplayName(BoxType.RARE, i).replace("&", "§");
    				itemsBoxRare.add(StackManager.add(material, amount, data, ench, level, display));
    			} else{
    				Material material = Material.getMaterial(getItemId(BoxType.RARE, i));
    				int amount = getItemAmount(BoxType.RARE, i);
    				int data = getItemData(BoxType.RARE, i);
    				String display = getItemDisplayName(BoxType.RARE, i).replace("&", "§");
    				// This overload takes the same material, amount, data and name but no
    				// enchantment or level.
    				itemsBoxRare.add(StackManager.add(material, amount, data, display));
    			}
    		}
    	}
    }
    
    /**
     * Same steps as itemsBoxRara, but reads the epic configuration and fills itemsBoxEpic.
     */
    public static void itemsBoxEpic(){
    	for(int i = 0; i < 20; i++){
            if(getConfigEpic().get("items.item" + i) != null){
                if(getConfigEpic().getBoolean("items.item" + i + ".enchantment")){
                    Material material = Material.getMaterial(getItemId(BoxType.EPIC, i));
                    int amount = getItemAmount(BoxType.EPIC, i);
                    int data = getItemData(BoxType.EPIC, i);
                    Enchantment ench = Enchantment.getById(getItemEnchantment(BoxType.EPIC, i));
                    int level = getItemLevel(BoxType.EPIC, i);
                    String display = getItemDisplayName(BoxType.EPIC, i).replace("&", "§");
                    itemsBoxEpic.add(StackManager.add(material, amount, data, ench, level, display));
                } else{
                    Material material = Material.getMaterial(getItemId(BoxType.EPIC, i));
                    int amount = getItemAmount(BoxType.EPIC, i);
                    int data = getItemData(BoxType.EPIC, i);
                    String display = getItemDisplayName(BoxType.EPIC, i).replace("&", "§");
                    itemsBoxEpic.add(StackManager.add(material, amount, data, display));
                }
            }
        }
    }
    
    /**
     * Same steps again for the legendary configuration, filling itemsBoxLegendary.
     */
    public static void itemsBoxLegendary(){
    	for(int i = 0; i < 20; i++){
            if(getConfigLegendary().get("items.item" + i) != null){
                if(getConfigLegendary().getBoolean("items.item" + i + ".enchantment")){
                    Material material = Material.getMaterial(getItemId(BoxType.LEGENDARY, i));
                    int amount = getItemAmount(BoxType.LEGENDARY, i);
                    int data = getItemData(BoxType.LEGENDARY, i);
                    Enchantment ench = Enchantment.getById(getItemEnchantment(BoxType.LEGENDARY, i));
                    int level = getItemLevel(BoxType.LEGENDARY, i);
                    String display = getItemDisplayName(BoxType.LEGENDARY, i).replace("&", "§");
                    itemsBoxLegendary.add(StackManager.add(material, amount, data, ench, level, display));
                } else{
                    Material material = Material.getMaterial(getItemId(BoxType.LEGENDARY, i));
                    int amount = getItemAmount(BoxType.LEGENDARY, i);
                    int data = getItemData(BoxType.LEGENDARY, i);
                    String display = getItemDisplayName(BoxType.LEGENDARY, i).replace("&", "§");
                    // Unenchanted legendary entries end here, added after any earlier slots in
                    // index order.
                    itemsBoxLegendary.add(StackManager.add(material, amount, data, display));
                }
            }
        }
    }
}
