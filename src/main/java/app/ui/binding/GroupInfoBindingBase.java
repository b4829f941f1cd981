/*
 * Gives the views of the group info layout a second set of names that say what each view is for,
 * alongside the names GroupInfoBinding already has. The constructor first passes every view to the
 * superclass unchanged. It then points each role field at one of those same arguments, so both
 * names reach one object and no view is created here. Only the points text and the empty-state
 * text come from no argument; they are looked up by id in the root afterwards.
 */
package app.ui.binding;

import Custom.CustomRoundedButton;
import Custom.CustomTextView;
import Custom.FontFitTextView;
import Custom.ParamProgressBarView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.skydoves.powerspinner.PowerSpinnerView;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.R;

/**
 * The group info binding seen by the screen: it names the views of GroupInfoBinding by the part
 * they play (the buttons GroupInfoFragmentBinding wires, the texts and icons GroupInfoObserver
 * fills), and finds the two views the constructor does not receive, the points text and the
 * empty-state text, by id.
 */
public abstract class GroupInfoBindingBase extends GroupInfoBinding {

    /**
     * Same object as the superclass's actionButton, so a listener set through either name replaces
     * the other's.
     */
    public final CustomRoundedButton pendingMembersButton;
    public final AppCompatImageView detailsButton;
    public final AppCompatImageView detailsLabel;
    public final AppCompatImageView headerImage;

    public final LottieAnimationView loadingView;
    public final AppCompatImageView badgeView;
    public final CircleImageView avatarImage;
    public final RoundedImageView bannerImage;
    /**
     * Same view as detailsButton, since both are assigned from leftIcon; changing one name's
     * visibility or image changes the other.
     */
    public final AppCompatImageView levelIcon;
    /**
     * Same view as detailsLabel, since both are assigned from rightIcon.
     */
    public final AppCompatImageView nextLevelIcon;
    public final LinearLayout requirementsContainer;
    public final ParamProgressBarView requirementProgress;
    public final CustomTextView memberCountText;
    public final CustomTextView chatCountText;
    public final CustomTextView joinStatusText;
    public final FontFitTextView sloganText;
    public final FontFitTextView rulesText;
    public final CustomTextView playedCountText;
    public final CustomTextView rankText;
    public final CustomTextView codeText;
    public final CustomTextView playersCountText;
    /**
     * This field and emptyStateView are the only ones not taken from a constructor argument.
     */
    public final CustomTextView pointsText;
    public final Custom.EmptyStateView emptyStateView;

    /**
     * Arguments are forwarded to GroupInfoBinding in this exact order, so a reordering must match
     * that constructor. successAnimation, membersRecyclerView, spinnerView and nameText get no
     * role name here and are reached only through the superclass.
     */
    public GroupInfoBindingBase(Object databindingComponent, View root,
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
        // The views are handed over untouched; everything after this line only adds aliases.
        super(databindingComponent, root, actionButton, contentLayout, avatarView, statusIcon, backgroundImage,
                leftIcon, rightIcon, badgeIcon, loadingAnimation, successAnimation, progressBar, membersRecyclerView,
                spinnerView, titleText, subtitleText, nameText, valueText, descriptionText, hintText, footerText,
                countText, statusText, timeText);
        this.pendingMembersButton = actionButton;
        // The level icons open the level details, so they are the two details views.
        this.detailsButton = leftIcon;
        this.detailsLabel = rightIcon;
        this.headerImage = badgeIcon;
        this.loadingView = loadingAnimation;
        this.badgeView = statusIcon;
        this.avatarImage = avatarView;
        this.bannerImage = backgroundImage;
        this.levelIcon = leftIcon;
        this.nextLevelIcon = rightIcon;
        this.requirementsContainer = contentLayout;
        this.requirementProgress = progressBar;
        this.memberCountText = footerText;
        this.chatCountText = titleText;
        this.joinStatusText = statusText;
        this.sloganText = hintText;
        this.rulesText = descriptionText;
        this.playedCountText = subtitleText;
        this.rankText = timeText;
        this.codeText = countText;
        this.playersCountText = valueText;
        // findViewById searches root and its descendants and yields null when no view has the id.
        // Because the field is final, a view added to the layout later is never picked up.
        this.pointsText = root.findViewById(R.id.group_info_points_text);
        this.emptyStateView = root.findViewById(R.id.group_info_empty_state);
    }
}
