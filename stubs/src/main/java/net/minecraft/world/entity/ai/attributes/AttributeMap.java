// Stand-in for Minecraft's AttributeMap: a living entity's attribute instances, made from its type's supplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
    private final AttributeSupplier supplier;

    public AttributeMap(AttributeSupplier supplier) {
        this.supplier = supplier;
        supplier.baseValues().forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(attribute, value)));
    }

    /** The entity's instance of the attribute, or null when its type does not have it. */
    public AttributeInstance m_22146_(Attribute attribute) {
        return attributes.get(attribute);
    }

    public boolean m_22171_(Attribute attribute) {
        return attributes.containsKey(attribute);
    }

    public double m_22181_(Attribute attribute) {
        AttributeInstance instance = attributes.get(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute);
        }
        return instance.m_22135_();
    }

    /** Takes each modifier off its attribute (as equipment that goes does). */
    public void m_22161_(com.google.common.collect.Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = attributes.get(attribute);
            if (instance != null) {
                instance.m_22130_(modifier);
            }
        });
    }

    /** Puts each modifier on its attribute for as long as it lasts (as equipment that comes does), replacing one of the same id. */
    public void m_22178_(com.google.common.collect.Multimap<Attribute, AttributeModifier> modifiers) {
        modifiers.forEach((attribute, modifier) -> {
            AttributeInstance instance = attributes.get(attribute);
            if (instance != null) {
                instance.m_22130_(modifier);
                instance.m_22118_(modifier);
            }
        });
    }

    public double m_22185_(Attribute attribute) {
        AttributeInstance instance = attributes.get(attribute);
        if (instance == null) {
            return supplier.m_22245_(attribute);
        }
        return instance.m_22115_();
    }
}
