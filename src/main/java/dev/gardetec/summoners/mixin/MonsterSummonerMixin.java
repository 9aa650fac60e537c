/*
 * Turns some class_1588 mobs into summoners when they spawn, and lets summoners create minions of
 * their own type. At the end of finalizeSpawn, a mob that is not already a minion is checked
 * against the config rules and a weighted chance. A mob that passes gets a spawn goal, attribute
 * modifiers, equipment, effects and an initial cooldown. Each aiStep draws particles and counts
 * the cooldown down. The goal starts once the cooldown is spent, a live target is in range and the
 * same-class minion count is under the cap; it then spawns a flagged minion that gets minion
 * stats. The flags, stats guard, cooldown and filled-slot list are saved with entity data, and the
 * slot list lets the death-loot hook empty mod-given slots before drops.
 */
package dev.gardetec.summoners.mixin;

import dev.gardetec.summoners.SummonersMod;
import dev.gardetec.summoners.accessors.SummonedMinionAccess;
import dev.gardetec.summoners.accessors.SummonedMinionHooks;
import dev.gardetec.summoners.config.ModConfig;

import java.util.EnumSet;
import java.util.Map;

import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1352;
import net.minecraft.class_1355;
import net.minecraft.class_1588;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The mixin targets class_1308, but all summoner and minion behaviour is gated on the instance
 * also being a class_1588. The goal's minion count casts neighbours to SummonedMinionAccess, so
 * that interface must be present on every such entity.
 */
@Mixin(class_1308.class)
public abstract class MonsterSummonerMixin extends class_1309 implements SummonedMinionAccess, SummonedMinionHooks {

    /**
     * Shadows the target's field_6201; every time the spawn goal is added here, method_6280 is
     * called on the same goal object first.
     */
    @Shadow protected class_1355 field_6201;

    @Unique
    private static final Logger SUMMONER_LOGGER = LoggerFactory.getLogger("SummonersMod");

    /**
     * Raw summoner flag. isSummoner() also requires method_5805(), while the death-loot hook and
     * onSave use this raw value.
     */
    @Unique
    private boolean summoner = false;

    /**
     * While this is true the mob cannot be a summoner, because applySummonerState and
     * setSummonedMinion both force summoner to false.
     */
    @Unique
    private boolean summonedMinion = false;

    /**
     * One-shot guard shared by the summoner boosts and the minion modifiers, so a mob gets at most
     * one of the two stat sets. It is saved, and onLoad only applies minion stats when it reads
     * back false.
     */
    @Unique
    private boolean statsApplied = false;

    /**
     * Counted in onAiStep calls: it drops by one per call while isSummoner() holds, and the goal
     * cannot start while it is above zero. It starts at the initial delay and is reset after each
     * summon attempt.
     */
    @Unique
    private int spawnCooldown = 0;

    /**
     * Fixed ids, one per modified attribute, so each stat's modifier is always built with the same
     * id when it is passed to modifyAttribute.
     */
    @Unique private static final class_2960 SUMMONER_HEALTH_ID = class_2960.method_60655("summoners", "summoner_health");
    @Unique private static final class_2960 SUMMONER_DAMAGE_ID = class_2960.method_60655("summoners", "summoner_damage");
    @Unique private static final class_2960 SUMMONER_SPEED_ID = class_2960.method_60655("summoners", "summoner_speed");
    @Unique private static final class_2960 SUMMONER_ARMOR_ID = class_2960.method_60655("summoners", "summoner_armor");
    @Unique private static final class_2960 SUMMONER_TOUGH_ID = class_2960.method_60655("summoners", "summoner_toughness");
    @Unique private static final class_2960 MINION_HEALTH_ID = class_2960.method_60655("summoners", "minion_health");
    @Unique private static final class_2960 MINION_DAMAGE_ID = class_2960.method_60655("summoners", "minion_damage");
    @Unique private static final class_2960 MINION_SPEED_ID = class_2960.method_60655("summoners", "minion_speed");

    /**
     * Key under which modEquipmentSlots is written in onSave and read back in onLoad.
     */
    @Unique
    private static final String EQUIPMENT_SLOTS_KEY = "SummonersModEquipmentSlots";

    /**
     * Created lazily and then reused, so the instance passed to method_6280 on demotion is the
     * same one that was added.
     */
    @Unique private SummonerSpawnGoal summonerGoal;

    /**
     * Holds, without duplicates, the names from method_5923 of the slots this mod filled; the
     * death-loot hook clears only these slots.
     */
    @Unique private class_2499 modEquipmentSlots = new class_2499();

