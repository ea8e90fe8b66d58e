/*
 * Damage source that carries, next to the damage type name, the attacking entity, separate
 * physical and critical damage amounts, a player flag, a named effect with its level, and a map of
 * NBT effect data. Code handling the hit reads these back through the getters.
 */
package lorvolin.utility;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;

public class EntityEffectDamageSource extends DamageSource
{
    protected Entity damageSourceEntity;
    protected String effectname;
    protected float physicaldamage;
    protected float criticaldamage;
    protected boolean isplayer;
    protected int effectlevel;
    protected Map<String, NBTTagCompound> effectlist;

    public EntityEffectDamageSource(String name, Entity sourceentity, 
        float physicaldmg, float criticaldmg, boolean isplayer,
        String effectname, int effectlvl,
        Map<String, NBTTagCompound> effectstoapply)
    {
        super(name);
        this.damageSourceEntity = sourceentity;
        this.effectname = effectname;
        this.physicaldamage = physicaldmg;
        this.criticaldamage = criticaldmg;
        this.isplayer = isplayer;
        this.effectlevel = effectlvl;
        // The map is stored by reference, so later changes the caller makes to it show through
        // getEffectList.
        this.effectlist = effectstoapply;
    }

    @Override
    public Entity func_76346_g()
    {
        return this.damageSourceEntity;
    }

    public String getEffectName()
    {
        return effectname;
    }

    public float getPhysicalDamage()
    {
        return this.physicaldamage;
    }

    public float getCriticalDamage()
    {
        return this.criticaldamage;
    }

    public boolean getIsPlayer()
    {
        return this.isplayer;
    }

    public int getEffectLevel()
    {
        return this.effectlevel;
    }

    public Map<String, NBTTagCompound> getEffectList()
    {
        return this.effectlist;
    }

    @Override
    public boolean func_76350_n() //isDifficultyScaled()
    {
        // Difficulty scaling applies only when the source entity is a non-null living entity other
        // than a player: a zombie gives true, while a player, an arrow or null gives false.
        return !(this.damageSourceEntity == null || !(this.damageSourceEntity instanceof EntityLivingBase) || this.damageSourceEntity instanceof EntityPlayer);
    }
}
