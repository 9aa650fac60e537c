/*
 * Checks what natural spawning does under different configs. It covers which mobs become summoners
 * and how the day, rain, dimension, exempt-type and hostility gates keep a mob ordinary. It also
 * checks the health, attribute, gear and effect boosts a summoner gets, and that invalid config
 * entries are skipped.
 */
package dev.gardetec.summoners;

import static dev.gardetec.summoners.Game.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1548;
import net.minecraft.class_1642;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

import org.junit.jupiter.api.Test;

class SpawnTest {
    private static final class_1299<class_1642> ZOMBIE = class_1299.field_6051;

    @Test
    void aZombieSpawnsAsASummonerAndSummonsAfterItsDelayWhileACreeperStaysPlain() {
        config("summonerChance: 1.0\ninitialSpawnDelay: 10\nsummonerHealthMultiplier: 1.5\n");
        class_3218 level = level();
        class_1642 zombie = spawn(level, ZOMBIE);
        class_1548 creeper = spawn(level, class_1299.field_6046);
        zombie.method_5980(player(level, 5));

        assertTrue(summoner(zombie));
        // 30 matches a base of 20 times summonerHealthMultiplier 1.5, the same base the minion
        // test shows with 40 at 2.0.
        assertEquals(30, zombie.method_6063());
        // With no effects configured, the summoner still carries fire resistance at amplifier 0
        // and duration -1, while the creeper carries none.
        assertEquals(Set.of("minecraft:fire_resistance 0 -1"), effects(zombie));
        assertFalse(summoner(creeper));
        assertEquals(Set.of(), effects(creeper));
        // With initialSpawnDelay 10, ten ticks bring no minion and the eleventh brings the first.
        tick(level, 10);
        assertEquals(0, minions(level).size());
        tick(level, 1);
        assertEquals(1, minions(level).size());
        assertTrue(minions(level).get(0) instanceof class_1642);
    }

    @Test
    void eachGateKeepsTheMobOrdinary() {
        config("summonerChance: 1.0\nonlySummonAtNight: true\nonlySummonWhenRaining: true\n");
        // Night and rain both hold here, so this zombie is the control, and each case below breaks
        // one condition.
        assertTrue(summoner(spawn(level("overworld", false, true), ZOMBIE)));
        assertFalse(summoner(spawn(level("overworld", true, true), ZOMBIE)), "by day");
        assertFalse(summoner(spawn(level("overworld", false, false), ZOMBIE)), "in clear weather");
        // The default dimension list holds the overworld but not the_end: as a whitelist it
        // refuses the_end, and once dimensionWhitelist is false it refuses the overworld.
        assertFalse(summoner(spawn(level("the_end", false, true), ZOMBIE)), "dimension not on the whitelist");
        // Only summonerChance and the gates are set, so the creeper and the pig are refused by
        // default settings.
        assertFalse(summoner(spawn(level("overworld", false, true), class_1299.field_6046)), "exempt type");
        assertFalse(summoner(spawn(level("overworld", false, true), class_1299.field_6093)), "not hostile");

        // A new config puts the night and rain gates back to their defaults, which let a daytime,
        // clear-weather zombie become a summoner.
        config("summonerChance: 1.0\ndimensionWhitelist: false\n");
        assertTrue(summoner(spawn(level("the_end", true, false), ZOMBIE)));
        assertFalse(summoner(spawn(level("overworld", true, false), ZOMBIE)), "dimension on the blacklist");
    }

    @Test
    void aSummonerGetsItsBoostsAndTheValidEntriesOfItsGearAndEffects() {
        config("""
                summonerChance: 1.0
                summonerHealthMultiplier: 1.5
                summonerDamageMultiplier: 2.0
                summonerArmorBoost: 4
                summonerEquipment:
                  default: {offhand: minecraft:shield, helmet: minecraft:iron_helmet, belt: minecraft:shield}
                  minecraft:zombie: {helmet: minecraft:diamond_helmet, mainhand: minecraft:no_such_item}
                summonerEffects:
                  default:
                    minecraft:resistance: {duration: 600, amplifier: 0}
                    minecraft:unknown: {duration: 600}
                  minecraft:zombie:
                    minecraft:resistance: {duration: 100, amplifier: 2}
                """);
        class_1642 zombie = spawn(level(), ZOMBIE);

        assertEquals(30, zombie.method_6063());
        assertEquals(6, zombie.method_5996(class_5134.field_23721).method_6194());
        assertEquals(6, zombie.method_5996(class_5134.field_23724).method_6194());
        // The zombie's entry wins per slot. The shield comes from default and the diamond helmet
        // from the zombie's entry. The unknown slot belt and the unknown item no_such_item are
        // dropped, and the main hand stays empty.
        assertEquals("minecraft:shield", zombie.method_6118(class_1304.field_6171).toString());
        assertEquals("minecraft:diamond_helmet", zombie.method_6118(class_1304.field_6169).toString());
        assertTrue(zombie.method_6118(class_1304.field_6173).method_7960());
        // The zombie entry's resistance at amplifier 2 for 100 ticks wins over default's, and the
        // unknown effect is not applied.
        assertEquals(Set.of("minecraft:resistance 2 100"), effects(zombie));
    }
}
