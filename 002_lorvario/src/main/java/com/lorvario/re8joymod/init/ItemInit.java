package com.lorvario.re8joymod.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
    /**
     * Every item of the mod, block items included (BlockInit adds those), under the "re8joymod"
     * namespace. The creative tab lists them through ItemTabInit.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "re8joymod");

    public static final RegistryObject<Item> LEI = ITEMS.register("lei", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LEI2 = ITEMS.register("lei2", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> LYEYE = ITEMS.register("lyeye", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SLEATHER = ITEMS.register("sleather", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RESOURCEL = ITEMS.register("resourcel", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RESOURCESM = ITEMS.register("resourcesm", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BLACKFEATHER = ITEMS.register("blackfeather", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MACHINEHEARTS = ITEMS.register("machinehearts", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MACHINEHEARTB = ITEMS.register("machineheartb", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BLACKSHEEP = ITEMS.register("blacksheep", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BLACKSHEEPB = ITEMS.register("blacksheepb", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BLACKSHEEPH = ITEMS.register("blacksheeph", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GLOWITEM = ITEMS.register("glowitem", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PUPPET = ITEMS.register("puppet", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HUMUS_INGOT = ITEMS.register("humus_ingot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FANTOM_INGOT = ITEMS.register("fantom_ingot", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HERBGLASSES = ITEMS.register("herbglasses", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SOLARDISK = ITEMS.register("solardisk", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HUMUS = ITEMS.register("humus", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> EVIRUS = ITEMS.register("evirus", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FLYPAT = ITEMS.register("flypat", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FRANKDRILL = ITEMS.register("frankdrill", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ELGE = ITEMS.register("elge", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RUSTPART = ITEMS.register("rustpart", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CRYSTALSKULL = ITEMS.register("crystalskull", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DETONATOR = ITEMS.register("detonator", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CIGAR = ITEMS.register("cigar", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FLASH = ITEMS.register("flash", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FRAG = ITEMS.register("frag", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CEYE = ITEMS.register("ceye", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BLACKBALL = ITEMS.register("blackball", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PIPEBOMB = ITEMS.register("pipebomb", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MOPRO = ITEMS.register("mopro", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GE = ITEMS.register("ge", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> OBBOAT = ITEMS.register("obboat", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FACTORYG = ITEMS.register("factoryg", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> VTRIDENT = ITEMS.register("vtrident", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CRYSTALHAMMER = ITEMS.register("crystalhammer", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MIXHERB = ITEMS.register("mixherb", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MCHEESE = ITEMS.register("mcheese", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HERBFISH = ITEMS.register("herbfish", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BIRDANDPILAF = ITEMS.register("birdandpilaf", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> THREEFLAVOR = ITEMS.register("threeflavor", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TOCH = ITEMS.register("toch", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CIOR = ITEMS.register("cior", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SARMAL = ITEMS.register("sarmal", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> KEY = ITEMS.register("key", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> KEY2 = ITEMS.register("key2", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> KEY3 = ITEMS.register("key3", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PLAGASKEY = ITEMS.register("plagaskey", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> ZEALOTCROSSBOW = ITEMS.register("zealotcrossbow", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> PROPELLER = ITEMS.register("propeller", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GBLADE = ITEMS.register("gblade", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SICKLE = ITEMS.register("sickle", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HAGWAND = ITEMS.register("hagwand", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> FENBAOCHUI = ITEMS.register("fenbaochui", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HAMMERB = ITEMS.register("hammerb", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPIKECLUB = ITEMS.register("spikeclub", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> HIGHEX = ITEMS.register("highex", () -> new Item(new Item.Properties()));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
