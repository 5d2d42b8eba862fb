// Stand-in for Minecraft's Climate: climate parameter ranges and points, quantized to longs (x10000) as the game does.
package net.minecraft.world.level.biome;

public class Climate {
    private static final float QUANTIZATION_FACTOR = 10000.0F;

    /** quantizeCoord */
    public static long m_186796_(float coord) {
        return (long) (coord * QUANTIZATION_FACTOR);
    }

    /** parameters: a point of six ranges and an offset. */
    public static ParameterPoint m_186798_(Parameter temperature, Parameter humidity, Parameter continentalness,
            Parameter erosion, Parameter depth, Parameter weirdness, float offset) {
        return new ParameterPoint(temperature, humidity, continentalness, erosion, depth, weirdness, m_186796_(offset));
    }

    /** A quantized range: f_186813_ is its min, f_186814_ its max. */
    public record Parameter(long f_186813_, long f_186814_) {
        public Parameter {
            if (f_186813_ > f_186814_) {
                throw new IllegalArgumentException("min > max: [" + f_186813_ + " " + f_186814_ + "]");
            }
        }

        /** point */
        public static Parameter m_186820_(float value) {
            return m_186822_(value, value);
        }

        /** span(min, max) */
        public static Parameter m_186822_(float min, float max) {
            if (min > max) {
                throw new IllegalArgumentException("min > max: " + min + " " + max);
            }
            return new Parameter(m_186796_(min), m_186796_(max));
        }

        /** span(from, to): from the min of the first to the max of the second. */
        public static Parameter m_186829_(Parameter min, Parameter max) {
            if (min.f_186813_() > max.f_186814_()) {
                throw new IllegalArgumentException("min > max: " + min + " " + max);
            }
            return new Parameter(min.f_186813_(), max.f_186814_());
        }
    }

    public record ParameterPoint(Parameter temperature, Parameter humidity, Parameter continentalness,
            Parameter erosion, Parameter depth, Parameter weirdness, long offset) {
    }
}
