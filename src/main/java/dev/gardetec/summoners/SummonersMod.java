package dev.gardetec.summoners;

import dev.gardetec.jconfiglib.ConfigLoader;
import dev.gardetec.summoners.config.ModConfig;

import java.nio.file.Path;

public class SummonersMod {
    /** The mod's one config, read by the mixins; init() loads it from its file. */
    public static ModConfig MOD_CONFIG = new ModConfig();

    /**
     * The mod's start, called once by the host at startup. The config file lies in the game's
     * config folder, under its working directory.
     */
    public static void init() {
        // Replaces the whole object, so a reference taken before init keeps seeing the defaults.
        MOD_CONFIG = ConfigLoader.load(Path.of("config", "summoners.yaml"), new ModConfig());
    }
}
