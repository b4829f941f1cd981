/*
 * Abstract base that stores eighteen views of a player info layout for a subclass binding: a
 * button, two containers, an avatar, six icons and eight text views. It sets no view content and
 * has no view model field.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Custom.FontFitTextView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PlayerInfoBinding
        extends ViewDataBinding {

    /**
     * Assigned in a static block rather than at its declaration, so this is not a compile-time
     * constant, and every use reads the field at run time.
     */
    public static final int DEFAULT_VALUE;

    public final CustomRoundedButton actionButton;
    public final LinearLayoutCompat leftContainer;
    public final LinearLayoutCompat rightContainer;
    public final CircleImageView avatarImage;
    public final AppCompatImageView badgeIcon;
    public final AppCompatImageView starIcon;
    public final AppCompatImageView crownIcon;
    public final AppCompatImageView shieldIcon;
    public final AppCompatImageView medalIcon;
    public final AppCompatImageView flagIcon;
    public final FontFitTextView titleText;
    public final FontFitTextView subtitleText;
    public final CustomTextView levelText;
    public final CircularTextView badgeText;
    public final CustomTextView infoText1;
    public final CustomTextView infoText2;
    public final CustomTextView infoText3;
    public final CustomTextView infoText4;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * All eighteen parameters are positional, and many share a type: six AppCompatImageView, four
     * CustomTextView and two FontFitTextView. A subclass that passes views in the wrong order
     * still compiles and fills the wrong fields.
     */
    public PlayerInfoBinding(Object bindingComponent, View rootView,
            CustomRoundedButton actionButton, LinearLayoutCompat leftContainer, LinearLayoutCompat rightContainer,
            CircleImageView avatarImage, AppCompatImageView badgeIcon, AppCompatImageView starIcon,
            AppCompatImageView crownIcon, AppCompatImageView shieldIcon, AppCompatImageView medalIcon,
            AppCompatImageView flagIcon, FontFitTextView titleText, FontFitTextView subtitleText,
            CustomTextView levelText, CircularTextView badgeText, CustomTextView infoText1,
            CustomTextView infoText2, CustomTextView infoText3, CustomTextView infoText4) {
        super(bindingComponent, rootView, 0);
        this.actionButton = actionButton;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.avatarImage = avatarImage;
        this.badgeIcon = badgeIcon;
        this.starIcon = starIcon;
        this.crownIcon = crownIcon;
        this.shieldIcon = shieldIcon;
        this.medalIcon = medalIcon;
        this.flagIcon = flagIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.levelText = levelText;
        this.badgeText = badgeText;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
    }
}
