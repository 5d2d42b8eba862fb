// Stand-in for Forge's AnvilUpdateEvent: posted when the stacks in an anvil change; the stand-in has no anvil, so it is only a type.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class AnvilUpdateEvent extends Event {
}
