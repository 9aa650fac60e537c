package net.minecraft;

/** Stands in for the game's class_2960 (ResourceLocation): "namespace:path". */
public final class class_2960 {
    private final String id;

    private class_2960(String id) { this.id = id; }

    public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace + ":" + path); }

    /** The id, with "minecraft" as its namespace where it names none; null where it is not a valid id. */
    public static class_2960 method_12829(String id) {
        String full = id.contains(":") ? id : "minecraft:" + id;
        return full.matches("[a-z0-9_.-]+:[a-z0-9_./-]+") ? new class_2960(full) : null;
    }

    @Override public boolean equals(Object other) { return other instanceof class_2960 location && location.id.equals(id); }
    @Override public int hashCode() { return id.hashCode(); }
    @Override public String toString() { return id; }
}
