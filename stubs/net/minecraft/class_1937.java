package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/** Stands in for the game's class_1937 (Level): a dimension, day and weather, and its entities. */
public abstract class class_1937 {
    private final class_5321<class_1937> dimension;
    private final boolean day;
    private final boolean raining;
    protected final List<class_1297> entities = new ArrayList<>();
    /** The stand-in's own record of the particles and sounds sent to players, counted by kind. */
    public final Map<String, Integer> sent = new TreeMap<>();

    protected class_1937(class_2960 dimension, boolean day, boolean raining) {
        this.dimension = new class_5321<>(dimension);
        this.day = day;
        this.raining = raining;
    }

    public class_5321<class_1937> method_27983() { return dimension; }
    /** The stand-in has server levels only. */
    public boolean method_8608() { return false; }
    public boolean method_8530() { return day; }
    public boolean method_8419() { return raining; }
    /**
     * Ignores pos; the game's local difficulty depends on place and time.
     */
    public class_1266 method_8404(class_2338 pos) { return new class_1266(); }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.method_5829().method_994(box) && filter.test(entity)).toList();
    }

    public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 source, float volume, float pitch) {
        sent.merge(sound.toString(), 1, Integer::sum);
    }
}
