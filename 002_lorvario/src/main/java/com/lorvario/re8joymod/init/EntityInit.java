/*
 * Declares the mod's entity types as deferred registry entries. Each field builds its type through
 * EntityType.Builder with four parts. These are a constructor reference as the factory, a
 * MobCategory that picks the natural-spawn cap the type counts under, a box width and height, and
 * a build id matching the registry name. Nothing is built until register(IEventBus) has attached
 * ENTITY_TYPES to the mod bus and Forge fires the entity-type registry event; only then do the
 * fields resolve.
 */
package com.lorvario.re8joymod.init;

import com.lorvario.re8joymod.entity.Bomb;
import com.lorvario.re8joymod.entity.DetonatorEntity;
import com.lorvario.re8joymod.entity.EntityAda;
import com.lorvario.re8joymod.entity.EntityAda4;
import com.lorvario.re8joymod.entity.EntityAngie;
import com.lorvario.re8joymod.entity.EntityArmadura;
import com.lorvario.re8joymod.entity.EntityAsh;
import com.lorvario.re8joymod.entity.EntityAxeman;
import com.lorvario.re8joymod.entity.EntityBOWShoot;
import com.lorvario.re8joymod.entity.EntityBei;
import com.lorvario.re8joymod.entity.EntityBeibaby;
import com.lorvario.re8joymod.entity.EntityBela;
import com.lorvario.re8joymod.entity.EntityBrute;
import com.lorvario.re8joymod.entity.EntityCameraShake;
import com.lorvario.re8joymod.entity.EntityCassandra;
import com.lorvario.re8joymod.entity.EntityChief;
import com.lorvario.re8joymod.entity.EntityChief2;
import com.lorvario.re8joymod.entity.EntityChief3;
import com.lorvario.re8joymod.entity.EntityChris;
import com.lorvario.re8joymod.entity.EntityCvg;
import com.lorvario.re8joymod.entity.EntityDaniela;
import com.lorvario.re8joymod.entity.EntityDellago;
import com.lorvario.re8joymod.entity.EntityDimi2;
import com.lorvario.re8joymod.entity.EntityDoll1;
import com.lorvario.re8joymod.entity.EntityDoll2;
import com.lorvario.re8joymod.entity.EntityDoll3;
import com.lorvario.re8joymod.entity.EntityDuke;
import com.lorvario.re8joymod.entity.EntityDund;
import com.lorvario.re8joymod.entity.EntityDund2;
import com.lorvario.re8joymod.entity.EntityElg;
import com.lorvario.re8joymod.entity.EntityEthan;
import com.lorvario.re8joymod.entity.EntityEvilDog;
import com.lorvario.re8joymod.entity.EntityFaceEater;
import com.lorvario.re8joymod.entity.EntityFallingBlock;
import com.lorvario.re8joymod.entity.EntityFly;
import com.lorvario.re8joymod.entity.EntityFrank1;
import com.lorvario.re8joymod.entity.EntityFrank2;
import com.lorvario.re8joymod.entity.EntityFrank3;
import com.lorvario.re8joymod.entity.EntityFrank4;
import com.lorvario.re8joymod.entity.EntityFrank5;
import com.lorvario.re8joymod.entity.EntityFrank6;
import com.lorvario.re8joymod.entity.EntityGE;
import com.lorvario.re8joymod.entity.EntityGM79B;
import com.lorvario.re8joymod.entity.EntityGarrador;
import com.lorvario.re8joymod.entity.EntityHank;
import com.lorvario.re8joymod.entity.EntityHeisen;
import com.lorvario.re8joymod.entity.EntityHeisencar;
import com.lorvario.re8joymod.entity.EntityHeli;
import com.lorvario.re8joymod.entity.EntityHighEx;
import com.lorvario.re8joymod.entity.EntityHonghong;
import com.lorvario.re8joymod.entity.EntityJJ;
import com.lorvario.re8joymod.entity.EntityKrauser;
import com.lorvario.re8joymod.entity.EntityKrauser2;
import com.lorvario.re8joymod.entity.EntityLeon;
import com.lorvario.re8joymod.entity.EntityLuis;
import com.lorvario.re8joymod.entity.EntityLycan;
import com.lorvario.re8joymod.entity.EntityLycan1;
import com.lorvario.re8joymod.entity.EntityLycana;
import com.lorvario.re8joymod.entity.EntityM1851B;
import com.lorvario.re8joymod.entity.EntityM1897B;
import com.lorvario.re8joymod.entity.EntityMMycete;
import com.lorvario.re8joymod.entity.EntityMannequin;
import com.lorvario.re8joymod.entity.EntityMerchant;
import com.lorvario.re8joymod.entity.EntityMia;
import com.lorvario.re8joymod.entity.EntityMiranda1;
import com.lorvario.re8joymod.entity.EntityMiranda2;
import com.lorvario.re8joymod.entity.EntityMiranda3;
import com.lorvario.re8joymod.entity.EntityMiranda4;
import com.lorvario.re8joymod.entity.EntityMoSpitter;
import com.lorvario.re8joymod.entity.EntityMoreau;
import com.lorvario.re8joymod.entity.EntityMoreau2;
import com.lorvario.re8joymod.entity.EntityMoreau3;
import com.lorvario.re8joymod.entity.EntityMoreau4;
import com.lorvario.re8joymod.entity.EntityMoreauProjectile;
import com.lorvario.re8joymod.entity.EntityMuHeisen;
import com.lorvario.re8joymod.entity.EntityMycete;
import com.lorvario.re8joymod.entity.EntityNovi;
import com.lorvario.re8joymod.entity.EntityObBoat;
import com.lorvario.re8joymod.entity.EntityPipeb;
import com.lorvario.re8joymod.entity.EntityPlagas;
import com.lorvario.re8joymod.entity.EntityPlagasArmadura;
import com.lorvario.re8joymod.entity.EntityPlagasCreeper;
import com.lorvario.re8joymod.entity.EntityPlagasDog;
import com.lorvario.re8joymod.entity.EntityPlagasEnderman;
import com.lorvario.re8joymod.entity.EntityPlagasVillager;
import com.lorvario.re8joymod.entity.EntityPlagasZombie;
import com.lorvario.re8joymod.entity.EntityPlagasc;
import com.lorvario.re8joymod.entity.EntityPlagasm;
import com.lorvario.re8joymod.entity.EntityRe8Dimi;
import com.lorvario.re8joymod.entity.EntityRegenerator;
import com.lorvario.re8joymod.entity.EntityRegenerator2;
import com.lorvario.re8joymod.entity.EntityRifleAmmo;
import com.lorvario.re8joymod.entity.EntityRosemary;
import com.lorvario.re8joymod.entity.EntitySaddler;
import com.lorvario.re8joymod.entity.EntitySaddler2;
import com.lorvario.re8joymod.entity.EntitySalaz;
import com.lorvario.re8joymod.entity.EntitySalazar;
import com.lorvario.re8joymod.entity.EntitySamca;
import com.lorvario.re8joymod.entity.EntitySniperAmmo;
import com.lorvario.re8joymod.entity.EntitySoldi;
import com.lorvario.re8joymod.entity.EntityStuff;
import com.lorvario.re8joymod.entity.EntitySummonDaughter;
import com.lorvario.re8joymod.entity.EntitySummonSturm;
import com.lorvario.re8joymod.entity.EntityTheHag;
import com.lorvario.re8joymod.entity.EntityU3;
import com.lorvario.re8joymod.entity.EntityUrias;
import com.lorvario.re8joymod.entity.EntityUriass;
import com.lorvario.re8joymod.entity.EntityVarcolac;
import com.lorvario.re8joymod.entity.EntityVerdugo;
import com.lorvario.re8joymod.entity.EntityVillagerGanado;
import com.lorvario.re8joymod.entity.EntityZealot;
import com.lorvario.re8joymod.entity.EntityZealota;
import com.lorvario.re8joymod.entity.FireEntity;
import com.lorvario.re8joymod.entity.GrapplehookEntity;
import com.lorvario.re8joymod.entity.JumpBomb;
import com.lorvario.re8joymod.entity.Klee;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The fields are static handles; calling get() on one before registration has run fails.
 */
