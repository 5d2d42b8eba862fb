/*
 * Implements a projectile entity that is pushed along by a fixed acceleration vector rather than a
 * launch speed. The main constructor aims this vector and gives it a fixed length. On each tick,
 * the server removes the projectile if its shooter is dead or its block is not loaded. Otherwise
 * it ray-traces for hits, moves, sinks by a constant amount, adds the acceleration and applies
 * drag. A hit goes to `onImpact`, which on the server deals `args.damage`, may explode, plays a
 * sound and removes the entity; on the client it only spawns particles. Motion, acceleration, a
 * tick counter and ProjectileArgs are saved to NBT and restored together. When `hitToDeflect` is
 * true, damaging the projectile turns it along the attacker's look and makes the attacker its
 * shooter.
 */
package com.lorvario.rejoymod.entity.projectiles;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityIdlProjectile extends Entity implements IProjectile {
    /**
     * The shooter may be null. The tick method checks for null before testing whether the shooter
     * is dead, and the ray trace leaves the shooter out of hits for the first 24 ticks in the air.
     */
    public EntityLivingBase shootingEntity;
    private int ticksAlive;
    protected int ticksInAir;
    /**
     * This is added to motion every tick before drag. After the main constructor runs, its length
     * equals the `acceleration` argument.
     */
    public double accelerationX;
    public double accelerationY;
    public double accelerationZ;
    public ProjectileArgs args;
    /**
     * While this is false, `func_70097_a` rejects all damage, so the projectile cannot be
     * deflected.
     */
    boolean hitToDeflect = false;
    public float acceleration = 0.1f;

    /**
     * ProjectileArgs is created with the value 1.0f, so `args` is never null on this path.
     */
    protected EntityIdlProjectile(World worldIn) {
        super(worldIn);
        args = new ProjectileArgs(1.0f);
    }

    public EntityIdlProjectile(World worldObj, EntityPlayer caster, double x, double y, double z) {
        super(worldObj);
    }

    @Override
    protected void func_70088_a() {
    }

    protected EntityIdlProjectile(World worldIn, ProjectileArgs args) {
        super(worldIn);
        this.args = args;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_70112_a(double distance) {
        double d1 = this.func_174813_aQ().func_72320_b() * 4.0D;

        if (Double.isNaN(d1)) {
            d1 = 4.0D;
        }

        d1 = d1 * 64.0D;
        return distance < d1 * d1;
    }

    public EntityIdlProjectile(World worldIn, ProjectileArgs args, EntityLivingBase shooter, double accelX, double accelY, double accelZ, float acceleration) {
        this(worldIn, args);
        this.shootingEntity = shooter;
        // The hitbox is 0.3125 on each side.
        this.func_70105_a(0.3125f, 0.3125f);
        Vec3d look = shooter.func_70676_i(0.0F);
        // Spawn just in front of the shooter's eyes
        this.func_70012_b(shooter.field_70165_t + look.field_72450_a, shooter.field_70163_u + shooter.func_70047_e() + look.field_72448_b, shooter.field_70161_v + look.field_72449_c, shooter.field_70177_z, shooter.field_70125_A);
        // Setting the position again moves the bounding box to the spawn point.
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        // The projectile starts at rest, so all of its speed builds up from the acceleration.
        this.field_70159_w = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70179_y = 0.0D;
        // The direction is reduced to unit length, then scaled. For example, (3, 0, 4) with
        // acceleration 0.1 gives (0.06, 0, 0.08). A zero vector divides by zero and makes all
        // three components NaN.
        double d0 = (double) MathHelper.func_76133_a(accelX * accelX + accelY * accelY + accelZ * accelZ);
        this.accelerationX = accelX / d0 * acceleration;
        this.accelerationY = accelY / d0 * acceleration;
        this.accelerationZ = accelZ / d0 * acceleration;
    }
    public EntityIdlProjectile(World worldIn, ProjectileArgs args, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
        // Uses a default acceleration length of 0.1.
        this(worldIn, args, shooter, accelX, accelY, accelZ, 0.1f);
    }

    @Override
    public void func_70071_h_() {
        if (!field_70170_p.field_72995_K && ((shootingEntity != null && shootingEntity.field_70128_L) || !field_70170_p.func_175667_e(new BlockPos(this)))) {
            this.func_70106_y();
        } else {
            super.func_70071_h_();
            // When `args.burning` is set, the projectile is set alight for 1 second on every tick,
            // so it stays on fire.
            if (this.isFireballFiery()) {
                this.func_70015_d(1);
            }

            this.ticksInAir += 1;
            // Entities are included in the trace. The last flag becomes true at tick 25, and only
            // from then can the shooter itself be hit.
            RayTraceResult raytraceresult = ProjectileHelper.func_188802_a(this, true, this.ticksInAir >= 25, this.shootingEntity);

            // If the Forge impact event returns true, the hit is cancelled and the projectile
            // carries on.
            if ((raytraceresult != null) && !net.minecraftforge.event.ForgeEventFactory.onProjectileImpact(this, raytraceresult)) {
                this.onImpact(raytraceresult);
            }

            // Constant downward drift on top of the motion
            this.field_70165_t += this.field_70159_w;
            this.field_70163_u += this.field_70181_x - .14;
            this.field_70161_v += this.field_70179_y;
            // Turns yaw and pitch toward the direction of motion, using 0.2 as the smoothing
            // factor.
            ProjectileHelper.func_188803_a(this, 0.2F);
            // Drag is 0.99 per tick in air and 0.8 in water.
            float f = 0.99F;

            if (this.func_70090_H()) {
                for (int i = 0; i < 4; ++i) {
                    float f1 = 0.25F;
                    this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_BUBBLE, this.field_70165_t - this.field_70159_w * (double) f1, this.field_70163_u - this.field_70181_x * (double) f1, this.field_70161_v - this.field_70179_y * (double) f1, this.field_70159_w, this.field_70181_x, this.field_70179_y, new int[0]);
                }

                f = 0.8F;
            }
            // Acceleration is added before drag, so speed levels off where v = a·f/(1−f). With a =
            // 0.1 and f = 0.99, that is about 9.9 per tick; in water it is 0.4.
            this.field_70159_w += accelerationX;
            this.field_70181_x += accelerationY;
            this.field_70179_y += accelerationZ;
            this.field_70159_w *= f;
            this.field_70181_x *= f;
            this.field_70179_y *= f;

            // Resetting the position keeps the bounding box in line with the coordinates moved
            // above.
            this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        }
    }

    protected boolean isFireballFiery() {
        // A null `args` counts as not burning.
        if (this.args == null) return false;
        return this.args.burning;
    }

    protected void onImpact(RayTraceResult result) {
        if (!field_70170_p.field_72995_K) {
            if (result.field_72308_g != null) {
                // The damage is a fireball-type source that credits both this entity and its
                // shooter, marked as a projectile, with the amount taken from `args.damage`.
                result.field_72308_g.func_70097_a(DamageSource.func_188403_a(this, this.shootingEntity).func_76349_b(), this.args.damage);
                // Applies the shooter's enchantment effects to the entity that was hit.
                this.func_174815_a(this.shootingEntity, result.field_72308_g);
            }

            // The mob-griefing result controls both whether the explosion sets fire and whether it
            // breaks blocks.
            boolean flag = net.minecraftforge.event.ForgeEventFactory.getMobGriefingEvent(this.field_70170_p, this.shootingEntity);

            // An explosion happens only when the power is positive, and it has no exploder entity.
            if (this.args.explosion_power > 0.0f) {
                this.field_70170_p.func_72885_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.args.explosion_power, flag, flag);
            }
            this.field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187659_cY, SoundCategory.NEUTRAL, 1.0F, 1.0F, false);
            this.func_70106_y();
        } else {
            // The client side only shows effects; removal and damage happen on the server.
            this.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70159_w, this.field_70181_x, this.field_70179_y, new int[0]);
            // Flames appear only when no entity was hit. Each one moves at up to 30% of the
            // current motion, scaled by a random factor from 0 to 1. The first flame goes forward
            // and the next two go backward.
            if (result.field_72308_g == null) {
                Random random = new Random();
                float vx = (float) (this.field_70159_w * 0.30000001192092896);
                float vy = (float) (this.field_70181_x * 0.30000001192092896);
                float vz = (float) (this.field_70179_y * 0.30000001192092896);
                this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, (vx * random.nextFloat()), (vy * random.nextFloat()), (vz * random.nextFloat()), new int[0]);
                this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, (-vx * random.nextFloat()), (-vy * random.nextFloat()), (-vz * random.nextFloat()), new int[0]);
                this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t, this.field_70163_u, this.field_70161_v, (-vx * random.nextFloat()), (-vy * random.nextFloat()), (-vz * random.nextFloat()), new int[0]);
            }
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        // "direction" holds the current motion and "power" holds the acceleration, each saved as a
        // list of doubles.
        compound.func_74782_a("direction", this.func_70087_a(new double[]{this.field_70159_w, this.field_70181_x, this.field_70179_y}));
        compound.func_74782_a("power", this.func_70087_a(new double[]{this.accelerationX, this.accelerationY, this.accelerationZ}));
        compound.func_74768_a("life", this.ticksAlive);
        this.args.writeEntityToNBT(compound);
    }


    @Override
    public void func_70037_a(NBTTagCompound compound) {
        // Tag type 9 is a list and type 6 is a double. Acceleration is read only if the list has
        // exactly 3 entries; otherwise it keeps its current value.
        if (compound.func_150297_b("power", 9)) {
            NBTTagList nbttaglist = compound.func_150295_c("power", 6);

            if (nbttaglist.func_74745_c() == 3) {
                this.accelerationX = nbttaglist.func_150309_d(0);
                this.accelerationY = nbttaglist.func_150309_d(1);
                this.accelerationZ = nbttaglist.func_150309_d(2);
            }
        }

        this.ticksAlive = compound.func_74762_e("life");

        // If "direction" is missing or does not have 3 entries, the loaded entity is removed.
        if (compound.func_150297_b("direction", 9) && compound.func_150295_c("direction", 6).func_74745_c() == 3) {
            NBTTagList nbttaglist1 = compound.func_150295_c("direction", 6);
            this.field_70159_w = nbttaglist1.func_150309_d(0);
            this.field_70181_x = nbttaglist1.func_150309_d(1);
            this.field_70179_y = nbttaglist1.func_150309_d(2);
        } else {
            this.func_70106_y();
        }
        // Makes sure `args` exists before it reads its own values.
        if (this.args == null) args = new ProjectileArgs(1.0f);
        this.args.readEntityFromNBT(compound);
    }

    /**
     * Returning true lets players target and hit the projectile, which deflection relies on.
     */
    public boolean func_70067_L() {
        return true;
    }

    /**
     * Widens the hit area by 1.0 so the small projectile is easier to strike.
     */
    public float func_70111_Y() {
        return 1.0F;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source)) {
            return false;
        } else if (!hitToDeflect) {
            return false;
        } else {
            // Marks the velocity as changed so the redirected motion is sent to clients.
            this.func_70018_K();

            // Deflected projectiles fly where the attacker looks and now belong to it
            if (source.func_76346_g() != null) {
                Vec3d vec3d = source.func_76346_g().func_70040_Z();
                this.field_70159_w = vec3d.field_72450_a;
                this.field_70181_x = vec3d.field_72448_b;
                this.field_70179_y = vec3d.field_72449_c;
                // The look vector has unit length, so the new acceleration has a length of 0.1,
                // the same as the default.
                this.accelerationX = this.field_70159_w * 0.1;
                this.accelerationY = this.field_70181_x * 0.1;
                this.accelerationZ = this.field_70179_y * 0.1;
                if (source.func_76346_g() instanceof EntityLivingBase)
                    this.shootingEntity = (EntityLivingBase) source.func_76346_g();
                return true;
            } else return false;
        }
    }

    @SideOnly(Side.CLIENT)
    public int func_70070_b() {
        // Returns a constant brightness, whatever the light at its position.
        return 15728880;
    }

    /**
     * Makes the direction unit length, adds Gaussian noise of 0.0075 × inaccuracy to each axis,
     * then scales by velocity. For example, (0, 0, 2) with velocity 1.5 and inaccuracy 0 gives
     * motion (0, 0, 1.5), with yaw 0 and pitch 0. A zero direction divides by zero.
     */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        float f = (float) MathHelper.func_76133_a(x * x + y * y + z * z);
        x = x / (double) f;
        y = y / (double) f;
        z = z / (double) f;
        x = x + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double) inaccuracy;
        y = y + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double) inaccuracy;
        z = z + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double) inaccuracy;
        x = x * (double) velocity;
        y = y * (double) velocity;
        z = z * (double) velocity;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        float f1 = (float) MathHelper.func_76133_a(x * x + z * z);
        // Yaw is atan2(x, z) and pitch is atan2(y, horizontal speed), both converted to degrees.
        this.field_70177_z = (float) (MathHelper.func_181159_b(x, z) * (180D / Math.PI));
        this.field_70125_A = (float) (MathHelper.func_181159_b(y, f1) * (180D / Math.PI));
        // Copying the angles into the previous-tick values avoids a turning blend on the first
        // rendered frame.
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }
}
