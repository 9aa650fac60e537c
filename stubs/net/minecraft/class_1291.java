package net.minecraft;

/** Stands in for the game's class_1291 (MobEffect). */
public class class_1291 {
}