    protected MonsterSummonerMixin(class_1299<? extends class_1308> entityType, class_1937 level) {
        super(entityType, level);
    }

    @Inject(method = "finalizeSpawn", at = @At("TAIL"))
    private void onFinalizeSpawn(class_5425 serverLevelAccessor, class_1266 difficultyInstance, class_3730 mobSpawnType, class_1315 spawnGroupData, CallbackInfoReturnable<class_1315> cir) {
        class_1308 thisMob = (class_1308) (Object) this;
        // Returns early when the level's method_8608() is true or the mob is not a class_1588, so
        // such mobs get neither summoner nor minion state here.
        if (thisMob.method_37908().method_8608() || !(thisMob instanceof class_1588)) return;

        // A mob already flagged as a minion (SummonerSpawnGoal sets the flag before calling
        // method_5943) skips the summoner roll. applyMinionState does nothing if its stats are
        // already applied.
        if (this.summonedMinion) {
            applyMinionState();
            return;
        }

        boolean shouldBeSummoner = evaluateSummonerCandidate(thisMob);
        applySummonerState(shouldBeSummoner);

        // Only new summoners get the initial delay; the ground ring drawn in onAiStep shows the
        // delay counting down.
        if (this.summoner) {
            this.spawnCooldown = SummonersMod.MOD_CONFIG.getInitialSpawnDelay();
        }
    }

    @Unique
    private boolean evaluateSummonerCandidate(class_1308 mob) {
        // Each rule returns false before the chance is drawn, so a rejected mob uses no draw from
        // method_59922().
        if (SummonersMod.MOD_CONFIG.isMobExempt(mob.method_5864())) return false;
        if (!SummonersMod.MOD_CONFIG.isDimensionAllowed(mob.method_37908())) return false;
        if (SummonersMod.MOD_CONFIG.isOnlySummonAtNight() && mob.method_37908().method_8530()) return false;
        if (SummonersMod.MOD_CONFIG.isOnlySummonWhenRaining() && !mob.method_37908().method_8419()) return false;

        // The threshold is the base chance scaled by the per-type weight. For example, a base of
        // 0.05 with a weight of 2.0 gives 0.1, so a draw of 0.07 passes and a draw of 0.12 fails.
        float baseChance = SummonersMod.MOD_CONFIG.getSummonerChance();
        float weight = SummonersMod.MOD_CONFIG.getMobWeight(mob.method_5864());
        return mob.method_59922().method_43057() < (baseChance * weight);
    }

    @Unique
    private void applySummonerState(boolean shouldBeSummoner) {
        // Minion status wins over a successful roll.
        this.summoner = shouldBeSummoner && !this.summonedMinion;

        if (this.summoner) {
            if (this.summonerGoal == null) {
                this.summonerGoal = new SummonerSpawnGoal();
            }
            // The goal is passed to method_6280 first and then to method_6277 at priority 3.
            // onLoad uses the same pair when it restores a summoner.
            this.field_6201.method_6280(this.summonerGoal);
            this.field_6201.method_6277(3, this.summonerGoal);
            applySummonerBoosts((class_1308)(Object)this);
        } else if (this.summonerGoal != null) {
            this.field_6201.method_6280(this.summonerGoal);
        }
    }

    @Unique
    private void applySummonerBoosts(class_1308 mob) {
        // statsApplied makes these boosts run once per mob, even if applySummonerState is reached
        // again.
        if (this.statsApplied) return;
        this.statsApplied = true;

        ModConfig config = SummonersMod.MOD_CONFIG;
        // Multipliers become offsets by subtracting 1: a multiplier of 2.0 passes 1.0, while 1.0
        // passes 0, and modifyAttribute then leaves the attribute alone. Armor and toughness pass
        // their boost values directly, with field_6328 as the operation.
        modifyAttribute(mob, class_5134.field_23716, SUMMONER_HEALTH_ID, "Summoner health boost",
                config.getSummonerHealthMultiplier() - 1.0,
                class_1322.class_1323.field_6331);

        modifyAttribute(mob, class_5134.field_23721, SUMMONER_DAMAGE_ID, "Summoner damage boost",
                config.getSummonerDamageMultiplier() - 1.0,
                class_1322.class_1323.field_6330);

        modifyAttribute(mob, class_5134.field_23719, SUMMONER_SPEED_ID, "Summoner speed boost",
                config.getSummonerSpeedMultiplier() - 1.0,
                class_1322.class_1323.field_6330);

        modifyAttribute(mob, class_5134.field_23724, SUMMONER_ARMOR_ID, "Summoner armor",
                config.getSummonerArmorBoost(),
                class_1322.class_1323.field_6328);

        modifyAttribute(mob, class_5134.field_23725, SUMMONER_TOUGH_ID, "Summoner toughness",
                config.getSummonerToughnessBoost(),
                class_1322.class_1323.field_6328);

        // Summoner equipment is applied with a per-item chance of 1.0, and both equipment and
        // effects come from per-type config maps.
        applyEquipment(mob, config.getSummonerEquipmentForType(mob.method_5864()), 1.0f);
        applyEffects(mob, config.getSummonerEffectsForType(mob.method_5864()));
    }

