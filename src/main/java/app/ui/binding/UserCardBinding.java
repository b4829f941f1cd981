/*
 * Holds the same six kinds of view as UserBadgeBinding (container, avatar, badge and three text
 * views) in final fields set once by the constructor, with DEFAULT_VALUE fixed at 0;
 * UserProfileBindingImpl extends it.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserCardBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final LinearLayoutCompat container;

    public final CircleImageView avatar;

    public final CustomTextView nameText;

    public final CircularTextView badge;

    public final CustomTextView subtitleText;

    public final CustomTextView levelText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The binding component is the last parameter yet the first argument to super.
     * UserProfileBindingImpl passes null here and supplies the views by slot in this exact order.
     */
    public UserCardBinding(CircularTextView badge, CustomTextView nameText, CustomTextView subtitleText,
            CustomTextView levelText, View _root, LinearLayoutCompat container, CircleImageView avatar,
            Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.avatar = avatar;
        this.nameText = nameText;
        this.badge = badge;
        this.subtitleText = subtitleText;
        this.levelText = levelText;
    }
}
