package net.minecraft;

/** Stands in for the game's class_1613 (Skeleton). */
public class class_1613 extends class_1588 {
    public class_1613(class_1299<? extends class_1613> type, class_1937 level) {
        super(type, level);
    }
}
