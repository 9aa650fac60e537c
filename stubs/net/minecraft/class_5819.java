package net.minecraft;

import java.util.Random;

/** Stands in for the game's class_5819 (RandomSource). */
public class class_5819 {
    private final Random random = new Random();

    public float method_43057() { return random.nextFloat(); }
    public double method_43058() { return random.nextDouble(); }
}
