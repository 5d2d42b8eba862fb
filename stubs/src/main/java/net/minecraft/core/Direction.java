// Stand-in for Minecraft's Direction: the six directions, with their axis and unit step.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0, Direction.Axis.Y, -1),
    UP(0, 1, 0, Direction.Axis.Y, -1),
    NORTH(0, 0, -1, Direction.Axis.Z, 2),
    SOUTH(0, 0, 1, Direction.Axis.Z, 0),
    WEST(-1, 0, 0, Direction.Axis.X, 1),
    EAST(1, 0, 0, Direction.Axis.X, 3);

    private final int stepX;
    private final int stepY;
    private final int stepZ;
    private final Direction.Axis axis;
    private final int data2d;

    Direction(int stepX, int stepY, int stepZ, Direction.Axis axis, int data2d) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.axis = axis;
        this.data2d = data2d;
    }

    public int m_122429_() {
        return stepX;
    }

    public int m_122430_() {
        return stepY;
    }

    public int m_122431_() {
        return stepZ;
    }

    public Direction.Axis m_122434_() {
        return axis;
    }

    public int m_122416_() {
        return data2d;
    }

    public Direction m_122424_() {
        return switch (this) {
            case DOWN -> UP;
            case UP -> DOWN;
            case NORTH -> SOUTH;
            case SOUTH -> NORTH;
            case WEST -> EAST;
            case EAST -> WEST;
        };
    }

    /** The horizontal direction a quarter turn clockwise seen from above. */
    public Direction m_122427_() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    public Direction m_122428_() {
        return m_122427_().m_122424_();
    }

    public static Direction m_122407_(int data2d) {
        for (Direction direction : values()) {
            // For a negative value this stub takes the floor modulus, so -1 gives EAST. Minecraft
            // takes the absolute value of the remainder, so -1 gives WEST.
            if (direction.data2d == Math.floorMod(data2d, 4) && direction.axis != Direction.Axis.Y) {
                return direction;
            }
        }
        return NORTH;
    }

    /** The horizontal direction faced at this yaw in degrees. */
    public static Direction m_122364_(double yRot) {
        return m_122407_((int) Math.floor(yRot / 90.0D + 0.5D) & 3);
    }

    public float m_122435_() {
        return (float) ((data2d & 3) * 90);
    }

    public enum Axis {
        X,
        Y,
        Z
    }
}
