package net.minecraft;

/** Stands in for the game's class_2519 (StringTag). */
public class class_2519 implements class_2520 {
    final String value;

    private class_2519(String value) { this.value = value; }

    public static class_2519 method_23256(String value) { return new class_2519(value); }
    @Override public byte method_10711() { return 8; }
}
