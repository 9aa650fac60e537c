package net.minecraft;

/** Stands in for the game's class_3414 (SoundEvent), named by its SoundEvents field. */
public class class_3414 {
    private final String name;

    class_3414(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