    @Unique
    private void applyMinionState() {
        // This check and the same guard inside applyMinionModifiers mean that repeated calls from
        // setSummonedMinion, onFinalizeSpawn and onLoad apply the modifiers only once.
        if (this.summonedMinion && !this.statsApplied) {
            applyMinionModifiers((class_1588)(Object)this, SummonersMod.MOD_CONFIG);
            this.statsApplied = true;
        }
    }

    @Unique
    private void applyMinionModifiers(class_1588 minion, ModConfig config) {
        if (this.statsApplied) return;
        this.statsApplied = true;

        modifyAttribute(minion, class_5134.field_23716, MINION_HEALTH_ID, "Minion health",
                config.getMinionHealthMultiplier() - 1.0,
                class_1322.class_1323.field_6331);

        modifyAttribute(minion, class_5134.field_23721, MINION_DAMAGE_ID, "Minion damage",
                config.getMinionDamageMultiplier() - 1.0,
                class_1322.class_1323.field_6330);

        modifyAttribute(minion, class_5134.field_23719, MINION_SPEED_ID, "Minion speed",
                config.getMinionSpeedMultiplier() - 1.0,
                class_1322.class_1323.field_6330);

        // A single draw decides the whole minion equipment set. With an equipment chance of 0.3, a
        // draw of 0.25 equips the minion and a draw of 0.4 does not.
        if (minion.method_59922().method_43057() < config.getMinionEquipmentChance()) {
            applyEquipment(minion, config.getMinionEquipmentForType(minion.method_5864()), 1.0f);
        }

        // Minion effects come from one shared map rather than a per-type lookup.
        applyEffects(minion, config.getMinionEffects());
    }

    @Unique
    private static void modifyAttribute(class_1309 entity, class_6880<class_1320> attr, class_2960 id, String name, double amount, class_1322.class_1323 op) {
        // Skips entities whose method_5996 returns null for this attribute, and skips zero
        // amounts, so a multiplier of exactly 1.0 adds no modifier.
        class_1324 instance = entity.method_5996(attr);
        if (instance != null && amount != 0) {
            instance.method_6200(id);
            instance.method_26837(new class_1322(id, amount, op));
        }
    }

    @Inject(method = "aiStep", at = @At("TAIL"))
    private void onAiStep(CallbackInfo ci) {
        // Runs only where method_8608() is false, for a class_1588 whose isSummoner() holds. Dead
        // summoners and minions therefore draw nothing, and their cooldown stops.
        if ((Object) this instanceof class_1588 && isSummoner() && !method_37908().method_8608()) {
            class_3218 serverLevel = (class_3218) method_37908();
            class_243 pos = method_19538();

            // Draws three orbiting points 2.094 radians apart (about a third of a turn) at radius
            // 0.8. They advance 0.1 radians per unit of field_6012 and bob up to 0.3 around 1.5
            // above pos. At field_6012 = 10, the angles are 1.0, 3.094 and 5.188.
            for (int i = 0; i < 3; i++) {
                double angle = (this.field_6012 * 0.1 + i * 2.094) % (Math.PI * 2);
                double radius = 0.8;
                double x = pos.field_1352 + Math.cos(angle) * radius;
                double z = pos.field_1350 + Math.sin(angle) * radius;
                double y = pos.field_1351 + 1.5 + Math.sin(this.field_6012 * 0.05 + i) * 0.3;

                serverLevel.method_14199(class_2398.field_11249, x, y, z, 1, 0, 0, 0, 0);
            }

            // Ground ring shows whether the summoner is ready to summon
            boolean canSummon = this.spawnCooldown <= 0;
            // Draws eight points π/4 apart at radius 0.6, 0.1 above pos. The field_11208 particle
            // marks a spent cooldown and field_11215 marks a running one.
            for (int i = 0; i < 8; i++) {
                double angle = (this.field_6012 * 0.1 + i * Math.PI / 4) % (Math.PI * 2);
                double radius = 0.6;
                double x = pos.field_1352 + Math.cos(angle) * radius;
                double z = pos.field_1350 + Math.sin(angle) * radius;

                if (canSummon) {
                    serverLevel.method_14199(class_2398.field_11208, x, pos.field_1351 + 0.1, z, 1, 0, 0.1, 0, 0);
                } else {
                    serverLevel.method_14199(class_2398.field_11215, x, pos.field_1351 + 0.1, z, 1, 0, 0.1, 0, 0);
                }
            }

            // The decrement comes after drawing, so the ring switches to field_11208 on the call
            // after the cooldown reaches 0. This line never takes the value below 0.
            if (this.spawnCooldown > 0) this.spawnCooldown--;
        }
    }

