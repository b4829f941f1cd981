package modules;

/**
 * The module that App installs as the only entry of the active ModuleConfig.
 */
public final class DefaultModule {
}
