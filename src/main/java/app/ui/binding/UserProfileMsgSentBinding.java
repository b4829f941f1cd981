/*
 * Abstract data-binding holder for a user profile message-sent view. It keeps seventeen views
 * passed in by a concrete subclass, plus one text view it finds itself under the root. It also
 * holds a view model that subclasses assign. The superclass is told to track two observable local
 * fields.
 */
package app.ui.binding;

import Custom.CircleLevelView;
import Custom.CustomTextView;
import Custom.FontFitTextView;
import Custom.ParamProgressBarView;

import ViewModel.UserProfileMsgSentViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserProfileMsgSentBinding extends ViewDataBinding {
    public final CircleImageView avatarPrimary;
    public final AppCompatImageView badgeIcon;
    public final LottieAnimationView animationView;
    public final ParamProgressBarView progressBar;
    public final CircleLevelView levelViewOne;
    public final CircleLevelView levelViewTwo;

    public final CircleImageView avatarSecondary;
    public final FontFitTextView titleText;
    public final CustomTextView bodyText;
    public final AppCompatImageView statusIconOne;
    public final AppCompatImageView statusIconTwo;
    public final CustomTextView nameText;
    public final CustomTextView timeText;
    public final CustomTextView labelText;
    public final FontFitTextView valueText;
    public final CustomTextView countText;
    public final CustomTextView footerText;

    public UserProfileMsgSentViewModel viewModel;


    /**
     * Arguments follow this parameter order, not the field order; for example, countText comes
     * before labelText and valueText here. Many arguments share a type, so a swap still compiles
     * and ties a field to the wrong view.
     */
    public UserProfileMsgSentBinding(Object bindingComponent, View root, CircleImageView avatarPrimary, AppCompatImageView badgeIcon, CircleImageView avatarSecondary, AppCompatImageView statusIconOne, AppCompatImageView statusIconTwo, LottieAnimationView animationView, ParamProgressBarView progressBar, FontFitTextView titleText, CustomTextView bodyText, CircleLevelView levelViewOne, CircleLevelView levelViewTwo, CustomTextView nameText, CustomTextView timeText, CustomTextView countText, CustomTextView labelText, FontFitTextView valueText, CustomTextView footerText) {
        super(bindingComponent, root, 2);
        this.avatarPrimary = avatarPrimary;
        this.badgeIcon = badgeIcon;
        this.avatarSecondary = avatarSecondary;
        this.statusIconOne = statusIconOne;
        this.statusIconTwo = statusIconTwo;
        this.animationView = animationView;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.levelViewOne = levelViewOne;
        this.levelViewTwo = levelViewTwo;
        this.nameText = nameText;
        this.timeText = timeText;
        this.countText = countText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.footerText = footerText;
        // roleText is looked up by id under root rather than passed in. findViewById returns null
        // when the layout has no such view, and the final field is set exactly once here.
        this.roleText = root.findViewById(studio.raltevio.mafiakiller.R.id.msg_sent_roleText);
    }

    /**
     * Views of the layout that the generated constructor does not receive, under the names the
     * screens use; found by id.
     */
    public final androidx.appcompat.widget.AppCompatTextView roleText;
}
