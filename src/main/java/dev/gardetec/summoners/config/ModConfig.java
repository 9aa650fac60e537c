/*
 * Holds every summoner and minion setting as a field whose initializer is its default, each tagged
 * with @ConfigField carrying a user-facing description. Plain getters hand out the stored values
 * and live collections, not copies, so a caller that mutates a returned list or map changes the
 * configuration itself. Every per-mob lookup keys on the string form of
 * class_1299.method_5890(type), matched exactly against the configured strings. The ...ForType
 * methods merge a "default" entry with a type-specific entry, letting the type entry win on key
 * clashes, and return an unmodifiable result built on a fresh copy.
 */
package dev.gardetec.summoners.config;

import dev.gardetec.jconfiglib.ConfigField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

public class ModConfig {   
    /**
     * Nothing in this class clamps the value to 0.0 - 1.0; consumers receive it exactly as stored.
     */
    @ConfigField(comment = "Chance for a monster to be a summoner (0.0 - 1.0)")
    private float summonerChance = 0.05f;
    
    /**
     * At 20 ticks per second, the default 200 ticks is 10 seconds between summons.
     */
    @ConfigField(comment = "Cooldown between summons in ticks (20 ticks = 1 second)")
    private int spawnCooldown = 200;
    
    /**
     * The default 300 ticks is 15 seconds before the first summon.
     */
    @ConfigField(comment = "Initial delay before first summon in ticks")
    private int initialSpawnDelay = 300;
    
    @ConfigField(comment = "Maximum minions per summoner")
    private int maxMinions = 3;
    
    @ConfigField(comment = "Range to detect targets and spawn minions in blocks")
    private int minionSpawnRange = 16;
    
    @ConfigField(comment = "Only summon at night (true/false)")
    private boolean onlySummonAtNight = false;
    
    @ConfigField(comment = "Only summon when raining (true/false)")
    private boolean onlySummonWhenRaining = false;

    /**
     * Matched by exact string equality in isMobExempt, so entries need the full "namespace:path"
     * form; "creeper" alone would not match "minecraft:creeper".
     */
    @ConfigField(comment =
        "Per-mob disable list for summoner behavior.\n" +
        "Example:\n" +
        "  - minecraft:creeper\n" +
        "  - minecraft:enderman\n" +
        "If a mob id is listed here, that mob will NOT be a summoner.")
    private List<String> exemptMobTypes = new ArrayList<>(Arrays.asList(
        "minecraft:creeper", "minecraft:enderman", "minecraft:shulker", 
        "minecraft:ghast", "minecraft:slime", "minecraft:magma_cube",
        "minecraft:warden", "minecraft:elder_guardian", "minecraft:ender_dragon",
        "minecraft:wither"
    ));

    /**
     * Meaning depends on dimensionWhitelist: the listed ids are either the only allowed dimensions
     * or the blocked ones.
     */
    @ConfigField(comment =
        "Allowed dimensions for summoners.\n" +
        "Example:\n" +
        "  - minecraft:overworld\n" +
        "  - minecraft:the_nether")
    private List<String> allowedDimensions = new ArrayList<>(Arrays.asList(
        "minecraft:overworld", "minecraft:the_nether"
    ));
    
    /**
     * With true and an empty list, isDimensionAllowed rejects every dimension; with false and an
     * empty list, it accepts every dimension.
     */
    @ConfigField(comment = "true = only allow listed dimensions, false = block listed dimensions")
    private boolean dimensionWhitelist = true;

    /**
     * Types absent from this map get weight 1.0 from getMobWeight. Map.of is wrapped in a HashMap
     * so the stored map accepts new entries.
     */
    @ConfigField(comment =
        "Weight modifiers for summoner chance by mob type.\n" +
        "Higher = more likely to be summoner. Default: 1.0\n" +
        "Example:\n" +
        "  minecraft:zombie: 1.2\n" +
        "  minecraft:skeleton: 0.5")
    private Map<String, Float> summonerWeights = new HashMap<>(Map.of(
        "minecraft:zombie", 1.2f,
        "minecraft:skeleton", 0.5f,
        "minecraft:spider", 0.8f,
        "minecraft:husk", 1.3f,
        "minecraft:stray", 1.4f,
        "minecraft:zombified_piglin", 0.7f,
        "minecraft:drowned", 0.9f,
        "minecraft:pillager", 1.5f
    ));

