package net.minecraft;

/** Stands in for the game's class_1315 (SpawnGroupData). */
public interface class_1315 {
}
