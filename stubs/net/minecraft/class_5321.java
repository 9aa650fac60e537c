package net.minecraft;

/** Stands in for the game's class_5321 (ResourceKey). */
public final class class_5321<T> {
    private final class_2960 location;

    class_5321(class_2960 location) { this.location = location; }

    public class_2960 method_29177() { return location; }
}
