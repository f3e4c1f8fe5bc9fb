/*
 * Defines a five-level weapon enchantment that can go on books. Its LivingHurtEvent handler lowers
 * the target's health directly, on top of the event's own damage. The cut is the level from the
 * attacker's func_70694_bm stack divided by func_70032_d, with the id read from
 * SwordEnchantmentsCore.Proximity.
 */
package GarveLix.SwordEnchantments;

import GarveLix.SwordEnchantmentsCore;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class Proximity
extends Enchantment
{

	public Proximity(final int id, final int weight) {
        super(id, weight, EnumEnchantmentType.weapon);
    }
	
	public boolean isAllowedOnBooks() {
        return true;
    }
	
    public int func_77325_b() //Return max enchantment level.
    {
        return 5;
    }
     
    public int func_77317_b(int level)
    {
        return 60;
    }
     
    public int func_77321_a(int level)
    {
        return 10;
    }
    
    @SubscribeEvent
    public void onHurtEvent (LivingHurtEvent event){
    	EntityLivingBase target = event.entityLiving;
    	DamageSource source = event.source;
    	ItemStack holding = null;
    	// A null or non-living func_76346_g result fails the instanceof test, so such hits get no
    	// extra loss.
    	if ((target != null) && (source.func_76346_g() instanceof EntityLivingBase)){
    		EntityLivingBase attacker = (EntityLivingBase) source.func_76346_g();
    		if (attacker != null){
    			holding = attacker.func_70694_bm();
    			if (holding != null && target.func_70032_d(attacker) > 0){
    				int ProximityLevel = EnchantmentHelper.func_77506_a(SwordEnchantmentsCore.Proximity.field_77352_x, holding);
    				// Extra damage grows the closer the attacker stands to the target
    				target.func_70606_j(target.func_110143_aJ() - (ProximityLevel / target.func_70032_d(attacker)));
    			}
    		}
    	}

    }
}
