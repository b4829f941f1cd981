/*
 * An abstract binding base that holds seven view references for a card layout. The constructor
 * assigns each one once from its arguments and exposes it as a public final field. Subclasses
 * supply the views and the rest of the binding behavior.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CardBaseBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int sDefaultFlag;

    public final CircleImageView mAvatarImage;

    public final CircularTextView mBadgeText;

    public final View mBottomDivider;

    public final AppCompatImageView mIconImage;

    public final LinearLayoutCompat mRootLayout;

    public final CustomTextView mTitleText;

    public final View mTopDivider;

    static {
        sDefaultFlag = 0;
    }

    /**
     * Passes 0 as the library's count of observed local fields, so no live data is tracked at this
     * level. Each argument is stored as given, so a null argument leaves its field null.
     */
    public CardBaseBinding2(Object bindingKey, View view, LinearLayoutCompat rootLayout, AppCompatImageView iconImage, CircleImageView avatarImage, View topDivider, View bottomDivider, CircularTextView badgeText, CustomTextView titleText) {
        super(bindingKey, view, 0);
        this.mRootLayout = rootLayout;
        this.mIconImage = iconImage;
        this.mAvatarImage = avatarImage;
        this.mTopDivider = topDivider;
        this.mBottomDivider = bottomDivider;
        this.mBadgeText = badgeText;
        this.mTitleText = titleText;
    }
}
