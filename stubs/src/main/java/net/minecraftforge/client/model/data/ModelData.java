// Stand-in for Forge's ModelData: extra data a block hands its model when the quads are fetched.
package net.minecraftforge.client.model.data;

public final class ModelData {
    /** EMPTY: no data. */
    public static final ModelData EMPTY = new ModelData();

    private ModelData() {
    }
}
