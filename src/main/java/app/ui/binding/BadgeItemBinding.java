/*
 * Keeps a badge row's layout, icon, label and count views as final fields, filled once by the
 * constructor.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeItemBinding extends ViewDataBinding {
    /**
     * Set in the static block, so it is not a compile-time constant and readers get its value at
     * run time.
     */
    public static final int DEFAULT_VALUE;
    public final LinearLayout rootLayout;
    public final AppCompatImageView iconView;
    public final CustomTextView labelView;
    public final CircularTextView countView;

    static {
        DEFAULT_VALUE = 0;
    }

    public BadgeItemBinding(Object bindingComponent, View root, LinearLayout rootLayout, AppCompatImageView iconView, CustomTextView labelView, CircularTextView countView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.labelView = labelView;
        this.countView = countView;
    }
}
