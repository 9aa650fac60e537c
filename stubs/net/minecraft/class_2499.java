/*
 * Any tag types can mix in this list; the game's ListTag holds only one type.
 */
package net.minecraft;

import java.util.ArrayList;

/** Stands in for the game's class_2499 (ListTag). */
public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    @Override public byte method_10711() { return 9; }
    public String method_10608(int index) { return get(index) instanceof class_2519 string ? string.value : ""; }
    public class_2520 method_10536(int index) { return remove(index); }
}
