/*
 * Holds typed references to the views of a profile layout: two containers, five images, an
 * animation, a progress bar, a list, two level views, and seventeen CustomTextView plus two
 * FontFitTextView text fields, with a view-model slot. The constructor stores each argument in the
 * field of the same name. It also exposes the rank text under a second name and looks up one extra
 * view by id under the root. It passes two as the count of observed local fields.
 */
package app.ui.binding;

import Custom.CircleLevelView;
import Custom.CustomTextView;
import Custom.FontFitTextView;
import Custom.ParamProgressBarView;

import ViewModel.UserProfileViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserProfileBinding extends ViewDataBinding {
    public final LinearLayoutCompat leftContainer;
    public final LinearLayoutCompat rightContainer;
    public final CircleImageView avatarImage;
    public final AppCompatImageView badgeImage;
    public final CircleImageView bannerAvatar;
    public final AppCompatImageView verifiedIcon;
    public final AppCompatImageView onlineIcon;
    public final LottieAnimationView animationView;
    public final ParamProgressBarView progressBar;
    public final RecyclerView recyclerView;
    public final CustomTextView nameText;
    public final CustomTextView titleText;
    public final FontFitTextView fontFitText;
    public final CustomTextView levelText;
    public final CustomTextView scoreText;
    public final CustomTextView rankText;
    public final CustomTextView statusText;
    public final CustomTextView countText;
    public final CustomTextView subtitleText;
    public final CustomTextView bioText;
    public final CustomTextView tagText;
    public final CircleLevelView outerLevelView;
    public final CircleLevelView innerLevelView;
    public final CustomTextView locationText;
    public final CustomTextView dateText;
    public final CustomTextView emailText;
    public final CustomTextView phoneText;
    public final CustomTextView websiteText;
    public final FontFitTextView footerText;
    public final CustomTextView actionText;
    public final CustomTextView hintText;
    /**
     * Public and not final; Java leaves it null until some code assigns it, and the constructor
     * does not.
     */
    public UserProfileViewModel viewModel;

    /**
     * All thirty-one views are matched by position, and seventeen of them are CustomTextView. A
     * caller that swaps two arguments of that type still compiles but fills the wrong fields, so
     * this order must stay in step with the callers.
     */
    public UserProfileBinding(Object obj, View view, LinearLayoutCompat leftContainer, LinearLayoutCompat rightContainer,
                              CircleImageView avatarImage, AppCompatImageView badgeImage, CircleImageView bannerAvatar, AppCompatImageView verifiedIcon, AppCompatImageView onlineIcon, LottieAnimationView animationView, ParamProgressBarView progressBar, RecyclerView recyclerView, CustomTextView nameText,
                              CustomTextView titleText, FontFitTextView fontFitText, CustomTextView levelText, CustomTextView scoreText, CustomTextView rankText, CustomTextView statusText, CustomTextView countText, CustomTextView subtitleText,
                              CustomTextView bioText, CustomTextView tagText, CircleLevelView outerLevelView, CircleLevelView innerLevelView, CustomTextView locationText, CustomTextView dateText, CustomTextView emailText, CustomTextView phoneText,
                              CustomTextView websiteText, FontFitTextView footerText, CustomTextView actionText, CustomTextView hintText) {
        // The third argument tells ViewDataBinding how many local observable fields to track; here
        // two.
        super(obj, view, 2);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.bannerAvatar = bannerAvatar;
        this.verifiedIcon = verifiedIcon;
        this.onlineIcon = onlineIcon;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.titleText = titleText;
        this.fontFitText = fontFitText;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        // rankInfoText refers to the same view object as rankText. This line must follow the one
        // above, because Java rejects reading a final field before it is definitely assigned.
        this.rankInfoText = this.rankText;
        this.statusText = statusText;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.bioText = bioText;
        this.tagText = tagText;
        this.outerLevelView = outerLevelView;
        this.innerLevelView = innerLevelView;
        this.locationText = locationText;
        this.dateText = dateText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.websiteText = websiteText;
        this.footerText = footerText;
        this.actionText = actionText;
        this.hintText = hintText;
        // This view is looked up under the root view rather than passed in. findViewById returns
        // null when no view in the subtree has that id, so code using achievementsSection must
        // allow for null.
        this.achievementsSection = view.findViewById(studio.raltevio.mafiakiller.R.id.user_profile_achievementsSection);
    }

    /** The same views under the names the screens use. */
    public final CustomTextView rankInfoText;

    /**
     * Views of the layout that the generated constructor does not receive, under the names the
     * screens use; found by id.
     */
    public final android.view.View achievementsSection;
}
