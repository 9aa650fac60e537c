package net.minecraft;

import java.util.EnumSet;

/** Stands in for the game's class_1352 (Goal). */
public abstract class class_1352 {
    public abstract boolean method_6264();
    public boolean method_6266() { return method_6264(); }
    public void method_6269() {}
    public boolean method_38846() { return false; }

    /** The stand-in's selector runs goals without control conflicts, so flags are not kept. */
    public void method_6265(EnumSet<class_4134> flags) {}

    /** Goal.Flag: MOVE, LOOK. */
    public enum class_4134 {
        field_18405, field_18406
    }
}
