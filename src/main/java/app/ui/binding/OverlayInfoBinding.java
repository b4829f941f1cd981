/*
 * Declares the abstract data binding for an overlay layout made of a RelativeLayout container, an
 * AppCompatImageView icon and a CustomTextView title. It observes no local fields, so the 0 passed
 * to ViewDataBinding reserves none.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayInfoBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final AppCompatImageView iconView;
    public final CustomTextView titleView;
    public static final int defaultValue = 0;

    public OverlayInfoBinding(Object bindingComponent, View root, RelativeLayout container, AppCompatImageView iconView,
            CustomTextView titleView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
