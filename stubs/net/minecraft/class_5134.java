package net.minecraft;

/** Stands in for the game's class_5134 (Attributes). */
public class class_5134 {
    public static final class_6880<class_1320> field_23716 = attribute("generic.max_health");
    public static final class_6880<class_1320> field_23721 = attribute("generic.attack_damage");
    public static final class_6880<class_1320> field_23719 = attribute("generic.movement_speed");
    public static final class_6880<class_1320> field_23724 = attribute("generic.armor");
    public static final class_6880<class_1320> field_23725 = attribute("generic.armor_toughness");

    /**
     * These attributes have no bounds; the game's clamp values, e.g. max health to 1..1024.
     */
    private static class_6880<class_1320> attribute(String path) {
        return new class_6880<>(class_2960.method_60655("minecraft", path), new class_1320());
    }
}
