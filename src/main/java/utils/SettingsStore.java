package utils;

import loader.ResourceLoader;

/**
 * Load callback of a SoundPlayer whose sound (named by resourceName or resourcePath) is fetched by
 * ResourceLoader: the fetched file is loaded into the player's pool, which plays once loaded.
 */
public final class SettingsStore implements ResourceLoader.Callback {
    public final SoundPlayer player;

    public SettingsStore(SoundPlayer player) {
        this.player = player;
    }

    @Override
    public final void onLoaded(String path) {
        SoundPlayer player = this.player;
        player.resourcePath = path;
        if (!player.looping) {
            player.durationMs = player.computeDuration();
        }
        player.soundId = player.load(path, 1);
        player.setOnLoadCompleteListener(new SoundLoadListener(player));
    }
}
