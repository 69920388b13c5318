/*
 * Builds and opens the chest menus for the mystery box feature, with one static method per screen:
 * main menu, shop, open list, a purchase page per box type and a confirm page per box type. Each
 * call plays a click sound, creates a new 27-slot inventory with its own title, fills fixed slots
 * with items from StackManager.add and shows it to the player. One lore list is reused within each
 * method and cleared between items. Box counts come from BoxManager.getCaixas, prices from the
 * "values.*_box" keys through BoxManager, and balances from SpongeBox.econ. Nothing is stored
 * between calls.
 */
package net.torlavex;

import java.util.ArrayList;
import java.util.List;

import net.torlavex.box.BoxManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

/**
 * Holds no fields, and every method builds its menu from scratch on each call. Counts, prices and
 * balance are therefore read only when the menu opens and are not updated while it stays open.
 */
public class InventoriesManager {

    /**
     * Main menu with three entries: buy at slot 12, open at slot 14 and donate at slot 22. Only
     * the open entry reads player data, listing the current count for each of the three box types.
     */
    public static void villagerGui(Player player){
        player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);

        // With a null holder, the title is the only value set here that tells these menus apart.
        // Each of the nine methods uses a different title.
        final Inventory inv = Bukkit.createInventory(null, 27, "Mystery Box - Menu");

        // Filled for one item, passed to StackManager.add, then cleared and refilled for the next
        // item, so each item gets only its own lines.
        List<String> lore = new ArrayList<>();

        lore.add(" ");
        lore.add("§9§lINFORMATION");
        lore.add(" ");
        lore.add("§f● §7Click here to buy boxes.");
        lore.add(" ");
        lore.add("§a§l» §7There are 3 types of boxes!");
        lore.add(" ");
        lore.add("§b§lLEGENDARY §7- §6§lEPIC §7- §a§lRARE");
        lore.add(" ");

        inv.setItem(12, StackManager.add(Material.EMERALD, 1, "§a§l» §7Buy Boxes", lore));

        // Without this clear, the chest's lore would begin with the emerald's nine lines and then
        // add its own.
        lore.clear();

        lore.add(" ");
        lore.add("§9§lINFORMATION");
        lore.add(" ");
        lore.add("§f● §7Click here to open your boxes.");
        lore.add(" ");
        lore.add("§a§l» §7You have:");
        lore.add(" ");
        // Box types are looked up by the lowercase keys "rare", "epic" and "legendary". Every
        // method in this class uses these same three keys.
        lore.add("  §a§lRARE: §f" + BoxManager.getCaixas(player, "rare"));
        lore.add("  §6§lEPIC: §f" + BoxManager.getCaixas(player, "epic"));
        lore.add("  §b§lLEGENDARY: §f" + BoxManager.getCaixas(player, "legendary"));
        lore.add(" ");

        inv.setItem(14, StackManager.add(Material.CHEST, 1, "§a§l» §7Open Boxes", lore));

        lore.clear();

        lore.add(" ");
        lore.add("§9§lINFORMATION");
        lore.add(" ");
        lore.add("§f● §7Click here to donate boxes.");
        // The donate entry is built the same way as the other two, with the same lore layout. Only
        // its name and lore text mark it as not yet available.
        lore.add("§c§lCOMING SOON!");
        lore.add(" ");

        inv.setItem(22, StackManager.add(Material.GOLDEN_APPLE, 1, "§a§l» §7Donate Boxes §c§l(COMING SOON)", lore));

