package net.minecraft;

/** Stands in for the game's class_1548 (Creeper). */
public class class_1548 extends class_1588 {
    public class_1548(class_1299<? extends class_1548> type, class_1937 level) {
        super(type, level);
    }
}
