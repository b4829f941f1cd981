/*
 * Holds eight views of one layout as final public fields, all set once by the constructor: a
 * coordinator root, top and bottom linear layouts, left and right icons, title and subtitle text
 * views and a circular badge text. It declares no view model variable and observes no fields, so
 * bindings never update these views; any change comes from code that holds the binding.
 */
package app.ui.binding;

import android.view.View;

public abstract class CoordinatorBinding5 extends androidx.databinding.ViewDataBinding {

    public static final int defaultId = 0;
    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat topLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat bottomLayout;
    public final androidx.appcompat.widget.AppCompatImageView leftIcon;
    public final androidx.appcompat.widget.AppCompatImageView rightIcon;
    public final Custom.CustomTextView titleText;
    public final Custom.CircularTextView badgeView;
    public final Custom.CustomTextView subtitleText;

    public CoordinatorBinding5(Object _bindingComponent, View _root,
    androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
,     androidx.appcompat.widget.LinearLayoutCompat topLayout
,     androidx.appcompat.widget.LinearLayoutCompat bottomLayout
,     androidx.appcompat.widget.AppCompatImageView leftIcon
,     androidx.appcompat.widget.AppCompatImageView rightIcon
,     Custom.CustomTextView titleText
,     Custom.CircularTextView badgeView
,     Custom.CustomTextView subtitleText
    ) {
        // Zero observable local fields are registered with the base class.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.badgeView = badgeView;
        this.subtitleText = subtitleText;
    }

}
