package net.minecraft;

/** Stands in for the game's class_238 (AABB). */
public class class_238 {
    private final double minX, minY, minZ, maxX, maxY, maxZ;

    /**
     * Corners stay exactly as given here; the game's AABB sorts each axis's pair.
     */
    public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public class_238 method_1014(double by) { return new class_238(minX - by, minY - by, minZ - by, maxX + by, maxY + by, maxZ + by); }

    public boolean method_994(class_238 other) {
        return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
    }
}
