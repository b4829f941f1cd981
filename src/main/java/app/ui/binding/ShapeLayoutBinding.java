/*
 * An abstract binding base for a layout with a bubble view, an avatar, six icons, three relative
 * layouts, a mic wave ring, two fit-text views, a badge and a divider. The constructor stores the
 * sixteen views it is given and looks up one more, stickerView, by id in the root view.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.FontFitTextView;
import Custom.MicWaveRingView;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.florent37.shapeofview.shapes.BubbleView;

public abstract class ShapeLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final BubbleView mBubbleView;

    public final CircleImageView mAvatarImage;

    public final CircularTextView mBadgeText;

    public final View mDivider;

    public final AppCompatImageView mIconOne;

    public final AppCompatImageView mIconTwo;

    public final AppCompatImageView mIconThree;

    public final AppCompatImageView mIconFour;

    public final AppCompatImageView mIconFive;

    public final AppCompatImageView mIconSix;

    public final RelativeLayout mLayoutOne;

    public final RelativeLayout mLayoutTwo;

    public final RelativeLayout mLayoutThree;

    public final MicWaveRingView mMicWaveView;

    public final FontFitTextView mSubtitleText;

    public final FontFitTextView mTitleText;

    /**
     * Each argument is stored in the field of the same role, and none is checked for null.
     */
    public ShapeLayoutBinding(Object bindingKey, View view, RelativeLayout layoutOne, RelativeLayout layoutTwo, RelativeLayout layoutThree, BubbleView bubbleView, CircleImageView avatarImage, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, AppCompatImageView iconFour, AppCompatImageView iconFive, AppCompatImageView iconSix, MicWaveRingView micWaveView, FontFitTextView subtitleText, FontFitTextView titleText, CircularTextView badgeText, View divider) {
        // Passes 0 as the library's count of observed local fields, so this base tracks no live
        // data.
        super(bindingKey, view, 0);
        this.mLayoutOne = layoutOne;
        this.mLayoutTwo = layoutTwo;
        this.mLayoutThree = layoutThree;
        this.mBubbleView = bubbleView;
        this.mAvatarImage = avatarImage;
        this.mIconOne = iconOne;
        this.mIconTwo = iconTwo;
        this.mIconThree = iconThree;
        this.mIconFour = iconFour;
        this.mIconFive = iconFive;
        this.mIconSix = iconSix;
        this.mMicWaveView = micWaveView;
        this.mSubtitleText = subtitleText;
        this.mTitleText = titleText;
        this.mBadgeText = badgeText;
        this.mDivider = divider;
        // findViewById searches the root view and its descendants and returns null when no view
        // has that id, so stickerView is null for a layout without it. The id comes from the
        // application's R class, not from the constructor arguments.
        this.stickerView = view.findViewById(studio.raltevio.mafiakiller.R.id.god_stickerView);
    }

    /**
     * Views of the layout that the generated constructor does not receive, under the names the
     * screens use; found by id.
     */
    public final androidx.appcompat.widget.AppCompatImageView stickerView;
}
