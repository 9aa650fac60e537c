package net.minecraft;

/** Stands in for the game's class_1642 (Zombie). */
public class class_1642 extends class_1588 {
    public class_1642(class_1299<? extends class_1642> type, class_1937 level) {
        super(type, level);
    }
}
