/*
 * Binds a layout whose RecyclerView and CustomTextView go to RecyclerTextBinding and whose
 * CircleImageView in slot 1 gets one fixed image. The bindings array comes from ViewDataBinding.l
 * with the id table. j() sets mDirtyFlags to 2, and c() clears the flags under the lock and loads
 * the image when that bit was set.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.TCAChooseOneOfReqsViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.BaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.AppUtils;

public final class ChooseOneOfReqsBinding extends RecyclerTextBinding {

    /**
     * The values 2, 3 and 4 are the bindings slots the private constructor reads. The 5 passed to
     * ViewDataBinding.l is one more than the highest slot.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362334, 2);
        sViewsWithIds.put(2131363561, 3);
        sViewsWithIds.put(2131363052, 4);
    }

    /**
     * Slot 1 lies outside the id table; its tag is cleared in the constructor.
     */
    public final CircleImageView mboundView2;

    // variables
    public long mDirtyFlags;

    public ChooseOneOfReqsBinding(View view) {
        this(
                view,
                ViewDataBinding.l(
                        view,
                        5,
                        null,
                        sViewsWithIds
                )
        );
    }

    private ChooseOneOfReqsBinding(View view, Object[] bindings) {

        // Slot 4 becomes the RecyclerView and slot 3 the CustomTextView. A slot of another view
        // type throws ClassCastException at its cast.
        super(
                null,
                view,
                (RecyclerView) bindings[4],
                (CustomTextView) bindings[3]
        );
        // -1 sets every bit until j() overwrites it with 2.
        this.mDirtyFlags = -1L;

        LinearLayout liner_layout = (LinearLayout) bindings[2];
        RelativeLayout layout = (RelativeLayout) bindings[0];
        layout.setTag(null);

        mboundView2 = (CircleImageView) bindings[1];
        mboundView2.setTag(null);

        r(view);

        j();
    }

    @Override
    public final boolean s(
            BaseViewModel viewModel
    ) {
        // Throws ClassCastException for any model that is not a TCAChooseOneOfReqsViewModel,
        // although the value is not kept. Any model of that type returns true.
        TCAChooseOneOfReqsViewModel model = (TCAChooseOneOfReqsViewModel) viewModel;
        return true;
    }

    @Override
    public final boolean m(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags == 0)
                return false;
        }
        return true;
    }

    @Override
    public final void j() {
        synchronized (this) {
            // 2 is the only bit c() tests, so only this call leads to the image load. After the
            // first c() the flags stay 0.
            mDirtyFlags = 2l;
        }
        o();
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 2L) != 0) {
            AppUtils.loadResourceInto(2131231154, mboundView2);
        }
    }
}
