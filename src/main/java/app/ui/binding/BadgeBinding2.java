/*
 * Abstract data-binding holder for a badge row: a container, an icon, a title and a circular count
 * badge, each passed in once by a concrete subclass and kept in a final field.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeBinding2 extends ViewDataBinding {
    /**
     * Set to 0 in the static block, the same count passed as a literal to the superclass
     * constructor, so no observable local fields are tracked.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final LinearLayout container;
    public final AppCompatImageView iconView;
    public final CustomTextView titleText;
    public final CircularTextView countBadge;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public BadgeBinding2(Object bindingComponent, View root, LinearLayout container, AppCompatImageView iconView, CustomTextView titleText, CircularTextView countBadge) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.iconView = iconView;
        this.titleText = titleText;
        this.countBadge = countBadge;
    }
}
