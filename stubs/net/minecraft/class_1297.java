package net.minecraft;

/** Stands in for the game's class_1297 (Entity): a type, a level, a position, a tick count and a random source. */
public abstract class class_1297 {
    private final class_1299<?> type;
    private final class_1937 level;
    private final class_5819 random = new class_5819();
    private double x, y, z;
    public int field_6012;

    protected class_1297(class_1299<?> type, class_1937 level) {
        this.type = type;
        this.level = level;
    }

    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return level; }
    public class_5819 method_59922() { return random; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    /**
     * Every type gets a 0.6 by 1.95 box here; the game sizes it by entity type.
     */
    public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.95, z + 0.3); }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The stand-in has no physics, so motion is not kept. */
    public void method_18800(double x, double y, double z) {}

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** One game tick. */
    public void method_5773() { field_6012++; }
}
