// Stand-in for Minecraft's PartDefinition: a part's cubes, pose and named children before baking.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final List<CubeDefinition> cubes;
    private final PartPose partPose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(List<CubeDefinition> cubes, PartPose partPose) {
        this.cubes = cubes;
        this.partPose = partPose;
    }

    /** addOrReplaceChild */
    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(new ArrayList<>(cubes.m_171557_()), pose);
        // Reusing a name drops the replaced child's own children here, whereas Minecraft copies
        // them over to the new part.
        children.put(name, child);
        return child;
    }

    /** getChild */
    public PartDefinition m_171597_(String name) {
        return children.get(name);
    }

    public Map<String, PartDefinition> getChildren() {
        return Collections.unmodifiableMap(children);
    }

    public PartPose getPartPose() {
        return partPose;
    }

    /** bake: the model part tree, each part posed as defined. */
    public ModelPart m_171583_(int texWidth, int texHeight) {
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        children.forEach((name, child) -> baked.put(name, child.m_171583_(texWidth, texHeight)));
        List<ModelPart.Cube> bakedCubes = new ArrayList<>();
        for (CubeDefinition cube : cubes) {
            bakedCubes.add(cube.m_171455_(texWidth, texHeight));
        }
        ModelPart part = new ModelPart(bakedCubes, baked);
        part.m_233560_(partPose);
        return part;
    }
}
