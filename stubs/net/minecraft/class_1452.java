package net.minecraft;

/** Stands in for the game's class_1452 (Pig). */
public class class_1452 extends class_1308 {
    public class_1452(class_1299<? extends class_1452> type, class_1937 level) {
        super(type, level);
    }
}
