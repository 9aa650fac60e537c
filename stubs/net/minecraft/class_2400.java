package net.minecraft;

/** Stands in for the game's class_2400 (SimpleParticleType), named by its ParticleTypes field. */
public class class_2400 {
    private final String name;

    class_2400(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
