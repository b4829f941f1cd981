package binding;

import android.view.View;

/** Binding of the layout home_menu. */
public final class HomeMenuBinding extends RootOnlyBinding {
    public HomeMenuBinding(View root) {
        super(root);
    }
}
