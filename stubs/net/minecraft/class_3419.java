package net.minecraft;

/** Stands in for the game's class_3419 (SoundSource): HOSTILE. */
public enum class_3419 {
    field_15251
}
