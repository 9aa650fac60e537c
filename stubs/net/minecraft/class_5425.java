package net.minecraft;

/** Stands in for the game's class_5425 (ServerLevelAccessor). */
public interface class_5425 {
}
