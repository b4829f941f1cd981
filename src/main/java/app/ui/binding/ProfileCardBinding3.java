/*
 * Declares the abstract data binding for a profile card whose root is a CoordinatorLayout, holding
 * a close icon, a circular avatar and two CustomTextViews. It declares no view model field and
 * passes 0 local fields, so ViewDataBinding reserves no observation slots for it. The constructor
 * only stores the views it is handed, and their parameter order differs from the field order.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileCardBinding3 extends ViewDataBinding {
    public final CircleImageView avatarView;
    public final AppCompatImageView closeIcon;
    public final CustomTextView levelView;
    public final CoordinatorLayout rootLayout;
    public final CustomTextView nameView;
    public static final int defaultValue = 0;

    public ProfileCardBinding3(Object bindingComponent, View root, CoordinatorLayout rootLayout, AppCompatImageView closeIcon,
            CircleImageView avatarView, CustomTextView nameView, CustomTextView levelView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.levelView = levelView;
    }
}
