// Stand-in for Minecraft's SimpleContainerData: container data kept in its own int array (a client menu's copy).
package net.minecraft.world.inventory;

public class SimpleContainerData implements ContainerData {
    private final int[] values;

    public SimpleContainerData(int count) {
        this.values = new int[count];
    }

    @Override
    public int m_6413_(int index) {
        return values[index];
    }

    @Override
    public void m_8050_(int index, int value) {
        values[index] = value;
    }

    @Override
    public int m_6499_() {
        return values.length;
    }
}
