/*
 * Defines a weapon enchantment with three levels that can go on books. It also handles
 * LivingHurtEvent: when the source's func_76346_g is a living entity, and its func_70694_bm stack
 * carries this enchantment, a random roll may lower that stack's func_77960_j value. Like any
 * @SubscribeEvent handler, it runs only after the instance is registered on an event bus. It reads
 * its id from SwordEnchantmentsCore.Predation, so that field must be set before hurt events
 * arrive.
 */
package GarveLix.SwordEnchantments;

import GarveLix.SwordEnchantmentsCore;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class Predation
extends Enchantment
{

	public Predation(final int id, final int weight) {
        super(id, weight, EnumEnchantmentType.weapon);
    }
	
	public boolean isAllowedOnBooks() {
        return true;
    }
     
    public int func_77325_b() //Return max enchantment level.
    {
        return 3;
    }
     
    /**
     * Both this and func_77321_a ignore the level and return a fixed value.
     */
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
    	Random random = new Random();
    	// The instanceof test fails on null, so the cast below always gets a living entity.
    	if ((target != null) && (source.func_76346_g() instanceof EntityLivingBase)){
    		EntityLivingBase attacker = (EntityLivingBase) source.func_76346_g();
    		if (attacker != null){
    			holding = attacker.func_70694_bm();
    		}
    	}
    	if (holding != null)
    	{
    		int PredationLevel = EnchantmentHelper.func_77506_a(SwordEnchantmentsCore.Predation.field_77352_x, holding);	
        	// The odds per level are 1 in 9, 1 in 5 and 1 in 2, and the value drops by 2, 4 and 6.
        	// Because && short-circuits, a roll is drawn only for the matching level. Levels 0 and
        	// above 3 never change the stack, and nothing changes while func_77951_h is false.
        	if ( PredationLevel == 1 && random.nextInt(9) == 1 && 
        		holding.func_77951_h() ){	
        		holding.func_77964_b(holding.func_77960_j() - 2);	    			
        	}
        	else if ( PredationLevel == 2 && random.nextInt(5) == 1 && 
        		holding.func_77951_h() ){
        		holding.func_77964_b(holding.func_77960_j() - 4);	    			
        	}
        	else if ( PredationLevel == 3 && random.nextInt(2) == 1 && 
        		holding.func_77951_h() ){
        		holding.func_77964_b(holding.func_77960_j() - 6);	    			
        	}
    	}
    }
}
