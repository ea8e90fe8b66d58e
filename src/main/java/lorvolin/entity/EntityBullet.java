/*
 * Defines a throwable projectile that starts at a living shooter's position and aim, is sized by
 * the bullet item it carries, and hands its impact to HitProcessingHelper. The firing constructor
 * records the shooter and bullet item, places the projectile at an offset from the shooter, builds
 * a velocity vector from the shooter's two angle fields, and passes that vector with the caller's
 * velocity and accuracy to func_70186_c. Callers attach effects with addEffectToBullet,
 * addEffectToBulletExtended or storeEffectData, and set flight values with setBulletProperty,
 * after construction and before impact. A stored "BulletGravity" replaces the default returned by
 * func_70185_h. On impact func_70184_a sends the shared effect map to the helper for an entity or
 * a block hit.
 */
package lorvolin.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import lorvolin.handler.HandlerItems;
import lorvolin.help.GunSoundHelper;
import lorvolin.help.HitProcessingHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityBullet extends EntityThrowable
{

    /* Sound Arrays - Holds the sounds the bullet will play in various situations */
    private final String[] KILLSOUND = new String[4];
    private final String[] FLESHHITSOUND = new String[4];
    private final String CONCRETEHITSOUND = "sampledev_lorvolin:Concrete";
    private final String[] TREEHITSOUND = new String[3];
    private final String[] WATERHITSOUND = new String[4];
    private final String[] GLASSHITSOUND = new String[4];
    private final String[] DIRTHITSOUND = new String[4];
    private final String[] GROUNDHITSOUND = new String[4];
    private final String[] METALHITSOUND = new String[5];
    private final String[] SANDHITSOUND = new String[3];
    private final String[] WOODHITSOUND = new String[4];
    private Map<String, NBTTagCompound> effectdata = new HashMap<String, NBTTagCompound>(); // Holds the effect data attached to fired bullets, keyed by effect name
    private HashMap<String, Float> bulletproperties = new HashMap<String, Float>(); // Used to hold a bullets properties during its flight, such as gravity
    /**
     * Set from the world argument in every constructor, returned by getWorldObj and passed to
     * processBlockHit.
     */
    public World worldobj;
    public GunSoundHelper materiallist = new GunSoundHelper();
    /**
     * Only the firing constructor assigns this, so bullets built by the other two constructors
     * keep it null and take the early return in func_70184_a.
     */
    private EntityLivingBase thrower;
    public Random field_70146_Z = new Random();
    public int speed = 1;
    private int ticksInGround = 0;
    private String fromgun = "pistol";
    /**
     * Bullet item from the firing constructor: it picks the size there and is passed to
     * processEntityHit; it stays null for the other constructors.
     */
    private Item firedbullet;

    /**
     * Records no shooter or bullet item, so any hit on such a bullet ends in the early return of
     * func_70184_a.
     */
    public EntityBullet(World world)
    {
        super(world);
        this.worldobj = world;
        this.iniSoundArrays();
    }

    public EntityBullet(World world, EntityLivingBase livingentity, float velocity, float accuracy, Item bullet)
    {
        super(world, livingentity);
        this.worldobj = world;
        this.thrower = livingentity;
        this.firedbullet = bullet;

        this.iniSoundArrays();

        // Size depends on the bullet item: 0.75 for the shotgun bullet, 0.15 for the launcher
        // bullet and 0.05 for any other item, including null.
        if (bullet == HandlerItems.itemShotgunBullet)
        {
            this.func_70105_a(0.75f, 0.75f);
        }
        else if (bullet == HandlerItems.itemLauncherBullet)
        {
            this.func_70105_a(0.15f, 0.15f);
        }
        else
        {
            this.func_70105_a(0.05f, 0.05f);
        }

        // Starts at the shooter's coordinates with the height raised by the shooter's
        // func_70047_e() less 0.23, and copies the shooter's two angle fields.
        this.func_70012_b(livingentity.field_70165_t, livingentity.field_70163_u + livingentity.func_70047_e() - (double) 0.23000000417232513F, livingentity.field_70161_v, livingentity.field_70177_z, livingentity.field_70125_A);
        // Moves x and z by 0.16 scaled by MathHelper functions of field_70177_z, converted from
        // degrees to radians by /180*PI, and lowers y by a further 0.1 before func_70107_b applies
        // the result.
        this.field_70165_t -= (double) (MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F);
        this.field_70163_u -= 0.10000000149011612D;
        this.field_70161_v -= (double) (MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * 0.16F);
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v); // Sets the position of the bullet
        this.field_70129_M = 0.0F;
        float bulletspeed = 0.4F;
        // Each component comes from field_70177_z and field_70125_A converted to radians, scaled
        // by bulletspeed 0.4; the +0.0F in the y term leaves the angle unchanged.
        this.field_70159_w = (double) (-MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * bulletspeed);
        this.field_70179_y = (double) (MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI) * bulletspeed);
        this.field_70181_x = (double) (-MathHelper.func_76126_a((this.field_70125_A + 0.0F) / 180.0F * (float) Math.PI) * bulletspeed);
        // speed is public, but this runs inside the constructor before any caller can assign it,
        // so it is still 1 here and these products leave the components as computed.
        this.field_70159_w *= (double) speed;
        this.field_70181_x *= (double) speed;
        this.field_70179_y *= (double) speed;

        // The caller's velocity and accuracy reach the projectile only through this call.
        this.func_70186_c(this.field_70159_w, this.field_70181_x, this.field_70179_y, velocity, accuracy); // Sets the bullets velocity
    }

    public EntityBullet(World world, double x, double y, double z)
    {
        super(world, x, y, z);
        this.worldobj = world;
        this.iniSoundArrays();
    }

    public World getWorldObj()
    {
        return this.worldobj;
    }

    /**
     * Every constructor calls this. Each array is filled to its declared length: 4 for kill,
     * flesh, glass, dirt, ground, water and wood, 5 for metal, 3 for sand and tree. Adding a sound
     * needs a longer array in its declaration, or the write throws ArrayIndexOutOfBoundsException.
     */
    public void iniSoundArrays()
    {
        this.FLESHHITSOUND[0] = "sampledev_lorvolin:fleshhit1";
        this.FLESHHITSOUND[1] = "sampledev_lorvolin:fleshhit2";
        this.FLESHHITSOUND[2] = "sampledev_lorvolin:fleshhit3";
        this.FLESHHITSOUND[3] = "sampledev_lorvolin:fleshhit4";

        this.KILLSOUND[0] = "sampledev_lorvolin:die1";
        this.KILLSOUND[1] = "sampledev_lorvolin:die2";
        this.KILLSOUND[2] = "sampledev_lorvolin:die3";
        this.KILLSOUND[3] = "sampledev_lorvolin:die4";

        this.GLASSHITSOUND[0] = "sampledev_lorvolin:Glass1";
        this.GLASSHITSOUND[1] = "sampledev_lorvolin:Glass2";
        this.GLASSHITSOUND[2] = "sampledev_lorvolin:Glass3";
        this.GLASSHITSOUND[3] = "sampledev_lorvolin:Glass4";

        this.DIRTHITSOUND[0] = "sampledev_lorvolin:Dirt1";
        this.DIRTHITSOUND[1] = "sampledev_lorvolin:Dirt2";
        this.DIRTHITSOUND[2] = "sampledev_lorvolin:Dirt3";
        this.DIRTHITSOUND[3] = "sampledev_lorvolin:Dirt4";

        this.GROUNDHITSOUND[0] = "sampledev_lorvolin:Ground1";
        this.GROUNDHITSOUND[1] = "sampledev_lorvolin:Ground2";
        this.GROUNDHITSOUND[2] = "sampledev_lorvolin:Ground3";
        this.GROUNDHITSOUND[3] = "sampledev_lorvolin:Ground4";

        this.METALHITSOUND[0] = "sampledev_lorvolin:Metal1";
        this.METALHITSOUND[1] = "sampledev_lorvolin:Metal2";
        this.METALHITSOUND[2] = "sampledev_lorvolin:Metal3";
        this.METALHITSOUND[3] = "sampledev_lorvolin:Metal4";
        this.METALHITSOUND[4] = "sampledev_lorvolin:Metal5";

        this.SANDHITSOUND[0] = "sampledev_lorvolin:Sand1";
        this.SANDHITSOUND[1] = "sampledev_lorvolin:Sand2";
        this.SANDHITSOUND[2] = "sampledev_lorvolin:Sand3";

        this.TREEHITSOUND[0] = "sampledev_lorvolin:Tree1";
        this.TREEHITSOUND[1] = "sampledev_lorvolin:Tree2";
        this.TREEHITSOUND[2] = "sampledev_lorvolin:Tree3";

        this.WATERHITSOUND[0] = "sampledev_lorvolin:Water1";
        this.WATERHITSOUND[1] = "sampledev_lorvolin:Water2";
        this.WATERHITSOUND[2] = "sampledev_lorvolin:Water3";
        this.WATERHITSOUND[3] = "sampledev_lorvolin:Water4";

        this.WOODHITSOUND[0] = "sampledev_lorvolin:Wood1";
        this.WOODHITSOUND[1] = "sampledev_lorvolin:Wood2";
        this.WOODHITSOUND[2] = "sampledev_lorvolin:Wood3";
        this.WOODHITSOUND[3] = "sampledev_lorvolin:Wood4";
    }

    protected void func_70184_a(MovingObjectPosition position)
    {
        // At most one of player and nonplayer becomes non-null, and isplayer tells the helper
        // which one to use.
        EntityPlayer player = null;
        Entity nonplayer = null;
        boolean isplayer = false;

        if (position.field_72308_g != null)
        {
            if (this.thrower != null && this.thrower instanceof EntityPlayer)
            {
                player = (EntityPlayer) this.thrower;
                isplayer = true;
            }
            else if (this.thrower != null)
            {
                nonplayer = this.thrower;
            }
            else
            {
                // A null thrower returns before func_70106_y, so this call leaves the bullet in
                // place; the block branch behaves the same way.
                return;
            }

            // The last argument is the value of thrower.func_70032_d for the hit entity, and the
            // effectdata map itself is handed over.
            HitProcessingHelper.processEntityHit(position.field_72308_g, player, this.effectdata, isplayer, nonplayer, this.firedbullet, this.thrower.func_70032_d(position.field_72308_g));
        }
        else
        {
            // If func_147439_a gives null at the hit coordinates, no helper runs, but the bullet
            // is still removed below.
            if (field_70170_p.func_147439_a(position.field_72311_b, position.field_72312_c, position.field_72309_d) != null)
            {
                if (this.thrower != null && this.thrower instanceof EntityPlayer)
                {
                    player = (EntityPlayer) this.thrower;
                    isplayer = true;
                }
                else if (this.thrower != null)
                {
                    nonplayer = this.thrower;
                }
                else
                {
                    return;
                }

                HitProcessingHelper.processBlockHit(position, player, this.effectdata, isplayer, nonplayer, this.worldobj);
            }
        }

        this.func_70106_y();
    }

    /**
     * A missing name yields -1, so an absent property cannot be told apart from one stored as -1;
     * func_70185_h relies on this.
     */
    public float getBulletProperty(String propname)
    {
        if (this.bulletproperties.containsKey(propname))
        {
            return this.bulletproperties.get(propname);
        }

        return -1;
    }

    /**
     * Packs the values into a new compound under level, ap, nextlevel, damage, category and slot,
     * with damage written as a float and the rest as ints.
     */
    public void addEffectToBullet(String effectname, int level, int ap, int nextlvl, float dmg, int cat, int slot)
    {
        NBTTagCompound compound = new NBTTagCompound();
        compound.func_74768_a("level", level);
        compound.func_74768_a("ap", ap);
        compound.func_74768_a("nextlevel", nextlvl);
        compound.func_74776_a("damage", dmg);
        compound.func_74768_a("category", cat);
        compound.func_74768_a("slot", slot);
        this.storeEffectData(effectname, compound);
    }

    /**
     * Writes the same six keys as addEffectToBullet, plus x, y and z as doubles, the flag sw and
     * the int dim.
     */
    public void addEffectToBulletExtended(String effectname, int level, int ap, int nextlvl, float dmg, int cat, int slot, double x, double y, double z, boolean sw, int dim)
    {
        NBTTagCompound compound = new NBTTagCompound();
        compound.func_74768_a("level", level);
        compound.func_74768_a("ap", ap);
        compound.func_74768_a("nextlevel", nextlvl);
        compound.func_74776_a("damage", dmg);
        compound.func_74768_a("category", cat);
        compound.func_74768_a("slot", slot);
        compound.func_74780_a("x", x);
        compound.func_74780_a("y", y);
        compound.func_74780_a("z", z);
        compound.func_74757_a("sw", sw);
        compound.func_74768_a("dim", dim);
        this.storeEffectData(effectname, compound);
    }

    /**
     * put replaces any compound already stored under effectname.
     */
    public void storeEffectData(String effectname, NBTTagCompound compound)
    {
        this.effectdata.put(effectname, compound);
    }

    /**
     * After the optional remove and the put, the name maps to the new value; for example,
     * BulletGravity 0.01 then overrides the 0.003 default.
     */
    public void setBulletProperty(String propname, float value)
    {
        if (this.bulletproperties.containsKey(propname))
        {
            this.clearBulletProperty(propname);
        }

        this.bulletproperties.put(propname, value);
    }

    public void clearBulletProperty(String propname)
    {
        this.bulletproperties.remove(propname);
    }

    /**
     * Replaces both maps, the effect data included, with new empty ones, so gravity falls back to
     * 0.003 and no effects reach the hit helpers.
     */
    public void clearAllBulletProperties()
    {
        this.bulletproperties = new HashMap<String, Float>();
        this.effectdata = new HashMap<String, NBTTagCompound>();
    }

    /**
     * Only the given player is passed to func_76365_a; the bullet itself is not.
     */
    public DamageSource getDamageSource(EntityPlayer player)
    {
        return DamageSource.func_76365_a(player);
    }

    protected float func_70185_h()
    {
        // Any negative value, including the -1 for a missing BulletGravity, becomes 0.003, while a
        // stored 0 is returned as 0.
        float bulletgravity = this.getBulletProperty("BulletGravity");

        if (bulletgravity < 0)
            bulletgravity = 0.003F;

        return bulletgravity;
    }

    @SideOnly(Side.CLIENT)
    /**
     * Sets the velocity to the args. Args: x, y, z
     */
    public void func_70016_h(double x, double y, double z)
    {
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;

        // While both previous-angle fields are still 0, the angles are derived from the vector in
        // degrees. For x=1, y=0, z=0, field_70177_z = atan2(1,0) = 90 and field_70125_A = atan2(0,
        // horizontal) = 0. Each angle also fills its previous field, so later calls skip this
        // block unless both of those are 0 again.
        if (this.field_70127_C == 0.0F && this.field_70126_B == 0.0F)
        {
            float horizontal = MathHelper.func_76133_a(x * x + z * z);
            this.field_70126_B = this.field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
            this.field_70127_C = this.field_70125_A = (float) (Math.atan2(y, (double) horizontal) * 180.0D / Math.PI);
        }
    }
}