    @Unique
    public boolean isSummoner() {
        // A dead summoner counts as not a summoner, which stops particles and the spawn goal once it
        // has died; the death-loot cleanup reads the stored flag instead.
        return this.summoner && this.method_5805();
    }

    @Override
    @Unique
    public boolean isSummonedMinion() {
        return this.summonedMinion;
    }

    @Override
    @Unique
    public void setSummonedMinion(boolean value) {
        // Setting true also clears summoner, passes the spawn goal to method_6280 and applies
        // minion modifiers. Setting false only clears the flag and leaves stats as they are.
        this.summonedMinion = value;
        if (value) {
            this.summoner = false;
            if (this.summonerGoal != null) {
                this.field_6201.method_6280(this.summonerGoal);
            }
            applyMinionState();
        }
    }

    @Unique
    private class SummonerSpawnGoal extends class_1352 {
        public SummonerSpawnGoal() {
            method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        @Override
        public boolean method_6264() {
            class_1308 thisMob = (class_1308)(Object)MonsterSummonerMixin.this;
            ModConfig config = SummonersMod.MOD_CONFIG;

            // Checks run in order: live summoner, spent cooldown, method_8608() false, a target
            // that exists and passes method_5805, the target within range, and the nearby minion
            // count under the cap.
            if (!isSummoner()) return false;
            if (spawnCooldown > 0) return false;
            if (thisMob.method_37908().method_8608()) return false;

            class_1309 target = thisMob.method_5968();
            if (target == null || !target.method_5805()) return false;

            // The range is squared for comparison with method_5858. For example, a range of 16
            // gives 256, so a value of 200 counts as in range.
            double rangeSq = config.getMinionSpawnRange() * config.getMinionSpawnRange();
            if (thisMob.method_5858(target) > rangeSq) return false;

            // Counts entities of the summoner's own runtime class, inside its box grown by the
            // range and excluding itself, that are class_1588 and flagged as minions. Minions of
            // other classes are not counted, while same-class minions from any summoner are.
            long nearbyMinions = thisMob.method_37908().method_8390(thisMob.getClass(),
                    thisMob.method_5829().method_1014(config.getMinionSpawnRange()),
                    entity -> entity != thisMob && entity instanceof class_1588 && ((SummonedMinionAccess)entity).isSummonedMinion()
            ).size();

            // With a maximum of 3, finding two such minions lets the goal start and finding three
            // blocks it.
            return nearbyMinions < config.getMaxMinions();
        }

        @Override public boolean method_6266() { return false; }

        @Override
        public void method_6269() {
            class_1308 thisMob = (class_1308)(Object)MonsterSummonerMixin.this;
            if (thisMob.method_37908().method_8608()) return;
            class_3218 serverLevel = (class_3218) thisMob.method_37908();

            serverLevel.method_43128(
                    null,
                    thisMob.method_23317(), thisMob.method_23318(), thisMob.method_23321(),
                    class_3417.field_15193,
                    class_3419.field_15251,
                    1.5f, 0.8f
            );

            // Creates a fresh entity of the summoner's own type. If method_5883 gives nothing that
            // is a class_1588, the else branch retries after 20 instead of the configured
            // cooldown.
            class_1297 entity = thisMob.method_5864().method_5883(serverLevel);
            if (entity instanceof class_1588 minion) {
                ((SummonedMinionAccess)minion).setSummonedMinion(true);

                // Picks a random spot on a ring around the summoner. Draws of 0.25 and 0.5 give an
                // angle of a quarter turn and a distance of 3.0, so spawnX about equals the
                // summoner's X and spawnZ is 3.0 greater.
                double angle = thisMob.method_59922().method_43058() * Math.PI * 2;
                double distance = 2.0 + thisMob.method_59922().method_43058() * 2.0;
                double spawnX = thisMob.method_23317() + Math.cos(angle) * distance;
                double spawnZ = thisMob.method_23321() + Math.sin(angle) * distance;
                minion.method_5814(spawnX, thisMob.method_23318(), spawnZ);
                minion.method_18800(0, 0.5, 0);

                // The minion flag is already set here, so if this call reaches onFinalizeSpawn,
                // the minion branch returns before evaluateSummonerCandidate runs.
                minion.method_5943(serverLevel, serverLevel.method_8404(minion.method_24515()), class_3730.field_16471, null);
                minion.method_6033(minion.method_6063());

                // The minion gets the summoner's current method_5968 result when it is not null.
                if (thisMob.method_5968() != null) {
                    minion.method_5980(thisMob.method_5968());
                }

                minion.method_6092(new class_1293(class_1294.field_5904, 60, 1, false, true));

                serverLevel.method_14199(class_2398.field_11203, spawnX, thisMob.method_23318() + 0.5, spawnZ, 20, 0.5, 0.5, 0.5, 0.1);
                serverLevel.method_14199(class_2398.field_11215, spawnX, thisMob.method_23318() + 0.5, spawnZ, 10, 0.3, 0.3, 0.3, 0.5);
                serverLevel.method_14199(class_2398.field_17909, spawnX, thisMob.method_23318() + 1.0, spawnZ, 3, 0, 0, 0, 0);

                serverLevel.method_14199(class_2398.field_11249, thisMob.method_23317(), thisMob.method_23318() + 1.0, thisMob.method_23321(), 30, 0.5, 1.0, 0.5, 0.1);
                serverLevel.method_43128(null, spawnX, thisMob.method_23318(), spawnZ, class_3417.field_14858, class_3419.field_15251, 1.0f, 1.0f);

                // The minion is added to the level last, after its flag, position, modifiers,
                // target and effect are set.
                serverLevel.method_8649(minion);

                // Only a completed spawn uses the configured cooldown.
                spawnCooldown = SummonersMod.MOD_CONFIG.getSpawnCooldown();
                SUMMONER_LOGGER.debug("Summoner spawned minion at {} {} {}", spawnX, thisMob.method_23318(), spawnZ);
            } else {
                spawnCooldown = 20;
            }
        }

        @Override public boolean method_38846() { return true; }
    }

