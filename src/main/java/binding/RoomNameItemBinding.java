package binding;

import android.view.View;

/** Binding of the layout item_room_name. */
public final class RoomNameItemBinding extends RootOnlyBinding {
    public RoomNameItemBinding(View root) {
        super(root);
    }
}
