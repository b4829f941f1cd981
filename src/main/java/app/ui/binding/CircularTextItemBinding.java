/*
 * Holds the views of a list row (two icons, primary and secondary text, a circular badge and a
 * value text) as public final fields and hands the root to ViewDataBinding with a local field
 * count of 0, so this base observes no fields. It declares no variables, dirty flags or binding
 * logic; the constructor only stores each view as passed, so a null argument leaves its field
 * null.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class CircularTextItemBinding extends ViewDataBinding {
    public CircularTextItemBinding(Object databindingComponent, View root,
            LinearLayoutCompat rootLayout, AppCompatImageView leftIcon,
            AppCompatImageView rightIcon, CustomTextView primaryText,
            CustomTextView secondaryText, CircularTextView badgeView,
            CustomTextView valueText) {
        super(databindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.badgeView = badgeView;
        this.valueText = valueText;
    }

    public static final int sDefaultFlags = 0;

    public final LinearLayoutCompat rootLayout;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final CustomTextView primaryText;

    public final CustomTextView secondaryText;

    public final CircularTextView badgeView;

    public final CustomTextView valueText;
}
