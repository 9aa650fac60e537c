package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for the game's class_1324 (AttributeInstance): a base value and modifiers by id. */
public class class_1324 {
    private final double base;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();

    class_1324(double base) { this.base = base; }

    public void method_6200(class_2960 id) { modifiers.remove(id); }
    /**
     * Replaces a same-id modifier; the game's throws for one already applied.
     */
    public void method_26837(class_1322 modifier) { modifiers.put(modifier.id, modifier); }

    /** The base plus the ADD_VALUE amounts; that sum times each ADD_MULTIPLIED_BASE amount added on; then times each (1 + ADD_MULTIPLIED_TOTAL). */
    public double method_6194() {
        double sum = base;
        for (class_1322 modifier : modifiers.values()) {
            if (modifier.operation == class_1322.class_1323.field_6328) sum += modifier.amount;
        }
        double value = sum;
        for (class_1322 modifier : modifiers.values()) {
            if (modifier.operation == class_1322.class_1323.field_6330) value += sum * modifier.amount;
        }
        for (class_1322 modifier : modifiers.values()) {
            if (modifier.operation == class_1322.class_1323.field_6331) value *= 1 + modifier.amount;
        }
        return value;
    }
}
