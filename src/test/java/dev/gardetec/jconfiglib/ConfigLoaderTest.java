/*
 * Checks ConfigLoader against ModConfig in both directions. A hand-written file sets only the keys
 * it names, with integer values narrowed and nested maps kept. A missing file is created under a
 * new folder, with each field's comment above its key, and reads back as the defaults.
 */
package dev.gardetec.jconfiglib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.gardetec.summoners.config.ModConfig;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigLoaderTest {
    @TempDir Path dir;

    @Test
    void aFileSetsTheFieldsItNamesAndEveryOtherKeepsItsDefault() throws Exception {
        Path file = dir.resolve("summoners.yaml");
        Files.writeString(file, """
                summonerChance: 1
                exemptMobTypes:
                - minecraft:pig
                summonerEffects:
                  minecraft:zombie:
                    minecraft:speed: {duration: 5, amplifier: 1}
                """);
        ModConfig config = ConfigLoader.load(file, new ModConfig());

        // The file's integer 1 must arrive as the float 1.0f.
        assertEquals(1.0f, config.getSummonerChance());
        assertEquals(List.of("minecraft:pig"), config.getExemptMobTypes());
        assertEquals(Map.of("minecraft:zombie", Map.of("minecraft:speed", Map.of("duration", 5, "amplifier", 1))), config.getSummonerEffectsMap());
        assertDefaultsBut(config, Set.of("summonerChance", "exemptMobTypes", "summonerEffects"));
    }

    @Test
    void aMissingFileIsWrittenWithItsCommentsAndReadsBackTheSame() throws Exception {
        Path file = dir.resolve("config/summoners.yaml");
        ConfigLoader.load(file, new ModConfig());

        String text = Files.readString(file);
        for (Field field : ModConfig.class.getDeclaredFields()) {
            String comment = field.getAnnotation(ConfigField.class).comment();
            // Builds the expected block: every comment line gets the prefix "# ", an empty line
            // becomes "#", and the field's key follows on the next line.
            assertTrue(text.contains(("# " + comment.replace("\n", "\n# ")).replace("# \n", "#\n") + "\n" + field.getName() + ":"), field.getName());
        }
        assertDefaultsBut(ConfigLoader.load(file, new ModConfig()), Set.of());
    }

    /**
     * Compares every field by reflection against a new ModConfig, skipping the names in changed,
     * so a key read into the wrong field fails here.
     */
    private static void assertDefaultsBut(ModConfig config, Set<String> changed) throws IllegalAccessException {
        ModConfig defaults = new ModConfig();
        for (Field field : ModConfig.class.getDeclaredFields()) {
            field.setAccessible(true);
            if (!changed.contains(field.getName())) assertEquals(field.get(defaults), field.get(config), field.getName());
        }
    }
}
