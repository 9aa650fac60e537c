package net.minecraft;

/** Stands in for the game's class_2398 (ParticleTypes): the particles the mod sends. */
public class class_2398 {
    public static final class_2400 field_11249 = new class_2400("particle field_11249");
    public static final class_2400 field_11208 = new class_2400("particle field_11208");
    public static final class_2400 field_11215 = new class_2400("particle field_11215");
    public static final class_2400 field_11203 = new class_2400("particle field_11203");
    public static final class_2400 field_17909 = new class_2400("particle field_17909");
}
