package net.minecraft;

/** Stands in for the game's class_6880 (Holder): a registered value and its id. */
public final class class_6880<T> {
    private final class_2960 id;
    final T value;

    class_6880(class_2960 id, T value) {
        this.id = id;
        this.value = value;
    }

    @Override public String toString() { return id.toString(); }
}
