// Stand-in for Minecraft's GameEvent: a named thing that happened in the world, that vibration listeners hear.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static final GameEvent f_157771_ = new GameEvent("entity_interact");
    public static final GameEvent f_157776_ = new GameEvent("entity_place");
    public static final GameEvent f_157779_ = new GameEvent("explode");
    public static final GameEvent f_223709_ = new GameEvent("entity_roar");
    private final String name;

    public GameEvent(String name) {
        this.name = name;
    }

    public String m_157821_() {
        return name;
    }

    @Override
    public String toString() {
        return "Game Event{ " + name + "}";
    }
}
