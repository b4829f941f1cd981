/*
 * Stores the views of one inflated layout as public final fields on an abstract ViewDataBinding,
 * for a concrete binding such as ChallengeBinding to fill. Views that the subclass casts out of
 * its bindings array arrive as constructor arguments. Two of them are kept a second time under
 * other names. The remaining fields are found by id under the root view passed as view. All
 * lookups run once in the constructor, and every field is final, so a field keeps the view it got
 * at construction and is never resolved again.
 */
package app.ui.binding;

import Custom.CircularSeekBar;
import Custom.CircularTextView;
import Custom.CustomTextView;
import Custom.FontFitTextView;
import Custom.MicWaveRingView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.florent37.shapeofview.shapes.BubbleView;

/**
 * Declared abstract: the shown subclass ChallengeBinding casts the constructor arguments out of
 * its bindings array and supplies the update methods.
 */
public abstract class ChallengeBaseBinding extends ViewDataBinding {

    /**
     * Filled only from the constructor argument of the same name. A null argument stays null for
     * the life of the binding.
     */
    public final RelativeLayout topLayout;
    public final RelativeLayout rightLayout;
    public final RelativeLayout leftLayout;
    public final RelativeLayout bottomLayout;
    public final CoordinatorLayout coordinatorTop;
    public final CoordinatorLayout coordinatorBottom;
    public final BubbleView bubbleView;
    public final RelativeLayout centerLayout;
    public final CoordinatorLayout coordinatorCenter;
    public final FrameLayout frameContainer;
    public final CircleImageView avatarImage;
    public final RoundedImageView roundedAvatarImage;
    public final AppCompatImageView muteIcon;
    public final AppCompatImageView challengeIcon;
    public final AppCompatImageView sparkIcon;
    public final CircleImageView profileImage;
    public final AppCompatImageView handImage;
    public final AppCompatImageView settingsIcon;
    public final AppCompatImageView soundImage;
    public final AppCompatImageView closeIcon;
    public final MicWaveRingView micWaveRing;
    public final CircularSeekBar circularSeekBar;
    public final FontFitTextView nameText;
    public final FontFitTextView titleText;
    public final CustomTextView levelText;
    public final CustomTextView scoreText;
    public final FontFitTextView rankText;
    public final CircularTextView circularTextView;
    public final CustomTextView statusText;
    public final View divider;

