package net.minecraft;

/** Stands in for the game's class_1657 (Player). */
public class class_1657 extends class_1309 {
    public class_1657(class_1299<? extends class_1657> type, class_1937 level) {
        super(type, level);
    }
}
