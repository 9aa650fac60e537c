package net.minecraft;

import java.util.List;

/** Stands in for the game's class_7923 (BuiltInRegistries): the items and effects that ModConfig's comments name. */
public class class_7923 {
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    public static final class_2378<class_1291> field_41174 = new class_2378<>();

    static {
        // Only these nine items and four effects exist here; the game registers every item and
        // effect.
        for (String path : List.of("iron_sword", "shield", "iron_helmet", "iron_chestplate", "iron_leggings", "iron_boots",
                "turtle_helmet", "totem_of_undying", "diamond_helmet")) {
            class_2960 id = class_2960.method_60655("minecraft", path);
            field_41178.register(id, new class_1792(id));
        }
        for (String path : List.of("speed", "strength", "resistance", "fire_resistance")) {
            field_41174.register(class_2960.method_60655("minecraft", path), new class_1291());
        }
    }
}
