package androidx.databinding.adapters;

import android.widget.CompoundButton;

/**
 * Stand-in for CompoundButtonBindingAdapter of androidx.databinding:databinding-adapters (not
 * served): the checked-state setter that bindings call. It sets the state only when it differs,
 * so a rebind does not fire the button's change listener again.
 */
public class CompoundButtonBindingAdapter {

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
