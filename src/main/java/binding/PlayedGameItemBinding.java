package binding;

import android.view.View;

/** Binding of the layout item_history_played_game. */
public final class PlayedGameItemBinding extends RootOnlyBinding {
    public PlayedGameItemBinding(View root) {
        super(root);
    }
}