        player.openInventory(inv);
    }

    /**
     * Shop page with rare at slot 11, epic at 13 and legendary at 15, plus a back arrow at 18.
     * Each entry shows its configured price per box and how many of that type the player already
     * has.
     */
    public static void buyGui(Player player){
        player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);

        final Inventory inv = Bukkit.createInventory(null, 27, "Mystery Box - Shop");

        List<String> lore = new ArrayList<>();

        lore.add(" ");
        lore.add("§9§lINFORMATION");
        lore.add(" ");
        lore.add("§f● §7Click here to buy a §a§lRARE §7box.");
        // The price is read with getDouble, so it prints in Java's double format. A configured 250
        // shows as "$250.0".
        lore.add("§f● §7Each box costs §a§l$" + BoxManager.getDouble("values.rare_box") + "§7!");
        lore.add(" ");

        // Chooses the wording from the count. With 0 the line reads "You have 0 ... boxes", with 1
        // it reads "You have a ... box", and with 5 it reads "You have 5 ... boxes". getCaixas is
        // called again for each comparison and for the printed number.
        if (BoxManager.getCaixas(player, "rare") == 0 || BoxManager.getCaixas(player, "rare") >= 2)
        lore.add("§a§l» §7You have " + "§a" + BoxManager.getCaixas(player, "rare") +
                " §a§lRARE §7boxes.");
	    else
	    	lore.add("§a§l» §7You have a §a§lRARE §7box.");

        lore.add(" ");
        lore.add("  §e§lPRIZES");
        lore.add(" ");
        lore.add("    §e● §7Items with Normal strength!");
        lore.add(" ");

        inv.setItem(11, StackManager.add(Material.EMERALD, 1, "§a§l» §7Buy §arare §7box §e✰", lore));

        lore.clear();

        lore.add(" ");
        lore.add("§9§lINFORMATION");
        lore.add(" ");
        lore.add("§f● §7Click here to buy a §6§lEPIC §7box.");
        lore.add("§f● §7Each box costs §a§l$" + BoxManager.getDouble("values.epic_box") + "§7!");
        lore.add(" ");

        if (BoxManager.getCaixas(player, "epic") == 0 || BoxManager.getCaixas(player, "epic") >= 2)
        lore.add("§a§l» §7You have " + "§a" + BoxManager.getCaixas(player, "epic") +
                " §6§lEPIC §7boxes.");
	    else
	    	lore.add("§a§l» §7You have a §6§lEPIC §7box.");

        lore.add(" ");
        lore.add("  §e§lPRIZES");
        lore.add(" ");
        lore.add("    §e● §7Items with Medium strength!");
        lore.add(" ");

        inv.setItem(13, StackManager.add(Material.GOLD_INGOT, 1, "§a§l» §7Buy §6epic §7box §e✰✰", lore));

        lore.clear();

        lore.add(" ");
        lore.add("§9§lINFORMATION");
        lore.add(" ");
        lore.add("§f● §7Click here to buy a §b§lLEGENDARY §7box.");
        lore.add("§f● §7Each box costs §a§l$" + BoxManager.getDouble("values.legendary_box") + "§7!");
        lore.add(" ");

        if (BoxManager.getCaixas(player, "legendary") == 0 || BoxManager.getCaixas(player, "legendary") >= 2)
        lore.add("§a§l» §7You have " + "§a" + BoxManager.getCaixas(player, "legendary") +
                " §b§lLEGENDARY §7boxes.");
	    else
	    	lore.add("§a§l» §7You have a §b§lLEGENDARY §7box.");

        lore.add(" ");
        lore.add("  §e§lPRIZES");
        lore.add(" ");
        lore.add("    §e● §7Very strong items!");
        // This promise appears only in the lore text. Nothing in this method grants anything.
        lore.add("    §e● §7A §arare §7box free when you buy two");
        lore.add("      §7or more boxes!");
        lore.add(" ");

        inv.setItem(15, StackManager.add(Material.DIAMOND, 1, "§a§l» §7Buy §blegendary §7box §e✰✰✰", lore));

        // Uses the StackManager.add overload that takes no lore list. Every submenu puts this
        // arrow in slot 18, the first slot of the bottom row.
        inv.setItem(18, StackManager.add(Material.ARROW, 1, "§a§l« §7Back page"));

        player.openInventory(inv);
    }

    /**
     * Same three-slot layout as buyGui, with the same count wording, but the lore has no price
     * lines and the entries are worded for opening instead of buying.
     */
    public static void openGui(Player player){
        player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);

        final Inventory inv = Bukkit.createInventory(null, 27, "Mystery Box - Open");

        List<String> lore = new ArrayList<>();

        lore.add(" ");
        lore.add("§9§lINFORMATION");
        lore.add(" ");
        lore.add("§f● §7Click here to open a §a§lRARE §7box.");
        lore.add(" ");

        // The same 0, 1 and 2-or-more wording rule as in the shop applies here.
        if (BoxManager.getCaixas(player, "rare") == 0 || BoxManager.getCaixas(player, "rare") >= 2)
        lore.add("§a§l» §7You have " + "§a" + BoxManager.getCaixas(player, "rare") +
                " §a§lRARE §7boxes.");
	    else
	    	lore.add("§a§l» §7You have a §a§lRARE §7box.");

        lore.add(" ");
        lore.add("  §e§lPRIZES");
        lore.add(" ");
        lore.add("    §e● §7Items with Normal strength!");
        lore.add(" ");

        inv.setItem(11, StackManager.add(Material.EMERALD, 1, "§a§l» §7Open §arare §7box §e✰", lore));

        lore.clear();

        lore.add(" ");
        lore.add("§9§lINFORMATION");
        lore.add(" ");
        lore.add("§f● §7Click here to open a §6§lEPIC §7box.");
        lore.add(" ");

        if (BoxManager.getCaixas(player, "epic") == 0 || BoxManager.getCaixas(player, "epic") >= 2)
        lore.add("§a§l» §7You have " + "§a" + BoxManager.getCaixas(player, "epic") +
                " §6§lEPIC §7boxes.");
	    else
	    	lore.add("§a§l» §7You have a §6§lEPIC §7box.");

        lore.add(" ");
        lore.add("  §e§lPRIZES");
        lore.add(" ");
        lore.add("    §e● §7Items with Medium strength!");
        lore.add(" ");

        inv.setItem(13, StackManager.add(Material.GOLD_INGOT, 1, "§a§l» §7Open §6epic §7box §e✰✰", lore));

        lore.clear();

        lore.add(" ");
        lore.add("§9§lINFORMATION");
        lore.add(" ");
        lore.add("§f● §7Click here to open a §b§lLEGENDARY §7box.");
        lore.add(" ");

        if (BoxManager.getCaixas(player, "legendary") == 0 || BoxManager.getCaixas(player, "legendary") >= 2)
        lore.add("§a§l» §7You have " + "§a" + BoxManager.getCaixas(player, "legendary") +
                " §b§lLEGENDARY §7boxes.");
	    else
	    	lore.add("§a§l» §7You have a §b§lLEGENDARY §7box.");

        lore.add(" ");
        lore.add("  §e§lPRIZES");
        lore.add(" ");
        lore.add("    §e● §7Very strong items!");
        lore.add(" ");

        inv.setItem(15, StackManager.add(Material.DIAMOND, 1, "§a§l» §7Open §blegendary §7box §e✰✰✰", lore));

        inv.setItem(18, StackManager.add(Material.ARROW, 1, "§a§l« §7Back page"));

        player.openInventory(inv);
    }

    /**
     * Rare purchase page. Increase is at slot 2, the box info at 11 and the decrease at 20, all in
     * the same column. The buy anvil is at 13, the quantity item at 15 and the back arrow at 18.
     */
    public static void buyGuiRara(Player player){
        player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);

        final Inventory inv = Bukkit.createInventory(null, 27, "Mystery Box - Rare");

        List<String> lore = new ArrayList<>();

        lore.add(" ");
        lore.add("§f● §7Increase the number of boxes");
        lore.add("§7to be purchased!");
        lore.add(" ");
        lore.add("§a§lCLICK TO ENHANCE!");

        // Built with amount 1. The lore only invites clicks, and this method does nothing to
        // change any amount itself.
        inv.setItem(2, StackManager.add(Material.BLAZE_POWDER, 1, "§a§l» §7Increase Amount", lore));

        lore.clear();

        lore.add(" ");
        // The per-box price here uses getDouble, while the total below is computed with getInt
        // from the same key.
        lore.add("§f● §7Value of each box: §a§l$" + BoxManager.getDouble("values.rare_box") + "!");

        if (BoxManager.getCaixas(player, "rare") == 0 || BoxManager.getCaixas(player, "rare") >= 2)
        lore.add("§a§l» §7You have " + "§a" + BoxManager.getCaixas(player, "rare") +
                " §a§lRARE §7boxes.");
	    else
	    	lore.add("§a§l» §7You have a §a§lRARE §7box.");

        lore.add(" ");

        // This item shows the player's current rare count with the usual singular and plural rule.
        inv.setItem(11, StackManager.add(Material.EMERALD, 1, "§a§l» §aRare §7box", lore));

        lore.clear();

        lore.add(" ");
        lore.add("§f● §7Number of rare §7boxes to buy!");
        lore.add(" ");

        // The stack amount of this item stands for the number of boxes to buy, and it is created
        // as 1.
        inv.setItem(15, StackManager.add(Material.EMERALD, 1, "§a§l» §7Number of §arare §7boxes", lore));

        // Reads back the item placed one line above, so on a freshly built page the total equals
        // the int price for one box. For example, a configured 250 gives 250 * 1 = 250. This line
        // must stay after the slot 15 setItem, because getItem(15) would otherwise read an empty
        // slot.
        int precoCompra = BoxManager.getInt("values.rare_box") * inv.getItem(15).getAmount();

        lore.clear();

        lore.add(" ");
        lore.add("§f● §7Buy the quantity of boxes chosen?");
        lore.add(" ");
        // The total is an int, so ".0" is appended as literal text to match the double-formatted
        // prices elsewhere. 250 shows as "$250.0!".
        lore.add("§a§l» §7Price to be paid: §a§l$" + precoCompra + ".0!");
        // The balance is read once while the page is built and is not updated while the page stays
        // open.
        lore.add("§a§l» §7Your current money: §a§l$" + SpongeBox.econ.getBalance(player) + "!");
        lore.add(" ");
        lore.add("§b§lCLICK TO BUY!");

        inv.setItem(13, StackManager.add(Material.ANVIL, 1, "§a§l» §7Buy §arare §7boxes", lore));

        lore.clear();

        lore.add(" ");
        lore.add("§f● §7Decrease the number of boxes");
        lore.add("§7to be purchased!");
        lore.add(" ");
        lore.add("§c§lCLICK TO DECREASE!");

        // Placed in slot 20, directly below the box info at slot 11, mirroring the increase item
        // at slot 2.
        inv.setItem(20, StackManager.add(Material.BLAZE_POWDER, 1, "§a§l» §7Decrease Amount", lore));

        inv.setItem(18, StackManager.add(Material.ARROW, 1, "§a§l« §7Back page"));

        player.openInventory(inv);
    }

    /**
     * Epic purchase page with the same slot layout as buyGuiRara. It uses gold ingots and the
     * "values.epic_box" price key.
     */
    public static void buyGuiEpica(Player player){
        player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);

        final Inventory inv = Bukkit.createInventory(null, 27, "Mystery Box - Epic");

        List<String> lore = new ArrayList<>();

        lore.add(" ");
        lore.add("§f● §7Increase the number of boxes");
        lore.add("§7to be purchased!");
        lore.add(" ");
        lore.add("§a§lCLICK TO ENHANCE!");

        inv.setItem(2, StackManager.add(Material.BLAZE_POWDER, 1, "§a§l» §7Increase Amount", lore));

        lore.clear();

        lore.add(" ");
        lore.add("§f● §7Value of each box: §a§l$" + BoxManager.getDouble("values.epic_box") + "!");

        // Pluralizes the epic count with the same rule as the rare page.
        if (BoxManager.getCaixas(player, "epic") == 0 || BoxManager.getCaixas(player, "epic") >= 2)
        lore.add("§a§l» §7You have " + "§a" + BoxManager.getCaixas(player, "epic") +
                " §6§lEPIC §7boxes.");
	    else
	    	lore.add("§a§l» §7You have a §6§lEPIC §7box.");

        lore.add(" ");

        inv.setItem(11, StackManager.add(Material.GOLD_INGOT, 1, "§a§l» §6Epic §7box", lore));

        lore.clear();

        lore.add(" ");
        lore.add("§f● §7Number of epic boxes to buy!");
        lore.add(" ");

        inv.setItem(15, StackManager.add(Material.GOLD_INGOT, 1, "§a§l» §7Number of §6epic §7boxes", lore));

        // Same calculation as on the rare page: the epic int price times the amount 1 just placed
        // in slot 15.
        int precoCompra = BoxManager.getInt("values.epic_box") * inv.getItem(15).getAmount();

        lore.clear();

        lore.add(" ");
        lore.add("§f● §7Buy the quantity of boxes chosen?");
        lore.add(" ");
        lore.add("§a§l» §7Price to be paid: §a§l$" + precoCompra + ".0!");
        // Balance is read when the page opens.
        lore.add("§a§l» §7Your current money: §a§l$" + SpongeBox.econ.getBalance(player) + "!");
        lore.add(" ");
        lore.add("§b§lCLICK TO BUY!");

        inv.setItem(13, StackManager.add(Material.ANVIL, 1, "§a§l» §7Buy §6epic §7boxes", lore));

        lore.clear();

        lore.add(" ");
        lore.add("§f● §7Decrease the number of boxes");
        lore.add("§7to be purchased!");
        lore.add(" ");
        lore.add("§c§lCLICK TO DECREASE!");

        inv.setItem(20, StackManager.add(Material.BLAZE_POWDER, 1, "§a§l» §7Decrease Amount", lore));

        inv.setItem(18, StackManager.add(Material.ARROW, 1, "§a§l« §7Back page"));

        player.openInventory(inv);
    }

    /**
     * Legendary purchase page with the same slot layout as buyGuiRara. It uses diamonds and the
     * "values.legendary_box" price key.
     */
    public static void buyGuiLendaria(Player player){
        player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);

        final Inventory inv = Bukkit.createInventory(null, 27, "Mystery Box - Legendary");

        List<String> lore = new ArrayList<>();

        lore.add(" ");
        lore.add("§f● §7Increase the number of boxes");
        lore.add("§7to be purchased!");
        lore.add(" ");
        lore.add("§a§lCLICK TO ENHANCE!");

        inv.setItem(2, StackManager.add(Material.BLAZE_POWDER, 1, "§a§l» §7Increase Amount", lore));

        lore.clear();

        lore.add(" ");
        lore.add("§f● §7Value of each box: §a§l$" + BoxManager.getDouble("values.legendary_box") + "!");

        // Same 0, 1 and 2-or-more wording rule for legendary boxes.
        if (BoxManager.getCaixas(player, "legendary") == 0 || BoxManager.getCaixas(player, "legendary") >= 2)
        lore.add("§a§l» §7You have " + "§a" + BoxManager.getCaixas(player, "legendary") +
                " §b§lLEGENDARY §7boxes.");
	    else
	    	lore.add("§a§l» §7You have a §b§lLEGENDARY §7box.");

        lore.add(" ");

        inv.setItem(11, StackManager.add(Material.DIAMOND, 1, "§a§l» §bLegendary §7box", lore));

        lore.clear();

        lore.add(" ");
        lore.add("§f● §7Number of legendary boxes to buy!");
        lore.add(" ");

        inv.setItem(15, StackManager.add(Material.DIAMOND, 1, "§a§l» §7Number of §blegendary §7boxes", lore));

        // The legendary int price times the slot 15 amount of 1. With a configured 1000, the anvil
        // shows "$1000.0!".
        int precoCompra = BoxManager.getInt("values.legendary_box") * inv.getItem(15).getAmount();

        lore.clear();

        lore.add(" ");
        lore.add("§f● §7Buy the quantity of boxes chosen?");
        lore.add(" ");
        lore.add("§a§l» §7Price to be paid: §a§l$" + precoCompra + ".0!");
        // Balance is read when the page opens.
        lore.add("§a§l» §7Your current money: §a§l$" + SpongeBox.econ.getBalance(player) + "!");
        lore.add(" ");
        lore.add("§b§lCLICK TO BUY!");

        inv.setItem(13, StackManager.add(Material.ANVIL, 1, "§a§l» §7Buy §blegendary §7boxes", lore));

        lore.clear();

        lore.add(" ");
        lore.add("§f● §7Decrease the number of boxes");
        lore.add("§7to be purchased!");
        lore.add(" ");
        lore.add("§c§lCLICK TO DECREASE!");

        inv.setItem(20, StackManager.add(Material.BLAZE_POWDER, 1, "§a§l» §7Decrease Amount", lore));

        inv.setItem(18, StackManager.add(Material.ARROW, 1, "§a§l« §7Back page"));

        player.openInventory(inv);
    }

    /**
     * Confirm page for opening a rare box. The box and count are at slot 4, the centre of the top
     * row. Confirm is at 11, cancel at 15 and back at 18.
     */
    public static void openGuiRara(Player player){
        player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);

        final Inventory inv = Bukkit.createInventory(null, 27, "Mystery Box - Open Rare");

        List<String> lore = new ArrayList<>();

        lore.add(" ");

        // Same count wording rule, so a player with no boxes still reaches this page and sees "You
        // have 0".
        if (BoxManager.getCaixas(player, "rare") == 0 || BoxManager.getCaixas(player, "rare") >= 2)
        lore.add("§a§l» §7You have " + "§a" + BoxManager.getCaixas(player, "rare") +
                " §a§lRARE §7boxes.");
	    else
	    	lore.add("§a§l» §7You have a §a§lRARE §7box.");

        lore.add(" ");

        inv.setItem(4, StackManager.add(Material.EMERALD, 1, "§a§l» §aRare §7box", lore));

        lore.clear();

        lore.add(" ");
        lore.add("§f● §7Click here to §aconfirm §7the opening of the box!");
        lore.add(" ");

        // Uses the StackManager.add overload with an extra numeric argument. Confirm passes 5 and
        // cancel passes 14, and this value, the name and the lore are the only differences between
        // the two wool items.
        inv.setItem(11, StackManager.add(Material.WOOL, 1, 5, "§a§l» §7Confirm", lore));

        lore.clear();

        lore.add(" ");
        lore.add("§f● §7Click here to §ccancel §7the opening of the box!");
        lore.add(" ");

        inv.setItem(15, StackManager.add(Material.WOOL, 1, 14, "§a§l» §7Cancel", lore));

        inv.setItem(18, StackManager.add(Material.ARROW, 1, "§a§l« §7Back page"));

        player.openInventory(inv);
    }

    /**
     * Epic version of openGuiRara with the same slots and a gold ingot as the box item.
     */
    public static void openGuiEpica(Player player){
        player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);

        final Inventory inv = Bukkit.createInventory(null, 27, "Mystery Box - Open Epic");

        List<String> lore = new ArrayList<>();

        lore.add(" ");

        // Epic count with the usual singular and plural rule.
        if (BoxManager.getCaixas(player, "epic") == 0 || BoxManager.getCaixas(player, "epic") >= 2)
        lore.add("§a§l» §7You have " + "§a" + BoxManager.getCaixas(player, "epic") +
                " §6§lEPIC §7boxes.");
	    else
	    	lore.add("§a§l» §7You have a §6§lEPIC §7box.");

        lore.add(" ");

        inv.setItem(4, StackManager.add(Material.GOLD_INGOT, 1, "§a§l» §6Epic §7box", lore));

        lore.clear();

        lore.add(" ");
        lore.add("§f● §7Click here to §aconfirm §7the opening of the box!");
        lore.add(" ");

        // Confirm wool at slot 11, the same position as on the other confirm pages.
        inv.setItem(11, StackManager.add(Material.WOOL, 1, 5, "§a§l» §7Confirm", lore));

        lore.clear();

        lore.add(" ");
        lore.add("§f● §7Click here to §ccancel §7the opening of the box!");
        lore.add(" ");

        inv.setItem(15, StackManager.add(Material.WOOL, 1, 14, "§a§l» §7Cancel", lore));

        inv.setItem(18, StackManager.add(Material.ARROW, 1, "§a§l« §7Back page"));

        player.openInventory(inv);
    }

    /**
     * Legendary version of openGuiRara with the same slots and a diamond as the box item.
     */
    public static void openGuiLendaria(Player player){
        player.playSound(player.getLocation(), Sound.CLICK, 1.0F, 1.0F);

        // This title differs from the other eight, including "Mystery Box - Legendary" used by the
        // purchase page.
        final Inventory inv = Bukkit.createInventory(null, 27, "Mystery Box - Open Lend");

        List<String> lore = new ArrayList<>();

        lore.add(" ");

        // Legendary count with the same wording rule as the other pages.
        if (BoxManager.getCaixas(player, "legendary") == 0 || BoxManager.getCaixas(player, "legendary") >= 2)
        lore.add("§a§l» §7You have " + "§a" + BoxManager.getCaixas(player, "legendary") +
                " §b§lLEGENDARY §7boxes.");
	    else
	    	lore.add("§a§l» §7You have a §b§lLEGENDARY §7box.");

        lore.add(" ");

        inv.setItem(4, StackManager.add(Material.DIAMOND, 1, "§a§l» §bLegendary §7box", lore));

        lore.clear();

        lore.add(" ");
        lore.add("§f● §7Click here to §aconfirm §7the opening of the box!");
        lore.add(" ");

        inv.setItem(11, StackManager.add(Material.WOOL, 1, 5, "§a§l» §7Confirm", lore));

        lore.clear();

        lore.add(" ");
        lore.add("§f● §7Click here to §ccancel §7the opening of the box!");
        lore.add(" ");

        // Cancel wool at slot 15 with the same extra argument 14 as on the other confirm pages.
        inv.setItem(15, StackManager.add(Material.WOOL, 1, 14, "§a§l» §7Cancel", lore));

        inv.setItem(18, StackManager.add(Material.ARROW, 1, "§a§l« §7Back page"));

        player.openInventory(inv);
    }
}
