package net.torlavex;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class StackManager {
	
	/*
	 * Item 1 com 1 material, 1 quantidade e com Nome
	 * add(material, quantidade, name)
	 */
	
	public static ItemStack add(Material material, int quantidade, String display){
		ItemStack item = new ItemStack(material, quantidade);
		ItemMeta itemMeta = item.getItemMeta();
		itemMeta.setDisplayName(display);
		item.setItemMeta(itemMeta);
		return item;
	}
	
	/*
	 * Item 1 com 1 material, 1 quantidade, 1 parametro de tipo int, 1 Enchant e com Nome
	 * add(material, quantidade, int, enchant, level, name)
	 */
	
	public static ItemStack add(Material material, int quantidade, int data, Enchantment ench, int level, String display){
		ItemStack item = new ItemStack(material, quantidade, (short) data);
		item.addUnsafeEnchantment(ench, level);
		ItemMeta itemMeta = item.getItemMeta();
		itemMeta.setDisplayName(display);
		item.setItemMeta(itemMeta);
		return item;
	}
	
	/*
	 * Item 1 com 1 material, 1 quantidade, 1 parametro de tipo int e com Nome
	 * add(material, quantidade, int, display)
	 */
	
	public static ItemStack add(Material material, int quantidade, int data, String display){
		ItemStack item = new ItemStack(material, quantidade, (short) data);
		ItemMeta itemMeta = item.getItemMeta();
		itemMeta.setDisplayName(display);
		item.setItemMeta(itemMeta);
		return item;
	}
	
	/*
	 * Item 1 com 1 material, 1 quantidade, nome e lore
	 * add(material, quantidade, display, lore)
	 */
	
	public static ItemStack add(Material material, int quantidade, String display, List<String> lore){
		ItemStack item = new ItemStack(material, quantidade);
		ItemMeta itemMeta = item.getItemMeta();
		itemMeta.setDisplayName(display);
		itemMeta.setLore(lore);
		item.setItemMeta(itemMeta);
		return item;
	}
	
	/*
	 * Item 1 com 1 material, 1 quantidade, 1 parametro do tipo int, nome e lore
	 * add(material, quantidade, int, display, lore)
	 */
	
	public static ItemStack add(Material material, int quantidade, int data, String display, List<String> lore){
		ItemStack item = new ItemStack(material, quantidade, (short) data);
		ItemMeta itemMeta = item.getItemMeta();
		itemMeta.setDisplayName(display);
		itemMeta.setLore(lore);
		item.setItemMeta(itemMeta);
		return item;
	}
	
	/*
	 * Item 1 com 1 material, 1 quantidade, 1 parametro do tipo int, 1 encantamento, nome e lore
	 * add(material, quantidade, int, encantamento, level, display, lore)
	 */
	
	public static ItemStack add(Material material, int quantidade, int data, Enchantment ench, int level, String display, List<String> lore){
		ItemStack item = new ItemStack(material, quantidade, (short) data);
		item.addUnsafeEnchantment(ench, level);
		ItemMeta itemMeta = item.getItemMeta();
		itemMeta.setDisplayName(display);
		itemMeta.setLore(lore);
		item.setItemMeta(itemMeta);
		return item;
	}
}
