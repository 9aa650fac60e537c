package net.minecraft;

/** Stands in for the game's class_1266 (DifficultyInstance). */
public class class_1266 {
}
