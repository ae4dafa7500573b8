/*
 * Tests drive the hat menu end to end: each test starts a StandInServer, which enables the plug-in
 * named in plugin.yml, and joins a player. The tests then type commands, click raw slots and run
 * ticks. They check the player's helmet, the title of the open view and the messages the player
 * received. A click takes effect at once, but the menu closes only after the next tick, so the
 * tests check the title on both sides of a tick.
 */
package pl.lorsavel.czapki;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;
import standin.StandInServer;

/** Each test starts the stand-in server, which loads czapkigui from plugin.yml, and joins a player. */
class czapkiguiTest {
	/**
	 * The open view shows this title only while the menu is open, because closing the menu returns
	 * the player's own view, titled Crafting.
	 */
	private static final String MENU = "§bCzapki §e";
	private static final String VIP_ONLY = "§e§lCzapka §c§ltylko dla rangi §2§lVIP§8/§b§lSUPERVIP!!";
	private static final String TAKEN_OFF = "§aCzapka została zdjęta z twojej głowy! :) ";

	private StandInServer server;
	private StandInPlayer player;

	@BeforeEach
	void start() throws Exception {
		// A new server each time makes Bukkit point at it and gives the test its own listeners,
		// tasks and player.
		server = new StandInServer();
		player = server.join();
	}

	@AfterEach
	void stop() {
		// This clears listeners and queued tasks, so a close task left over from one test never
		// runs in the next.
		server.stop();
	}

	/** The player opens the menu and clicks one of its slots, then a tick runs; gives the item clicked. */
	private ItemStack pick(int slot) {
		server.dispatch(player, "/hats");
		// The item is read before the click, because after the tick the menu may be closed and the
		// slot would then belong to the player's own view.
		ItemStack item = player.getOpenInventory().getItem(slot);
		server.click(player, slot);
		server.tick();
		return item;
	}

	private String title() {
		return player.getOpenInventory().getTitle();
	}

	@Test
	void thePluginIsEnabledFromPluginYmlAndGetsHats() {
		assertInstanceOf(czapkigui.class, server.getPlugin());
		assertInstanceOf(onclickczapka.class, server.listeners().get(0));
		server.dispatch(player, "/hats");
		assertEquals(MENU, title());
	}

	@Test
	void hatsOpensTheMenuOfHats() {
		server.dispatch(player, "/hats");
		InventoryView menu = player.getOpenInventory();
		// The menu has 54 slots, six rows of nine, so slot 53 is the last one.
		assertEquals(54, menu.getTopInventory().getSize());
		assertEntry(menu.getItem(0), Material.ANVIL, 0, "§e§lCzapka §a§lz kowadła", "§aDostępna dla każdego!");
		assertEntry(menu.getItem(22), Material.BLUE_STAINED_GLASS, 14, "§e§lCzapka §b§lniebieska", "§bTylko dla VIP!");
		assertEquals(Material.BARRIER, menu.getItem(53).getType());
	}

	private static void assertEntry(ItemStack item, Material type, int damage, String name, String lore) {
		assertEquals(type, item.getType());
		assertEquals(damage, item.getDurability());
		assertEquals(name, item.getItemMeta().getDisplayName());
		assertEquals(Collections.singletonList(lore), item.getItemMeta().getLore());
	}

	@Test
	void hatsWithAnArgumentSendsTheUsage() {
		server.dispatch(player, "/hats x");
		assertNotEquals(MENU, title());
		// Because onCommand returned false, the server sends the usage from plugin.yml with its
		// command filled in, and here that usage reads /hats.
		assertEquals(Collections.singletonList("/hats"), player.messages());
	}

	@Test
	void aHatForEveryoneGoesOnAndTheMenuClosesOnTheNextTick() {
		server.dispatch(player, "/hats");
		ItemStack anvil = player.getOpenInventory().getItem(0);
		assertTrue(server.click(player, 0).isCancelled());
		assertTrue(anvil.isSimilar(player.getInventory().getHelmet()));
		// The hat is already on, but the close task queued by runTask waits for the tick.
		assertEquals(MENU, title());
		server.tick();
		assertNotEquals(MENU, title());
		// In the player's own view, raw slot 5 is the helmet.
		assertTrue(server.click(player, 5).isCancelled(), "the hat is not taken off by hand as a block");
	}

	@Test
	void aRealHelmetIsNeverLost() {
		ItemStack helmet = new ItemStack(Material.DIAMOND_HELMET);
		player.getInventory().setHelmet(helmet);
		pick(53);
		assertTrue(helmet.isSimilar(player.getInventory().getHelmet()));
		for (int slot = 0; slot < player.getInventory().getSize(); slot++) {
			player.getInventory().setItem(slot, new ItemStack(Material.DIRT));
		}
		pick(0);
		assertTrue(helmet.isSimilar(player.getInventory().getHelmet()));
		// The 36 slots are all full of dirt, so the helmet has nowhere to go and the hat is
		// refused.
		assertEquals(Arrays.asList("§cNie posiadasz czapki!", "§cZrób miejsce w ekwipunku na swój hełm!"), player.messages());

		player.getInventory().setItem(7, null);
		ItemStack anvil = pick(0);
		assertTrue(anvil.isSimilar(player.getInventory().getHelmet()));
		// The helmet lands in slot 7 because addItem fills the first empty slot.
		assertTrue(helmet.isSimilar(player.getInventory().getItem(7)));
	}

	@Test
	void aVipHatNeedsHatVipAndSlots18And22AreToldApart() {
		ItemStack forEveryone = pick(18);
		ItemStack vip = pick(22);
		// Without hat.vip the click on slot 22 only sends VIP_ONLY, so the hat from slot 18 stays
		// on.
		assertEquals(Collections.singletonList(VIP_ONLY), player.messages());
		assertTrue(forEveryone.isSimilar(player.getInventory().getHelmet()));
		assertNotEquals(MENU, title());

		player.grant("hat.vip");
		pick(22);
		assertTrue(vip.isSimilar(player.getInventory().getHelmet()));
	}

	@Test
	void theBarrierTakesTheHatOff() {
		pick(0);
		pick(53);
		assertNull(player.getInventory().getHelmet());
		pick(53);
		assertEquals(Arrays.asList(TAKEN_OFF, "§cNie posiadasz czapki!"), player.messages());
	}

	@Test
	void aClickOnAnEmptySlotChangesNothing() {
		ItemStack anvil = pick(0);
		server.dispatch(player, "/hats");
		// Raw slot 54 is the first slot of the player's inventory, below the 54-slot menu, and it
		// is empty.
		assertTrue(server.click(player, 54).isCancelled());
		server.tick();
		assertEquals(MENU, title());
		assertTrue(anvil.isSimilar(player.getInventory().getHelmet()));
		assertTrue(player.messages().isEmpty());

		player.closeInventory();
		// With no menu open, the click is not cancelled.
		assertFalse(server.click(player, 9).isCancelled());
	}

	@Test
	void eachClickIsHandledOnceAfterHatsWasRunTwiceAndByTwoPlayers() {
		StandInPlayer other = server.join();
		pick(0);
		server.dispatch(player, "/hats");
		server.dispatch(other, "/hats");
		pick(53);
		pick(2);
		// Each message appears once even though /hats ran three times for two players.
		assertEquals(Arrays.asList(TAKEN_OFF, VIP_ONLY), player.messages());
		assertEquals(3, server.listeners().size());
	}
}
