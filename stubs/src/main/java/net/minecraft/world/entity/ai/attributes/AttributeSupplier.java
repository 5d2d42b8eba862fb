// Stand-in for Minecraft's AttributeSupplier: the attributes an entity type has, with their base values.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> baseValues;

    AttributeSupplier(Map<Attribute, Double> baseValues) {
        this.baseValues = Collections.unmodifiableMap(new LinkedHashMap<>(baseValues));
    }

    public static AttributeSupplier.Builder m_22244_() {
        return new AttributeSupplier.Builder();
    }

    public boolean m_22258_(Attribute attribute) {
        return baseValues.containsKey(attribute);
    }

    public double m_22245_(Attribute attribute) {
        Double value = baseValues.get(attribute);
        if (value == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute);
        }
        return value;
    }

    public Map<Attribute, Double> baseValues() {
        return baseValues;
    }

    public static class Builder {
        private final Map<Attribute, Double> builder = new LinkedHashMap<>();

        public AttributeSupplier.Builder m_22266_(Attribute attribute) {
            builder.put(attribute, attribute.m_22082_());
            return this;
        }

        public AttributeSupplier.Builder m_22268_(Attribute attribute, double value) {
            builder.put(attribute, value);
            return this;
        }

        public AttributeSupplier m_22265_() {
            return new AttributeSupplier(builder);
        }
    }
}
