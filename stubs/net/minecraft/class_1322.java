package net.minecraft;

/** Stands in for the game's class_1322 (AttributeModifier). */
public class class_1322 {
    final class_2960 id;
    final double amount;
    final class_1323 operation;

    public class_1322(class_2960 id, double amount, class_1323 operation) {
        this.id = id;
        this.amount = amount;
        this.operation = operation;
    }

    /** Operation: ADD_VALUE, ADD_MULTIPLIED_BASE, ADD_MULTIPLIED_TOTAL. */
    public enum class_1323 {
        field_6328, field_6330, field_6331
    }
}
