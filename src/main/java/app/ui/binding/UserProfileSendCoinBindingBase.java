/*
 * Abstract holder for the views of a layout whose looked-up ids carry the send_coin prefix, plus a
 * public view-model slot that the subclass fills. The constructor stores the seventeen views
 * passed in. It gives three of them a second name by assigning the same references to expProgress,
 * levelViewOne and levelViewTwo. It also looks up five more views by id on the root. The two local
 * observable fields it reserves are used by the subclass for the status and messageLiveData
 * LiveData.
 */
package app.ui.binding;

import Custom.CircleLevelView;
import Custom.CustomTextView;
import Custom.FontFitTextView;
import Custom.ParamProgressBarView;

import ViewModel.UserProfileSendCoinViewModel;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserProfileSendCoinBindingBase extends androidx.databinding.ViewDataBinding {
    public UserProfileSendCoinViewModel viewModel;
    public final CircleImageView profileImage;
    public final AppCompatImageView profileBadge;
    public final CircleImageView targetProfileImage;
    public final AppCompatImageView targetProfileBadge;
    public final AppCompatImageView profileFrame;
    public final LottieAnimationView animationView;
    public final ParamProgressBarView progressBar;
    public final FontFitTextView nameText;
    public final CustomTextView footerText;
    public final CircleLevelView iconOne;
    public final CircleLevelView iconTwo;
    public final CustomTextView statusText;
    public final CustomTextView goldStatus;
    public final CustomTextView coinsStatus;
    public final CustomTextView goldText;
    public final FontFitTextView coinText;
    public final CustomTextView valueText;

    public UserProfileSendCoinBindingBase(Object _bindingComponent, View _root, CircleImageView profileImage, AppCompatImageView profileBadge, CircleImageView targetProfileImage, AppCompatImageView targetProfileBadge, AppCompatImageView profileFrame, LottieAnimationView animationView, ParamProgressBarView progressBar, FontFitTextView nameText, CustomTextView footerText, CircleLevelView iconOne, CircleLevelView iconTwo, CustomTextView statusText, CustomTextView goldStatus, CustomTextView coinsStatus, CustomTextView goldText, FontFitTextView coinText, CustomTextView valueText) {
        // The 2 matches the two local field ids, 0 and 1, that the subclass's m handles.
        super(_bindingComponent, _root, 2);
        this.profileImage = profileImage;
        this.profileBadge = profileBadge;
        this.targetProfileImage = targetProfileImage;
        this.targetProfileBadge = targetProfileBadge;
        this.profileFrame = profileFrame;
        this.animationView = animationView;
        this.progressBar = progressBar;
        // The alias holds the same object, not a copy, so progressBar and expProgress always refer
        // to one view. iconOne and iconTwo are aliased the same way below.
        this.expProgress = this.progressBar;
        this.nameText = nameText;
        this.footerText = footerText;
        this.iconOne = iconOne;
        this.levelViewOne = this.iconOne;
        this.iconTwo = iconTwo;
        this.levelViewTwo = this.iconTwo;
        this.statusText = statusText;
        this.goldStatus = goldStatus;
        this.coinsStatus = coinsStatus;
        this.goldText = goldText;
        this.coinText = coinText;
        this.valueText = valueText;
        // findViewById returns null when the root has no view with that id. A view of another type
        // fails the implied cast at runtime with ClassCastException.
        this.bioText = _root.findViewById(studio.raltevio.mafiakiller.R.id.send_coin_bioText);
        this.titleText = _root.findViewById(studio.raltevio.mafiakiller.R.id.send_coin_titleText);
        this.nextLevelIcon = _root.findViewById(studio.raltevio.mafiakiller.R.id.send_coin_nextLevelIcon);
        this.rankText = _root.findViewById(studio.raltevio.mafiakiller.R.id.send_coin_rankText);
        this.levelText = _root.findViewById(studio.raltevio.mafiakiller.R.id.send_coin_levelText);
    }

    /** The same views under the names the screens use. */
    public final ParamProgressBarView expProgress;
    public final CircleLevelView levelViewOne;
    public final CircleLevelView levelViewTwo;

    /**
     * Views of the layout that the generated constructor does not receive, under the names the
     * screens use; found by id.
     */
    public final androidx.appcompat.widget.AppCompatTextView bioText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatImageView nextLevelIcon;
    public final Custom.CustomTextView rankText;
    public final Custom.CustomTextView levelText;
}
