/*
 * Holds the views of a layout with a coordinator root, a title, a badge, a pair of side layouts
 * and a pair of icons, so subclasses can bind to them. The constructor only stores the views it is
 * given, and the zero passed to the base constructor means the binding observes no fields. Every
 * view field is final and set once, there.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CircularTextBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final CircularTextView badgeText;

    public final LinearLayoutCompat leftLayout;

    public final LinearLayoutCompat rightLayout;

    public final CoordinatorLayout rootLayout;

    public final CustomTextView titleText;

    static {
        // DEFAULT_FLAGS is fixed at zero here, in the static initializer rather than at its
        // declaration.
        DEFAULT_FLAGS = 0;
    }

    public CircularTextBinding(
            Object bindingComponent,
            View root,
            CoordinatorLayout rootLayout,
            LinearLayoutCompat leftLayout,
            LinearLayoutCompat rightLayout,
            AppCompatImageView leftIcon,
            AppCompatImageView rightIcon,
            CircularTextView badgeText,
            CustomTextView titleText
    ) {
        super(bindingComponent, root, 0);

        this.rootLayout = rootLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.badgeText = badgeText;
        this.titleText = titleText;
    }
}
