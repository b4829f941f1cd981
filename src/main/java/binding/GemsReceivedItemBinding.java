package binding;

import android.view.View;

/** Binding of the layout item_history_gems_transferred_as_reciever. */
public final class GemsReceivedItemBinding extends RootOnlyBinding {
    public GemsReceivedItemBinding(View root) {
        super(root);
    }
}