    /**
     * Takes each view already cast by the caller. Order matters because neighbouring parameters
     * share a type. Swapping two RelativeLayout, CoordinatorLayout or AppCompatImageView arguments
     * still compiles, but each field then holds the other view.
     */
    public ChallengeBaseBinding(
            Object obj,
            View view,
            RelativeLayout topLayout,
            RelativeLayout rightLayout,
            RelativeLayout leftLayout,
            RelativeLayout bottomLayout,
            CoordinatorLayout coordinatorTop,
            CoordinatorLayout coordinatorBottom,
            BubbleView bubbleView,
            RelativeLayout centerLayout,
            CoordinatorLayout coordinatorCenter,
            FrameLayout frameContainer,
            CircleImageView avatarImage,
            RoundedImageView roundedAvatarImage,
            AppCompatImageView muteIcon,
            AppCompatImageView challengeIcon,
            AppCompatImageView sparkIcon,
            CircleImageView profileImage,
            AppCompatImageView handImage,
            AppCompatImageView settingsIcon,
            AppCompatImageView soundImage,
            AppCompatImageView closeIcon,
            MicWaveRingView micWaveRing,
            CircularSeekBar circularSeekBar,
            FontFitTextView nameText,
            FontFitTextView titleText,
            CustomTextView levelText,
            CustomTextView scoreText,
            FontFitTextView rankText,
            CircularTextView circularTextView,
            CustomTextView statusText,
            View divider) {
        // obj and view go to ViewDataBinding unchanged. ChallengeBinding passes null for obj.
        super(obj, view, 0);

        // Plain assignment of the caller's references in parameter order. No view is created,
        // copied or checked here.
        this.topLayout = topLayout;
        this.rightLayout = rightLayout;
        this.leftLayout = leftLayout;
        this.bottomLayout = bottomLayout;
        this.coordinatorTop = coordinatorTop;
        this.coordinatorBottom = coordinatorBottom;
        this.bubbleView = bubbleView;
        this.centerLayout = centerLayout;
        this.coordinatorCenter = coordinatorCenter;
        this.frameContainer = frameContainer;
        this.avatarImage = avatarImage;
        this.roundedAvatarImage = roundedAvatarImage;
        this.muteIcon = muteIcon;
        this.challengeIcon = challengeIcon;
        this.sparkIcon = sparkIcon;
        this.profileImage = profileImage;
        this.handImage = handImage;
        this.settingsIcon = settingsIcon;
        this.soundImage = soundImage;
        this.closeIcon = closeIcon;
        this.micWaveRing = micWaveRing;
        this.circularSeekBar = circularSeekBar;
        this.nameText = nameText;
        this.titleText = titleText;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.circularTextView = circularTextView;
        this.statusText = statusText;
        this.divider = divider;
        // overlayContainer and timerProgress point at the same objects as frameContainer and
        // circularSeekBar. Any state set through one name is seen through the other.
        this.overlayContainer = frameContainer;
        this.timerProgress = circularSeekBar;
        // findViewById searches view and its descendants and returns null when no view carries the
        // id, so any field filled this way may be null. Its generic result is cast to the field's
        // type, which throws ClassCastException if the view found is of another class.
        this.panelImage = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_panelImage);
        this.playerPoint = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_playerPoint);
        this.shadowView = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_shadowView);
        this.chairImage = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_chairImage);
        this.voteCount = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_voteCount);
        this.overlayLayout = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_overlayLayout);
        this.micIndicator = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_micIndicator);
        this.badgeImage = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_badgeImage);
        // The turn's mark lies on the seat's own frame and crown, which applyCrownStyle puts back after the turn.
        this.highlightView = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_frameView);
        // Uses the same id as crownImage below, so crownIcon and crownImage hold one view.
        this.crownIcon = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_crownImage);
        this.emptyView = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_emptyView);
        this.roleText = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_roleText);
        this.avatarView = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_avatarView);
        // Same id as crownIcon. A change made through either field shows under the other.
        this.crownImage = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_crownImage);
        this.flipView = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_flipView);
        this.seatFrame = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_seatFrame);
        this.ringView = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_ringView);
        this.nameBadge = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_nameBadge);
        this.defaultAvatar = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_defaultAvatar);
        // Same id as highlightView, so frameView and highlightView refer to one view.
        this.frameView = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_frameView);
        this.nameView = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_nameView);
        this.seatView = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_seatView);
        this.messageBubble = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_messageBubble);
        this.seatLayout = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_seatLayout);
        this.statusIcon = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_statusIcon);
        this.placeholderView = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_placeholderView);
        this.placeholderLabel = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_placeholderLabel);
        this.revealView = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_revealView);
        this.overlayView = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_overlayView);
        this.innerLayout = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_innerLayout);
        this.outerLayout = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_outerLayout);
        this.pulseView = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_pulseView);
        this.timerLayout = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_timerLayout);
        this.roleLabel = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_roleLabel);
        // Cast to FrameLayout by the field's type, so the view under this id must be a FrameLayout
        // or a subclass of it.
        this.actionLayout = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_actionLayout);
        this.challengeLabel = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_challengeLabel);
        this.speakingIcon = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_speakingIcon);
        this.stickerView = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_stickerView);
        this.voteIcon = view.findViewById(studio.raltevio.mafiakiller.R.id.chair_voteIcon);
    }

    /**
     * Views of the layout that the generated constructor does not receive, under the names the
     * screens use; found by id.
     */
    public final androidx.appcompat.widget.AppCompatImageView panelImage;
    public final Custom.FontFitTextView playerPoint;
    public final android.view.View shadowView;
    public final androidx.appcompat.widget.AppCompatImageView chairImage;
    /**
     * Typed as AppCompatTextView, so the view under its id must be one.
     */
    public final androidx.appcompat.widget.AppCompatTextView voteCount;
    public final android.widget.FrameLayout overlayLayout;
    public final androidx.appcompat.widget.AppCompatImageView micIndicator;
    public final de.hdodenhof.circleimageview.CircleImageView badgeImage;
    /**
     * Declared as plain View, so callers must cast it to use anything beyond View methods. The
     * same holds for the other View-typed fields here.
     */
    public final android.view.View highlightView;
    public final androidx.appcompat.widget.AppCompatImageView crownIcon;
    public final android.view.View emptyView;
    public final androidx.appcompat.widget.AppCompatTextView roleText;
    public final androidx.appcompat.widget.AppCompatImageView avatarView;
    public final androidx.appcompat.widget.AppCompatImageView crownImage;
    public final android.view.View flipView;
    public final android.view.View seatFrame;
    public final android.view.View ringView;
    public final android.view.View nameBadge;
    public final android.view.View defaultAvatar;
    public final android.view.View frameView;
    public final androidx.appcompat.widget.AppCompatImageView nameView;
    public final androidx.appcompat.widget.AppCompatImageView seatView;
    public final android.view.View messageBubble;
    public final android.view.View seatLayout;
    public final androidx.appcompat.widget.AppCompatImageView statusIcon;
    public final android.view.View placeholderView;
    public final android.view.View placeholderLabel;
    public final android.view.View revealView;
    public final android.view.View overlayView;
    public final android.view.View innerLayout;
    public final android.view.View outerLayout;
    public final android.view.View pulseView;
    public final android.view.View timerLayout;
    public final androidx.appcompat.widget.AppCompatTextView roleLabel;

    /** The seat's frame container and its turn timer under the names the room code uses. */
    public final FrameLayout overlayContainer;
    public final CircularSeekBar timerProgress;

    /**
     * Views of the layout that the generated constructor does not receive, under the names the
     * screens use; found by id.
     */
    public final android.widget.FrameLayout actionLayout;
    public final androidx.appcompat.widget.AppCompatImageView challengeLabel;
    public final androidx.appcompat.widget.AppCompatImageView speakingIcon;
    public final androidx.appcompat.widget.AppCompatImageView stickerView;
    public final androidx.appcompat.widget.AppCompatImageView voteIcon;
}