public class EntityInit {
    /**
     * Every entity type of the mod, under the "re8joymod" namespace. Living types get their
     * attributes from event/EntityEvent.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "re8joymod");

    /**
     * Registered as CREATURE, so natural spawning counts it under the small creature cap of 10
     * rather than the hostile one. The MONSTER and CREATURE entries here all share this 0.6 by
     * 1.95 box.
     */
    public static final RegistryObject<EntityType<EntityAda>> ADA = ENTITY_TYPES.register("ada",
            () -> EntityType.Builder.<EntityAda>m_20704_(EntityAda::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_("ada"));
    /**
     * A type of its own, separate from ADA. Worlds that saved re8joymod:ada4 entities need this id
     * to stay unchanged.
     */
    public static final RegistryObject<EntityType<EntityAda4>> ADA4 = ENTITY_TYPES.register("ada4",
            () -> EntityType.Builder.<EntityAda4>m_20704_(EntityAda4::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_("ada4"));
    /**
     * MONSTER puts it under the hostile spawn cap of 70, shared with vanilla monsters.
     */
    public static final RegistryObject<EntityType<EntityAngie>> ANGIE = ENTITY_TYPES.register("angie",
            () -> EntityType.Builder.<EntityAngie>m_20704_(EntityAngie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("angie"));
    /**
     * A box 0.6 wide reaches 0.3 blocks to each side of the entity's centre.
     */
    public static final RegistryObject<EntityType<EntityArmadura>> ARMADURA = ENTITY_TYPES.register("armadura",
            () -> EntityType.Builder.<EntityArmadura>m_20704_(EntityArmadura::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("armadura"));
    /**
     * Like ADA, a CREATURE; /summon re8joymod:ash resolves through this registry name.
     */
    public static final RegistryObject<EntityType<EntityAsh>> ASH = ENTITY_TYPES.register("ash",
            () -> EntityType.Builder.<EntityAsh>m_20704_(EntityAsh::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_("ash"));
    /**
     * Unless the class sets its own, the standing eye height is 0.85 * 1.95, about 1.66 blocks
     * above the feet.
     */
    public static final RegistryObject<EntityType<EntityAxeman>> AXEMAN = ENTITY_TYPES.register("axeman",
            () -> EntityType.Builder.<EntityAxeman>m_20704_(EntityAxeman::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("axeman"));
    /**
     * BEI and BEIBABY are distinct types with the same box.
     */
    public static final RegistryObject<EntityType<EntityBei>> BEI = ENTITY_TYPES.register("bei",
            () -> EntityType.Builder.<EntityBei>m_20704_(EntityBei::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("bei"));
    /**
     * Registered with the full 0.6 by 1.95 box; nothing in this call makes it smaller.
     */
    public static final RegistryObject<EntityType<EntityBeibaby>> BEIBABY = ENTITY_TYPES.register("beibaby",
            () -> EntityType.Builder.<EntityBeibaby>m_20704_(EntityBeibaby::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("beibaby"));
    public static final RegistryObject<EntityType<EntityBela>> BELA = ENTITY_TYPES.register("bela",
            () -> EntityType.Builder.<EntityBela>m_20704_(EntityBela::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("bela"));
    /**
     * MISC types are skipped by natural spawning. This 0.5 cube spans 0.25 to each side, twice the
     * size of the 0.25 shots.
     */
    public static final RegistryObject<EntityType<Bomb>> BOMB = ENTITY_TYPES.register("bomb",
            () -> EntityType.Builder.<Bomb>m_20704_(Bomb::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("bomb"));
    /**
     * A 0.25 cube, the small size shared by the shot-like MISC types here; it spans 0.125 to each
     * side of its centre.
     */
    public static final RegistryObject<EntityType<EntityBOWShoot>> BOWSHOOT = ENTITY_TYPES.register("bowshoot",
            () -> EntityType.Builder.<EntityBOWShoot>m_20704_(EntityBOWShoot::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("bowshoot"));
    /**
     * The registration gives no spawn rules or biomes; the category only picks the cap once
     * something spawns the type naturally.
     */
    public static final RegistryObject<EntityType<EntityBrute>> BRUTE = ENTITY_TYPES.register("brute",
            () -> EntityType.Builder.<EntityBrute>m_20704_(EntityBrute::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("brute"));
    /**
     * The builder gets the same string as the registry name, so renaming one means renaming both.
     */
    public static final RegistryObject<EntityType<EntityCassandra>> CASSANDRA = ENTITY_TYPES.register("cassandra",
            () -> EntityType.Builder.<EntityCassandra>m_20704_(EntityCassandra::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("cassandra"));
    /**
     * CHIEF, CHIEF2 and CHIEF3 are three independent registrations; renaming one leaves the
     * others' saved ids intact.
     */
    public static final RegistryObject<EntityType<EntityChief>> CHIEF = ENTITY_TYPES.register("chief",
            () -> EntityType.Builder.<EntityChief>m_20704_(EntityChief::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("chief"));
    public static final RegistryObject<EntityType<EntityChief2>> CHIEF2 = ENTITY_TYPES.register("chief2",
            () -> EntityType.Builder.<EntityChief2>m_20704_(EntityChief2::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("chief2"));
    public static final RegistryObject<EntityType<EntityChief3>> CHIEF3 = ENTITY_TYPES.register("chief3",
            () -> EntityType.Builder.<EntityChief3>m_20704_(EntityChief3::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("chief3"));
    /**
     * CREATURE, counted with the passive types for spawning.
     */
    public static final RegistryObject<EntityType<EntityChris>> CHRIS = ENTITY_TYPES.register("chris",
            () -> EntityType.Builder.<EntityChris>m_20704_(EntityChris::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_("chris"));
    public static final RegistryObject<EntityType<EntityCvg>> CVG = ENTITY_TYPES.register("cvg",
            () -> EntityType.Builder.<EntityCvg>m_20704_(EntityCvg::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("cvg"));
    /**
     * The constant and id read dallago while the class is EntityDellago; saves and commands use
     * the id string.
     */
    public static final RegistryObject<EntityType<EntityDellago>> DALLAGO = ENTITY_TYPES.register("dallago",
            () -> EntityType.Builder.<EntityDellago>m_20704_(EntityDellago::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("dallago"));
    public static final RegistryObject<EntityType<EntityDaniela>> DANIELA = ENTITY_TYPES.register("daniela",
            () -> EntityType.Builder.<EntityDaniela>m_20704_(EntityDaniela::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("daniela"));
    /**
     * A MISC type under the long id detonator_entity, with the 0.25 box of the shots.
     */
    public static final RegistryObject<EntityType<DetonatorEntity>> DETONATOR_ENTITY = ENTITY_TYPES.register("detonator_entity",
            () -> EntityType.Builder.<DetonatorEntity>m_20704_(DetonatorEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("detonator_entity"));
    public static final RegistryObject<EntityType<EntityDimi2>> DIMI2 = ENTITY_TYPES.register("dimi2",
            () -> EntityType.Builder.<EntityDimi2>m_20704_(EntityDimi2::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("dimi2"));
    /**
     * DOLL1 to DOLL3 differ only in class and id.
     */
    public static final RegistryObject<EntityType<EntityDoll1>> DOLL1 = ENTITY_TYPES.register("doll1",
            () -> EntityType.Builder.<EntityDoll1>m_20704_(EntityDoll1::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("doll1"));
    public static final RegistryObject<EntityType<EntityDoll2>> DOLL2 = ENTITY_TYPES.register("doll2",
            () -> EntityType.Builder.<EntityDoll2>m_20704_(EntityDoll2::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("doll2"));
    public static final RegistryObject<EntityType<EntityDoll3>> DOLL3 = ENTITY_TYPES.register("doll3",
            () -> EntityType.Builder.<EntityDoll3>m_20704_(EntityDoll3::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("doll3"));
    /**
     * A CREATURE, unlike the MONSTER types on either side of it.
     */
    public static final RegistryObject<EntityType<EntityDuke>> DUKE = ENTITY_TYPES.register("duke",
            () -> EntityType.Builder.<EntityDuke>m_20704_(EntityDuke::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_("duke"));
    /**
     * The constant DUND1 and id dund1 hold EntityDund, whose class name has no 1.
     */
    public static final RegistryObject<EntityType<EntityDund>> DUND1 = ENTITY_TYPES.register("dund1",
            () -> EntityType.Builder.<EntityDund>m_20704_(EntityDund::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("dund1"));
    public static final RegistryObject<EntityType<EntityDund2>> DUND2 = ENTITY_TYPES.register("dund2",
            () -> EntityType.Builder.<EntityDund2>m_20704_(EntityDund2::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("dund2"));
    public static final RegistryObject<EntityType<EntityElg>> ELG = ENTITY_TYPES.register("elg",
            () -> EntityType.Builder.<EntityElg>m_20704_(EntityElg::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("elg"));
    /**
     * CREATURE category.
     */
    public static final RegistryObject<EntityType<EntityEthan>> ETHAN = ENTITY_TYPES.register("ethan",
            () -> EntityType.Builder.<EntityEthan>m_20704_(EntityEthan::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_("ethan"));
    public static final RegistryObject<EntityType<EntityEvilDog>> EVILDOG = ENTITY_TYPES.register("evildog",
            () -> EntityType.Builder.<EntityEvilDog>m_20704_(EntityEvilDog::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("evildog"));
    /**
     * 0.98 by 0.98 is the size vanilla gives falling blocks: just under a full block, so the
     * entity fits through a one-block gap.
     */
    public static final RegistryObject<EntityType<EntityFallingBlock>> FALLBLOCK = ENTITY_TYPES.register("fallblock",
            () -> EntityType.Builder.<EntityFallingBlock>m_20704_(EntityFallingBlock::new, MobCategory.MISC).m_20699_(0.98F, 0.98F).m_20712_("fallblock"));
    /**
     * The constant FE and id fe hold EntityFaceEater.
     */
    public static final RegistryObject<EntityType<EntityFaceEater>> FE = ENTITY_TYPES.register("fe",
            () -> EntityType.Builder.<EntityFaceEater>m_20704_(EntityFaceEater::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("fe"));
    /**
     * Easy to confuse with FIRE_ENTITY below. This one, id fireentity, is a MONSTER with the full
     * mob box.
     */
    public static final RegistryObject<EntityType<FireEntity>> FIREENTITY = ENTITY_TYPES.register("fireentity",
            () -> EntityType.Builder.<FireEntity>m_20704_(FireEntity::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("fireentity"));
    /**
     * The id fire_entity holds EntityHonghong as a 0.5 MISC entity, not FireEntity.
     */
    public static final RegistryObject<EntityType<EntityHonghong>> FIRE_ENTITY = ENTITY_TYPES.register("fire_entity",
            () -> EntityType.Builder.<EntityHonghong>m_20704_(EntityHonghong::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("fire_entity"));
    public static final RegistryObject<EntityType<EntityFly>> FLY = ENTITY_TYPES.register("fly",
            () -> EntityType.Builder.<EntityFly>m_20704_(EntityFly::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("fly"));
    /**
     * FRANK1 to FRANK6 are six separate hostile types with identical registrations.
     */
    public static final RegistryObject<EntityType<EntityFrank1>> FRANK1 = ENTITY_TYPES.register("frank1",
            () -> EntityType.Builder.<EntityFrank1>m_20704_(EntityFrank1::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("frank1"));
    public static final RegistryObject<EntityType<EntityFrank2>> FRANK2 = ENTITY_TYPES.register("frank2",
            () -> EntityType.Builder.<EntityFrank2>m_20704_(EntityFrank2::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("frank2"));
    public static final RegistryObject<EntityType<EntityFrank3>> FRANK3 = ENTITY_TYPES.register("frank3",
            () -> EntityType.Builder.<EntityFrank3>m_20704_(EntityFrank3::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("frank3"));
    public static final RegistryObject<EntityType<EntityFrank4>> FRANK4 = ENTITY_TYPES.register("frank4",
            () -> EntityType.Builder.<EntityFrank4>m_20704_(EntityFrank4::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("frank4"));
    /**
     * A separate type from SUMMONFRANK5 below, despite the matching name.
     */
    public static final RegistryObject<EntityType<EntityFrank5>> FRANK5 = ENTITY_TYPES.register("frank5",
            () -> EntityType.Builder.<EntityFrank5>m_20704_(EntityFrank5::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("frank5"));
    public static final RegistryObject<EntityType<EntityFrank6>> FRANK6 = ENTITY_TYPES.register("frank6",
            () -> EntityType.Builder.<EntityFrank6>m_20704_(EntityFrank6::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("frank6"));
    public static final RegistryObject<EntityType<EntityGarrador>> GARRADOR = ENTITY_TYPES.register("garrador",
            () -> EntityType.Builder.<EntityGarrador>m_20704_(EntityGarrador::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("garrador"));
    /**
     * A MISC type with the 0.25 projectile box.
     */
    public static final RegistryObject<EntityType<EntityGM79B>> GM79B = ENTITY_TYPES.register("gm79b",
            () -> EntityType.Builder.<EntityGM79B>m_20704_(EntityGM79B::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("gm79b"));
    /**
     * The constant GOLDENEGG and id goldenegg hold EntityGE.
     */
    public static final RegistryObject<EntityType<EntityGE>> GOLDENEGG = ENTITY_TYPES.register("goldenegg",
            () -> EntityType.Builder.<EntityGE>m_20704_(EntityGE::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("goldenegg"));
    /**
     * A 0.25 MISC entity; MISC has no natural spawn cap.
     */
    public static final RegistryObject<EntityType<GrapplehookEntity>> GRAPPLE = ENTITY_TYPES.register("grapple",
            () -> EntityType.Builder.<GrapplehookEntity>m_20704_(GrapplehookEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("grapple"));
    /**
     * CREATURE category.
     */
    public static final RegistryObject<EntityType<EntityHank>> HANK = ENTITY_TYPES.register("hank",
            () -> EntityType.Builder.<EntityHank>m_20704_(EntityHank::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_("hank"));
    public static final RegistryObject<EntityType<EntityHeisen>> HEISEN = ENTITY_TYPES.register("heisen",
            () -> EntityType.Builder.<EntityHeisen>m_20704_(EntityHeisen::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("heisen"));
    /**
     * A CREATURE, not MISC, so it carries the humanoid box like a mob.
     */
    public static final RegistryObject<EntityType<EntityHeisencar>> HEISENCAR = ENTITY_TYPES.register("heisencar",
            () -> EntityType.Builder.<EntityHeisencar>m_20704_(EntityHeisencar::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_("heisencar"));
    /**
     * Like HEISENCAR, a CREATURE with the 0.6 by 1.95 box.
     */
    public static final RegistryObject<EntityType<EntityHeli>> HELI = ENTITY_TYPES.register("heli",
            () -> EntityType.Builder.<EntityHeli>m_20704_(EntityHeli::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_("heli"));
    /**
     * A MISC type with the 0.25 projectile box.
     */
    public static final RegistryObject<EntityType<EntityHighEx>> HIGHEX = ENTITY_TYPES.register("highex",
            () -> EntityType.Builder.<EntityHighEx>m_20704_(EntityHighEx::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("highex"));
    public static final RegistryObject<EntityType<EntityJJ>> JJ = ENTITY_TYPES.register("jj",
            () -> EntityType.Builder.<EntityJJ>m_20704_(EntityJJ::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("jj"));
    /**
     * Matches BOMB's 0.5 box and MISC category.
     */
    public static final RegistryObject<EntityType<JumpBomb>> JUMPBOMB = ENTITY_TYPES.register("jumpbomb",
            () -> EntityType.Builder.<JumpBomb>m_20704_(JumpBomb::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("jumpbomb"));
    /**
     * The class Klee has no Entity prefix; the id is klee.
     */
    public static final RegistryObject<EntityType<Klee>> KLEE = ENTITY_TYPES.register("klee",
            () -> EntityType.Builder.<Klee>m_20704_(Klee::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("klee"));
    /**
     * KRAUSER and KRAUSER2 are separate hostile types.
     */
    public static final RegistryObject<EntityType<EntityKrauser>> KRAUSER = ENTITY_TYPES.register("krauser",
            () -> EntityType.Builder.<EntityKrauser>m_20704_(EntityKrauser::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("krauser"));
    public static final RegistryObject<EntityType<EntityKrauser2>> KRAUSER2 = ENTITY_TYPES.register("krauser2",
            () -> EntityType.Builder.<EntityKrauser2>m_20704_(EntityKrauser2::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("krauser2"));
    /**
     * CREATURE category.
     */
    public static final RegistryObject<EntityType<EntityLeon>> LEON = ENTITY_TYPES.register("leon",
            () -> EntityType.Builder.<EntityLeon>m_20704_(EntityLeon::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_("leon"));
    public static final RegistryObject<EntityType<EntityLuis>> LUIS = ENTITY_TYPES.register("luis",
            () -> EntityType.Builder.<EntityLuis>m_20704_(EntityLuis::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_("luis"));
    /**
     * LYCAN, LYCAN1 and LYCANA are three distinct types. RenderLycan's LycanVariant table is also
     * read when drawing SUMMONDAUGHTER.
     */
    public static final RegistryObject<EntityType<EntityLycan>> LYCAN = ENTITY_TYPES.register("lycan",
            () -> EntityType.Builder.<EntityLycan>m_20704_(EntityLycan::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("lycan"));
    public static final RegistryObject<EntityType<EntityLycan1>> LYCAN1 = ENTITY_TYPES.register("lycan1",
            () -> EntityType.Builder.<EntityLycan1>m_20704_(EntityLycan1::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("lycan1"));
    public static final RegistryObject<EntityType<EntityLycana>> LYCANA = ENTITY_TYPES.register("lycana",
            () -> EntityType.Builder.<EntityLycana>m_20704_(EntityLycana::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("lycana"));
    /**
     * M1851B and M1897B are 0.25 MISC types, the same size as RIFLEAMMO and SNIPERAMMO.
     */
    public static final RegistryObject<EntityType<EntityM1851B>> M1851B = ENTITY_TYPES.register("m1851b",
            () -> EntityType.Builder.<EntityM1851B>m_20704_(EntityM1851B::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("m1851b"));
    public static final RegistryObject<EntityType<EntityM1897B>> M1897B = ENTITY_TYPES.register("m1897b",
            () -> EntityType.Builder.<EntityM1897B>m_20704_(EntityM1897B::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("m1897b"));
    public static final RegistryObject<EntityType<EntityMannequin>> MANNEQUIN = ENTITY_TYPES.register("mannequin",
            () -> EntityType.Builder.<EntityMannequin>m_20704_(EntityMannequin::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("mannequin"));
    /**
     * CREATURE category.
     */
    public static final RegistryObject<EntityType<EntityMerchant>> MERCHANT = ENTITY_TYPES.register("merchant",
            () -> EntityType.Builder.<EntityMerchant>m_20704_(EntityMerchant::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_("merchant"));
    /**
     * CREATURE category.
     */
    public static final RegistryObject<EntityType<EntityMia>> MIA = ENTITY_TYPES.register("mia",
            () -> EntityType.Builder.<EntityMia>m_20704_(EntityMia::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_("mia"));
    /**
     * MIRANDA1 to MIRANDA4 differ only in class and id.
     */
    public static final RegistryObject<EntityType<EntityMiranda1>> MIRANDA1 = ENTITY_TYPES.register("miranda1",
            () -> EntityType.Builder.<EntityMiranda1>m_20704_(EntityMiranda1::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("miranda1"));
    public static final RegistryObject<EntityType<EntityMiranda2>> MIRANDA2 = ENTITY_TYPES.register("miranda2",
            () -> EntityType.Builder.<EntityMiranda2>m_20704_(EntityMiranda2::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("miranda2"));
    public static final RegistryObject<EntityType<EntityMiranda3>> MIRANDA3 = ENTITY_TYPES.register("miranda3",
            () -> EntityType.Builder.<EntityMiranda3>m_20704_(EntityMiranda3::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("miranda3"));
    public static final RegistryObject<EntityType<EntityMiranda4>> MIRANDA4 = ENTITY_TYPES.register("miranda4",
            () -> EntityType.Builder.<EntityMiranda4>m_20704_(EntityMiranda4::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("miranda4"));
    /**
     * MMYCETE and MYCETE are different types despite their close ids.
     */
    public static final RegistryObject<EntityType<EntityMMycete>> MMYCETE = ENTITY_TYPES.register("mmycete",
            () -> EntityType.Builder.<EntityMMycete>m_20704_(EntityMMycete::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("mmycete"));
    /**
     * The constant MOPROJECTILE holds EntityMoreauProjectile, 0.5 across like the bombs.
     */
    public static final RegistryObject<EntityType<EntityMoreauProjectile>> MOPROJECTILE = ENTITY_TYPES.register("moprojectile",
            () -> EntityType.Builder.<EntityMoreauProjectile>m_20704_(EntityMoreauProjectile::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("moprojectile"));
    /**
     * MOREAU to MOREAU4 are four separate hostile types.
     */
    public static final RegistryObject<EntityType<EntityMoreau>> MOREAU = ENTITY_TYPES.register("moreau",
            () -> EntityType.Builder.<EntityMoreau>m_20704_(EntityMoreau::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("moreau"));
    public static final RegistryObject<EntityType<EntityMoreau2>> MOREAU2 = ENTITY_TYPES.register("moreau2",
            () -> EntityType.Builder.<EntityMoreau2>m_20704_(EntityMoreau2::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("moreau2"));
    public static final RegistryObject<EntityType<EntityMoreau3>> MOREAU3 = ENTITY_TYPES.register("moreau3",
            () -> EntityType.Builder.<EntityMoreau3>m_20704_(EntityMoreau3::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("moreau3"));
    public static final RegistryObject<EntityType<EntityMoreau4>> MOREAU4 = ENTITY_TYPES.register("moreau4",
            () -> EntityType.Builder.<EntityMoreau4>m_20704_(EntityMoreau4::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("moreau4"));
    /**
     * A 0.25 MISC type rather than a mob.
     */
    public static final RegistryObject<EntityType<EntityMoSpitter>> MOSPITTER = ENTITY_TYPES.register("mospitter",
            () -> EntityType.Builder.<EntityMoSpitter>m_20704_(EntityMoSpitter::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("mospitter"));
    public static final RegistryObject<EntityType<EntityMuHeisen>> MUHEISEN = ENTITY_TYPES.register("muheisen",
            () -> EntityType.Builder.<EntityMuHeisen>m_20704_(EntityMuHeisen::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("muheisen"));
    public static final RegistryObject<EntityType<EntityMycete>> MYCETE = ENTITY_TYPES.register("mycete",
            () -> EntityType.Builder.<EntityMycete>m_20704_(EntityMycete::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("mycete"));
    public static final RegistryObject<EntityType<EntityNovi>> NOVI = ENTITY_TYPES.register("novi",
            () -> EntityType.Builder.<EntityNovi>m_20704_(EntityNovi::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("novi"));
    /**
     * 1.375 wide and 0.5625 tall, the box vanilla gives its boats; the half-width is 0.6875.
     */
    public static final RegistryObject<EntityType<EntityObBoat>> OBBOAT = ENTITY_TYPES.register("obboat",
            () -> EntityType.Builder.<EntityObBoat>m_20704_(EntityObBoat::new, MobCategory.MISC).m_20699_(1.375F, 0.5625F).m_20712_("obboat"));
    /**
     * A MISC type with the 0.25 projectile box.
     */
    public static final RegistryObject<EntityType<EntityPipeb>> PIPEB = ENTITY_TYPES.register("pipeb",
            () -> EntityType.Builder.<EntityPipeb>m_20704_(EntityPipeb::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("pipeb"));
    /**
     * The PLAGAS family below all use the same hostile 0.6 by 1.95 box.
     */
    public static final RegistryObject<EntityType<EntityPlagas>> PLAGAS = ENTITY_TYPES.register("plagas",
            () -> EntityType.Builder.<EntityPlagas>m_20704_(EntityPlagas::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("plagas"));
    public static final RegistryObject<EntityType<EntityPlagasArmadura>> PLAGASARMADURA = ENTITY_TYPES.register("plagasarmadura",
            () -> EntityType.Builder.<EntityPlagasArmadura>m_20704_(EntityPlagasArmadura::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("plagasarmadura"));
    public static final RegistryObject<EntityType<EntityPlagasc>> PLAGASC = ENTITY_TYPES.register("plagasc",
            () -> EntityType.Builder.<EntityPlagasc>m_20704_(EntityPlagasc::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("plagasc"));
    public static final RegistryObject<EntityType<EntityPlagasCreeper>> PLAGASCREEPER = ENTITY_TYPES.register("plagascreeper",
            () -> EntityType.Builder.<EntityPlagasCreeper>m_20704_(EntityPlagasCreeper::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("plagascreeper"));
    /**
     * The dog type gets the same 0.6 by 1.95 box from this builder as the humanoid types.
     */
    public static final RegistryObject<EntityType<EntityPlagasDog>> PLAGASDOG = ENTITY_TYPES.register("plagasdog",
            () -> EntityType.Builder.<EntityPlagasDog>m_20704_(EntityPlagasDog::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("plagasdog"));
    /**
     * Also 1.95 tall; this call gives it no taller box.
     */
    public static final RegistryObject<EntityType<EntityPlagasEnderman>> PLAGASENDERMAN = ENTITY_TYPES.register("plagasenderman",
            () -> EntityType.Builder.<EntityPlagasEnderman>m_20704_(EntityPlagasEnderman::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("plagasenderman"));
    public static final RegistryObject<EntityType<EntityPlagasm>> PLAGASM = ENTITY_TYPES.register("plagasm",
            () -> EntityType.Builder.<EntityPlagasm>m_20704_(EntityPlagasm::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("plagasm"));
    public static final RegistryObject<EntityType<EntityPlagasVillager>> PLAGASVILLAGER = ENTITY_TYPES.register("plagasvillager",
            () -> EntityType.Builder.<EntityPlagasVillager>m_20704_(EntityPlagasVillager::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("plagasvillager"));
    public static final RegistryObject<EntityType<EntityPlagasZombie>> PLAGASZOMBIE = ENTITY_TYPES.register("plagaszombie",
            () -> EntityType.Builder.<EntityPlagasZombie>m_20704_(EntityPlagasZombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("plagaszombie"));
    public static final RegistryObject<EntityType<EntityRe8Dimi>> RE8DIMI = ENTITY_TYPES.register("re8dimi",
            () -> EntityType.Builder.<EntityRe8Dimi>m_20704_(EntityRe8Dimi::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("re8dimi"));
    /**
     * REGENERATOR and REGENERATOR2 are two separate hostile types.
     */
    public static final RegistryObject<EntityType<EntityRegenerator>> REGENERATOR = ENTITY_TYPES.register("regenerator",
            () -> EntityType.Builder.<EntityRegenerator>m_20704_(EntityRegenerator::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("regenerator"));
    public static final RegistryObject<EntityType<EntityRegenerator2>> REGENERATOR2 = ENTITY_TYPES.register("regenerator2",
            () -> EntityType.Builder.<EntityRegenerator2>m_20704_(EntityRegenerator2::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("regenerator2"));
    /**
     * A MISC type with the 0.25 projectile box.
     */
    public static final RegistryObject<EntityType<EntityRifleAmmo>> RIFLEAMMO = ENTITY_TYPES.register("rifleammo",
            () -> EntityType.Builder.<EntityRifleAmmo>m_20704_(EntityRifleAmmo::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("rifleammo"));
    /**
     * A CREATURE; RenderRosemary gives it a shadow radius of 0.5 against a box half-width of 0.3.
     */
    public static final RegistryObject<EntityType<EntityRosemary>> ROSEMARY = ENTITY_TYPES.register("rosemary",
            () -> EntityType.Builder.<EntityRosemary>m_20704_(EntityRosemary::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_("rosemary"));
    /**
     * SADDLER and SADDLER2 are separate types.
     */
    public static final RegistryObject<EntityType<EntitySaddler>> SADDLER = ENTITY_TYPES.register("saddler",
            () -> EntityType.Builder.<EntitySaddler>m_20704_(EntitySaddler::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("saddler"));
    public static final RegistryObject<EntityType<EntitySaddler2>> SADDLER2 = ENTITY_TYPES.register("saddler2",
            () -> EntityType.Builder.<EntitySaddler2>m_20704_(EntitySaddler2::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("saddler2"));
    /**
     * SALAZ and SALAZAR are different types with near-identical ids, so check the constant before
     * using it.
     */
    public static final RegistryObject<EntityType<EntitySalaz>> SALAZ = ENTITY_TYPES.register("salaz",
            () -> EntityType.Builder.<EntitySalaz>m_20704_(EntitySalaz::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("salaz"));
    public static final RegistryObject<EntityType<EntitySalazar>> SALAZAR = ENTITY_TYPES.register("salazar",
            () -> EntityType.Builder.<EntitySalazar>m_20704_(EntitySalazar::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("salazar"));
    /**
     * RenderSamca gives it a 0.8 shadow radius over a box half-width of 0.3.
     */
    public static final RegistryObject<EntityType<EntitySamca>> SAMCA = ENTITY_TYPES.register("samca",
            () -> EntityType.Builder.<EntitySamca>m_20704_(EntitySamca::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("samca"));
    /**
     * The constant SCSHAKE and id scshake hold EntityCameraShake as a 1.0 cube in MISC.
     */
    public static final RegistryObject<EntityType<EntityCameraShake>> SCSHAKE = ENTITY_TYPES.register("scshake",
            () -> EntityType.Builder.<EntityCameraShake>m_20704_(EntityCameraShake::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20712_("scshake"));
    /**
     * Drawn by RenderSniperAmmo, which scales the item to 0.25, the same as this box size.
     */
    public static final RegistryObject<EntityType<EntitySniperAmmo>> SNIPERAMMO = ENTITY_TYPES.register("sniperammo",
            () -> EntityType.Builder.<EntitySniperAmmo>m_20704_(EntitySniperAmmo::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("sniperammo"));
    public static final RegistryObject<EntityType<EntitySoldi>> SOLDI = ENTITY_TYPES.register("soldi",
            () -> EntityType.Builder.<EntitySoldi>m_20704_(EntitySoldi::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("soldi"));
    public static final RegistryObject<EntityType<EntityStuff>> STUFF = ENTITY_TYPES.register("stuff",
            () -> EntityType.Builder.<EntityStuff>m_20704_(EntityStuff::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("stuff"));
    /**
     * A CREATURE whose renderer finds its texture through LycanVariant.byId of its own variant id.
     * DaughterVariant and LycanVariant ids therefore have to stay aligned.
     */
    public static final RegistryObject<EntityType<EntitySummonDaughter>> SUMMONDAUGHTER = ENTITY_TYPES.register("summondaughter",
            () -> EntityType.Builder.<EntitySummonDaughter>m_20704_(EntitySummonDaughter::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_("summondaughter"));
    /**
     * The constant SUMMONFRANK5 and id summonfrank5 hold EntitySummonSturm, which
     * RenderSummonSturm draws.
     */
    public static final RegistryObject<EntityType<EntitySummonSturm>> SUMMONFRANK5 = ENTITY_TYPES.register("summonfrank5",
            () -> EntityType.Builder.<EntitySummonSturm>m_20704_(EntitySummonSturm::new, MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_("summonfrank5"));
    /**
     * RenderTheHag draws it with the hand-built ModelTheHag rather than a GeckoLib renderer.
     */
    public static final RegistryObject<EntityType<EntityTheHag>> THEHAG = ENTITY_TYPES.register("thehag",
            () -> EntityType.Builder.<EntityTheHag>m_20704_(EntityTheHag::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("thehag"));
    public static final RegistryObject<EntityType<EntityU3>> U3 = ENTITY_TYPES.register("u3",
            () -> EntityType.Builder.<EntityU3>m_20704_(EntityU3::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("u3"));
    /**
     * URIAS and URIASS are distinct types; RenderUrias and RenderUriass both give them a 0.8
     * shadow.
     */
    public static final RegistryObject<EntityType<EntityUrias>> URIAS = ENTITY_TYPES.register("urias",
            () -> EntityType.Builder.<EntityUrias>m_20704_(EntityUrias::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("urias"));
    public static final RegistryObject<EntityType<EntityUriass>> URIASS = ENTITY_TYPES.register("uriass",
            () -> EntityType.Builder.<EntityUriass>m_20704_(EntityUriass::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("uriass"));
    public static final RegistryObject<EntityType<EntityVarcolac>> VARCOLAC = ENTITY_TYPES.register("varcolac",
            () -> EntityType.Builder.<EntityVarcolac>m_20704_(EntityVarcolac::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("varcolac"));
    public static final RegistryObject<EntityType<EntityVerdugo>> VERDUGO = ENTITY_TYPES.register("verdugo",
            () -> EntityType.Builder.<EntityVerdugo>m_20704_(EntityVerdugo::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("verdugo"));
    public static final RegistryObject<EntityType<EntityVillagerGanado>> VILLAGERGANADO = ENTITY_TYPES.register("villagerganado",
            () -> EntityType.Builder.<EntityVillagerGanado>m_20704_(EntityVillagerGanado::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("villagerganado"));
    /**
     * ZEALOT and ZEALOTA are separate hostile types.
     */
    public static final RegistryObject<EntityType<EntityZealot>> ZEALOT = ENTITY_TYPES.register("zealot",
            () -> EntityType.Builder.<EntityZealot>m_20704_(EntityZealot::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("zealot"));
    public static final RegistryObject<EntityType<EntityZealota>> ZEALOTA = ENTITY_TYPES.register("zealota",
            () -> EntityType.Builder.<EntityZealota>m_20704_(EntityZealota::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("zealota"));

    /**
     * Call once during mod construction with the mod event bus; without it no type here is
     * registered and no field resolves.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
