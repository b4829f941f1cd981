package binding;

import android.view.View;

/** Binding of the layout item_all_avatars. */
public final class AllAvatarsItemBinding extends RootOnlyBinding {
    public AllAvatarsItemBinding(View root) {
        super(root);
    }
}
