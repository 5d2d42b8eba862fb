// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, each its own block with its material.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;

/**
 * Blocks are only built here, not registered under an id, unlike the game's class, which registers
 * each one. Fire, soul fire, snow layer and blue ice are plain blocks here, though the game gives
 * each its own block class.
 */
public class Blocks {
    /** Air. */
    public static final Block f_50016_ = new AirBlock(BlockBehaviour.Properties.m_60939_(Material.f_76296_));
    /** Bedrock: cannot be broken. */
    public static final Block f_50752_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(-1.0F, 3600000.0F));
    /** Water. */
    public static final Block f_49990_ = new LiquidBlock(Fluids.f_76193_, BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60978_(100.0F).m_60910_());
    /** Lava. */
    public static final Block f_49991_ = new LiquidBlock(Fluids.f_76195_, BlockBehaviour.Properties.m_60939_(Material.f_76307_).m_60978_(100.0F).m_60910_());
    /** Cobweb. */
    public static final Block f_50033_ = new WebBlock(BlockBehaviour.Properties.m_60939_(Material.f_76311_).m_60978_(4.0F).m_60910_());
    /** Block of iron. */
    public static final Block f_50075_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76279_).m_60913_(5.0F, 6.0F));
    /** Obsidian. */
    public static final Block f_50080_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60913_(50.0F, 1200.0F));
    /** Fire. */
    public static final Block f_50083_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76309_).m_60910_());
    /** Soul fire. */
    public static final Block f_50084_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76309_).m_60910_());
    /** Snow layer. */
    public static final Block f_50125_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76308_).m_60978_(0.1F).m_60910_());
    /** Blue ice. */
    public static final Block f_50568_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76316_).m_60978_(2.8F));
    public static final Block f_50411_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
    public static final Block f_50680_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
    public static final Block f_50730_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
    public static final Block f_50742_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_));

    private Blocks() {
    }
    /** DIRT */
    public static final Block f_50493_ = new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60978_(0.5F));
}
