/*
 * Checks the eleven enchantments that SwordEnchantmentsCore registers: their ids from the config
 * file, their names, weights and max levels, and what each one's handler does to a hit. loadMod
 * runs once before every test and sets up the shared config file and the static event bus that all
 * tests post to. Each fight uses fresh entities from fighters and swords from sword, and hurt only
 * posts the event and never applies its amount, so any change to health, wear or effects comes
 * from a handler. Chance effects are struck many times, and the effect must show at least once.
 */
package GarveLix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Properties;
import java.util.function.Function;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Loads the mod once, as the game does: a second load would put a second set of handlers on the
 * static event bus. The handlers roll their own dice, so each chance is struck often enough that a
 * missed effect is beyond chance, and each strike is held to what it may show.
 */
public class SwordEnchantmentsCoreTest
{
	/**
	 * Written by loadMod, then read back by the config test to see what the mod saved.
	 */
	private static File config;

	@BeforeClass
	public static void loadMod() throws Exception
	{
		// A fresh temporary folder, so no config file left from another run is read.
		config = new File(Files.createTempDirectory("config").toFile(), "SwordEnchantments.cfg");
		try (Writer out = new FileWriter(config))
		{
			// Sets Predation to 200 and gives Critical a value that is not a number, so
			// Property.getInt falls back to Critical's default id, 253.
			out.write("enchantment.PredationID=200\nenchantment.CriticalID=many\n");
		}
		SwordEnchantmentsCore core = new SwordEnchantmentsCore();
		core.preInit(new FMLPreInitializationEvent(config));
		core.load(new FMLInitializationEvent());
	}

	/** A sword with wear 10 that carries the enchantment at that level. */
	private static ItemStack sword(Enchantment enchantment, int level)
	{
		ItemStack sword = new ItemStack().addEnchantment(enchantment.field_77352_x, level);
		sword.func_77964_b(10);
		return sword;
	}

	/** Fresh entities of 20 health, 2 blocks apart, holding what they are given. */
	private static EntityLivingBase[] fighters(ItemStack attackerHolds, ItemStack targetHolds)
	{
		EntityLivingBase attacker = new EntityLivingBase(20);
		EntityLivingBase target = new EntityLivingBase(20);
		target.x = 2;
		attacker.held = attackerHolds;
		target.held = targetHolds;
		return new EntityLivingBase[] {attacker, target};
	}