    @ConfigField(comment = "Minion health multiplier (1.0 = normal, 0.5 = half health, 2.0 = double health)")
    private float minionHealthMultiplier = 1.0f;
    
    @ConfigField(comment = "Minion damage multiplier (1.0 = normal, 0.5 = half damage, 2.0 = double damage)")
    private float minionDamageMultiplier = 0.7f;
    
    @ConfigField(comment = "Minion speed multiplier (1.0 = normal, 0.5 = slower, 2.0 = faster)")
    private float minionSpeedMultiplier = 1.0f;

    /**
     * Only a "default" key exists at first, and its inner map is empty, so
     * getMinionEquipmentForType returns an empty map for every type until entries are added.
     */
    @ConfigField(comment =
        "Minion equipment, configurable per mob type.\n" +
        "Default entry (used for any mob type not explicitly listed):\n" +
        "  default:\n" +
        "    mainhand: minecraft:iron_sword\n" +
        "    offhand: minecraft:shield\n" +
        "    helmet: minecraft:iron_helmet\n" +
        "    chestplate: minecraft:iron_chestplate\n" +
        "    leggings: minecraft:iron_leggings\n" +
        "    boots: minecraft:iron_boots\n" +
        "\n" +
        "Type-specific override example:\n" +
        "  minecraft:zombie:\n" +
        "    offhand: minecraft:shield\n" +
        "    helmet: minecraft:turtle_helmet\n" +
        "\n" +
        "Allowed slots: mainhand, offhand, helmet, chestplate, leggings, boots.")
    private Map<String, Map<String, String>> minionEquipment = new HashMap<>(Map.of(
        "default", new HashMap<>()
    ));

    /**
     * At the default of 0.0, the configured equipment is effectively never applied by chance.
     */
    @ConfigField(comment = "Chance for minions to spawn with equipment (0.0 - 1.0)")
    private float minionEquipmentChance = 0.0f;

    /**
     * One flat map for all minions, with no "default"/per-type layering like summonerEffects;
     * empty by default.
     */
    @ConfigField(comment =
        "Minion potion effects applied on spawn (global for all minion types).\n" +
        "Example:\n" +
        "  minecraft:strength:\n" +
        "    duration: 600\n" +
        "    amplifier: 0\n" +
        "  minecraft:resistance:\n" +
        "    duration: 600\n" +
        "    amplifier: 0")
    private Map<String, Map<String, Integer>> minionEffects = new HashMap<>();

    @ConfigField(comment = "Summoner health multiplier (1.0 = normal, 1.5 = 50% more health)")
    private float summonerHealthMultiplier = 1.0f;
    
    @ConfigField(comment = "Summoner damage multiplier (1.0 = normal, 1.5 = 50% more damage)")
    private float summonerDamageMultiplier = 1.0f;
    
    @ConfigField(comment = "Summoner speed multiplier (1.0 = normal, 1.2 = 20% faster)")
    private float summonerSpeedMultiplier = 1.0f;
    
    @ConfigField(comment = "Summoner armor boost (added to base armor, can be negative)")
    private int summonerArmorBoost = 0;
    
    @ConfigField(comment = "Summoner toughness boost (added to base toughness)")
    private float summonerToughnessBoost = 0.0f;

    @ConfigField(comment =
        "Summoner equipment, configurable per mob type.\n" +
        "Default entry (used for any mob type not explicitly listed):\n" +
        "  default:\n" +
        "    offhand: minecraft:shield\n" +
        "\n" +
        "Type-specific override example:\n" +
        "  minecraft:zombie:\n" +
        "    offhand: minecraft:totem_of_undying\n" +
        "    helmet: minecraft:diamond_helmet\n" +
        "\n" +
        "Allowed slots: mainhand, offhand, helmet, chestplate, leggings, boots.")
    private Map<String, Map<String, String>> summonerEquipment = new HashMap<>(Map.of(
        "default", new HashMap<>()
    ));

