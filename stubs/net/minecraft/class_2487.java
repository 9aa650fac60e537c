package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stands in for the game's class_2487 (CompoundTag): keeps what is put in it. */
public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * Booleans and ints stay plain values, not tags, so method_10573 never finds them, unlike the
     * game.
     */
    public void method_10556(String key, boolean value) { values.put(key, value); }
    public void method_10569(String key, int value) { values.put(key, value); }
    public void method_10566(String key, class_2520 tag) { values.put(key, tag); }
    public boolean method_10577(String key) { return Boolean.TRUE.equals(values.get(key)); }
    public int method_10550(String key) { return values.get(key) instanceof Integer value ? value : 0; }
    public boolean method_10573(String key, int type) { return values.get(key) instanceof class_2520 tag && tag.method_10711() == type; }
    public class_2499 method_10554(String key, int type) { return values.get(key) instanceof class_2499 list ? list : new class_2499(); }
}
