package net.minecraft;

/** Stands in for the game's class_1792 (Item), known by its id. */
public class class_1792 {
    private final class_2960 id;

    class_1792(class_2960 id) { this.id = id; }

    @Override public String toString() { return id.toString(); }
}
