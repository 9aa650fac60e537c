/*
 * Covers summoners and minions after they spawn. When they die they drop none of the gear the mod
 * gave them, while an ordinary zombie still drops what it carries. Their flags survive a save and
 * load, and a reloaded summoner summons again in a new level. Each test starts from the one
 * summoner and one minion that summonAMinion builds under GEAR.
 */
package dev.gardetec.summoners;

import static dev.gardetec.summoners.Game.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1542;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SaveAndDeathTest {
    /**
     * Chances of 1.0 and a delay of 0 make the first tick after a target is set yield a summoner
     * with a shield and iron helmet and a minion in an iron chestplate and boots.
     */
    private static final String GEAR = """
            summonerChance: 1.0
            initialSpawnDelay: 0
            summonerEquipment: {default: {offhand: minecraft:shield, helmet: minecraft:iron_helmet}}
            minionEquipmentChance: 1.0
            minionEquipment: {default: {chestplate: minecraft:iron_chestplate, boots: minecraft:iron_boots}}
            """;

    private final class_3218 level = level();
    private class_1642 summoner;
    private class_1308 minion;

    @BeforeEach
    void summonAMinion() {
        config(GEAR);
        summoner = spawn(level, class_1299.field_6051);
        summoner.method_5980(player(level, 5));
        tick(level, 1);
        // Relies on one tick being enough for a minion; get(0) throws if none was summoned.
        minion = minions(level).get(0);
    }

    private static List<String> drops(class_3218 level) {
        return level.method_8390(class_1542.class, EVERYWHERE, item -> true).stream().map(item -> item.method_6983().toString()).toList();
    }

    @Test
    void summonersAndMinionsDropNoModGearWhilePlainMobsDropTheirOwn() {
        assertEquals("minecraft:iron_chestplate", minion.method_6118(class_1304.field_6174).toString());
        // Made without the natural spawn step and never added to the level, with a sword given by
        // hand, so it is an ordinary mob holding its own item.
        class_1642 plain = class_1299.field_6051.method_5883(level);
        plain.method_5673(class_1304.field_6173,
                new class_1799(class_7923.field_41178.method_17966(class_2960.method_12829("minecraft:iron_sword")).orElseThrow()));

        for (class_1308 mob : List.of(summoner, minion, plain)) mob.method_6078(new class_1282());
        // Only the plain zombie's sword lies in the level, so the gear of the summoner and the
        // minion vanished instead of dropping.
        assertEquals(List.of("minecraft:iron_sword"), drops(level));
    }

    @Test
    void summonersAndMinionsKeepTheirStateThroughSaveAndLoad() {
        class_1642 loadedMinion = class_1299.field_6051.method_5883(level);
        // Reading a saved minion tag into a new zombie must restore the minion flag.
        loadedMinion.method_5749(save(minion));
        assertTrue(save(loadedMinion).method_10577("IsSummonedMinion"));

        class_3218 other = level();
        class_1642 loaded = class_1299.field_6051.method_5883(other);
        loaded.method_5749(save(summoner));
        other.method_8649(loaded);
        assertTrue(summoner(loaded));
        // After being added to the new level, the loaded summoner still carries both IsSummoner
        // and SummonerStatsApplied in its tag.
        assertTrue(save(loaded).method_10577("SummonerStatsApplied"));
        loaded.method_5980(player(other, 5));
        tick(other, 201);
        // One minion in the other level after 201 ticks shows that the reloaded summoner still
        // summons.
        assertEquals(1, minions(other).size());

        // The reloaded copies get the original summoner's and minion's gear items by hand before
        // dying, and neither level then holds a drop, so the no-drop rule holds after loading.
        loaded.method_5673(class_1304.field_6171, summoner.method_6118(class_1304.field_6171));
        loadedMinion.method_5673(class_1304.field_6166, minion.method_6118(class_1304.field_6166));
        loaded.method_6078(new class_1282());
        loadedMinion.method_6078(new class_1282());
        assertEquals(List.of(), drops(other));
        assertEquals(List.of(), drops(level));
    }
}
