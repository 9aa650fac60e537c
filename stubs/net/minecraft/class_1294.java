package net.minecraft;

/** Stands in for the game's class_1294 (MobEffects): MOVEMENT_SPEED. */
public class class_1294 {
    public static final class_6880<class_1291> field_5904 =
            class_7923.field_41174.method_55841(class_2960.method_60655("minecraft", "speed")).orElseThrow();
}
