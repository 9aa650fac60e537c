/*
 * Holds the helpers the summoner tests share. They load YAML into SummonersMod.MOD_CONFIG, build
 * levels, spawn mobs and players, run ticks, and read state back through saved tags, the minion
 * accessor and active effects.
 */
package dev.gardetec.summoners;

import dev.gardetec.jconfiglib.ConfigLoader;
import dev.gardetec.summoners.accessors.SummonedMinionAccess;
import dev.gardetec.summoners.config.ModConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

/** Drives the stand-in game as the example does, for the tests. */
final class Game {
    /**
     * Extends a million units from the origin on each axis, so queries with it catch every entity
     * the tests place.
     */
    static final class_238 EVERYWHERE = new class_238(-1e6, -1e6, -1e6, 1e6, 1e6, 1e6);

    /** Loads the config from YAML text into SummonersMod.MOD_CONFIG, through the real loader. */
    static void config(String yaml) {
        try {
            Path file = Files.createTempFile("summoners", ".yaml");
            Files.writeString(file, yaml);
            // Goes through a real file so that the tests also exercise ConfigLoader's parsing and
            // conversion; the file is deleted only if loading succeeds.
            SummonersMod.MOD_CONFIG = ConfigLoader.load(file, new ModConfig());
            Files.delete(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static class_3218 level(String dimension, boolean day, boolean raining) {
        return new class_3218(class_2960.method_60655("minecraft", dimension), day, raining);
    }

    static class_3218 level() { return level("overworld", false, false); }

    /** A mob spawned naturally at the origin. */
    static <T extends class_1308> T spawn(class_3218 level, class_1299<T> type) {
        T mob = type.method_5883(level);
        mob.method_5943(level, level.method_8404(mob.method_24515()), class_3730.field_16459, null);
        level.method_8649(mob);
        return mob;
    }

    static class_1657 player(class_3218 level, double x) {
        class_1657 player = class_1299.field_6097.method_5883(level);
        player.method_5814(x, 0, 0);
        level.method_8649(player);
        return player;
    }

    static void tick(class_3218 level, int ticks) {
        // Each round calls the tick method of every entity the level lists, so tick(level, 10)
        // runs ten rounds.
        for (int i = 0; i < ticks; i++) level.method_27909().forEach(class_1297::method_5773);
    }

    static class_2487 save(class_1308 mob) {
        class_2487 tag = new class_2487();
        mob.method_5652(tag);
        return tag;
    }

    /**
     * A summoner is recognized only through the IsSummoner flag in its saved tag, so this also
     * checks what saving writes.
     */
    static boolean summoner(class_1308 mob) { return save(mob).method_10577("IsSummoner"); }

    static List<class_1308> minions(class_3218 level) {
        // Minions are found by the SummonedMinionAccess flag, not by type.
        return level.method_8390(class_1308.class, EVERYWHERE, mob -> ((SummonedMinionAccess) mob).isSummonedMinion());
    }

    /** Each effect as "id amplifier duration". */
    static Set<String> effects(class_1309 mob) {
        // Gives strings such as "minecraft:fire_resistance 0 -1", that is, amplifier 0 and
        // duration -1.
        return mob.method_6026().stream().map(e -> e.method_5579() + " " + e.method_5578() + " " + e.method_5584()).collect(Collectors.toSet());
    }
}