	/** Posts the hurt as the game does; returns whether it ended canceled. */
	private static boolean hurt(Entity source, EntityLivingBase target, float damage)
	{
		return MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(target, new DamageSource(source), damage));
	}

	/**
	 * Strikes fresh fighters for 6 damage, the attacker holding the enchanted sword: each strike
	 * must leave what outcome reads at untouched or struck, and struck must show at least once.
	 */
	private static void strikes(Enchantment enchantment, int level, float untouched, float struck, Function<EntityLivingBase[], Float> outcome)
	{
		boolean shown = false;
		for (int i = 0; i < 100; i++)
		{
			EntityLivingBase[] fight = fighters(sword(enchantment, level), null);
			hurt(fight[0], fight[1], 6);
			float value = outcome.apply(fight);
			assertTrue(value == untouched || value == struck);
			shown |= value == struck;
		}
		assertTrue(shown);
	}

	@Test
	public void configFileSetsTheIdsAndIsSavedWithEveryKey() throws Exception
	{
		Properties saved = new Properties();
		try (InputStream in = new FileInputStream(config))
		{
			saved.load(in);
		}
		// Default ids count down from 255 in this order, so index i gets 255 - i. Predation keeps
		// its written 200, and Critical's unreadable value is saved back as it was.
		String[] keys = {"Sharpness+ID", "PredationID", "CriticalID", "DrainID", "OneShotID", "HardeningID", "IntimidationID", "FearID", "CounterID", "ProximityID", "AutoDefenseID"};
		// Exactly eleven keys, so nothing else is written to the file.
		assertEquals(11, saved.size());
		for (int i = 0; i < keys.length; i++)
		{
			assertEquals(i == 1 ? "200" : i == 2 ? "many" : String.valueOf(255 - i), saved.getProperty("enchantment." + keys[i]));
		}
		assertEquals(200, SwordEnchantmentsCore.Predation.field_77352_x);
		// 255 - 2, the default, since "many" cannot be parsed.
		assertEquals(253, SwordEnchantmentsCore.Critical.field_77352_x);
	}

	@Test
	public void loadMakesTheElevenEnchantments()
	{
		Enchantment[] made = {SwordEnchantmentsCore.ExtendedSharpness, SwordEnchantmentsCore.Predation, SwordEnchantmentsCore.Critical, SwordEnchantmentsCore.Drain, SwordEnchantmentsCore.OneShot, SwordEnchantmentsCore.Hardening, SwordEnchantmentsCore.Intimidation, SwordEnchantmentsCore.Fear, SwordEnchantmentsCore.Counter, SwordEnchantmentsCore.Proximity, SwordEnchantmentsCore.AutoDefense};
		String[] names = {"Sharpness+", "Predation", "Critical", "Drain", "OneShot", "Hardening", "Intimidation", "Fear", "Counter", "Proximity", "AutoDefense"};
		int[] maxLevels = {5, 3, 3, 3, 1, 3, 3, 3, 3, 5, 5};
		for (int i = 0; i < made.length; i++)
		{
			assertEquals(names[i], made[i].getName());
			// The same ids as in the config: 200 for Predation and 255 - i for the rest.
			// Sharpness+ has weight 5 and every other enchantment has 3.
			assertEquals(i == 1 ? 200 : 255 - i, made[i].field_77352_x);
			assertEquals(i == 0 ? 5 : 3, made[i].weight);
			assertEquals(maxLevels[i], made[i].func_77325_b());
		}
	}

	@Test
	public void sharpnessPlusAddsAQuarterMoreThanItsLevel()
	{
		// Only level 4 is checked: its bonus must be exactly 5.
		assertEquals(5f, SwordEnchantmentsCore.ExtendedSharpness.func_152376_a(4, EnumCreatureAttribute.UNDEFINED), 0);
	}

	@Test
	public void predationMendsADamagedSword()
	{
		// The attacker's sword starts at wear 10 and must read 10 or 4 after each strike.
		strikes(SwordEnchantmentsCore.Predation, 3, 10, 4, fight -> (float)fight[0].held.func_77960_j());
	}

	@Test
	public void criticalTakesTheDamageOnceMore()
	{
		// 20 means nothing happened, since hurt never applies the 6 itself. 14 means the handler
		// took 6 from the target once.
		strikes(SwordEnchantmentsCore.Critical, 3, 20, 14, fight -> fight[1].func_110143_aJ());
	}

	@Test
	public void drainHealsTheAttacker()
	{
		EntityLivingBase[] fight = fighters(sword(SwordEnchantmentsCore.Drain, 3), null);
		// Both start at 10 so the attacker has room to heal. The target stays at 10 because the 8
		// is never applied, and the attacker gains 2.
		fight[0].func_70606_j(10);
		fight[1].func_70606_j(10);
		hurt(fight[0], fight[1], 8);
		assertEquals(12, fight[0].func_110143_aJ(), 0);
		assertEquals(10, fight[1].func_110143_aJ(), 0);
	}

	@Test
	public void oneShotKillsOnlyWithItsEnchantment()
	{
		boolean fired = false;
		// 5000 strikes, against the 100 in strikes, before at least one kill is required.
		for (int i = 0; i < 5000; i++)
		{
			EntityLivingBase[] fight = fighters(sword(SwordEnchantmentsCore.OneShot, 1), null);
			EntityLivingBase[] plain = fighters(new ItemStack(), null);
			// The plain sword carries no enchantment, so its target at 5 health must keep all of
			// it: nothing kills without OneShot.
			plain[1].func_70606_j(5);
			hurt(fight[0], fight[1], 6);
			hurt(plain[0], plain[1], 6);
			assertEquals(5, plain[1].func_110143_aJ(), 0);
			float health = fight[1].func_110143_aJ();
			assertTrue(health == 20 || health == 0);
			fired |= health == 0;
		}
		assertTrue(fired);
	}

	@Test
	public void hardeningSparesTheSword()
	{
		// The attacker's wear must read 10 or 9 after every strike.
		strikes(SwordEnchantmentsCore.Hardening, 3, 10, 9, fight -> (float)fight[0].held.func_77960_j());
	}

	@Test
	public void intimidationWeakensTheTarget()
	{
		boolean weakened = false;
		for (int i = 0; i < 100; i++)
		{
			EntityLivingBase[] fight = fighters(sword(SwordEnchantmentsCore.Intimidation, 3), null);
			hurt(fight[0], fight[1], 6);
			PotionEffect weakness = fight[1].effects.get(Potion.field_76437_t.func_76396_c());
			// Weakness, when given, must be the only effect on the target.
			assertEquals(weakness == null ? 0 : 1, fight[1].effects.size());
			if (weakness != null)
			{
				// A level 3 sword gives 10000 ticks at amplifier 2.
				assertEquals(10000, weakness.duration);
				assertEquals(2, weakness.amplifier);
				weakened = true;
			}
		}
		assertTrue(weakened);
	}

	@Test
	public void fearSlowsOnlyTargetsUnder100MaxHealth()
	{
		boolean slowed = false;
		for (int i = 0; i < 100; i++)
		{
			EntityLivingBase[] fight = fighters(sword(SwordEnchantmentsCore.Fear, 3), null);
			// Stands at the same spot as the target but has 100 max health, so it must never be
			// slowed.
			EntityLivingBase strong = new EntityLivingBase(100);
			strong.x = 2;
			hurt(fight[0], fight[1], 6);
			hurt(fight[0], strong, 6);
			PotionEffect slowness = fight[1].effects.get(Potion.field_76421_d.func_76396_c());
			assertEquals(slowness == null ? 0 : 1, fight[1].effects.size());
			assertTrue(strong.effects.isEmpty());
			if (slowness != null)
			{
				assertEquals(120, slowness.duration);
				assertEquals(50, slowness.amplifier);
				slowed = true;
			}
		}
		assertTrue(slowed);
	}

	@Test
	public void counterHurtsTheAttackerAndWearsTheTargetsSword()
	{
		boolean countered = false;
		for (int i = 0; i < 200; i++)
		{
			// Here only the target holds an enchanted sword; the attacker holds nothing.
			EntityLivingBase[] fight = fighters(null, sword(SwordEnchantmentsCore.Counter, 3));
			hurt(fight[0], fight[1], 6);
			// A counter takes 3 from the attacker (20 to 17) and adds 3 to the target's sword wear
			// (10 to 13). Without a counter, both stay as they were.
			boolean hit = fight[0].func_110143_aJ() == 17;
			assertTrue(hit || fight[0].func_110143_aJ() == 20);
			assertEquals(hit ? 13 : 10, fight[1].held.func_77960_j());
			countered |= hit;
			// A target holding a Critical sword must never hurt back or wear its sword.
			EntityLivingBase[] plain = fighters(null, sword(SwordEnchantmentsCore.Critical, 3));
			hurt(plain[0], plain[1], 6);
			assertEquals(20, plain[0].func_110143_aJ(), 0);
			assertEquals(10, plain[1].held.func_77960_j());
		}
		assertTrue(countered);
	}

	@Test
	public void proximityTakesMoreTheCloserTheAttacker()
	{
		EntityLivingBase[] fight = fighters(sword(SwordEnchantmentsCore.Proximity, 5), null);
		EntityLivingBase near = new EntityLivingBase(20);
		near.x = 1;
		hurt(fight[0], fight[1], 6);
		hurt(fight[0], near, 6);
		hurt(fight[0], fight[0], 6);
		// The target 2 blocks away loses 2.5 and the one 1 block away loses 5, twice as much. The
		// attacker hitting itself, at distance 0, loses nothing.
		assertEquals(17.5f, fight[1].func_110143_aJ(), 0);
		assertEquals(15, near.func_110143_aJ(), 0);
		assertEquals(20, fight[0].func_110143_aJ(), 0);
	}

	@Test
	public void autoDefenseCancelsOnlyForTheTargetsSword()
	{
		boolean canceled = false;
		for (int i = 0; i < 200; i++)
		{
			EntityLivingBase[] fight = fighters(sword(SwordEnchantmentsCore.AutoDefense, 5), sword(SwordEnchantmentsCore.AutoDefense, 5));
			boolean cancel = hurt(fight[0], fight[1], 6);
			// A canceled hit wears the target's sword from 10 to 17; a hit that goes through
			// leaves it at 10.
			assertEquals(cancel ? 17 : 10, fight[1].held.func_77960_j());
			canceled |= cancel;
			// Without the target's sword, the attacker's AutoDefense sword alone never cancels.
			fight[1].held = null;
			assertFalse(hurt(fight[0], fight[1], 6));
		}
		assertTrue(canceled);
	}

	@Test
	public void noLivingSourceOrALevelAboveTheMaxChangesNothing()
	{
		ItemStack overMax = new ItemStack();
		overMax.func_77964_b(10);
		// Each chance enchantment sits on one stack at level 4, one above its max of 3.
		Enchantment[] chances = {SwordEnchantmentsCore.Predation, SwordEnchantmentsCore.Critical, SwordEnchantmentsCore.Drain, SwordEnchantmentsCore.Hardening, SwordEnchantmentsCore.Intimidation, SwordEnchantmentsCore.Fear};
		for (Enchantment enchantment : chances)
		{
			overMax.addEnchantment(enchantment.field_77352_x, 4);
		}
		for (int i = 0; i < 200; i++)
		{
			EntityLivingBase[] fight = fighters(overMax, sword(SwordEnchantmentsCore.AutoDefense, 5).addEnchantment(SwordEnchantmentsCore.Counter.field_77352_x, 3));
			fight[1].func_70606_j(10);
			// A source with no entity, then one that is an Entity but not living: neither may
			// cancel the hit or wear the target's sword.
			assertFalse(hurt(null, fight[1], 6));
			assertFalse(hurt(new Entity(), fight[1], 6));
			assertEquals(10, fight[1].held.func_77960_j());
			// With the target's sword gone, only the attacker's over-max sword could act.
			fight[1].held = null;
			hurt(fight[0], fight[1], 6);
			assertEquals(10, fight[1].func_110143_aJ(), 0);
			// overMax is the one stack shared by all iterations, so its wear must stay 10 through
			// all 200 hits.
			assertEquals(10, overMax.func_77960_j());
			assertTrue(fight[1].effects.isEmpty());
		}
	}
}
