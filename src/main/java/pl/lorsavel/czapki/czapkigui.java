/*
 * Gives an in-game player a 54-slot chest menu, opened with /hats, of blocks to wear on the helmet
 * slot. openGUI builds each stack with a name and one lore line, puts stack N in slot N-1, opens
 * the menu, then registers an anonymous click listener that captures the player, the menu and all
 * 54 stacks. The listeners map keeps one such listener per player and unregisters the one it
 * replaces. On a click the listener finds the stack with isSimilar, checks hat.gracz or hat.vip
 * and sets the helmet, while the barrier in the last slot takes a menu hat off.
 */
package pl.lorsavel.czapki;

import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class czapkigui extends JavaPlugin {



	/**
	 * Holds the click listener from each player's most recent openGUI call, keyed by the same UUID
	 * that onClick compares against the clicker. openGUI is the only writer: put replaces an older
	 * entry and the older listener is then unregistered, so through this map a player has at most
	 * one menu listener registered at a time. Entries are only replaced in this class, never
	 * removed, so a player who opened the menu once keeps an entry and a live listener until their
	 * next opening or until the plugin is disabled.
	 */
	HashMap<UUID, Listener> listeners = new HashMap<>();

	
	/**
	 * Runs once when the server enables the plugin. The onclickczapka listener is registered a
	 * single time here, unlike the menu listeners, which openGUI registers on every opening;
	 * openGUI's branches also call that class's static secureCloseInventory.
	 */
	public void onEnable() {
	
	  // The new onclickczapka object is not kept in a field of this class; after this call only
	  // the server's handler lists refer to it.
	  Bukkit.getPluginManager().registerEvents(new onclickczapka(), this); 

	}
	
	/**
	 * The empty body leaves the listeners map as it is; the server itself unregisters the event
	 * handlers that were registered with this plugin as owner, the menu listeners among them, when
	 * it disables the plugin.
	 */
	public void onDisable() {

	
	}
	
	/**
	 * Returning true tells Bukkit the command was handled; returning false makes it send the usage
	 * text configured for the command. cmd.getName() is the command's registered name, so an alias
	 * typed by the player still passes the hats check, while commandLabel, the text actually
	 * typed, is not consulted.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// The command is meant to be run in game, so any other sender is shown the usage.
		if (!(sender instanceof Player)) return false;
		// The cast cannot fail, because the instanceof check above has already returned for every
		// sender that is not a Player.
		Player p  = (Player) sender;
	      
	        // Only the bare command opens the menu: /hats with any argument, such as /hats 1, has
	        // args.length 1 and falls through to the final return false, so the player gets the
	        // usage text instead.
	        if (cmd.getName().equalsIgnoreCase("hats") && args.length == 0) {
	        	
    		    
                // The menu and its listener are built anew on every call, so each /hats opening
                // gets fresh stacks and a fresh listener that replaces the previous one for this
                // player.
                openGUI(p, "&e&lWybór czapki");
	            // true keeps Bukkit from also printing the usage text after the menu has opened.
	            return true;
	        	
	        	
	       
	        } 
		// Any other command name routed to this class ends here as well and gets its usage text.
		return false;
	}
	/**
	 * Builds the hat menu for one player and wires its click handling. The steps run in a fixed
	 * order: create the 54 stacks, give each a copy of its meta carrying name and lore, place hatN
	 * in slot N-1, open the menu, and only then create and register the listener that closes over
	 * p, inventory and hat1 to hat54. Those captured stacks are the reference copies every click
	 * is compared against with isSimilar, so an edit to one of them after the listener exists
	 * would change which clicks it matches.
	 */
	public void openGUI(Player p, String name) {  
		
		// A null holder gives a plain chest menu with no InventoryHolder, and 54 is six rows of
		// nine. The title literal must stay equal, ignoring case, to the one the listener tests
		// with equalsIgnoreCase, § colour codes and inner space included; a change here needs the
		// same change in the cancel test and in every branch of onClick, or no click would ever
		// match.
		Inventory inventory = Bukkit.createInventory(null, 54, "§bCzapki §e");
	    
	    
	    // One stack per menu slot: hatN ends up in slot N-1, and the listener's branch for hatN is
	    // the only code that reacts to it. Each is declared final so the anonymous listener below
	    // can capture it. A stack built from a Material alone already has amount one.
	    final ItemStack hat1 = new ItemStack(Material.ANVIL);
	    final ItemStack hat2 = new ItemStack(Material.DARK_OAK_LOG);
	    final ItemStack hat3 = new ItemStack(Material.ICE);
	    final ItemStack hat4 = new ItemStack(Material.PACKED_ICE);
	    final ItemStack hat5 = new ItemStack(Material.STONE);
	    final ItemStack hat6 = new ItemStack(Material.GRASS);
	    final ItemStack hat7 = new ItemStack(Material.DIRT);
	    final ItemStack hat8 = new ItemStack(Material.COBBLESTONE);
	    final ItemStack hat9 = new ItemStack(Material.CHEST);
	    // Stacks hat10 to hat24 pass a short to the legacy three-argument constructor, counting 1
	    // to 15 in slot order, and hat53 passes 4. Matching in onClick does not rest on those
	    // numbers alone: every stack in the menu differs from the others in material or, for the
	    // two blue glass stacks, in lore.
	    final ItemStack hat10 = new ItemStack(Material.ORANGE_STAINED_GLASS, 1, (short) 1);
	    final ItemStack hat11 = new ItemStack(Material.MAGENTA_STAINED_GLASS, 1, (short) 2);
	    final ItemStack hat12 = new ItemStack(Material.LIGHT_BLUE_STAINED_GLASS, 1, (short) 3);
	    final ItemStack hat13 = new ItemStack(Material.YELLOW_STAINED_GLASS, 1, (short) 4);
	    final ItemStack hat14 = new ItemStack(Material.LIME_STAINED_GLASS, 1, (short) 5);
	    final ItemStack hat15 = new ItemStack(Material.PINK_STAINED_GLASS, 1, (short) 6);
	    final ItemStack hat16 = new ItemStack(Material.GRAY_STAINED_GLASS, 1, (short) 7);
	    final ItemStack hat17 = new ItemStack(Material.CYAN_STAINED_GLASS, 1, (short) 8);
	    final ItemStack hat18 = new ItemStack(Material.PURPLE_STAINED_GLASS, 1, (short) 9);
	    // hat19 and hat23 are the only pair in the menu sharing a material, BLUE_STAINED_GLASS,
	    // and they also get the same display name below. isSimilar still tells them apart because
	    // hat19 carries the everyone lore and hat23 the VIP lore. If both names and lores were
	    // made equal, telling them apart would rest on the values 10 and 14 alone, and a click on
	    // either might match both branches.
	    final ItemStack hat19 = new ItemStack(Material.BLUE_STAINED_GLASS, 1, (short) 10);
	    final ItemStack hat20 = new ItemStack(Material.BROWN_STAINED_GLASS, 1, (short) 11);
	    final ItemStack hat21 = new ItemStack(Material.GREEN_STAINED_GLASS, 1, (short) 12);
	    final ItemStack hat22 = new ItemStack(Material.RED_STAINED_GLASS, 1, (short) 13);
	    final ItemStack hat23 = new ItemStack(Material.BLUE_STAINED_GLASS, 1, (short) 14);
	    // The bed is the one stack in the 1-to-15 run that is not glass; it takes value 15 and
	    // lands in slot 23.
	    final ItemStack hat24 = new ItemStack(Material.PINK_BED, 1, (short) 15);
	    final ItemStack hat25 = new ItemStack(Material.BEDROCK);
	    final ItemStack hat26 = new ItemStack(Material.GLOWSTONE);
	    // Mob heads, the dragon head here and the zombie and creeper heads below, are plain stacks
	    // to this code; they go through the same naming, slot placement, isSimilar matching and
	    // setHelmet path as the blocks.
	    final ItemStack hat27 = new ItemStack(Material.DRAGON_HEAD);
	    final ItemStack hat28 = new ItemStack(Material.BOOKSHELF);
	    final ItemStack hat29 = new ItemStack(Material.COAL_BLOCK);
	    final ItemStack hat30 = new ItemStack(Material.IRON_BLOCK);
	    final ItemStack hat31 = new ItemStack(Material.DIAMOND_BLOCK);
	    final ItemStack hat32 = new ItemStack(Material.EMERALD_BLOCK);
	    final ItemStack hat33 = new ItemStack(Material.TNT);
	    final ItemStack hat34 = new ItemStack(Material.CACTUS);
	    final ItemStack hat35 = new ItemStack(Material.GLASS);
	    final ItemStack hat36 = new ItemStack(Material.BRICK);
	    final ItemStack hat37 = new ItemStack(Material.PUMPKIN);
	    final ItemStack hat38 = new ItemStack(Material.SAND);
	    final ItemStack hat39 = new ItemStack(Material.SANDSTONE);
	    final ItemStack hat40 = new ItemStack(Material.CRAFTING_TABLE);
	    final ItemStack hat41 = new ItemStack(Material.ENDER_CHEST);
	    final ItemStack hat42 = new ItemStack(Material.SPONGE);
	    final ItemStack hat43 = new ItemStack(Material.JUKEBOX);
	    final ItemStack hat44 = new ItemStack(Material.FURNACE);
	    final ItemStack hat45 = new ItemStack(Material.GOLD_ORE);
	    final ItemStack hat46 = new ItemStack(Material.IRON_ORE);
	    final ItemStack hat47 = new ItemStack(Material.DIAMOND_ORE);
	    final ItemStack hat48 = new ItemStack(Material.COAL_ORE);
	    final ItemStack hat49 = new ItemStack(Material.OAK_LOG);
	    final ItemStack hat50 = new ItemStack(Material.ZOMBIE_HEAD);
	    final ItemStack hat51 = new ItemStack(Material.CLAY);
	    final ItemStack hat52 = new ItemStack(Material.END_STONE);
	    // The creeper head passes value 4 through the legacy constructor like the glass stacks,
	    // and onClick matches it against this exact stack, so its branch fires only for a stack
	    // with the same material, value and meta.
	    final ItemStack hat53 = new ItemStack(Material.CREEPER_HEAD, 1, (short) 4);
	    // The barrier, bound for slot 53, is not a hat to wear: its branch in onClick clears a
	    // worn menu hat and never calls setHelmet with this stack.
	    final ItemStack hat54 = new ItemStack(Material.BARRIER);
	    
	  
	    
	    

		// getItemMeta hands back a copy of the stack's meta, so the edits below take effect only
		// once setItemMeta stores it on hat1. Every block that follows repeats this get, set lore,
		// set name, store pattern for one stack.
		ItemMeta meta1 = hat1.getItemMeta();

		    // Lore is a one-line list. The two lore texts used across the menu line up with the
		    // permission checked in onClick: each stack with the green &a line is gated by
		    // hat.gracz and each with the aqua &b VIP line by hat.vip. Nothing ties the two
		    // together in code, so changing a stack's lore without changing its branch's
		    // permission would make the menu promise one rank and check another.
		    meta1.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', 
		    		            		
		    		            		
		    				  			"&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    // translateAlternateColorCodes turns each &-code into the § form the client renders,
		    // so &e&l gives bold yellow and &a&l bold green. The translated name is stored on the
		    // stack and becomes part of what isSimilar compares in onClick.
		    meta1.setDisplayName(
		    		
		    		
		    	
		    		
		    		ChatColor.translateAlternateColorCodes('&', 

		    			"&e&lCzapka &a&lz kowadła")
		    		
		    		);
		    // Without this line the lore and name built above would be lost, and both the menu
		    // slot and the reference copy in the listener would be a bare anvil.
		    hat1.setItemMeta(meta1);
		    // The amount is already one from the constructor; isSimilar ignores stack size, so
		    // this call has no effect on matching.
		    hat1.setAmount(1);
		    
		    

		    // hat2, the dark oak log in slot 1, is gated by hat.gracz like hat1; the same block
		    // shape repeats for hat3 to hat54, with only the material, name, lore and variable
		    // changing.
		    ItemMeta meta2 = hat2.getItemMeta();

		    meta2.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta2.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz drzewa"));
		    hat2.setItemMeta(meta2);
		    hat2.setAmount(1);
		    
		    

		    // hat3, the ice in slot 2, is the first stack with the VIP lore; its branch in onClick
		    // checks hat.vip, so a player holding only hat.gracz is refused it with the denial
		    // message.
		    ItemMeta meta3 = hat3.getItemMeta();

		    meta3.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&bTylko dla VIP!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta3.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz lodu"));
		    hat3.setItemMeta(meta3);
		    hat3.setAmount(1);
		    
		    

		    // hat4, packed ice in slot 3, shares the VIP lore with hat3 beside it; the two differ
		    // by material, which alone keeps one click from matching both branches.
		    ItemMeta meta4 = hat4.getItemMeta();

		    meta4.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&bTylko dla VIP!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta4.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz twardego lodu"));
		    hat4.setItemMeta(meta4);
		    hat4.setAmount(1);
		    
		    

		    ItemMeta meta5 = hat5.getItemMeta();

		    meta5.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta5.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz kamienia"));
		    hat5.setItemMeta(meta5);
		    hat5.setAmount(1);
		    
		    

		    // hat6, grass in slot 5, carries the VIP lore, so its branch checks hat.vip even
		    // though the stone and dirt next to it are open to hat.gracz.
		    ItemMeta meta6 = hat6.getItemMeta();

		    meta6.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&bTylko dla VIP!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta6.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz trawy"));
		    hat6.setItemMeta(meta6);
		    hat6.setAmount(1);
		    
		    

		    ItemMeta meta7 = hat7.getItemMeta();

		    meta7.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta7.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz ziemi"));
		    hat7.setItemMeta(meta7);
		    hat7.setAmount(1);
		    
		    

		    ItemMeta meta8 = hat8.getItemMeta();

		    meta8.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta8.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz bruku"));
		    hat8.setItemMeta(meta8);
		    hat8.setAmount(1);
		    
		    

		    // hat9, the chest in slot 8, closes the first row at 0 * 9 + 8 and is gated by
		    // hat.vip.
		    ItemMeta meta9 = hat9.getItemMeta();

		    meta9.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&bTylko dla VIP!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta9.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz skrzyni"));
		    hat9.setItemMeta(meta9);
		    hat9.setAmount(1);
		    
		    

		    // hat10, orange glass in slot 9, starts the second row at 1 * 9 + 0 and opens the run
		    // of coloured glass stacks.
		    ItemMeta meta10 = hat10.getItemMeta();

		    meta10.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta10.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &6&lpomarańczowa"));
		    hat10.setItemMeta(meta10);
		    hat10.setAmount(1);
		    
		    

		    // hat11 (magenta glass) and hat15 (pink glass) have names that differ in one letter;
		    // both carry the everyone lore, so only the material tells them apart under isSimilar.
		    ItemMeta meta11 = hat11.getItemMeta();

		    meta11.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta11.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &d&lrózowa"));
		    hat11.setItemMeta(meta11);
		    hat11.setAmount(1);
		    
		    

		    // hat12, light blue glass in slot 11, is gated by hat.vip; the &b&l colour in its name
		    // is display text only and plays no part in the permission.
		    ItemMeta meta12 = hat12.getItemMeta();

		    meta12.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&bTylko dla VIP!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta12.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &b&ljasno niebieska"));
		    hat12.setItemMeta(meta12);
		    hat12.setAmount(1);
		    
		    

		    ItemMeta meta13 = hat13.getItemMeta();

		    meta13.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&bTylko dla VIP!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta13.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &e&lzółta"));
		    hat13.setItemMeta(meta13);
		    hat13.setAmount(1);
		    
		    

		    ItemMeta meta14 = hat14.getItemMeta();

		    meta14.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&bTylko dla VIP!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta14.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&ljasno zielona"));
		    hat14.setItemMeta(meta14);
		    hat14.setAmount(1);
		    
		    

		    ItemMeta meta15 = hat15.getItemMeta();

		    meta15.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta15.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &d&lróżowa"));
		    hat15.setItemMeta(meta15);
		    hat15.setAmount(1);
		    
		    

		    ItemMeta meta16 = hat16.getItemMeta();

		    meta16.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta16.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &8&lszara"));
		    hat16.setItemMeta(meta16);
		    hat16.setAmount(1);
		    
		    

		    ItemMeta meta17 = hat17.getItemMeta();

		    meta17.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta17.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &9&lbłękitna"));
		    hat17.setItemMeta(meta17);
		    hat17.setAmount(1);
		    
		    

		    ItemMeta meta18 = hat18.getItemMeta();

		    meta18.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta18.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &d&lfioletowa"));
		    hat18.setItemMeta(meta18);
		    hat18.setAmount(1);
		    
		    

		    ItemMeta meta19 = hat19.getItemMeta();

		    meta19.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta19.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &b&lniebieska"));
		    hat19.setItemMeta(meta19);
		    hat19.setAmount(1);
		    
		    

		    ItemMeta meta20 = hat20.getItemMeta();

		    meta20.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta20.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &6&lbrązowa"));
		    hat20.setItemMeta(meta20);
		    hat20.setAmount(1);
		    
		    
		    ItemMeta meta21 = hat21.getItemMeta();

		    meta21.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta21.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &2&lzielona"));
		    hat21.setItemMeta(meta21);
		    hat21.setAmount(1);
		    
		    
		    ItemMeta meta22 = hat22.getItemMeta();

		    meta22.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta22.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &c&lczerwona"));
		    hat22.setItemMeta(meta22);
		    hat22.setAmount(1);
		    
		    
		    // hat23, blue glass in slot 22, gets the VIP lore; since its name equals hat19's, this
		    // lore is the meta field that separates the two blue glass stacks under isSimilar.
		    ItemMeta meta23 = hat23.getItemMeta();

		    meta23.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&bTylko dla VIP!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta23.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &b&lniebieska"));
		    hat23.setItemMeta(meta23);
		    hat23.setAmount(1);
		    
		    
		    ItemMeta meta24 = hat24.getItemMeta();

		    meta24.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&bTylko dla VIP!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta24.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &d&lz łóżka"));
		    hat24.setItemMeta(meta24);
		    hat24.setAmount(1);
		    
		    // hat25, bedrock in slot 24, opens a run of four VIP stacks that ends with the
		    // bookshelf in slot 27.
		    ItemMeta meta25 = hat25.getItemMeta();

		    meta25.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&bTylko dla VIP!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta25.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &1&lz bedrockut"));
		    hat25.setItemMeta(meta25);
		    hat25.setAmount(1);
		    
		    ItemMeta meta26 = hat26.getItemMeta();

		    meta26.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&bTylko dla VIP!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta26.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz jasnogłazu"));
		    hat26.setItemMeta(meta26);
		    hat26.setAmount(1);
		    
		    ItemMeta meta27 = hat27.getItemMeta();

		    meta27.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&bTylko dla VIP!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta27.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz smoka"));
		    hat27.setItemMeta(meta27);
		    hat27.setAmount(1);
		    
		    ItemMeta meta28 = hat28.getItemMeta();

		    meta28.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&bTylko dla VIP!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta28.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz biblioteczki"));
		    hat28.setItemMeta(meta28);
		    hat28.setAmount(1);
		    
		    // hat29, the coal block in slot 28: the four mineral blocks go everyone, everyone,
		    // VIP, VIP, and the permission checks in onClick follow the same split.
		    ItemMeta meta29 = hat29.getItemMeta();

		    meta29.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta29.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz bloku węgla"));
		    hat29.setItemMeta(meta29);
		    hat29.setAmount(1);
		    
		    ItemMeta meta30 = hat30.getItemMeta();

		    meta30.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta30.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz bloku żelaza"));
		    hat30.setItemMeta(meta30);
		    hat30.setAmount(1);
		    
		    ItemMeta meta31 = hat31.getItemMeta();

		    meta31.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&bTylko dla VIP!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta31.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz bloku diamentu"));
		    hat31.setItemMeta(meta31);
		    hat31.setAmount(1);
		    
		    ItemMeta meta32 = hat32.getItemMeta();

		    meta32.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&bTylko dla VIP!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta32.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz bloku szmaragdu"));
		    hat32.setItemMeta(meta32);
		    hat32.setAmount(1);
		    
		    // hat33, TNT in slot 32, gets a red &c&l name part in place of the green used by most
		    // stacks; the colour is display only.
		    ItemMeta meta33 = hat33.getItemMeta();

		    meta33.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&bTylko dla VIP!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta33.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &c&lz TNT"));
		    hat33.setItemMeta(meta33);
		    hat33.setAmount(1);
		    
		    
		    ItemMeta meta34 = hat34.getItemMeta();

		    meta34.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta34.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz kaktusa"));
		    hat34.setItemMeta(meta34);
		    hat34.setAmount(1);
		    
		    ItemMeta meta35 = hat35.getItemMeta();

		    meta35.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta35.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz szkła"));
		    hat35.setItemMeta(meta35);
		    hat35.setAmount(1);
		    
		    ItemMeta meta36 = hat36.getItemMeta();

		    meta36.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta36.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz cegły"));
		    hat36.setItemMeta(meta36);
		    hat36.setAmount(1);
		    
		    ItemMeta meta37 = hat37.getItemMeta();

		    meta37.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta37.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz dyni"));
		    hat37.setItemMeta(meta37);
		    hat37.setAmount(1);
		    
		    ItemMeta meta38 = hat38.getItemMeta();

		    meta38.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta38.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz piasku"));
		    hat38.setItemMeta(meta38);
		    hat38.setAmount(1);
		    
		    ItemMeta meta39 = hat39.getItemMeta();

		    meta39.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&bTylko dla VIP!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta39.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz kamiennego piasku"));
		    hat39.setItemMeta(meta39);
		    hat39.setAmount(1);
		    
		    ItemMeta meta40 = hat40.getItemMeta();

		    meta40.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta40.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz craftingu"));
		    hat40.setItemMeta(meta40);
		    hat40.setAmount(1);
		    
		    ItemMeta meta41 = hat41.getItemMeta();

		    meta41.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&bTylko dla VIP!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta41.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz enderchestu"));
		    hat41.setItemMeta(meta41);
		    hat41.setAmount(1);
		    
		    ItemMeta meta42 = hat42.getItemMeta();

		    meta42.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta42.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz gąbki"));
		    hat42.setItemMeta(meta42);
		    hat42.setAmount(1);
		    
		    ItemMeta meta43 = hat43.getItemMeta();

		    meta43.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&bTylko dla VIP!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta43.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lbloku muzycznego"));
		    hat43.setItemMeta(meta43);
		    hat43.setAmount(1);
		    
		    ItemMeta meta44 = hat44.getItemMeta();

		    meta44.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta44.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz piecyka"));
		    hat44.setItemMeta(meta44);
		    hat44.setAmount(1);
		    
		    ItemMeta meta45 = hat45.getItemMeta();

		    meta45.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta45.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz rudy złota"));
		    hat45.setItemMeta(meta45);
		    hat45.setAmount(1);
		    
		    ItemMeta meta46 = hat46.getItemMeta();

		    meta46.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta46.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz rudy żelaza"));
		    hat46.setItemMeta(meta46);
		    hat46.setAmount(1);
		    
		    ItemMeta meta47 = hat47.getItemMeta();

		    meta47.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&bTylko dla VIP!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta47.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz rudy diamentu"));
		    hat47.setItemMeta(meta47);
		    hat47.setAmount(1);
		    
		    ItemMeta meta48 = hat48.getItemMeta();

		    meta48.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta48.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz rudy węgla"));
		    hat48.setItemMeta(meta48);
		    hat48.setAmount(1);
		    
		    ItemMeta meta49 = hat49.getItemMeta();

		    meta49.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta49.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz drzewa"));
		    hat49.setItemMeta(meta49);
		    hat49.setAmount(1);
		    
		    ItemMeta meta50 = hat50.getItemMeta();

		    meta50.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&bTylko dla VIP!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta50.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz głowy zombie"));
		    hat50.setItemMeta(meta50);
		    hat50.setAmount(1);
		    
		    ItemMeta meta51 = hat51.getItemMeta();

		    meta51.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta51.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz gliny"));
		    hat51.setItemMeta(meta51);
		    hat51.setAmount(1);
		    
		    ItemMeta meta52 = hat52.getItemMeta();

		    meta52.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&aDostępna dla każdego!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta52.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz kamiennego endu"));
		    hat52.setItemMeta(meta52);
		    hat52.setAmount(1);
		    
		    // hat53, the creeper head in slot 52, is the last wearable stack and is VIP-gated; the
		    // only stack after it is the barrier, which is never put on the head.
		    ItemMeta meta53 = hat53.getItemMeta();

		    meta53.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&bTylko dla VIP!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta53.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lz głowy creepera"));
		    hat53.setItemMeta(meta53);
		    hat53.setAmount(1);
		    
		   
		    
		    
		    // hat54, the barrier, carries its own red lore telling the player to click to remove
		    // the hat. It is the only stack whose lore matches neither permission text, yet its
		    // branch is gated by hat.gracz.
		    ItemMeta meta54 = hat54.getItemMeta();

		    meta54.setLore(
		    		Arrays.asList(new String[]
		    		          {
		    		            ChatColor.translateAlternateColorCodes('&', "&c&lkliknij, aby usunąć czapke!")
		    		          }
		    				 
		    		  
		    		    )
		    		 
		    		  
		    		  );
		    meta54.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e&lCzapka &a&lUsuń"));
		    hat54.setItemMeta(meta54);
		    hat54.setAmount(1);
	    	

		    // Placement follows slot = N - 1 for hatN, filling row r (0 to 5) and column c (0 to
		    // 8) at slot r * 9 + c, so hat1 lands at 0, top left. The listener never reads slot
		    // numbers, only item similarity, so reordering these calls moves icons without
		    // changing behaviour, as long as every stack is still placed.
		    inventory.setItem(0, hat1);
		    inventory.setItem(1, hat2);
		    inventory.setItem(2, hat3);
		    inventory.setItem(3, hat4);
		    inventory.setItem(4, hat5);
		    inventory.setItem(5, hat6);
		    inventory.setItem(6, hat7);
		    inventory.setItem(7, hat8);
		    inventory.setItem(8, hat9);
		    inventory.setItem(9, hat10);
		    inventory.setItem(10, hat11);
		    inventory.setItem(11, hat12);
		    inventory.setItem(12, hat13);
		    inventory.setItem(13, hat14);
		    inventory.setItem(14, hat15);
		    inventory.setItem(15, hat16);
		    inventory.setItem(16, hat17);
		    inventory.setItem(17, hat18);
		    inventory.setItem(18, hat19);
		    inventory.setItem(19, hat20);
		    inventory.setItem(20, hat21);
		    inventory.setItem(21, hat22);
		    inventory.setItem(22, hat23);
		    inventory.setItem(23, hat24);
		    inventory.setItem(24, hat25);
		    inventory.setItem(25, hat26);
		    inventory.setItem(26, hat27);
		    inventory.setItem(27, hat28);
		    inventory.setItem(28, hat29);
		    inventory.setItem(29, hat30);
		    inventory.setItem(30, hat31);
		    inventory.setItem(31, hat32);
		    inventory.setItem(32, hat33);
		    inventory.setItem(33, hat34);
		    inventory.setItem(34, hat35);
		    inventory.setItem(35, hat36);
		    inventory.setItem(36, hat37);
		    inventory.setItem(37, hat38);
		    inventory.setItem(38, hat39);
		    inventory.setItem(39, hat40);
		    inventory.setItem(40, hat41);
		    inventory.setItem(41, hat42);
		    inventory.setItem(42, hat43);
		    inventory.setItem(43, hat44);
		    inventory.setItem(44, hat45);
		    // Slot 45 opens the bottom row at 5 * 9 + 0, which holds hat46 to hat54.
		    inventory.setItem(45, hat46);
		    inventory.setItem(46, hat47);
		    inventory.setItem(47, hat48);
		    inventory.setItem(48, hat49);
		    inventory.setItem(49, hat50);
		    inventory.setItem(50, hat51);
		    inventory.setItem(51, hat52);
		    inventory.setItem(52, hat53);
		    // Slot 53 = 5 * 9 + 8 is the bottom right corner, where the barrier sits.
		    inventory.setItem(53, hat54);
		    
		    
	    	
		    // openInventory switches the player's view to this menu, so from here
		    // p.getOpenInventory().getTitle() returns the title that the listener tests for.
		    p.openInventory(inventory);  
		   

		    
            
            

	        // Built and registered on every openGUI call. The listener keeps this call's hat
	        // stacks and matches clicks against them. It takes the place of the player's listener
	        // from an earlier opening of the menu, so each player keeps one.
	        Listener listener = new Listener() {
	            // Handles every InventoryClickEvent on the server while this listener is
	            // registered. Its steps run in this order: filter by player, cancel, record the
	            // worn helmet, test each of the 54 stacks, and last move a replaced real helmet.
	            // The branches are separate ifs, not else-ifs, so a matched hat does not stop the
	            // later tests; only a return does, and at most one test can match because no two
	            // stacks in the menu are similar.
	            @EventHandler
	            public void onClick(InventoryClickEvent e) {
	            	// If the clicked slot is empty and getCurrentItem() returns null, the first
	            	// isSimilar call throws NullPointerException, and the catch below ends the
	            	// handler quietly; any cancel already applied stays in force.
	            	try {
		        		// The listener receives inventory clicks from every player, so it acts only
		        		// on those of the player the menu was built for.
		        		if (!e.getWhoClicked().getUniqueId().equals(p.getUniqueId())) return;
		        		// A hat stays on until the barrier takes it off: a click on one outside the menu,
		        		// such as on the helmet slot, is cancelled too, so no hat is kept as a block.
		        		if (inventory.containsAtLeast(e.getCurrentItem(), 1)) e.setCancelled(true);
		        		// The helmet worn before this click. If it is a real one, it is moved into the
		        		// inventory below once a hat has replaced it.
		        		ItemStack worn = e.getWhoClicked().getInventory().getHelmet();
		        		// While the menu is the open view, every click by this player is
		        		// cancelled, in the menu's rows and in the player's own inventory below,
		        		// so no stack can be taken out or put in. The same title test reappears in
		        		// each branch, so a similar stack clicked in another view never changes
		        		// the helmet.
		        		if (p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		        			// Cancelling only stops the item from moving; the handler still goes
		        			// on to test the branches and may set the helmet.
		        			e.setCancelled(true);
		        		}
	            	
		        	  
		        	  // Trace for hat1, the anvil in slot 0: a player with hat.gracz clicks it
		        	  // with the menu open, isSimilar is true, the permission check passes, the
		        	  // anvil stack goes on the helmet slot and the player is passed to
		        	  // secureCloseInventory. Without hat.gracz they get the denial text and the
		        	  // method returns before setHelmet.
		        	  if (e.getCurrentItem().isSimilar(hat1) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		        		  
		          		
		        		    // hat.gracz gates the everyone stacks. The denial text names the VIP
		        		    // and SUPERVIP ranks whichever of the two permissions is missing, and
		        		    // the return ends onClick, so neither setHelmet nor the helmet move at
		        		    // the end runs.
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		// secureCloseInventory comes from onclickczapka and is called on
		                		// every path out of the 54 branches, refused or granted, with the
		                		// player p this listener was built for.
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	// This replaces the helmet worn with this entry's stack. A real helmet
		                	// is moved into the inventory after the last entry.
		                	e.getWhoClicked().getInventory().setHelmet(hat1);
	                        // Closing comes after setHelmet, so the new helmet is in place before
	                        // the view changes. The if chain then goes on; the later branches find
	                        // no similar stack, and control reaches the helmet move at the end.
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat2, the dark oak log in slot 1, behind the same hat.gracz gate; this is
		        	  // the only branch that can match it, since hat49 has the same name but a
		        	  // different material.
		        	  if (e.getCurrentItem().isSimilar(hat2) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat2);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat3, the ice in slot 2, is the first branch gated by hat.vip, matching
		        	  // its VIP lore.
		        	  if (e.getCurrentItem().isSimilar(hat3) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    // hat.vip is checked on its own: a player with hat.vip but not
		        		    // hat.gracz can wear this stack but is refused the hat.gracz ones,
		        		    // unless their permission setup grants both.
		        		    if (!e.getWhoClicked().hasPermission("hat.vip")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat3);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat4, packed ice in slot 3, hat.vip. A player with neither permission who
		        	  // clicks it sees the menu close with the denial text and keeps whatever
		        	  // helmet they had.
		        	  if (e.getCurrentItem().isSimilar(hat4) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.vip")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat4);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat5, stone in slot 4, goes back to hat.gracz; each branch's permission
		        	  // string must match the lore its stack shows in the menu.
		        	  if (e.getCurrentItem().isSimilar(hat5) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat5);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat6, grass in slot 5: hat.vip, as its VIP lore says, while the stone and
		        	  // dirt branches around it use hat.gracz.
		        	  if (e.getCurrentItem().isSimilar(hat6) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.vip")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat6);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat7) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat7);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat8) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat8);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat9, the chest in slot 8 and the last of the first row, gated by hat.vip.
		        	  if (e.getCurrentItem().isSimilar(hat9) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.vip")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat9);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat10, orange glass in slot 9, is the first branch of the coloured glass
		        	  // run that spans the second row and part of the third.
		        	  if (e.getCurrentItem().isSimilar(hat10) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat10);
	                        onclickczapka.secureCloseInventory(p);
		                
		         
		                }
		        	  // hat11, magenta glass in slot 10, hat.gracz. setHelmet puts this stack,
		        	  // name and lore included, on the head, which is what later lets
		        	  // containsAtLeast recognise the worn item as a menu hat.
		        	  if (e.getCurrentItem().isSimilar(hat11) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat11);
	                        onclickczapka.secureCloseInventory(p);
		                
		                }
		        	  if (e.getCurrentItem().isSimilar(hat12) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.vip")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat12);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat13 and hat14, yellow and lime glass in slots 12 and 13, are the two
		        	  // VIP-gated stacks in the middle of the glass run.
		        	  if (e.getCurrentItem().isSimilar(hat13) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.vip")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat13);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat14) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.vip")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat14);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat15) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat15);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat16 to hat22, slots 15 to 21, are a run of seven hat.gracz branches,
		        	  // each with the same body.
		        	  if (e.getCurrentItem().isSimilar(hat16) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat16);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat17) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat17);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat18) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat18);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat19, blue glass in slot 18, hat.gracz. Its stack's everyone lore keeps
		        	  // this branch from matching hat23, the other blue glass, which therefore
		        	  // cannot be worn with hat.gracz alone.
		        	  if (e.getCurrentItem().isSimilar(hat19) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat19);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat20) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat20);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat21) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat21);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat22) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat22);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat23, blue glass with the VIP lore in slot 22: only this branch, gated by
		        	  // hat.vip, matches it.
		        	  if (e.getCurrentItem().isSimilar(hat23) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.vip")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat23);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat24, the pink bed in slot 23, hat.vip; the bed goes on the helmet slot
		        	  // as an item like any block here.
		        	  if (e.getCurrentItem().isSimilar(hat24) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.vip")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat24);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat25 to hat28, bedrock through the bookshelf in slots 24 to 27, form a
		        	  // run of four hat.vip branches.
		        	  if (e.getCurrentItem().isSimilar(hat25) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.vip")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat25);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat26) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.vip")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat26);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat27, the dragon head in slot 26, ends the third row at 2 * 9 + 8 and is
		        	  // gated by hat.vip.
		        	  if (e.getCurrentItem().isSimilar(hat27) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.vip")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat27);
	                        onclickczapka.secureCloseInventory(p);
		                
	                      
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat28) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.vip")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat28);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		           
		        	  // hat29 and hat30, the coal and iron blocks, return to hat.gracz, while the
		        	  // diamond and emerald blocks after them need hat.vip.
		        	  if (e.getCurrentItem().isSimilar(hat29) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat29);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat30) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat30);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat31, the diamond block in slot 30, hat.vip; hat32 below is gated the
		        	  // same way.
		        	  if (e.getCurrentItem().isSimilar(hat31) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.vip")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat31);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat32) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.vip")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat32);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat33, TNT in slot 32, is gated by hat.vip; like every other hat it is
		        	  // stored as an item on the helmet slot, not placed in the world.
		        	  if (e.getCurrentItem().isSimilar(hat33) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.vip")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat33);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat34 to hat38, slots 33 to 37, are five hat.gracz branches in a row:
		        	  // cactus, glass, brick, pumpkin and sand.
		        	  if (e.getCurrentItem().isSimilar(hat34) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat34);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat35) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat35);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat36) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat36);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat37) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat37);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat38) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat38);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat39, sandstone in slot 38, is a single hat.vip branch between two
		        	  // hat.gracz runs.
		        	  if (e.getCurrentItem().isSimilar(hat39) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.vip")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat39);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat40) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat40);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat41, the ender chest in slot 40, hat.vip; only the helmet slot changes.
		        	  if (e.getCurrentItem().isSimilar(hat41) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.vip")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat41);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat42) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat42);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat43, the jukebox in slot 42, hat.vip; slots 39 to 44 go gracz, vip,
		        	  // gracz, vip, gracz, gracz.
		        	  if (e.getCurrentItem().isSimilar(hat43) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.vip")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat43);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat44) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat44);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat45) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat45);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat46) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat46);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat47, diamond ore in slot 46, is the one hat.vip branch among the four
		        	  // ores in slots 44 to 47.
		        	  if (e.getCurrentItem().isSimilar(hat47) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.vip")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat47);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat48) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat48);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat49, the oak log in slot 48, hat.gracz; it shares its name and lore with
		        	  // hat2, so only the material lets isSimilar choose between the two branches.
		        	  if (e.getCurrentItem().isSimilar(hat49) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat49);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat50, the zombie head in slot 49, is gated by hat.vip like the dragon and
		        	  // creeper heads.
		        	  if (e.getCurrentItem().isSimilar(hat50) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.vip")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat50);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat51) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat51);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  if (e.getCurrentItem().isSimilar(hat52) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat52);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat53, the creeper head in slot 52, hat.vip: the last branch that puts a
		        	  // stack on the head.
		        	  if (e.getCurrentItem().isSimilar(hat53) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    if (!e.getWhoClicked().hasPermission("hat.vip")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		                	e.getWhoClicked().getInventory().setHelmet(hat53);
	                        onclickczapka.secureCloseInventory(p);
		                
	                       
	                    }
		        	  // hat54, the barrier in slot 53, removes a hat instead of giving one. Its
		        	  // branch always returns, through the denial or one of the two tests below,
		        	  // so the helmet move at the end never runs after a barrier click.
		        	  if (e.getCurrentItem().isSimilar(hat54) && p.getOpenInventory().getTitle().equalsIgnoreCase("§bCzapki §e")) {
		          		
		        		    // Removing a hat also requires hat.gracz, so a player holding only
		        		    // hat.vip cannot take a hat off through the menu.
		        		    if (!e.getWhoClicked().hasPermission("hat.gracz")) {
		                		e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&e&lCzapka &c&ltylko dla rangi &2&lVIP&8/&b&lSUPERVIP!!"));
		                		onclickczapka.secureCloseInventory(p);
		                        return;
		                    }
		        		    // When a hat from this menu is worn it is cleared and the player is told.
		        		    // A real helmet stays on. The return is needed: without it the check
		        		    // below would also fire, because the helmet has just become null.
		        		    if(inventory.containsAtLeast(e.getWhoClicked().getInventory().getHelmet(), 1)) { 
		                	// Setting the helmet to null empties the helmet slot; the hat stack is
		                	// not given back to the player, so the worn copy is gone.
		                	e.getWhoClicked().getInventory().setHelmet(null);
		    		        e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&aCzapka została zdjęta z twojej głowy! :) "));
		                    onclickczapka.secureCloseInventory(p);
		                    return;
		        		    }
		        		    // Reached only when no hat was worn.
		        		    if(!inventory.containsAtLeast(e.getWhoClicked().getInventory().getHelmet(), 1)) { 
		        		    // With no helmet, or with a real helmet that is not one of the menu
		        		    // stacks, the player is told they have no hat and the helmet slot is
		        		    // left as it is.
		        		    e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&cNie posiadasz czapki!"));
		        		    onclickczapka.secureCloseInventory(p);
		        		    return;
		                    }
		                
	                       
	                    }
		        	  // A real helmet that a hat has just replaced goes into the player's inventory.
		        	  // When that is full, the helmet goes back on instead and the player is told.
		        	  if (worn != null && !inventory.containsAtLeast(worn, 1) && inventory.containsAtLeast(e.getWhoClicked().getInventory().getHelmet(), 1)
		        			  && !e.getWhoClicked().getInventory().addItem(worn).isEmpty()) {
		        		  // addItem is the last operand and runs only when the first three hold: a
		        		  // helmet was worn, it was not a menu hat, and a menu hat now sits in its
		        		  // place. Worked case: a player wearing a diamond helmet with a full
		        		  // inventory clicks the ice. addItem cannot fit the diamond helmet and
		        		  // returns a non-empty leftover map, so it goes back on and the ice
		        		  // leaves the head. With a free slot, addItem stores it, returns an empty
		        		  // map, and this body is skipped. Swapping one menu hat for another adds
		        		  // nothing, because worn is found in the menu.
		        		  e.getWhoClicked().getInventory().setHelmet(worn);
		        		  // The message asks the player to make room for their helmet; the hat
		        		  // stays off until they pick one again with space free.
		        		  e.getWhoClicked().sendMessage(ChatColor.translateAlternateColorCodes('&',"&cZrób miejsce w ekwipunku na swój hełm!"));
		        	  }
	        	    } catch (NullPointerException ignored) {
		                // Only NullPointerException is swallowed here; any other exception from
		                // the handler goes on to the server's event dispatch.
		                return;

	        	    }	
	            }
	        };
	        // Registered on every call with this plugin as owner, so the server removes it along
	        // with the rest of the plugin's handlers on disable.
	        Bukkit.getServer().getPluginManager().registerEvents(listener, this);
	        // HashMap.put returns the listener stored for this UUID before, or null on the
	        // player's first opening, which is why the null check guards the unregister.
	        Listener old = listeners.put(p.getUniqueId(), listener);
	        // unregisterAll(Listener) detaches the old listener from every handler list, so its
	        // captured menu and stacks no longer react to clicks. Registering the new one first
	        // and unregistering the old one after leaves no moment with neither in place.
	        if (old != null) HandlerList.unregisterAll(old);
	}
}
