package net.minecraft;

/** Stands in for the game's class_1320 (Attribute). */
public class class_1320 {
}
