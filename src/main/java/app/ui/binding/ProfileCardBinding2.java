/*
 * Fills the fixed images of a profile card and nothing else. The constructor maps fifteen view
 * slots, keeps four image views as fields and ends with invalidateAll. The pass that follows loads
 * one image by a name string and three by resource id. Because no LiveData is observed and the
 * view model is ignored, later passes do nothing unless invalidateAll runs again.
 */
package app.ui.binding;

import Custom.CircularTextView;
import Custom.CustomTextView;
import Custom.FontFitTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.viewmodel2.BaseViewModel;
import studio.raltevio.mafiakiller.R;
import utils.AppUtils;

public final class ProfileCardBinding2 extends ProfileHeaderBinding {
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView ivFrame;
    public final AppCompatImageView ivHeader;
    public final AppCompatImageView ivState;
    public final AppCompatImageView ivVerify;
    public long mDirtyFlags;

    public ProfileCardBinding2(View root) {
        // 15 is the bindings array length; the map below fills slots 5 to 14, and the constructor
        // reads slots 0 to 4 by index.
        this(root, ViewDataBinding.mapBindings(root, 15, null, sViewsWithIds));
    }

    private ProfileCardBinding2(View root, Object[] bindings) {
        super(null, root, ((LinearLayoutCompat) bindings[5]), ((LinearLayoutCompat) bindings[9]), ((RoundedImageView) bindings[11]), ((CircleImageView) bindings[6]), ((FontFitTextView) bindings[13]), ((CircularTextView) bindings[14]), ((FontFitTextView) bindings[7]), ((CustomTextView) bindings[8]), ((CustomTextView) bindings[12]), ((CustomTextView) bindings[10]));
        // The -1 is replaced by 1 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        this.ivFrame = appCompatImageView;
        appCompatImageView.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[2];
        this.ivHeader = appCompatImageView2;
        appCompatImageView2.setTag(null);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[3];
        this.ivState = appCompatImageView3;
        appCompatImageView3.setTag(null);
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) bindings[4];
        this.ivVerify = appCompatImageView4;
        appCompatImageView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel variableId) {
        // The argument is neither cast nor stored, so any BaseViewModel, or null, is accepted
        // without scheduling a pass.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means an invalidateAll during the pass
            // schedules another one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 comes only from invalidateAll, so the images are reloaded on each full
        // invalidation and at no other time.
        if ((dirtyFlags & 1) != 0) {
            AppUtils.loadUrlInto(this.ivFrame, "circle_stroke_frame_9");
            AppUtils.loadResourceInto(2131231288, this.ivHeader);
            AppUtils.loadResourceInto(2131230991, this.ivState);
            AppUtils.loadResourceInto(2131230981, this.ivVerify);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvValue, 5);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 6);
        sViewsWithIds.put(R.id.ivAvatar, 7);
        sViewsWithIds.put(R.id.ivFrame, 8);
        sViewsWithIds.put(R.id.tvCount, 9);
        sViewsWithIds.put(R.id.ivMedal, 10);
        sViewsWithIds.put(R.id.tvMedalCount, 11);
        sViewsWithIds.put(R.id.imageView6, 12);
        sViewsWithIds.put(R.id.tvUserName, 13);
        sViewsWithIds.put(R.id.tvUserName2, 14);
    }
}
