package net.minecraft;

/** Stands in for the game's class_3730 (MobSpawnType): NATURAL and MOB_SUMMONED. */
public enum class_3730 {
    field_16459, field_16471
}
