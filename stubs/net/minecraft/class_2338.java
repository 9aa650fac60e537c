package net.minecraft;

/** Stands in for the game's class_2338 (BlockPos). */
public class class_2338 {
    private final int x, y, z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
