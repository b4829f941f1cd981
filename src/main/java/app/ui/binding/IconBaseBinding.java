package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Single-view base with no view model. The icon is fixed at construction.
 */
public abstract class IconBaseBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;

    public IconBaseBinding(Object root, View view, AppCompatImageView iconImage) {
        super(root, view, 0);
        this.iconImage = iconImage;
        this.icon = this.iconImage;
        this.rootView = view;
    }

    /** The same views under the names the screens use. */
    public final AppCompatImageView icon;

    /** The item's root view, which the action box removes. */
    public final View rootView;
}
