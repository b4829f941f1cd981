/*
 * Abstract holder for a coordinator layout with top and bottom bars. The constructor stores each
 * view it is given in a public final field, so subclasses and callers reach the views without
 * lookups. It declares no bindable state of its own.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding3 extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final LinearLayoutCompat bottomLayout;
    public final CircularTextView badgeText;
    public final CoordinatorLayout coordinatorLayout;
    public final View divider;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final CustomTextView subtitleText;
    public final LinearLayoutCompat topLayout;
    public final CustomTextView titleText;

    public CoordinatorBinding3(Object obj, View root, CoordinatorLayout coordinatorLayout, LinearLayoutCompat topLayout, LinearLayoutCompat bottomLayout, AppCompatImageView leftIcon, AppCompatImageView rightIcon, CustomTextView titleText, CircularTextView badgeText, CustomTextView hourSymbol, View divider) {
        // The third argument to ViewDataBinding is the count of observed local fields; 0 means
        // none.
        super(obj, root, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.badgeText = badgeText;
        this.subtitleText = hourSymbol;
        this.divider = divider;
    }
}
