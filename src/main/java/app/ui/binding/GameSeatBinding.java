/*
 * Seat binding that takes no view-model data: s ignores its argument and onFieldChange never
 * reports a change. Its only work is loading five fixed images into icon views held by the
 * superclass. invalidateAll sets bit 0x1, and executeBindings loads the images only when that bit
 * is set, after clearing the flags under the lock. All views arrive through the constructor and go
 * straight to ShapeLayoutBinding.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.FontFitTextView;
import Custom.MicWaveRingView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.viewmodel2.BaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.florent37.shapeofview.shapes.BubbleView;

import utils.AppUtils;

public final class GameSeatBinding extends ShapeLayoutBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts at 0, so nothing is pending until invalidateAll sets bit 0x1.
     */
    public long dirtyFlags;

    static {
        // Ten id-only views are mapped to slots 6 to 15.
        VIEW_IDS.put(2131363507, 6);
        VIEW_IDS.put(2131362858, 7);
        VIEW_IDS.put(2131362064, 8);
        VIEW_IDS.put(2131363601, 9);
        VIEW_IDS.put(2131362568, 10);
        VIEW_IDS.put(2131363494, 11);
        VIEW_IDS.put(2131362324, 12);
        VIEW_IDS.put(2131362704, 13);
        VIEW_IDS.put(2131362044, 14);
        VIEW_IDS.put(2131363330, 15);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((j & 0x1) != 0) {
            // Four icons load by name through loadUrlInto and one by resource id through
            // loadResourceInto.
            AppUtils.loadUrlInto(this.mIconOne, "chair_god");
            AppUtils.loadResourceInto(((Integer) 2131231017).intValue(), this.mIconTwo);
            AppUtils.loadUrlInto(this.mIconThree, "hand_up");
            AppUtils.loadUrlInto(this.mIconFour, "circle_stroke_frame_40");
            AppUtils.loadUrlInto(this.mIconFive, "sound_action");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the single bit executeBindings tests, so each full refresh reloads all five
            // images.
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        // Accepts any view model, including null, without storing it, and still reports the
        // variable as handled.
        return true;
    }

    /**
     * Hands every view unchanged to ShapeLayoutBinding, so the parameter order must match that
     * constructor.
     */
    public GameSeatBinding(Object obj, View view, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, BubbleView bubbleView, CircleImageView circleImageView, AppCompatImageView imageView, AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatImageView imageView4, AppCompatImageView imageView5, AppCompatImageView imageView6, MicWaveRingView microphoneView, FontFitTextView fontFitTextView, FontFitTextView fontFitTextView2, CircularTextView circularTextView, View view2) {
        super(obj, view, relativeLayout, relativeLayout2, relativeLayout3, bubbleView, circleImageView, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, microphoneView, fontFitTextView, fontFitTextView2, circularTextView, view2);
    }
}
