/*
 * Concrete binding that passes an avatar image, a RecyclerView and a text view to
 * RecyclerBindingBase and keeps a second avatar, avatarImage3, itself. Its only dynamic step loads
 * an image into avatarImage3 when bit 0x2 is pending, and only invalidateAll sets that bit. The
 * view model given to s is not kept.
 */
package app.ui.binding;

import Custom.CustomTextView;

import ViewModel.TargetChooseMafiaPartnerViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public final class PartnerChooseBindingImpl extends RecyclerBindingBase {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Maps ids to slots 2 to 5. Slot 0, the RelativeLayout, and slot 1, avatarImage3, are not
        // listed.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362332, 2);
        VIEW_IDS.put(2131362682, 3);
        VIEW_IDS.put(2131363051, 5);
        VIEW_IDS.put(2131363499, 4);
    }

    // views
    @NonNull
    public final CircleImageView avatarImage3;
    public long pendingFlags = -1L;

    public PartnerChooseBindingImpl(@NonNull View view) {
        this(view, ViewDataBinding.l(view, 6, null, VIEW_IDS));
    }

    private PartnerChooseBindingImpl(View view, Object[] bindings) {
        // Slot 2 is in the id map but is not cast here. Slots 3, 5 and 4 go to the base class in
        // that order.
        super(null, view, (CircleImageView) bindings[3], (RecyclerView) bindings[5], (CustomTextView) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        avatarImage3 = (CircleImageView) bindings[1];
        avatarImage3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // copy mutable state to local
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // The mask starts with only 0x2 after invalidateAll, so the image load runs on each rebind
        // that follows an invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            AppUtils.loadResourceInto(2131231154, this.avatarImage3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean s(@Nullable BaseViewModel variable) {
        // A non-null view model of another BaseViewModel type makes this cast throw
        // ClassCastException; otherwise true is returned.
        TargetChooseMafiaPartnerViewModel viewModel = (TargetChooseMafiaPartnerViewModel) variable;
        return true;
    }

}
