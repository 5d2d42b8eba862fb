/*
 * Keeps a registry of loot-table ids in a static set, exposed read-only through getAll, plus a
 * fixed list of entity loot-table ids. register adds an id once and rejects repeats. test loads
 * each registered id through a fresh LootTableManager and reports false on the first that comes
 * back as LootTable.field_186464_a. The id constants are registered with
 * LootTableList.func_186375_a rather than this class's register, so their initializers do not add
 * them to LOOT_TABLES.
 */
package com.lorvario.rejoymod.init;

import com.google.common.collect.Sets;

import java.io.File;
import java.util.Collections;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraft.world.storage.loot.LootTableManager;

public class LootTableHandler
{
    /**
     * Backing set for register; HashSet.add returning false is what detects a duplicate.
     */
    private static final Set<ResourceLocation> LOOT_TABLES = Sets.newHashSet();
    /**
     * A live unmodifiable view: ids registered later show up through it, while callers that try to
     * add or remove get UnsupportedOperationException.
     */
    private static final Set<ResourceLocation> READ_ONLY_LOOT_TABLES = Collections.<ResourceLocation>unmodifiableSet(LOOT_TABLES);
    /**
     * Each constant is rejoymod:entities/<path>, and field name and path do not always match: SWAT
     * is entities/sswat, HESEN is entities/heisenberg and MO is entities/moreau.
     */
    public static final ResourceLocation RA3 = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/ra3"));
    public static final ResourceLocation ZZTF = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/zztf"));
    public static final ResourceLocation EMO = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/emo"));
    public static final ResourceLocation HIKA = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/hika"));
    public static final ResourceLocation ETHAN = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/ethan"));
    public static final ResourceLocation LAOBA = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/laoba"));
    public static final ResourceLocation DIMI = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/dimi"));
    public static final ResourceLocation DIMI0 = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/dimi0"));
    public static final ResourceLocation SWAT = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/sswat"));
    public static final ResourceLocation HESEN = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/heisenberg"));
    public static final ResourceLocation HESEN1 = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/heisenberg1"));
    public static final ResourceLocation TANGDOU = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/tangdou"));
    public static final ResourceLocation DUKE = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/duke"));
    public static final ResourceLocation DSM = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/dsm"));
    public static final ResourceLocation LYCAN = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/lycan"));
    public static final ResourceLocation FRANK = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/frank"));
    public static final ResourceLocation FRANK1 = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/frank1"));
    public static final ResourceLocation URIASS = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/uriass"));
    public static final ResourceLocation URIAS = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/urias"));
    public static final ResourceLocation BP = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/bp"));
    public static final ResourceLocation WP = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/wp"));
    public static final ResourceLocation DOLL = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/doll"));
    public static final ResourceLocation MO = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/moreau"));
    public static final ResourceLocation MO1 = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/moreau1"));
    public static final ResourceLocation HAG = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/hag"));
    public static final ResourceLocation BEINEI = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/beinei"));
    public static final ResourceLocation MIRANDA = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/miranda"));
    public static final ResourceLocation MIRANDA1 = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/miranda1"));
    public static final ResourceLocation GRANDPAA = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/grandpaa"));
    public static final ResourceLocation ADA = LootTableList.func_186375_a(new ResourceLocation("rejoymod", "entities/ada"));



    /**
     * Puts id under the rejoymod namespace with a loot_table/ prefix, unlike the entities/
     * constants, so "ra3" becomes rejoymod:loot_table/ra3. Repeats throw as below.
     */
    private static ResourceLocation register(String id)
    {
        return register(new ResourceLocation("rejoymod", "loot_table/" + id));
    }

    /**
     * Returns id when it is new to LOOT_TABLES; a second call with an equal id throws
     * IllegalArgumentException and leaves the set unchanged.
     */
    public static ResourceLocation register(ResourceLocation id)
    {
        if (LOOT_TABLES.add(id))
        {
            return id;
        }
        else
        {
            throw new IllegalArgumentException(id + " is already a registered modded loot table");
        }
    }

    /**
     * Returns the same view on every call, never a copy.
     */
    public static Set<ResourceLocation> getAll()
    {
        return READ_ONLY_LOOT_TABLES;
    }

    /**
     * Returns true when every registered id loads as something other than
     * LootTable.field_186464_a, compared by reference, and also true for an empty registry; the
     * manager is built with a null File.
     */
    public static boolean test()
    {
        LootTableManager loottablemanager = new LootTableManager((File)null);

        for (ResourceLocation resourcelocation : READ_ONLY_LOOT_TABLES)
        {
            // Stops at the first failing id; the order of checks follows the HashSet's iteration.
            if (loottablemanager.func_186521_a(resourcelocation) == LootTable.field_186464_a)
            {
                return false;
            }
        }

        return true;
    }
}
