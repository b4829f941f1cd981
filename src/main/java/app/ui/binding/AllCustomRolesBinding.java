/*
 * Binds a custom-roles dialog layout to an AllCustomRolesViewModel. executeBindings reads the
 * dirty bits and uses the isLoading LiveData to show either a progress bar or the action button
 * and list; on a full refresh it also wires two click handlers and loads two fixed images. Each
 * bit in dirtyFlags records why a rebind is due: 0x1 when isLoading reports a change through
 * onFieldChange, 0x2 when s installs a view model, and 0x4 from invalidateAll. Clicks come back
 * through onPosition, which dismisses the dialog that owns the view model.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.AllCustomRolesViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel2.BaseViewModel;


import de.hdodenhof.circleimageview.CircleImageView;

import dialogs.AllCustomRolesDialog;

import navigators.AllCustomRolesNavigator;

import utils.AppUtils;

public final class AllCustomRolesBinding extends CustomRolesBinding implements PositionCallback {

    /**
     * Maps one extra view id to slot 6 of the bindings array, which the constructor reads as a
     * LinearLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass runs.
     */
    public long dirtyFlags = -1L;

    public final ProgressBar loadingIndicator;

    public final CustomRoundedButton actionButton;

    public final CircleImageView firstAvatar;

    public final CircleImageView secondAvatar;

    public final ClickHandler firstCallback;

    public final ClickHandler secondCallback;

    static {
        VIEW_IDS.put(2131362054, 6);
    }

    public AllCustomRolesBinding(View view) {
        // Seven slots: indices 0 to 5 are the views the constructor reads by position, and 6 is
        // the one registered in VIEW_IDS.
        this(view, ViewDataBinding.l(view, 7, null, VIEW_IDS));
    }

    // Receives the views collected once from the layout.
    private AllCustomRolesBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[2]);
        LinearLayout layout = (LinearLayout) bindings[6];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.loadingIndicator = (ProgressBar) bindings[1];
        this.loadingIndicator.setTag(null);
        this.actionButton = (CustomRoundedButton) bindings[3];
        this.actionButton.setTag(null);
        this.firstAvatar = (CircleImageView) bindings[4];
        this.firstAvatar.setTag(null);
        this.secondAvatar = (CircleImageView) bindings[5];
        this.secondAvatar.setTag(null);
        this.rolesList.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 are the cases onPosition switches on, which is how it tells the action
        // button from the second avatar.
        this.firstCallback = new ClickHandler(1, this, 9);
        this.secondCallback = new ClickHandler(2, this, 9);
        // Sets the full-refresh bit, so the first executeBindings wires listeners and images as
        // well as visibility.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reads and clears the flags under the same lock that onFieldChange, s and invalidateAll
        // use, so a change flagged during binding stays set for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AllCustomRolesViewModel list = this.viewModel;
        long j2 = j & 7;
        int i = 0;
        int contentVisibility;
        if (j2 != 0) {
            Boolean fallback = null;
            androidx.lifecycle.MutableLiveData isloading;
            if (list != null) {
                isloading = list.isLoading;
            } else {
                isloading = null;
            }
            t(0, isloading);
            // A null view model or a null LiveData value unboxes to false, so the content shows
            // and the progress bar is hidden.
            boolean loading = ViewDataBinding.safeUnbox(isloading != null ? (Boolean) isloading.getValue() : fallback);
            if (j2 != 0) {
                j |= loading ? 80 : 40;
            }
            // Loading true gives 0 (VISIBLE) for the progress bar and 8 (GONE) for the button and
            // list; false gives the reverse.
            int i2 = loading ? 0 : 8;
            if (loading) {
                i = 8;
            }
            contentVisibility = i;
            i = i2;
        } else {
            contentVisibility = 0;
        }
        // Any of the three bits re-applies visibility, because a new view model, a new LiveData
        // value or a full refresh can each change the loading state.
        if ((j & 7) != 0) {
            this.loadingIndicator.setVisibility(i);
            this.actionButton.setVisibility(contentVisibility);
            this.rolesList.setVisibility(contentVisibility);
        }
        // Only invalidateAll sets bit 0x4, so the listeners and fixed images are set once rather
        // than on every loading change.
        if ((j & 4) != 0) {
            this.actionButton.setOnClickListener(this.firstCallback);
            AppUtils.loadResourceInto(2131231154, this.firstAvatar);
            this.secondAvatar.setOnClickListener(this.secondCallback);
            AppUtils.loadResourceInto(2131230984, this.secondAvatar);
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
            // Assigns rather than ORs, because bit 0x4 also falls inside the mask 7 and so covers
            // everything the other bits would trigger.
            this.dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only observed field 0, the isLoading LiveData, is tracked; any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.LiveData isloading = (androidx.lifecycle.LiveData) object;
        // Marks bit 0x1 so the next pass re-reads the loading value without re-wiring listeners;
        // the true result tells the caller a rebind is due.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        this.viewModel = (AllCustomRolesViewModel) viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read isLoading from the new view model, while
            // listeners and images stay as they are.
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override
    public final void onPosition(int sourceId) {
        switch (sourceId) {
            case 1:
                {
                    BaseViewModel viewModel = this.viewModel;
                    // Clicks are ignored until a view model exists; after that, the owner must be
                    // an AllCustomRolesDialog or the cast throws ClassCastException.
                    if (viewModel != null) {
                        ((AllCustomRolesDialog) (AllCustomRolesNavigator) viewModel.owner).dismiss();
                    }
                }
                break;
            // The second avatar's click does the same as the action button's: both only close the
            // dialog.
            case 2:
                {
                    BaseViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        ((AllCustomRolesDialog) (AllCustomRolesNavigator) viewModel.owner).dismiss();
                    }
                }
                break;
        }
    }
}
