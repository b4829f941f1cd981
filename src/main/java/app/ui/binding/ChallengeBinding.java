/*
 * Fills ChallengeBaseBinding from a bindings array and loads five fixed images into its icons. The
 * public constructor hands the root view, the slot count and the id table to ViewDataBinding.l.
 * The private constructor then casts each slot to a base parameter, clears the tags of the views
 * in slots 0 to 5 and calls j(). j() sets mDirtyFlags to 1, h() reports whether any bit is set,
 * and c() takes and clears the flags under the lock before loading images. No model value ever
 * reaches the views.
 */
package app.ui.binding;

import Custom.CircularSeekBar;
import Custom.CircularTextView;
import Custom.CustomTextView;
import Custom.FontFitTextView;
import Custom.MicWaveRingView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.florent37.shapeofview.shapes.BubbleView;

import utils.AppUtils;

public final class ChallengeBinding extends ChallengeBaseBinding {

    /**
     * The values 6 to 31 are bindings slots, and slots 0 to 5 are not in this table. The 32 given
     * to ViewDataBinding.l is one past slot 31.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The private constructor's cast of each slot fixes the view type expected for that id.
        // For example, slot 31 in the last entry becomes topLayout as a RelativeLayout, and slot
        // 15 becomes divider as a plain View.
        sViewsWithIds.put(2131362389, 6);
        sViewsWithIds.put(2131362607, 7);
        sViewsWithIds.put(2131362249, 8);
        sViewsWithIds.put(2131362672, 9);
        sViewsWithIds.put(2131362336, 10);
        sViewsWithIds.put(2131363605, 11);
        sViewsWithIds.put(2131363119, 12);
        sViewsWithIds.put(2131362859, 13);
        sViewsWithIds.put(2131362244, 14);
        sViewsWithIds.put(2131363602, 15);
        sViewsWithIds.put(2131362569, 16);
        sViewsWithIds.put(2131362250, 17);
        sViewsWithIds.put(2131362603, 18);
        sViewsWithIds.put(2131363473, 19);
        sViewsWithIds.put(2131363511, 20);
        sViewsWithIds.put(2131362420, 21);
        sViewsWithIds.put(2131363332, 22);
        sViewsWithIds.put(2131363581, 23);
        sViewsWithIds.put(2131363454, 24);
        sViewsWithIds.put(2131363476, 25);
        sViewsWithIds.put(2131362133, 26);
        sViewsWithIds.put(2131362627, 27);
        sViewsWithIds.put(2131363352, 28);
        sViewsWithIds.put(2131362326, 29);
        sViewsWithIds.put(2131362706, 30);
        sViewsWithIds.put(2131362045, 31);
    }

    // variables
    public long mDirtyFlags;
    /**
     * Slot 5 is the only view in slots 0 to 5 that is not passed to the base constructor, so it is
     * held here.
     */
    public final AppCompatImageView handUpIcon;

    /**
     * The root view is the only input. The slot count and the id table are fixed for every
     * instance.
     */
    public ChallengeBinding(View view) {
        this(
                view,
                ViewDataBinding.l(
                        view,
                        32,
                        null,
                        sViewsWithIds
                )
        );
    }

    private ChallengeBinding(View view, Object[] bindings) {

        // Slot order differs from parameter order: topLayout is slot 31 and bottomLayout slot 0. A
        // slot holding another view type throws ClassCastException at its cast.
        super(
                null,
                view,
                (RelativeLayout) bindings[31],
                (RelativeLayout) bindings[26],
                (RelativeLayout) bindings[14],
                (RelativeLayout) bindings[0],
                (CoordinatorLayout) bindings[8],
                (CoordinatorLayout) bindings[17],
                (BubbleView) bindings[29],
                (RelativeLayout) bindings[10],
                (CoordinatorLayout) bindings[6],
                (FrameLayout) bindings[21],
                (CircleImageView) bindings[16],
                (RoundedImageView) bindings[18],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4],
                (CircleImageView) bindings[27],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[30],
                (MicWaveRingView) bindings[13],
                (CircularSeekBar) bindings[12],
                (FontFitTextView) bindings[22],
                (FontFitTextView) bindings[28],
                (CustomTextView) bindings[24],
                (CustomTextView) bindings[19],
                (FontFitTextView) bindings[25],
                (CircularTextView) bindings[20],
                (CustomTextView) bindings[23],
                (View) bindings[15]
        );
        this.mDirtyFlags = -1L;

        // The views in slots 0 to 5, the ones outside sViewsWithIds, have their tags cleared here.
        // Apart from bottomLayout, they are the views whose images c() loads.
        bottomLayout.setTag(null);
        challengeIcon.setTag(null);
        sparkIcon.setTag(null);
        handImage.setTag(null);
        soundImage.setTag(null);
        handUpIcon = (AppCompatImageView) bindings[5];
        handUpIcon.setTag(null);

        // Called with the root view after every field, handUpIcon included, is assigned, and
        // before j().
        r(view);

        j();
    }

    @Override
    public final boolean s(
            BaseViewModel viewModel
    ) {
        // Accepts any model, stores nothing and always reports true. No view here depends on the
        // model.
        return true;
    }

    @Override
    public final boolean m(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // No observed fields exist, so every change notice is refused.
        return false;
    }

    @Override
    public final boolean h() {
        // True whenever any bit is set, for example from j() until the next c().
        synchronized (this) {
            if (mDirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, so the -1 set by the constructor
            // becomes exactly 1.
            mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a j() that races with this
            // pass is either seen now or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Bit 1 is the only one tested. After construction the first c() loads all five images,
        // and later passes load nothing until j() runs again.
        if ((dirtyFlags & 1L) != 0) {
            AppUtils.loadUrlInto(challengeIcon, "challenge_icon");
            AppUtils.loadResourceInto(2131231017, sparkIcon);
            AppUtils.loadUrlInto(handImage, "hand_up");
            AppUtils.loadUrlInto(soundImage, "sound_action");
            AppUtils.loadResourceInto(2131230981, handUpIcon);
        }
    }
}
