/*
 * Binds a coordinator slot with one fixed image. The constructor maps four slots, j() seeds bit 1,
 * and c() uses that bit to load a resource into imageView. No view model is stored and no field is
 * observed, so once that pass has run, h() reports nothing left to do.
 */
package app.ui.binding;

import Custom.CustomTextView;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;

import com.makeramen.roundedimageview.RoundedImageView;

import utils.AppUtils;

public final class ImageSlotBinding extends CoordinatorImageTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView imageView;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 2 and 3 are the rounded image and the text view handed to the base class; slot 0
        // is the root and slot 1 is imageView.
        sparseIntArray.put(2131362600, 2);
        sparseIntArray.put(2131363497, 3);
    }

    public ImageSlotBinding(View root) {
        this(root, ViewDataBinding.l(root, 4, null, sViewsWithIds));
    }

    private ImageSlotBinding(View root, Object[] bindings) {
        super(null, root, (CoordinatorLayout)bindings[0], (RoundedImageView)bindings[2], (CustomTextView)bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView)bindings[1];
        this.imageView = appCompatImageView;
        appCompatImageView.setTag(null);
        this.r(root);
        this.j();
    }

    @Override
    public final void c() {
        long f;
        synchronized (this) {
            f = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only j() sets bit 1, so the resource load repeats only on a full rebind.
        if ((f & 1L) != 0L) {
            AppUtils.loadResourceInto(2131230981, this.imageView);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel m) {
        return true;
    }
}
