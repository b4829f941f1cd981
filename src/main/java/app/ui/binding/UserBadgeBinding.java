/*
 * Holds six views of an inflated layout in final fields set once by the constructor: a container,
 * a round avatar, name, subtitle and level texts, and a circular badge. DEFAULT_VALUE is a
 * constant 0 assigned in the static block.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserBadgeBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final LinearLayoutCompat container;

    public final CircleImageView avatar;

    public final CustomTextView nameText;

    public final CustomTextView subtitleText;

    public final CircularTextView badge;
    public final CustomTextView levelText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The binding component is the last parameter but the first argument to super. Three text
     * views share a type, so callers must keep this exact order.
     */
    public UserBadgeBinding(CircularTextView badge, CustomTextView nameText, CustomTextView subtitleText,
            CustomTextView levelText, View _root, LinearLayoutCompat container, CircleImageView avatar,
            Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.avatar = avatar;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.badge = badge;
        this.levelText = levelText;
    }
}
