package dev.gardetec.summoners.accessors;

/**
 * Implemented by mobs through MonsterSummonerMixin: whether a mob was summoned as a minion.
 */
public interface SummonedMinionAccess {
    boolean isSummonedMinion();

    /**
     * Set true on a summoner, it stops summoning and loses its summoner flag.
     */
    void setSummonedMinion(boolean value);
}
