/*
 * Gathers the views of a badge row as final fields of an abstract data binding, set once by a
 * subclass through the constructor, with no observables tracked since the superclass count is
 * zero.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBadgeBinding extends ViewDataBinding {
    public static final int DEFAULT_VISIBILITY = View.VISIBLE;

    public final AppCompatImageView iconView;

    public final CircleImageView avatarImage;

    public final CircularTextView countText;

    public final LinearLayoutCompat containerLayout;

    public final AppCompatImageView badgeIcon;

    public final CustomTextView descriptionText;

    /**
     * The parameter order differs from the field order, and both AppCompatImageView arguments
     * share a type, so swapping them at a call site still compiles but puts the icon and badge
     * views in each other's fields.
     */
    public ProfileBadgeBinding(Object obj, View view, LinearLayoutCompat linearLayoutCompat,
                               AppCompatImageView appCompatImageView, CircleImageView circleImageView,
                               AppCompatImageView badgeIcon, CircularTextView countText,
                               CustomTextView descriptionText) {
        super(obj, view, 0);
        this.containerLayout = linearLayoutCompat;
        this.iconView = appCompatImageView;
        this.avatarImage = circleImageView;
        this.badgeIcon = badgeIcon;
        this.countText = countText;
        this.descriptionText = descriptionText;
    }
}
