package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/** Stands in for the game's class_2378 (Registry): holders by id. */
public class class_2378<T> {
    private final Map<class_2960, class_6880<T>> holders = new HashMap<>();

    /**
     * A repeated id silently replaces the holder here, where the game's registry throws.
     */
    void register(class_2960 id, T value) { holders.put(id, new class_6880<>(id, value)); }

    public Optional<T> method_17966(class_2960 id) { return method_55841(id).map(holder -> holder.value); }
    public Optional<class_6880<T>> method_55841(class_2960 id) { return Optional.ofNullable(holders.get(id)); }
}
