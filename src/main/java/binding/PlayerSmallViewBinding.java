package binding;

import android.view.View;

/** Binding of the layout player_small_view. */
public final class PlayerSmallViewBinding extends RootOnlyBinding {
    public PlayerSmallViewBinding(View root) {
        super(root);
    }
}
