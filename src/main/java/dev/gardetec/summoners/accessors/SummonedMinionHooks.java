/*
 * Callback contract that LivingEntityMixin invokes on any entity implementing it, at the start of
 * dropAllDeathLoot with the same level and damage source.
 */
package dev.gardetec.summoners.accessors;

import net.minecraft.class_1282;
import net.minecraft.class_3218;

public interface SummonedMinionHooks {
    void summoners$beforeDropAllDeathLoot(class_3218 level, class_1282 cause);
}