    @Unique
    private void applyEquipment(class_1308 mob, Map<String, String> equipment, float chance) {
        // Each entry maps a slot name to an item id. An unknown slot, or an id that yields an
        // empty stack, is logged and skipped without stopping the remaining entries.
        for (Map.Entry<String, String> entry : equipment.entrySet()) {
            String slotName = entry.getKey();
            String itemId = entry.getValue();
            class_1304 slot = getEquipmentSlotByName(slotName);
            if (slot == null) {
                SUMMONER_LOGGER.warn("Unknown equipment slot '{}' for mob {}", slotName, mob.method_5864());
                continue;
            }
            class_1799 stack = createItemStack(itemId);
            if (stack.method_7960()) {
                SUMMONER_LOGGER.warn("Invalid item '{}' in equipment config", itemId);
                continue;
            }
            // Each item gets its own draw against chance; both callers pass 1.0f.
            if (mob.method_59922().method_43057() < chance) {
                mob.method_5673(slot, stack);
                // Only slots actually filled are recorded, so the death cleanup touches only those
                // slots.
                markSlotAsModEquipment(mob, slot);
            }
        }
    }

    @Unique
    private void markSlotAsModEquipment(class_1308 mob, class_1304 slot) {
        String slotStr = slot.method_5923();
        boolean already = false;
        // A linear scan keeps the list free of duplicates; entries only come from the six slots
        // getEquipmentSlotByName can return.
        for (int i = 0; i < modEquipmentSlots.size(); i++) {
            if (slotStr.equals(modEquipmentSlots.method_10608(i))) {
                already = true;
                break;
            }
        }
        if (!already) {
            modEquipmentSlots.add(class_2519.method_23256(slotStr));
        }
    }

