/*
 * Keeps the ten views of a profile header as final fields: two layouts, a rounded and a circle
 * image, name, level and rank views, and three text views. The constructor fills them from its
 * arguments in order. There is no view model or observed field, and ViewDataBinding gets 0 as its
 * local field count.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;
import Custom.FontFitTextView;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    /**
     * A blank final assigned in the static block, so it is not a compile-time constant.
     */
    public static final int DEFAULT_VALUE;
    public final LinearLayoutCompat contentLayout;
    public final LinearLayoutCompat badgeLayout;
    public final RoundedImageView avatarImage;
    public final CircleImageView profileImage;
    public final FontFitTextView nameView;
    public final CircularTextView levelView;
    public final FontFitTextView rankView;
    public final CustomTextView subtitleView;
    public final CustomTextView infoView;
    public final CustomTextView footerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each argument is stored as given with no null check, so a null view stays null in its field.
     */
    public ProfileHeaderBinding(Object bindingComponent, View root,
                                LinearLayoutCompat contentLayout,
                                LinearLayoutCompat badgeLayout,
                                RoundedImageView avatarImage,
                                CircleImageView profileImage,
                                FontFitTextView nameView,
                                CircularTextView levelView,
                                FontFitTextView rankView,
                                CustomTextView subtitleView,
                                CustomTextView infoView,
                                CustomTextView footerView) {
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.badgeLayout = badgeLayout;
        this.avatarImage = avatarImage;
        this.profileImage = profileImage;
        this.nameView = nameView;
        this.levelView = levelView;
        this.rankView = rankView;
        this.subtitleView = subtitleView;
        this.infoView = infoView;
        this.footerView = footerView;
    }
}
