// Stand-in for Minecraft's ItemTransforms: the ways an item model is shown (in hand, on the ground, in the GUI...).
package net.minecraft.client.renderer.block.model;

public class ItemTransforms {
    public enum TransformType {
        NONE,
        THIRD_PERSON_LEFT_HAND,
        THIRD_PERSON_RIGHT_HAND,
        FIRST_PERSON_LEFT_HAND,
        FIRST_PERSON_RIGHT_HAND,
        HEAD,
        GUI,
        GROUND,
        FIXED;

        /** firstPerson */
        public boolean m_111841_() {
            return this == FIRST_PERSON_LEFT_HAND || this == FIRST_PERSON_RIGHT_HAND;
        }
    }
}
