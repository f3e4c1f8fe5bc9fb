// Stand-in for Minecraft 1.7.10 and Forge, written for this mod: only what it uses.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;

public class EntityLivingBase extends Entity
{
	private final float maxHealth;
	private float health;
	public ItemStack held;
	/** The active effects by potion id: a new one of the same potion takes the old one's place. */
	public final Map<Integer, PotionEffect> effects = new LinkedHashMap<Integer, PotionEffect>();

	public EntityLivingBase(float maxHealth)
	{
		this.maxHealth = maxHealth;
		this.health = maxHealth;
	}

	public float func_110143_aJ()
	{
		return health;
	}

	public float func_110138_aP()
	{
		return maxHealth;
	}

	/** Sets the health, kept within 0 and the max health. */
	public void func_70606_j(float health)
	{
		this.health = Math.max(0, Math.min(health, maxHealth));
	}

	/** The held stack, or null. */
	public ItemStack func_70694_bm()
	{
		return held;
	}

	public void func_70690_d(PotionEffect effect)
	{
		effects.put(effect.id, effect);
	}
}
