/*
 * Mod entry point that builds eleven custom enchantments and exposes them as statics for the event
 * handlers. Pre-initialization reads each enchantment ID from the suggested config file, falling
 * back to the defaults held in the ID fields. Initialization then builds each enchantment with
 * those IDs, names it, and registers it on the Forge event bus. The handlers find their own
 * enchantment through these statics, so they depend on initialization having run first.
 */
package GarveLix;

import GarveLix.SwordEnchantments.AutoDefense;
import GarveLix.SwordEnchantments.Counter;
import GarveLix.SwordEnchantments.Critical;
import GarveLix.SwordEnchantments.Drain;
import GarveLix.SwordEnchantments.ExtendedSharpness;
import GarveLix.SwordEnchantments.Fear;
import GarveLix.SwordEnchantments.Hardening;
import GarveLix.SwordEnchantments.Intimidation;
import GarveLix.SwordEnchantments.OneShot;
import GarveLix.SwordEnchantments.Predation;
import GarveLix.SwordEnchantments.Proximity;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraft.enchantment.Enchantment;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

@Mod(modid = "SwordEnchantments", name = "SwordEnchantments", version = "2.1")
public class SwordEnchantmentsCore 
{

	@Mod.Instance("SwordEnchantments")
	public static SwordEnchantmentsCore instance;
	
	/**
	 * Each enchantment static stays null until load runs. Its paired ID field starts at a default,
	 * 255 down to 245, that the config may replace.
	 */
	public static Enchantment ExtendedSharpness;
	public static int ExtendedSharpnessID=255;
	public static Enchantment Predation;
	public static int PredationID=254;
	public static Enchantment Critical;
	public static int CriticalID=253;
	public static Enchantment Drain;
	public static int DrainID=252;
	public static Enchantment OneShot;
	public static int OneShotID=251;
	public static Enchantment Hardening;
	public static int HardeningID=250;
	public static Enchantment Intimidation;
	public static int IntimidationID=249;
	public static Enchantment Fear;
	public static int FearID=248;
	public static Enchantment Counter;
	public static int CounterID=247;
	public static Enchantment Proximity;
	public static int ProximityID=246;
	public static Enchantment AutoDefense;
	public static int AutoDefenseID=245;
	
	@Mod.EventHandler 
	public void preInit(FMLPreInitializationEvent event)
	{
		Configuration config = new Configuration(event.getSuggestedConfigurationFile());
			try
			{
				config.load();
				// Each get returns the stored value, or adds the default under the enchantment
				// category. The key for ExtendedSharpness is Sharpness+ID, not its field name.
				Property ExtendedSharpnessProp=config.get("enchantment", "Sharpness+ID", ExtendedSharpnessID);
				Property PredationProp=config.get("enchantment", "PredationID", PredationID);
				Property CriticalProp=config.get("enchantment", "CriticalID", CriticalID);
				Property DrainProp=config.get("enchantment", "DrainID", DrainID);
				Property OneShotProp=config.get("enchantment", "OneShotID", OneShotID);
				Property HardeningProp=config.get("enchantment", "HardeningID", HardeningID);
				Property IntimidationProp=config.get("enchantment", "IntimidationID", IntimidationID);
				Property FearProp=config.get("enchantment", "FearID", FearID);
				Property CounterProp=config.get("enchantment", "CounterID", CounterID);
				Property ProximityProp=config.get("enchantment", "ProximityID", ProximityID);
				Property AutoDefenseProp=config.get("enchantment", "AutoDefenseID", AutoDefenseID);
				
				// If anything above throws, the remaining ID fields keep their defaults and the
				// error is only printed.
				ExtendedSharpnessID=ExtendedSharpnessProp.getInt();
				PredationID=PredationProp.getInt();
				CriticalID=CriticalProp.getInt();
				DrainID=DrainProp.getInt();
				OneShotID=OneShotProp.getInt();
				HardeningID=HardeningProp.getInt();
				IntimidationID=IntimidationProp.getInt();
				FearID=FearProp.getInt();
				CounterID=CounterProp.getInt();
				ProximityID=ProximityProp.getInt();
				AutoDefenseID=AutoDefenseProp.getInt();
			}catch (Exception e)
			{
				e.printStackTrace();
			}
			finally
			{
				// Saving in finally writes out any defaults that get added, so a fresh config file
				// ends up listing them.
				config.save();
			}
		
	}
	
	@Mod.EventHandler
	public void load(FMLInitializationEvent event) 
	{
		// Each enchantment is built the same way: construct it with its configured ID and a weight
		// of 5 here and 3 for the rest, set its name, then register it so the bus delivers events
		// to its handler methods.
		ExtendedSharpness = new ExtendedSharpness(ExtendedSharpnessID,5).func_77322_b("Sharpness+");
		MinecraftForge.EVENT_BUS.register(ExtendedSharpness);
		Predation = new Predation(PredationID,3).func_77322_b("Predation");
		MinecraftForge.EVENT_BUS.register(Predation);
		// The hurt handlers each receive every LivingHurtEvent and filter by their own level, so
		// one hit can trigger several effects at once.
		Critical = new Critical(CriticalID,3).func_77322_b("Critical");
		MinecraftForge.EVENT_BUS.register(Critical);
		Drain = new Drain(DrainID,3).func_77322_b("Drain");
		MinecraftForge.EVENT_BUS.register(Drain);
		OneShot = new OneShot(OneShotID,3).func_77322_b("OneShot");
		MinecraftForge.EVENT_BUS.register(OneShot);
		Hardening = new Hardening(HardeningID,3).func_77322_b("Hardening");
		MinecraftForge.EVENT_BUS.register(Hardening);
		Intimidation = new Intimidation(IntimidationID,3).func_77322_b("Intimidation");
		MinecraftForge.EVENT_BUS.register(Intimidation);
		Fear = new Fear(FearID,3).func_77322_b("Fear");
		MinecraftForge.EVENT_BUS.register(Fear);
		Counter = new Counter(CounterID,3).func_77322_b("Counter");
 		MinecraftForge.EVENT_BUS.register(Counter);
		Proximity = new Proximity(ProximityID,3).func_77322_b("Proximity");
		 MinecraftForge.EVENT_BUS.register(Proximity);
		// An AutoDefense cancel does not undo health or durability changes that handlers run
		// earlier on the same event have already made.
		AutoDefense = new AutoDefense(AutoDefenseID,3).func_77322_b("AutoDefense");
		 MinecraftForge.EVENT_BUS.register(AutoDefense);
			
	}
	
}
