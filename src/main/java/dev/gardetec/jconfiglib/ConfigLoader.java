/*
 * Fills a config object's @ConfigField fields from a YAML file through reflection, or, when the
 * file is absent, writes one from the object's current values. load picks the branch by whether
 * the path exists, and read and write both take their field list from fields. read passes each raw
 * parsed value through convert, which reshapes it to the field's generic type before it is set. IO
 * and reflection failures both come out as IllegalStateException.
 */
package dev.gardetec.jconfiglib;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads an object's @ConfigField fields from a YAML file. A missing file is written with every
 * field at its default, under its comment; a present one sets the fields it names.
 */
public final class ConfigLoader {
    private ConfigLoader() {}

    /**
     * Returns the object it was given, now filled, so a caller can construct and load in one
     * expression.
     */
    public static <T> T load(Path file, T config) {
        try {
            if (Files.exists(file)) {
                read(file, config);
            } else {
                write(file, config);
            }
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot load config " + file, e);
        }
        return config;
    }

    private static List<Field> fields(Object config) {
        List<Field> fields = new ArrayList<>();
        // getDeclaredFields leaves out inherited fields, so annotated fields of a superclass are
        // neither read nor written.
        for (Field field : config.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(ConfigField.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static void read(Path file, Object config) throws IOException, IllegalAccessException {
        Map<?, ?> values;
        try (Reader reader = Files.newBufferedReader(file)) {
            values = new Yaml().load(reader);
        }
        // An empty file parses to null, and the object then keeps all its defaults.
        if (values == null) return;
        for (Field field : fields(config)) {
            // Keys absent from the file leave the field at its default, and keys that match no
            // field are ignored.
            if (values.containsKey(field.getName())) {
                field.set(config, convert(values.get(field.getName()), field.getGenericType()));
            }
        }
    }

    /** Converts a parsed YAML value to the field's declared type, element by element. */
    private static Object convert(Object value, Type type) {
        if (type instanceof ParameterizedType parameterized) {
            Type[] arguments = parameterized.getActualTypeArguments();
            // Any parameterized type other than List is treated as a map with String keys, so a
            // YAML key such as 5 becomes "5".
            if (parameterized.getRawType() == List.class) {
                List<Object> list = new ArrayList<>();
                for (Object element : (List<?>) value) {
                    list.add(convert(element, arguments[0]));
                }
                return list;
            }
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), convert(entry.getValue(), arguments[1]));
            }
            return map;
        }
        // SnakeYAML gives numbers as Integer, Double and so on, so they are narrowed here:
        // summonerChance: 1 parses as Integer 1 and is set as 1.0f.
        if (type == float.class || type == Float.class) return ((Number) value).floatValue();
        if (type == int.class || type == Integer.class) return ((Number) value).intValue();
        if (type == String.class) return String.valueOf(value);
        return value;
    }

    private static void write(Path file, Object config) throws IOException, IllegalAccessException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Yaml yaml = new Yaml(options);
        StringBuilder text = new StringBuilder();
        for (Field field : fields(config)) {
            for (String line : field.getAnnotation(ConfigField.class).comment().split("\n")) {
                // stripTrailing turns an empty comment line into a bare "#".
                text.append(("# " + line).stripTrailing()).append('\n');
            }
            // Each field is dumped as its own one-key map so that its comment sits directly above
            // it; the extra newline leaves a blank line between entries.
            text.append(yaml.dump(Collections.singletonMap(field.getName(), field.get(config)))).append('\n');
        }
        // A bare file name has no parent; otherwise missing folders are made first, such as config
        // for config/summoners.yaml.
        if (file.getParent() != null) Files.createDirectories(file.getParent());
        Files.writeString(file, text);
    }
}