    @Unique
    private class_1304 getEquipmentSlotByName(String name) {
        // The name is lower-cased first, so "MainHand" matches "mainhand". Any other name returns
        // null, which applyEquipment logs and skips.
        return switch (name.toLowerCase()) {
            case "mainhand" -> class_1304.field_6173;
            case "offhand" -> class_1304.field_6171;
            case "helmet" -> class_1304.field_6169;
            case "chestplate" -> class_1304.field_6174;
            case "leggings" -> class_1304.field_6172;
            case "boots" -> class_1304.field_6166;
            default -> null;
        };
    }

    @Unique
    private class_1799 createItemStack(String itemId) {
        // An id for which method_12829 returns null and an id missing from field_41178 both yield
        // field_8037, which applyEquipment rejects through method_7960.
        class_2960 loc = class_2960.method_12829(itemId);
        if (loc == null) return class_1799.field_8037;
        return class_7923.field_41178.method_17966(loc)
                .map(class_1799::new)
                .orElse(class_1799.field_8037);
    }

    @Override
    public void summoners$beforeDropAllDeathLoot(class_3218 level, class_1282 source) {
        if (!isSummonedMinion() && !this.summoner) {
            return;
        }

        // Clear equipment given by the mod so it is not dropped on death
        for (int i = modEquipmentSlots.size() - 1; i >= 0; i--) {
            String slotName = modEquipmentSlots.method_10608(i);
            class_1304 slot = class_1304.method_5924(slotName);
            if (slot != null) {
                this.method_5673(slot, class_1799.field_8037);
            }
            modEquipmentSlots.method_10536(i);
        }
    }

    @Unique
    private void applyEffects(class_1308 mob, Map<String, Map<String, Integer>> effects) {
        for (Map.Entry<String, Map<String, Integer>> entry : effects.entrySet()) {
            String effectId = entry.getKey();
            Map<String, Integer> params = entry.getValue();
            // A missing duration or amplifier defaults to 0.
            int duration = params.getOrDefault("duration", 0);
            int amplifier = params.getOrDefault("amplifier", 0);
            // An unknown effect id is logged and skipped, and the rest of the map still applies.
            class_6880<class_1291> effect = class_7923.field_41174.method_55841(class_2960.method_12829(effectId)).orElse(null);
            if (effect == null) {
                SUMMONER_LOGGER.warn("Unknown effect '{}' in config", effectId);
                continue;
            }
            mob.method_6092(new class_1293(effect, duration, amplifier, false, true));
        }
    }

    @Inject(method = "addAdditionalSaveData", at = @At("TAIL"))
    private void onSave(class_2487 tag, CallbackInfo ci) {
        // Saves the raw summoner flag rather than isSummoner(), along with the stats guard and the
        // cooldown, so a reloaded summoner keeps its remaining cooldown.
        tag.method_10556("IsSummoner", this.summoner);
        tag.method_10556("IsSummonedMinion", this.summonedMinion);
        tag.method_10556("SummonerStatsApplied", this.statsApplied);
        tag.method_10569("SummonerSpawnCooldown", this.spawnCooldown);
        tag.method_10566(EQUIPMENT_SLOTS_KEY, this.modEquipmentSlots);
    }

    @Inject(method = "readAdditionalSaveData", at = @At("TAIL"))
    private void onLoad(class_2487 tag, CallbackInfo ci) {
        this.summonedMinion = tag.method_10577("IsSummonedMinion");
        this.summoner = tag.method_10577("IsSummoner");
        this.statsApplied = tag.method_10577("SummonerStatsApplied");
        this.spawnCooldown = tag.method_10550("SummonerSpawnCooldown");

        // The slot list is read back only when the key holds the type checked here. Otherwise it
        // starts empty and the death cleanup has nothing to clear.
        if (tag.method_10573(EQUIPMENT_SLOTS_KEY, 9)) {
            this.modEquipmentSlots = tag.method_10554(EQUIPMENT_SLOTS_KEY, 8);
        } else {
            this.modEquipmentSlots = new class_2499();
        }

        // A restored summoner gets the goal re-registered with the same method_6280/method_6277
        // pair, but its boosts are not reapplied here. A minion saved before its stats were
        // applied gets them now.
        if (this.summoner) {
            if (this.summonerGoal == null) {
                this.summonerGoal = new SummonerSpawnGoal();
            }
            this.field_6201.method_6280(this.summonerGoal);
            this.field_6201.method_6277(3, this.summonerGoal);
        } else if (this.summonedMinion && !this.statsApplied) {
            applyMinionState();
        }
    }
}
