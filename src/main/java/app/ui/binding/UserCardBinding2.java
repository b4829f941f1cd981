/*
 * Holds the nine views of a user card for a subclass to bind: a button, a layout, images, a badge
 * and texts. It has no view model variable and observes no data.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.ViewDataBinding;

public abstract class UserCardBinding2 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final CustomRoundedButton actionButton;
    public final LinearLayoutCompat infoLayout;
    public final CircleImageView avatarImage;
    public final AppCompatImageView badgeIcon;
    public final AppCompatImageView frameIcon;
    public final CircularTextView levelBadge;
    public final CustomTextView nameText;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;

    public UserCardBinding2(Object obj, View view, CustomRoundedButton actionButton,
        LinearLayoutCompat infoLayout, CircleImageView avatarImage,
        AppCompatImageView badgeIcon, AppCompatImageView frameIcon,
        CircularTextView levelBadge, CustomTextView nameText,
        CustomTextView titleText, CustomTextView subtitleText) {
        // The count of observed local fields is fixed at 0 here, whatever a subclass passes in.
        super(obj, view, 0);
        // Each parameter is stored unchanged in the final field of the same name.
        this.actionButton = actionButton;
        this.infoLayout = infoLayout;
        this.avatarImage = avatarImage;
        this.badgeIcon = badgeIcon;
        this.frameIcon = frameIcon;
        this.levelBadge = levelBadge;
        this.nameText = nameText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
