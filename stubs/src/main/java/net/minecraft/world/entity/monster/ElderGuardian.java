// Stand-in for Minecraft's ElderGuardian: the larger guardian that guards ocean monuments.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * No mining fatigue curse here, unlike Minecraft's.
 */
public class ElderGuardian extends Guardian {
    public ElderGuardian(EntityType<? extends ElderGuardian> type, Level level) {
        super(type, level);
    }
}
