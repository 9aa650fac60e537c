/*
 * Injects at the head of dropAllDeathLoot on class_1309, so that any entity implementing
 * SummonedMinionHooks runs its hook before death loot is produced.
 */
package dev.gardetec.summoners.mixin;

import dev.gardetec.summoners.accessors.SummonedMinionHooks;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {
    // Gives entities implementing the hook a chance to act before death loot drops
    @Inject(method = "dropAllDeathLoot", at = @At("HEAD"))
    private void beforeDropAllDeathLoot(class_3218 level, class_1282 source, CallbackInfo ci) {
        // Casting through Object lets the runtime instanceof check run against the actual entity,
        // since the mixin class itself does not declare the interface. Entities without the hook
        // continue to the normal drop logic untouched.
        if ((Object) this instanceof SummonedMinionHooks hook) {
            hook.summoners$beforeDropAllDeathLoot(level, source);
        }
    }
}
