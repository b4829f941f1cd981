/*
 * Runnable that, depending on kind, opens one of three screens through the owner's settings
 * helper: 0 opens room categories, 1 opens live games, and any other value opens played-game
 * history. Each screen gets an empty argument bundle.
 */
package app.ui;

import android.os.Bundle;

public final class FragmentLauncher implements Runnable {

    public final int kind;
    public final StartGameOptionsDialog owner;

    public FragmentLauncher(StartGameOptionsDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                Bundle bundle = new Bundle();
                RoomCategoriesFragment fragment = new RoomCategoriesFragment();
                fragment.setArguments(bundle);
                owner.settings.showFragment(true, fragment);
            }
            case 1 -> {
                Bundle bundle = new Bundle();
                LivePlayingGamesFragment fragment = new LivePlayingGamesFragment();
                fragment.setArguments(bundle);
                owner.settings.showFragment(true, fragment);
            }
            default -> {
                Bundle bundle = new Bundle();
                HistoryPlayedGamesFragment fragment = new HistoryPlayedGamesFragment();
                fragment.setArguments(bundle);
                owner.settings.showFragment(true, fragment);
            }
        }
    }
}
