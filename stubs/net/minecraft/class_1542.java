package net.minecraft;

/** Stands in for the game's class_1542 (ItemEntity): a dropped item stack. */
public class class_1542 extends class_1297 {
    private final class_1799 stack;

    public class_1542(class_1937 level, double x, double y, double z, class_1799 stack) {
        super(class_1299.field_6052, level);
        method_5814(x, y, z);
        this.stack = stack;
    }

    public class_1799 method_6983() { return stack; }
}
