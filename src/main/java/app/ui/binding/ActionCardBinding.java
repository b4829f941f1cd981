/*
 * Holds the four views of an action card (a rounded button, an icon, a title and a circular badge)
 * and adds no binding logic of its own.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionCardBinding extends ViewDataBinding {

    // -- Fields --
    @NonNull
    public final CustomRoundedButton actionButton;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final CustomTextView titleText;

    @NonNull
    public final CircularTextView badgeText;

    // -- Constructor --
    public ActionCardBinding(@Nullable Object bindingComponent, @NonNull View root, @NonNull CustomRoundedButton actionButton, @NonNull AppCompatImageView iconImage, @NonNull CustomTextView titleText, @NonNull CircularTextView badgeText) {
        // The 0 passed as the local field count means this binding registers no observable fields
        // of its own for change tracking.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.badgeText = badgeText;
    }

    // -- Constants --
    public static final int defaultState = 0;
}
