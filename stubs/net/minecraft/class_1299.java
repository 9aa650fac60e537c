/*
 * Registers six types by id in a static map, each with a factory taking type and level. Only these
 * ids resolve, while the game's registry holds every entity type.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiFunction;

/** Stands in for the game's class_1299 (EntityType): an id and a factory, for the few types the example and tests use. */
public class class_1299<T extends class_1297> {
    private static final Map<String, class_1299<?>> BY_ID = new HashMap<>();
    public static final class_1299<class_1642> field_6051 = register("zombie", class_1642::new);
    public static final class_1299<class_1613> field_6137 = register("skeleton", class_1613::new);
    public static final class_1299<class_1548> field_6046 = register("creeper", class_1548::new);
    public static final class_1299<class_1452> field_6093 = register("pig", class_1452::new);
    public static final class_1299<class_1657> field_6097 = register("player", class_1657::new);
    public static final class_1299<class_1542> field_6052 = register("item", null);

    private final class_2960 id;
    private final BiFunction<class_1299<T>, class_1937, T> factory;

    private class_1299(class_2960 id, BiFunction<class_1299<T>, class_1937, T> factory) {
        this.id = id;
        this.factory = factory;
    }

    private static <T extends class_1297> class_1299<T> register(String path, BiFunction<class_1299<T>, class_1937, T> factory) {
        class_1299<T> type = new class_1299<>(class_2960.method_60655("minecraft", path), factory);
        BY_ID.put(type.id.toString(), type);
        return type;
    }

    public static class_2960 method_5890(class_1299<?> type) { return type.id; }
    public static Optional<class_1299<?>> method_5898(String id) { return Optional.ofNullable(BY_ID.get(id)); }
    public T method_5883(class_1937 level) { return factory.apply(this, level); }
    @Override public String toString() { return id.toString(); }
}
