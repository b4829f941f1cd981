/*
 * Holds the views of a group info screen as public final fields: a rounded action button, circular
 * and rounded images, three icons, two Lottie animations, a progress bar, a members RecyclerView,
 * a PowerSpinner and a row of text views. The constructor passes a local field count of 11 to
 * ViewDataBinding and copies each argument into its field without checks. Two extra fields reuse
 * the arguments for the list and spinner, so each of those views can be reached under two names.
 * The view model is a plain mutable field.
 */
package app.ui.binding;

import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Custom.FontFitTextView;
import Custom.ParamProgressBarView;

import ViewModel.GroupInfoViewModel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.skydoves.powerspinner.PowerSpinnerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class GroupInfoBinding extends ViewDataBinding {
    public GroupInfoBinding(Object databindingComponent, View root,
            CustomRoundedButton actionButton, LinearLayout contentLayout,
            CircleImageView avatarView, AppCompatImageView statusIcon,
            RoundedImageView backgroundImage, AppCompatImageView leftIcon,
            AppCompatImageView rightIcon, AppCompatImageView badgeIcon,
            LottieAnimationView loadingAnimation, LottieAnimationView successAnimation,
            ParamProgressBarView progressBar, RecyclerView membersRecyclerView,
            PowerSpinnerView spinnerView, CustomTextView titleText,
            CustomTextView subtitleText, CustomTextView nameText, CustomTextView valueText,
            FontFitTextView descriptionText, FontFitTextView hintText,
            CustomTextView footerText, CustomTextView countText, CustomTextView statusText,
            CustomTextView timeText) {
        super(databindingComponent, root, 11);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.avatarView = avatarView;
        this.statusIcon = statusIcon;
        this.backgroundImage = backgroundImage;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.badgeIcon = badgeIcon;
        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.progressBar = progressBar;
        this.membersRecyclerView = membersRecyclerView;
        this.spinnerView = spinnerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.valueText = valueText;
        this.descriptionText = descriptionText;
        this.hintText = hintText;
        this.footerText = footerText;
        this.countText = countText;
        this.statusText = statusText;
        this.timeText = timeText;
        // Assigned from the same argument as membersRecyclerView, so both fields point at one
        // view; setting an adapter, layout manager or visibility through either name changes what
        // the other sees.
        this.recyclerView = membersRecyclerView;
        // Likewise spinner and spinnerView hold the same PowerSpinnerView, so no separate spinner
        // instance is stored and a listener set through one name replaces one set through the
        // other.
        this.spinner = spinnerView;
    }

    /** The members list and the past-messages spinner under the names GroupInfoFragment uses. */
    public final RecyclerView recyclerView;

    public final PowerSpinnerView spinner;

    public final CustomRoundedButton actionButton;

    public final LinearLayout contentLayout;

    public final CircleImageView avatarView;

    public final AppCompatImageView statusIcon;

    public final RoundedImageView backgroundImage;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final AppCompatImageView badgeIcon;

    public final LottieAnimationView loadingAnimation;

    public final LottieAnimationView successAnimation;

    public final ParamProgressBarView progressBar;

    public final RecyclerView membersRecyclerView;

    public final PowerSpinnerView spinnerView;

    public final CustomTextView titleText;

    public final CustomTextView subtitleText;

    public final CustomTextView nameText;

    public final CustomTextView valueText;

    public final FontFitTextView descriptionText;

    public final FontFitTextView hintText;

    public final CustomTextView footerText;

    public final CustomTextView countText;

    public final CustomTextView statusText;

    public final CustomTextView timeText;

    /**
     * Mutable and never set by the constructor, so it is null until a caller assigns it.
     */
    public GroupInfoViewModel groupInfoViewModel;
}
