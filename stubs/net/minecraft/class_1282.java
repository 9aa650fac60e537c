package net.minecraft;

/** Stands in for the game's class_1282 (DamageSource). */
public class class_1282 {
}
