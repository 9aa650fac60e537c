package net.minecraft;

/** Stands in for the game's class_3417 (SoundEvents): the sounds the mod plays. */
public class class_3417 {
    public static final class_3414 field_15193 = new class_3414("sound field_15193");
    public static final class_3414 field_14858 = new class_3414("sound field_14858");
}
