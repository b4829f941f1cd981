package binding;

import android.view.View;

/** Binding of the layout item_room. */
public final class RoomItemBinding extends RootOnlyBinding {
    public RoomItemBinding(View root) {
        super(root);
    }
}
