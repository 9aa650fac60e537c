/*
 * Checks when a summoner summons: only with a target within minionSpawnRange, only once
 * spawnCooldown ticks have passed since the last summon, and only while the minion count is below
 * maxMinions. It also checks that a summoner flagged as a minion stops summoning, and counts the
 * particles that summoners send while they wait.
 */
package dev.gardetec.summoners;

import static dev.gardetec.summoners.Game.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.gardetec.summoners.accessors.SummonedMinionAccess;

import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

import org.junit.jupiter.api.Test;

class SummoningTest {
    @Test
    void aSummonerSummonsOnlyWithATargetInRangeOffCooldownAndBelowItsCap() {
        config("summonerChance: 1.0\ninitialSpawnDelay: 0\nspawnCooldown: 3\nmaxMinions: 2\nminionSpawnRange: 10\nminionHealthMultiplier: 2.0\n");
        class_3218 level = level();
        class_1642 summoner = spawn(level, class_1299.field_6051);
        // The player starts at x 20, beyond minionSpawnRange 10, and is later moved to x 5 to come
        // within range.
        class_1657 player = player(level, 20);

        tick(level, 1);
        assertEquals(0, minions(level).size(), "no target");
        summoner.method_5980(player);
        tick(level, 1);
        assertEquals(0, minions(level).size(), "target out of range");
        player.method_5814(5, 0, 0);
        tick(level, 1);
        assertEquals(1, minions(level).size());

        class_1308 minion = minions(level).get(0);
        assertFalse(summoner(minion));
        // The minion has 40 health, base 20 doubled by minionHealthMultiplier 2.0, and it starts
        // at full health.
        assertEquals(40, minion.method_6063());
        assertEquals(40, minion.method_6032());
        assertSame(player, minion.method_5968());
        // Speed at amplifier 1 for 60 ticks is present though no minion effects are configured
        // here.
        assertTrue(effects(minion).contains("minecraft:speed 1 60"));
        // With spawnCooldown 3, two ticks after the first minion bring none, and the third brings
        // the second.
        tick(level, 2);
        assertEquals(1, minions(level).size(), "cooldown not over");
        tick(level, 1);
        assertEquals(2, minions(level).size());
        // Ten more ticks still leave two, the maxMinions cap.
        tick(level, 10);
        assertEquals(2, minions(level).size(), "maxMinions near");
    }

    @Test
    void aSummonerMadeAMinionStopsSummoning() {
        config("summonerChance: 1.0\ninitialSpawnDelay: 0\n");
        class_3218 level = level();
        class_1642 summoner = spawn(level, class_1299.field_6051);
        summoner.method_5980(player(level, 5));
        ((SummonedMinionAccess) summoner).setSummonedMinion(true);

        // After five ticks the flagged summoner has lost its summoner flag, and the level still
        // holds only one zombie, itself.
        tick(level, 5);
        assertFalse(summoner(summoner));
        assertEquals(1, level.method_8390(class_1642.class, EVERYWHERE, mob -> true).size());
    }

    @Test
    void aSummonerSendsOrbitAndRingParticlesAndCountsItsCooldownDown() {
        config("summonerChance: 1.0\ninitialSpawnDelay: 2\n");
        class_3218 level = level();
        spawn(level, class_1299.field_6051);
        spawn(level, class_1299.field_6046);

        tick(level, 2);
        // level.sent counts the particles by type, and the creeper adds none. After two ticks
        // field_11249 stands at 6 and field_11215 at 16. One more tick adds 3 of field_11249 and
        // the first 8 of field_11208.
        assertEquals(Map.of("particle field_11249", 6, "particle field_11215", 16), level.sent);
        tick(level, 1);
        assertEquals(Map.of("particle field_11249", 9, "particle field_11215", 16, "particle field_11208", 8), level.sent);
    }
}
