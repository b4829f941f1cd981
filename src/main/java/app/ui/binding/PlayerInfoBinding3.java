/*
 * Abstract holder for a player info row with root and content layouts, an avatar, a status icon,
 * title and subtitle texts and a circular badge.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PlayerInfoBinding3 extends ViewDataBinding {

    public static final int STATE_DEFAULT;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final CustomTextView titleText;

    static {
        STATE_DEFAULT = 0;
    }

    /**
     * After the component and root view, the seven views map in order to root layout, content
     * layout, avatar, status icon, title, badge and subtitle. The badge, content, subtitle and
     * root fields are declared below the constructor but are still assigned once here.
     */
    public PlayerInfoBinding3(Object component, @NonNull View root, @NonNull LinearLayoutCompat linearLayoutCompat, @Nullable LinearLayoutCompat contentLayout,
            @Nullable CircleImageView imageView, @NonNull AppCompatImageView imageView2, @NonNull CustomTextView customTextView, @NonNull CircularTextView circularTextView, @Nullable CustomTextView customTextView2) {
        // No observed local fields are declared.
        super(component, root, 0);
        this.rootLayout = linearLayoutCompat;
        this.contentLayout = contentLayout;
        this.avatarImage = imageView;
        this.statusIcon = imageView2;
        this.titleText = customTextView;
        this.badgeText = circularTextView;
        this.subtitleText = customTextView2;
    }

    @NonNull
    public final CircularTextView badgeText;
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final LinearLayoutCompat rootLayout;
}
