/*
 * Binds a pending-members screen. c() turns the view model's loadingLive value into the visibility
 * of emptyLayout and mContainer, and on the bit j() sets it loads two images and attaches the one
 * click handler, whose onPosition dismisses the owning fragment. mDirtyFlags bits are 0x1 for a
 * loadingLive change from m(), 0x2 for a new view model from s() and 0x4 from j(). c() takes and
 * clears them under the object lock.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Models.Groups.GroupPendingMembersModel;

import ViewModel.GroupInfoViewModel;
import ViewModel.PendingMemberOfGPViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.BaseViewModel;


import com.airbnb.lottie.LottieAnimationView;

import de.hdodenhof.circleimageview.CircleImageView;


import app.ui.PendingMemberOfGPFragment;
import app.ui.TaggedWrapper;

import utils.AppUtils;

public final class PendingMemberBinding
    extends PendingMemberOfGPBinding
    implements PositionCallback {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final LinearLayoutCompat mContainer;

    public final CircleImageView mProfileImage;

    public final CircleImageView mActionImage;

    public final ClickHandler mCallback1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Pairs five keys with slots 5 to 9. Slots 6 to 9 are passed to the superclass constructor
        // along with slot 1.
        sViewsWithIds.put(2131362241, 5);
        sViewsWithIds.put(2131363031, 6);
        sViewsWithIds.put(2131362825, 7);
        sViewsWithIds.put(2131362127, 8);
        sViewsWithIds.put(2131362773, 9);
    }

    public PendingMemberBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.l(view, 10, null, sViewsWithIds));
    }

    private PendingMemberBinding(View view, Object[] bindings) {
        super(null, view, (LinearLayoutCompat) bindings[8], (LinearLayout) bindings[1], (LottieAnimationView) bindings[9], (LottieAnimationView) bindings[7], (RecyclerView) bindings[6]);
        final LinearLayout frameLayout = (LinearLayout) bindings[5];

        this.emptyLayout.setTag(null);
        final RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);

        this.mContainer = (LinearLayoutCompat) bindings[2];
        this.mContainer.setTag(null);
        this.mProfileImage = (CircleImageView) bindings[3];
        this.mProfileImage.setTag(null);
        this.mActionImage = (CircleImageView) bindings[4];
        this.mActionImage.setTag(null);
        this.r(view);
        // The single handler is numbered 1, but onPosition ignores the number, so every click
        // routed there does the same thing.
        this.mCallback1 = new ClickHandler(1, this, 9);
        this.j();
    }

    @Override
    public final void onPosition(int sourceId) {
        // localize variables for thread safety
        PendingMemberOfGPViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With a null view model the click does nothing. Otherwise the fragment is dismissed
        // whether or not loaded is set.
        if (viewModelJavaLangObjectNull) {
            boolean loadedGet = viewModel.loaded;
            if (loadedGet) {
                GroupPendingMembersModel pendingMembersGet = viewModel.pendingMembers;
                // The listener is notified only when loaded is true and both pendingMembers and
                // its listener are non-null. The listener must be a TaggedWrapper whose target is
                // a GroupInfoViewModel, or the casts throw ClassCastException.
                if ((pendingMembersGet) != null && pendingMembersGet.getListener() != null) {
                    ((GroupInfoViewModel) ((TaggedWrapper) viewModel.pendingMembers.getListener()).target).onPendingMembersChanged();
                }
            }
            ((PendingMemberOfGPFragment) viewModel.owner).dismiss();
        }
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PendingMemberOfGPViewModel viewModel = this.viewModel;
        // Every bit of 0x7 leads here, so loadingLive is re-read on a change, a new view model, or
        // the bit from j().
        long loadingDirtyFlags = dirtyFlags & 0x7L;
        int emptyLayoutGone = 0;
        int androidxDatabindingKVisibilityVisibleEmptyLayoutGoneMContainerVisible;
        if (loadingDirtyFlags != 0L) {
            androidx.lifecycle.MutableLiveData viewModelLoadingLive;
            if (viewModel != null) {
                // read viewModel.loadingLive
                viewModelLoadingLive = viewModel.loadingLive;
            } else {
                viewModelLoadingLive = null;
            }
            // Id 0 is the localFieldId that m() turns into bit 0x1.
            this.t(0, viewModelLoadingLive);
            boolean androidDatabindingLibDynamicUtilSafeUnboxViewModelLoadingLiveGet = androidx.databinding.ViewDataBinding.p(viewModelLoadingLive != null ? (Boolean) viewModelLoadingLive.getValue() : null);
            if (loadingDirtyFlags != 0L) {
                dirtyFlags |= androidDatabindingLibDynamicUtilSafeUnboxViewModelLoadingLiveGet ? 0x50L : 0x28L;
            }
            int loadingGone = androidDatabindingLibDynamicUtilSafeUnboxViewModelLoadingLiveGet ? View.GONE : View.VISIBLE;
            if (!androidDatabindingLibDynamicUtilSafeUnboxViewModelLoadingLiveGet) {
                emptyLayoutGone = View.GONE;
            }
            // Worked values: loading true leaves the container at 0 (View.VISIBLE) and sets
            // emptyLayout to GONE. Loading false sets the container to GONE and emptyLayout to
            // VISIBLE.
            androidxDatabindingKVisibilityVisibleEmptyLayoutGoneMContainerVisible = emptyLayoutGone;
            emptyLayoutGone = loadingGone;
        } else {
            androidxDatabindingKVisibilityVisibleEmptyLayoutGoneMContainerVisible = 0;
        }
        // This is the same mask as loadingDirtyFlags, so both views are set exactly when their
        // values were computed.
        if ((dirtyFlags & 0x7L) != 0L) {
            this.emptyLayout.setVisibility(emptyLayoutGone);
            this.mContainer.setVisibility(androidxDatabindingKVisibilityVisibleEmptyLayoutGoneMContainerVisible);
        }
        // 0x4 comes only from j(), so the images and the click listener are applied only then.
        if ((dirtyFlags & 0x4L) != 0L) {
            AppUtils.loadResourceInto(2131231154, this.mProfileImage);
            this.mActionImage.setOnClickListener(this.mCallback1);
            AppUtils.loadResourceInto(2131230984, this.mActionImage);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Assigns 0x4 instead of OR-ing, which drops other pending bits. 0x4 lies inside 0x7,
            // so c() still recomputes both visibilities.
            mDirtyFlags = 0x4L;
        }
        this.o();
    }

    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only localFieldId 0 (loadingLive) with fieldId 0 marks 0x1; every other pair returns
        // false.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean s(BaseViewModel variable) {
        // Throws ClassCastException for another view model type. Bit 0x2 makes c() re-read
        // loadingLive from the new model.
        this.viewModel = (PendingMemberOfGPViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        b(2);
        this.o();
        return true;
    }
}
