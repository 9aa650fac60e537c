package net.minecraft;

/** Stands in for the game's class_1799 (ItemStack): one item, or EMPTY. */
public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    private final class_1792 item;

    public class_1799(class_1792 item) { this.item = item; }

    public boolean method_7960() { return item == null; }
    @Override public String toString() { return method_7960() ? "empty" : item.toString(); }
}
