/*
 * Binds a custom-role info screen: a scroll view whose inner layout includes a big_item_game_role
 * layout, plus a back image and a round close image. The included binding, roleView, is tied to
 * this one. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass on
 * to it, so both rebind and observe together. The first pass loads the images and sets the close
 * listener, and onPosition dismisses the dialog that owns the stored view model.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomTextView;

import ViewModel.CustomRoleInfoViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.hdodenhof.circleimageview.CircleImageView;

import app.viewmodel2.BaseViewModel;
import dialogs.CustomRoleInfoDialog;
import app.hosts.DialogHolder2;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import utils.AppUtils;

public final class RoleInfoBinding extends CustomRoleInfoBinding implements PositionCallback {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public final AppCompatImageView backButton;
    public final CircleImageView avatarView;
    public final ClickHandler closeListener;
    public long dirtyFlags = -1L;

    static {
        (includedLayouts = new IncludedLayouts(8)).setIncludes(1, new int[]{4}, new int[]{2131558448}, new String[]{"big_item_game_role"});
        (viewIds = new SparseIntArray()).put(2131362103, 5);
        RoleInfoBinding.viewIds.put(2131363492, 6);
        RoleInfoBinding.viewIds.put(2131363516, 7);
    }

    public RoleInfoBinding(final View view) {
        this(view, ViewDataBinding.l(view, 8, RoleInfoBinding.includedLayouts, RoleInfoBinding.viewIds));
    }

    private RoleInfoBinding(final View view, final Object[] bindings) {
        super(null, view, (CoordinatorImageTextBinding) bindings[4], (CustomTextView) bindings[6]);
        final ViewDataBinding containedBinding = this.roleView;
        // Setting mContainingBinding makes the included binding's rebind requests go through this
        // binding.
        if (containedBinding != null) {
            containedBinding.mContainingBinding = this;
        }
        ((ScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.backButton = (AppCompatImageView) bindings[2];
        this.backButton.setTag(null);
        this.avatarView = (CircleImageView) bindings[3];
        this.avatarView.setTag(null);
        setRootTag(view);
        // Handler number 1. onPosition never checks the id, so any call to it dismisses the
        // dialog.
        this.closeListener = new ClickHandler(1, this, 9);
        // Sets first-bind bit 0x4 and also invalidates roleView.
        this.invalidateAll();
    }

    @Override
    public final void onPosition(final int sourceId) {
        final BaseViewModel viewModel = this.roleInfoViewModel;
        // Before s has stored a model, this does nothing.
        if (viewModel != null) {
            ((CustomRoleInfoDialog) (DialogHolder2) viewModel.owner).dismiss();
        }
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 0x4, so these loads happen once per invalidation. The close
        // listener goes on avatarView; backButton only receives an image.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            AppUtils.loadUrlInto(this.backButton, "button_back_2");
            this.avatarView.setOnClickListener(this.closeListener);
            AppUtils.loadResourceInto(2131230984, this.avatarView);
        }
        // Runs on every pass, even when no bit of this binding is set, so roleView still applies
        // its own pending changes.
        executeBindingsOn(this.roleView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (this.roleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.roleView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Only local id 0 with fieldId 0 marks bit 0x1 and reports a change.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets LiveData in the included layout be observed under the same
        // lifecycle.
        this.roleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean s(final BaseViewModel viewModel) {
        // Must be a CustomRoleInfoViewModel or this cast throws; onPosition later reads this
        // field.
        this.roleInfoViewModel = (CustomRoleInfoViewModel) viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
        return true;
    }
}
