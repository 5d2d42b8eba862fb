// Stand-in for Minecraft's RandomSource: a source of random numbers, here over java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource m_216327_() {
        return new JavaRandom(new Random());
    }

    static RandomSource m_216335_(long seed) {
        return new JavaRandom(new Random(seed));
    }

    int m_188502_();

    int m_188503_(int bound);

    long m_188505_();

    boolean m_188499_();

    float m_188501_();

    double m_188500_();

    double m_188583_();

    /** setSeed */
    void m_188584_(long seed);

    default float nextFloat() {
        return m_188501_();
    }

    default int nextInt(int bound) {
        return m_188503_(bound);
    }

    default double nextGaussian() {
        return m_188583_();
    }

    default int m_216339_(int min, int maxExclusive) {
        return min + m_188503_(maxExclusive - min);
    }

    default int m_216332_(int min, int maxInclusive) {
        return min + m_188503_(maxInclusive - min + 1);
    }

    default double m_216328_(double center, double deviation) {
        return center + deviation * (m_188500_() - m_188500_());
    }

    /** The game's random numbers drawn from a java.util.Random. */
    final class JavaRandom implements RandomSource {
        private final Random random;

        public JavaRandom(Random random) {
            this.random = random;
        }

        @Override
        public int m_188502_() {
            return random.nextInt();
        }

        @Override
        public int m_188503_(int bound) {
            return random.nextInt(bound);
        }

        @Override
        public long m_188505_() {
            return random.nextLong();
        }

        @Override
        public boolean m_188499_() {
            return random.nextBoolean();
        }

        @Override
        public float m_188501_() {
            return random.nextFloat();
        }

        @Override
        public double m_188500_() {
            return random.nextDouble();
        }

        @Override
        public double m_188583_() {
            return random.nextGaussian();
        }

        @Override
        public void m_188584_(long seed) {
            random.setSeed(seed);
        }
    }
}
