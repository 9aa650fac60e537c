/*
 * Keeps only the effect, duration and amplifier; the constructor drops the ambient and visible
 * flags, which the game's class keeps.
 */
package net.minecraft;

/** Stands in for the game's class_1293 (MobEffectInstance). */
public class class_1293 {
    private final class_6880<class_1291> effect;
    private final int duration;
    private final int amplifier;

    public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_6880<class_1291> method_5579() { return effect; }
    public int method_5584() { return duration; }
    public int method_5578() { return amplifier; }
}
