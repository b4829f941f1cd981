package binding;

import android.view.View;

/** Binding of the layout item_gods_list_finished_game_result. */
public final class GodsListFinishedGameItemBinding extends RootOnlyBinding {
    public GodsListFinishedGameItemBinding(View root) {
        super(root);
    }
}
