package net.minecraft.server;

import dev.gardetec.summoners.SummonersMod;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3730;

/**
 * Stands in for the game's server, as the example: starts the mod as the loader would, spawns the
 * listed mobs near a player in a level made from the arguments, ticks it and prints what happened.
 * Arguments: dimension id, day|night, clear|rain, ticks, then mob ids.
 */
public class Main {
    public static void main(String[] args) {
        SummonersMod.init();
        class_3218 level = new class_3218(class_2960.method_12829(args[0]), args[1].equals("day"), args[2].equals("rain"));
        class_1657 player = class_1299.field_6097.method_5883(level);
        level.method_8649(player);
        // Mobs go 3 blocks apart along x, the first (args[4]) at x=3 and the next at 6, and only
        // class_1588 mobs get the player as target; in the game, spawning picks its own positions.
        for (int i = 4; i < args.length; i++) {
            class_1308 mob = (class_1308) class_1299.method_5898(args[i]).orElseThrow().method_5883(level);
            mob.method_5814(3 * (i - 3), 0, 0);
            mob.method_5943(level, level.method_8404(mob.method_24515()), class_3730.field_16459, null);
            level.method_8649(mob);
            if (mob instanceof class_1588) mob.method_5980(player);
        }
        // Ticks run back to back, each over a copy of the entity list, so an entity added mid-tick
        // first ticks on the next pass; the game's server ticks twenty times a second.
        for (int tick = Integer.parseInt(args[3]); tick > 0; tick--) {
            level.method_27909().forEach(class_1297::method_5773);
        }

        List<class_1308> mobs = new ArrayList<>();
        for (class_1297 entity : level.method_27909()) {
            if (!(entity instanceof class_1308 mob)) continue;
            mobs.add(mob);
            class_2487 tag = new class_2487();
            mob.method_5652(tag);
            StringBuilder line = new StringBuilder(class_1299.method_5890(mob.method_5864()) + " "
                    + (tag.method_10577("IsSummoner") ? "summoner" : tag.method_10577("IsSummonedMinion") ? "minion" : "plain")
                    + ", max health " + mob.method_6063() + ", equipment [");
            for (class_1304 slot : class_1304.values()) {
                if (!mob.method_6118(slot).method_7960()) line.append(' ').append(slot.method_5923()).append('=').append(mob.method_6118(slot));
            }
            line.append(" ], effects [");
            mob.method_6026().forEach(effect -> line.append(' ').append(effect.method_5579())
                    .append(" amplifier ").append(effect.method_5578()).append(" for ").append(effect.method_5584()));
            System.out.println(line.append(" ]"));
        }
        System.out.println("sent to players: " + level.sent);

        // Death here is a direct call with a bare damage source, not damage that brings health to
        // zero as in the game.
        mobs.forEach(mob -> mob.method_6078(new class_1282()));
        List<String> drops = new ArrayList<>();
        for (class_1297 entity : level.method_27909()) {
            if (entity instanceof class_1542 item) drops.add(item.method_6983().toString());
        }
        System.out.println("dropped on death: " + drops);

        for (class_1308 mob : mobs) {
            class_2487 tag = new class_2487();
            mob.method_5652(tag);
            if (!tag.method_10577("IsSummoner")) continue;
            class_1308 loaded = (class_1308) mob.method_5864().method_5883(level);
            loaded.method_5749(tag);
            class_2487 again = new class_2487();
            loaded.method_5652(again);
            System.out.println("loaded " + class_1299.method_5890(loaded.method_5864()) + ": IsSummoner " + again.method_10577("IsSummoner")
                    + ", IsSummonedMinion " + again.method_10577("IsSummonedMinion") + ", SummonerStatsApplied " + again.method_10577("SummonerStatsApplied"));
        }
    }
}
