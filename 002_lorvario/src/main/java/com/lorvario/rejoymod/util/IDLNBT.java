package com.lorvario.rejoymod.util;

import net.minecraft.world.entity.player.Player;

public class IDLNBT {

	/**
	 * Reads an int kept in the player's persistent data; 0 when the key was never set.
	 */
	public static int getPlayerIdeallandIntSafe(Player player, String key) {
		// A stored 0 and a missing key read back the same.
		return player.getPersistentData().m_128451_(key);
	}
}
