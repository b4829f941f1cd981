package config;

import java.util.List;

/**
 * The active list of modules with two switches. App sets {@link #current} once while starting.
 */
public final class ModuleConfig {
    public static final Companion Companion = new Companion();
    public static volatile ModuleConfig current;
    public final List modules;
    public final boolean firstEnabled;
    public final boolean secondEnabled;

    public ModuleConfig(List modules, boolean firstEnabled, boolean secondEnabled) {
        this.modules = modules;
        this.firstEnabled = firstEnabled;
        this.secondEnabled = secondEnabled;
    }

    public static final class Companion {
    }
}
