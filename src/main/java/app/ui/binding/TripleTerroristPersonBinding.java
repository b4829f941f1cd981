/*
 * A concrete binding for a layout with a relative-layout root, a circular card image and a
 * recycler list. The constructor clears binding tags and calls invalidateAll, which sets flag 0x2,
 * so the next executeBindings loads a fixed image name into the card image. No field change or
 * view model raises that flag again, so the image reloads only on another invalidateAll.
 */
package app.ui.binding;

import ViewModel.TripleTerroristSelectPersonViewModel;

import android.view.View;

import utils.AppUtils;
import app.viewmodel2.BaseViewModel;

public final class TripleTerroristPersonBinding extends RecyclerOnlyBinding {

    /**
     * Maps two view ids to slots 2 and 3 of the bindings array; slot 3 becomes the recycler view
     * handed to the base class.
     */
    public static final android.util.SparseIntArray viewIdIndexes = new android.util.SparseIntArray();
    static {
        viewIdIndexes.put(2131362365, 2);
        viewIdIndexes.put(2131363054, 3);
    }
    // views
    public final de.hdodenhof.circleimageview.CircleImageView cardImage;

    public TripleTerroristPersonBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.l(root, 4, null, viewIdIndexes));
    }
    private TripleTerroristPersonBinding(View root, Object[] bindings) {
        super(null, root,
            ((androidx.recyclerview.widget.RecyclerView) bindings[3])
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.cardImage = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.cardImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            AppUtils.loadUrlInto(this.cardImage, "senario_8_terrorist_card");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object outsuper_r_object, int superr_fieldId) {
        return false;
    }

    @Override
    public final boolean s(BaseViewModel baseViewModel) {
        // The cast throws ClassCastException for any other view model type, but the value is not
        // kept, and the method returns true.
        TripleTerroristSelectPersonViewModel viewModel = (TripleTerroristSelectPersonViewModel) baseViewModel;
        return true;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
