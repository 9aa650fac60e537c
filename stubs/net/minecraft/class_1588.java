package net.minecraft;

/** Stands in for the game's class_1588 (Monster): every hostile mob is one. */
public abstract class class_1588 extends class_1308 {
    protected class_1588(class_1299<? extends class_1588> type, class_1937 level) {
        super(type, level);
    }
}
