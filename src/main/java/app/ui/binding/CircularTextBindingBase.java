/*
 * Base for a binding with a title, a circular badge and a subtitle text view, registered with
 * ViewDataBinding as observing no fields.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CircularTextBindingBase extends ViewDataBinding {
    public static final int flagsHoldImageView = 0;
    public final CustomTextView titleText;
    public final CircularTextView badgeText;
    public final CustomTextView subtitleText;

    public CircularTextBindingBase(Object object, View root, CustomTextView titleText, CircularTextView badgeText,
            CustomTextView subtitleText) {
        // With zero observed fields, no LiveData change can mark a subclass dirty.
        super(object, root, 0);
        this.titleText = titleText;
        this.badgeText = badgeText;
        this.subtitleText = subtitleText;
    }
}
