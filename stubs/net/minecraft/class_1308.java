package net.minecraft;

/** Stands in for the game's class_1308 (Mob): goals, a target, spawn finalizing and saved data. */
public abstract class class_1308 extends class_1309 {
    protected class_1355 field_6201 = new class_1355();
    private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 level) {
        super(type, level);
    }

    public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 target) { this.target = target; }

    public class_1315 method_5943(class_5425 level, class_1266 difficulty, class_3730 reason, class_1315 groupData) {
        return groupData;
    }

    @Override
    public void method_6007() { field_6201.method_6275(); }

    /**
     * Saving and loading do nothing here, unlike the game's Mob, which writes and reads its own
     * fields.
     */
    public void method_5652(class_2487 tag) {}

    public void method_5749(class_2487 tag) {}
}
