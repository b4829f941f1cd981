package binding;

import android.view.View;

/** Binding of the layout player_large_view. */
public final class PlayerLargeViewBinding extends RootOnlyBinding {
    public PlayerLargeViewBinding(View root) {
        super(root);
    }
}
