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
 * Holds the views of the challenge layout as fields, so subclasses and callers reach them
 * directly. Every field is final and is set exactly once, by the constructor.
 */
public abstract class ChallengeBaseBinding extends ViewDataBinding {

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
     * Arguments are matched by position and stored in the same order. Many neighbours share a
     * type: five RelativeLayout, seven AppCompatImageView, three FontFitTextView and three
     * CustomTextView. A caller that swaps two of them still compiles but binds the wrong view.
     * ChallengeBinding must list its bindings slots in this parameter order.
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

        // There are no null checks. A null argument is stored as is and only throws when that
        // field is dereferenced.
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
    }
}