    /**
     * The outer map is a mutable HashMap, but the shipped "default" inner maps come from Map.of
     * and are immutable, so writing into them throws UnsupportedOperationException; only whole
     * entries can be replaced.
     */
    @ConfigField(comment =
        "Summoner potion effects applied when mob becomes summoner.\n" +
        "Default effects (applied to all summoners):\n" +
        "  default:\n" +
        "    minecraft:fire_resistance:\n" +
        "      duration: -1\n" +
        "      amplifier: 0\n" +
        "    minecraft:resistance:\n" +
        "      duration: 600\n" +
        "      amplifier: 0\n" +
        "\n" +
        "Type-specific effects (added on top of default, overwrites if duplicate key):\n" +
        "  minecraft:zombie:\n" +
        "    minecraft:strength:\n" +
        "      duration: 600\n" +
        "      amplifier: 1\n" +
        "    minecraft:speed:\n" +
        "      duration: -1\n" +
        "      amplifier: 0\n" +
        "\n" +
        "A duration of -1 means infinite.")
    private Map<String, Map<String, Map<String, Integer>>> summonerEffects = new HashMap<>(Map.of(
        "default", Map.of(
            "minecraft:fire_resistance", Map.of("duration", -1, "amplifier", 0)
        )
    ));

    //region Getters
    public float getSummonerChance() { return summonerChance; }
    public int getSpawnCooldown() { return spawnCooldown; }
    public int getInitialSpawnDelay() { return initialSpawnDelay; }
    public int getMaxMinions() { return maxMinions; }
    public int getMinionSpawnRange() { return minionSpawnRange; }
    public boolean isOnlySummonAtNight() { return onlySummonAtNight; }
    public boolean isOnlySummonWhenRaining() { return onlySummonWhenRaining; }
    /**
     * Returns the live list, so changes made through it immediately affect isMobExempt.
     */
    public List<String> getExemptMobTypes() { return exemptMobTypes; }
    public List<String> getAllowedDimensions() { return allowedDimensions; }
    public boolean isDimensionWhitelist() { return dimensionWhitelist; }
    public Map<String, Float> getSummonerWeights() { return summonerWeights; }
    
    public float getMinionHealthMultiplier() { return minionHealthMultiplier; }
    public float getMinionDamageMultiplier() { return minionDamageMultiplier; }
    public float getMinionSpeedMultiplier() { return minionSpeedMultiplier; }
    public float getMinionEquipmentChance() { return minionEquipmentChance; }
    public Map<String, Map<String, Integer>> getMinionEffects() { return minionEffects; }
    
    public float getSummonerHealthMultiplier() { return summonerHealthMultiplier; }
    public float getSummonerDamageMultiplier() { return summonerDamageMultiplier; }
    public float getSummonerSpeedMultiplier() { return summonerSpeedMultiplier; }
    public int getSummonerArmorBoost() { return summonerArmorBoost; }
    public float getSummonerToughnessBoost() { return summonerToughnessBoost; }

    /** Raw map */
    public Map<String, Map<String, String>> getMinionEquipmentMap() { return minionEquipment; }

    /**
     * Returns the effective equipment map for a given mob type.
     * Starts with the "default" inner map, then overlays any type-specific entries on top.
     */
    public Map<String, String> getMinionEquipmentForType(class_1299<?> type) {
        // Copies the default map first so the overlay below never writes into the stored default;
        // a missing "default" key starts from an empty map.
        Map<String, String> effective = new HashMap<>(minionEquipment.getOrDefault("default", java.util.Collections.emptyMap()));
        // This string is the same key format used for exempt types, weights and the effects map.
        String typeKey = class_1299.method_5890(type).toString();
        if (minionEquipment.containsKey(typeKey)) {
            // putAll replaces slot by slot: default {offhand: shield, helmet: iron_helmet} with
            // zombie {helmet: turtle_helmet} yields {offhand: shield, helmet: turtle_helmet}.
            effective.putAll(minionEquipment.get(typeKey));
        }
        // Wraps a fresh copy, so callers can neither change the config through it nor see later
        // config edits.
        return java.util.Collections.unmodifiableMap(effective);
    }

