/*
 * Binds a card item layout made of a circular image inside a relative layout, plus a recycler list
 * that goes to RecyclerBindingBase. The constructor reads views from a four-slot array, keeps the
 * image itself, and calls j(), which sets bit 0x2 so the next c() pass sets the image. No model
 * data is read, m() reports no change and s() marks nothing dirty, so only another j() call
 * re-arms that work.
 */
package app.ui.binding;

import studio.raltevio.mafiakiller.R;

import ViewModel.TripleCarolinFindMafiaBossViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.BaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import utils.AppUtils;

public final class CarolinCardBinding extends RecyclerBindingBase {

    @NonNull
    public final CircleImageView cardImage;
    /**
     * Maps two layout ids to slots 2 and 3; the array size 4 given below covers slots 0 to 3, with
     * slots 0 and 1 holding the root layout and the image.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerMainContainer, 2);
        sViewsWithIds.put(R.id.cardsRecycler, 3);
    }

    public CarolinCardBinding(@NonNull View root) {
        this(root, ViewDataBinding.l(root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout once.
    private CarolinCardBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[3]);
        LinearLayout recyclerMainContainer = (LinearLayout) bindings[2];
        // All bits start set; the j() call at the end of the constructor replaces them with 0x2
        // before any c() pass.
        mDirtyFlags = -1L;

        ((RelativeLayout) bindings[0]).setTag(null);
        this.cardImage = (CircleImageView) bindings[1];
        this.cardImage.setTag(null);
        r(root);
        j();
    }

    @Override
    public final void c() {
        long before;
        synchronized (this) {
            before = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Only bit 0x2, set by j(), triggers the image work; a second c() with no j() between sees
        // zero and does nothing.
        if ((before & 0x2L) != 0L) {
            AppUtils.loadResourceInto(2131231154, cardImage);
            AppUtils.loadUrlInto(cardImage, "senario_8_carolin_card");
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void j() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public final boolean m(int field, Object object, int attr) {
        return false;
    }

    @Override
    public final boolean s(@Nullable BaseViewModel var) {
        // A non-null argument of another type throws ClassCastException here; the model is never
        // stored, and true is returned for any accepted argument, null included.
        TripleCarolinFindMafiaBossViewModel model = (TripleCarolinFindMafiaBossViewModel) var;
        return true;
    }
}
