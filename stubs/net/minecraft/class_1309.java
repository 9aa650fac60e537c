package net.minecraft;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for the game's class_1309 (LivingEntity): attributes, health, effects and equipment. */
public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 level) {
        super(type, level);
        attributes.put(class_5134.field_23716, new class_1324(20));
        attributes.put(class_5134.field_23721, new class_1324(3));
        attributes.put(class_5134.field_23719, new class_1324(0.23));
        attributes.put(class_5134.field_23724, new class_1324(2));
        attributes.put(class_5134.field_23725, new class_1324(0));
        health = method_6063();
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) { return attributes.get(attribute); }
    public float method_6063() { return (float) attributes.get(class_5134.field_23716).method_6194(); }
    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }
    public boolean method_5805() { return health > 0; }

    /**
     * Every effect here simply replaces any earlier one of its kind and returns true; the game's
     * addEffect can refuse an effect and merges it with one already active.
     */
    public boolean method_6092(class_1293 effect) {
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public Collection<class_1293> method_6026() { return effects.values(); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }

    public void method_6007() {}

    @Override
    public void method_5773() {
        super.method_5773();
        method_6007();
    }

    /** Dying: health goes to 0, then the death loot drops. */
    public void method_6078(class_1282 source) {
        method_6033(0);
        method_16080((class_3218) method_37908(), source);
    }

    /** Drops the non-empty equipment as item entities in the level. */
    protected void method_16080(class_3218 level, class_1282 source) {
        for (class_1799 stack : equipment.values()) {
            if (!stack.method_7960()) level.method_8649(new class_1542(level, method_23317(), method_23318(), method_23321(), stack));
        }
    }
}