    /** Raw map */
    public Map<String, Map<String, String>> getSummonerEquipmentMap() { return summonerEquipment; }

    /**
     * Returns the effective equipment map for a given mob type.
     * Starts with the "default" inner map, then overlays any type-specific entries on top.
     */
    public Map<String, String> getSummonerEquipmentForType(class_1299<?> type) {
        // Same merge as getMinionEquipmentForType, but over summonerEquipment.
        Map<String, String> effective = new HashMap<>(summonerEquipment.getOrDefault("default", java.util.Collections.emptyMap()));
        String typeKey = class_1299.method_5890(type).toString();
        if (summonerEquipment.containsKey(typeKey)) {
            effective.putAll(summonerEquipment.get(typeKey));
        }
        return java.util.Collections.unmodifiableMap(effective);
    }

    /** Raw map */
    public Map<String, Map<String, Map<String, Integer>>> getSummonerEffectsMap() { return summonerEffects; }

    /**
     * Returns the effective summoner effects for a given mob type.
     * Starts with the "default" effects, then adds/overwrites with type-specific ones.
     */
    public Map<String, Map<String, Integer>> getSummonerEffectsForType(class_1299<?> type) {
        // Deep copy default effects
        Map<String, Map<String, Integer>> effective = new HashMap<>();
        // Each inner map is copied rather than shared, so callers editing a returned effect's
        // duration or amplifier do not touch the stored config.
        Map<String, Map<String, Integer>> defaultEffects = summonerEffects.getOrDefault("default", java.util.Collections.emptyMap());
        // A missing "default" key leaves effective empty, and only type-specific effects apply.
        for (Map.Entry<String, Map<String, Integer>> entry : defaultEffects.entrySet()) {
            effective.put(entry.getKey(), new HashMap<>(entry.getValue()));
        }
        // Overlay type-specific effects, overwriting duplicates
        String typeKey = class_1299.method_5890(type).toString();
        if (summonerEffects.containsKey(typeKey)) {
            Map<String, Map<String, Integer>> typeEffects = summonerEffects.get(typeKey);
            // An overlay replaces the whole inner map for that effect id instead of merging its
            // fields. If a zombie entry lists fire_resistance with only {duration: 200}, the
            // result for fire_resistance is {duration: 200}, and the default amplifier is dropped.
            for (Map.Entry<String, Map<String, Integer>> entry : typeEffects.entrySet()) {
                effective.put(entry.getKey(), new HashMap<>(entry.getValue()));
            }
        }
        // Only the outer map is unmodifiable; the inner maps are fresh mutable HashMaps owned by
        // the caller.
        return java.util.Collections.unmodifiableMap(effective);
    }
    //endregion

    //region Helper Methods
    public boolean isMobExempt(class_1299<?> type) {
        // Exact, case-sensitive list membership on the type's id string, a linear scan of
        // exemptMobTypes.
        return exemptMobTypes.contains(class_1299.method_5890(type).toString());
    }

    public boolean isDimensionAllowed(class_1937 level) {
        // The string form of level.method_27983().method_29177() is compared against the
        // allowedDimensions entries.
        String dimension = level.method_27983().method_29177().toString();
        // Example: "minecraft:the_end" with the default list is rejected in whitelist mode and
        // accepted in blacklist mode.
        return dimensionWhitelist ? 
            allowedDimensions.contains(dimension) : 
            !allowedDimensions.contains(dimension);
    }

    public float getMobWeight(class_1299<?> type) {
        // Unlisted types fall back to a neutral weight of 1.0.
        return summonerWeights.getOrDefault(class_1299.method_5890(type).toString(), 1.0f);
    }
    //endregion
}
