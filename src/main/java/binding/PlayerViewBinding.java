package binding;

import android.view.View;

/** Binding of the layout player_view. */
public final class PlayerViewBinding extends RootOnlyBinding {
    public PlayerViewBinding(View root) {
        super(root);
    }
}
