/*
 * Abstract data-binding holder for a coordinator-based layout, exposing its two images, avatar,
 * divider and three text views as final fields for subclasses and callers to use directly. It
 * observes no fields itself, passing zero local fields to the base binding.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.FontFitTextView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CoordinatorContentBinding2 extends ViewDataBinding {

    public static final int BINDING_FLAGS = 0;

    public final CircleImageView avatarImage;

    public final View dividerView;

    public final LinearLayoutCompat linearLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final AppCompatImageView primaryImage;

    public final AppCompatImageView secondaryImage;

    public final CircularTextView titleText;

    public final FontFitTextView footerText;

    public final FontFitTextView subtitleText;

    public CoordinatorContentBinding2(Object _bindingComponent, View _root, CoordinatorLayout container,
            LinearLayoutCompat linearLayout, AppCompatImageView primaryImage,
            AppCompatImageView secondaryImage, CircleImageView avatarImage, View dividerView,
            CircularTextView titleText, FontFitTextView footerText, FontFitTextView subtitleText) {
        super(_bindingComponent, _root, BINDING_FLAGS);

        // The container argument is stored under the coordinatorLayout field, and parameters are
        // ordered differently from the fields, so mixing up the same-typed image or text arguments
        // would compile without error.
        this.coordinatorLayout = container;
        this.linearLayout = linearLayout;

        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.avatarImage = avatarImage;
        this.dividerView = dividerView;

        // titleText is a CircularTextView, while footerText and subtitleText are font-fitting
        // views.
        this.titleText = titleText;
        this.footerText = footerText;
        this.subtitleText = subtitleText;
    }
}
