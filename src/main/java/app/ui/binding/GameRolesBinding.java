/*
 * Binds the game roles screen to a GameRolesViewModel. mapBindings finds its views, including two
 * included layouts that act as child bindings, and each executeBindings pass shows either
 * rootLayout or emptyStateLayout depending on the view model's selectedInfo LiveData. Dirty bits
 * drive the work: bit 1 comes from selectedInfo changes, bit 8 from a new view model and bit 16
 * from invalidateAll. executeBindings reads and clears them under the object lock. Three
 * ClickHandlers route taps back into onPosition, which opens the role page, clears the selection
 * or dismisses the owning fragment.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomTextView;
import Custom.FontFitTextView;

import ViewModel.GameRolesViewModel;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;


import app.viewmodel2.BaseViewModel;

import app.ui.AppRolesFragment;
import app.ui.GameRolesFragment;

import store.ArgumentStore;

import game.model.ScenarioType;


import navigator.GameRolesNavigator;

import utils.AppUtils;
import utils.FragmentHelper;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GameRolesBinding
        extends GameRolesBindingBase
        implements PositionCallback {
    /**
     * Describes the two layouts included in this screen; its size, 17, matches the slot count
     * passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits. Bits 2 and 4 are set by changes in the two included bindings.
     */
    public long mDirtyFlags;
    public final CircleImageView mRoleAvatar;
    public final AppCompatImageView mRoleIconOne;
    public final AppCompatImageView mRoleIconThree;
    public final AppCompatImageView mRoleIconTwo;
    public final RelativeLayout mRolesContainer;
    public final ClickHandler onClickAvatar;
    public final ClickHandler onClickBack;
    public final ClickHandler onClickRoot;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        // Slot 9 is a layout included inside the view in slot 4, and slot 10 one inside slot 5;
        // the constructor passes these two slots to the base class as the included bindings.
        GameRolesBinding.includedLayouts.setIncludes(4, new int[]{9}, new int[]{2131558618}, new String[]{"item_game_role"});
        GameRolesBinding.includedLayouts.setIncludes(5, new int[]{10}, new int[]{2131558448}, new String[]{"big_item_game_role"});
        (sViewsWithIds = new SparseIntArray()).put(2131362148, 11);
        // Maps the resource id of each remaining view to its slot, 11 to 16, in the array that
        // mapBindings fills.
        GameRolesBinding.sViewsWithIds.put(2131363030, 12);
        GameRolesBinding.sViewsWithIds.put(2131363003, 13);
        GameRolesBinding.sViewsWithIds.put(2131363382, 14);
        GameRolesBinding.sViewsWithIds.put(2131363493, 15);
        GameRolesBinding.sViewsWithIds.put(2131363516, 16);
    }

    /**
     * Lets mapBindings walk the inflated view tree once and hands the resulting slot array to the
     * private constructor.
     */
    public GameRolesBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 17, GameRolesBinding.includedLayouts, GameRolesBinding.sViewsWithIds));
    }

    private GameRolesBinding(View view, Object[] mapBindings) {
        // Slots handed to the base class: 5 and 1 are layouts, 9 and 10 the included bindings, 13
        // and 12 two RecyclerViews, and 14 to 16 text views.
        super(null, view, (LinearLayout) mapBindings[5], (AbstractCoordinatorBinding) mapBindings[9], (CoordinatorImageTextBinding) mapBindings[10], (LinearLayout) mapBindings[1], (RecyclerView) mapBindings[13], (RecyclerView) mapBindings[12], (CustomTextView) mapBindings[14], (CustomTextView) mapBindings[15], (FontFitTextView) mapBindings[16]);
        final LinearLayout layout = (LinearLayout) mapBindings[11];
        // Sets every bit, but invalidateAll at the end narrows the flags to 16, so the first pass
        // does the one-time setup and the visibility pass.
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to find this view; the same is done for each mapped
        // view below.
        this.rootLayout.setTag((Object) null);
        final ViewDataBinding includedHeader = this.includedHeader;
        if (includedHeader != null) {
            // Links each included binding to this one, so a rebind requested by the child goes
            // through this binding.
            includedHeader.mContainingBinding = this;
        }
        final ViewDataBinding includedFooter = this.includedFooter;
        if (includedFooter != null) {
            includedFooter.mContainingBinding = this;
        }
        this.emptyStateLayout.setTag((Object) null);
        ((ScrollView) mapBindings[0]).setTag((Object) null);
        (this.mRolesContainer = (RelativeLayout) mapBindings[2]).setTag((Object) null);
        (this.mRoleIconOne = (AppCompatImageView) mapBindings[3]).setTag((Object) null);
        ((LinearLayout) mapBindings[4]).setTag((Object) null);
        (this.mRoleIconTwo = (AppCompatImageView) mapBindings[6]).setTag((Object) null);
        (this.mRoleIconThree = (AppCompatImageView) mapBindings[7]).setTag((Object) null);
        (this.mRoleAvatar = (CircleImageView) mapBindings[8]).setTag((Object) null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        this.setRootTag(view);
        // Each handler is created with the branch number that onPosition checks: 2 for onClickBack
        // on the second icon, 3 for the avatar and 1 for the roles container.
        this.onClickBack = new ClickHandler(2, this, 9);
        this.onClickAvatar = new ClickHandler(3, this, 9);
        this.onClickRoot = new ClickHandler(1, this, 9);
        this.invalidateAll();
    }

    /**
     * Handles taps by branch number, and each branch does nothing while no view model is set.
     * Branch 3 dismisses the owning GameRolesFragment. Branch 2 sets selectedInfo to null, which
     * fires onChangeRoleInfo through the LiveData registration and so brings back the empty-state
     * layout on the next pass.
     */
    @Override
    public final void onPosition(final int n) {
        if (n != 1) {
            if (n != 2) {
                if (n == 3) {
                    final GameRolesViewModel gameRolesViewModel = this.gameRolesViewModel;
                    if (gameRolesViewModel != null) {
                        ((GameRolesFragment) gameRolesViewModel.owner).dismiss();
                    }
                }
            } else {
                final GameRolesViewModel gameRolesViewModel2 = this.gameRolesViewModel;
                if (gameRolesViewModel2 != null) {
                    gameRolesViewModel2.selectedInfo.setValue(null);
                }
            }
        } else {
            final GameRolesViewModel gameRolesViewModel3 = this.gameRolesViewModel;
            if (gameRolesViewModel3 != null) {
                // Branch 1 turns the selected role into a ScenarioType, removes the current
                // fragment and then opens AppRolesFragment as a dialog.
                final GameRolesNavigator owner = (GameRolesNavigator) gameRolesViewModel3.owner;
                final ScenarioType typeBySenario = ScenarioType.getTypeBySenario(gameRolesViewModel3.selectedRole);
                final GameRolesFragment gameRolesFragment = (GameRolesFragment) owner;
                // The getClass calls change no state; they only throw a NullPointerException if
                // appPreferences is null.
                gameRolesFragment.appPreferences.getClass();
                FragmentHelper.removeFragment(gameRolesFragment);
                final FragmentHelper appPreferences = gameRolesFragment.appPreferences;
                final int initial_VALUE = AppRolesFragment.INITIAL_VALUE;
                // The scenario type reaches the new fragment through ArgumentStore under the key
                // "AppRolesFrg"; the Bundle set as its arguments stays empty.
                ArgumentStore.getInstance().put("AppRolesFrg", typeBySenario);
                final Bundle bundle = new Bundle();
                final AppRolesFragment gameRolePage = new AppRolesFragment();
                gameRolePage.setArguments(bundle);
                appPreferences.getClass();
                FragmentHelper.showDialog(gameRolePage);
            }
        }
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a change that arrives
     * during the pass sets fresh bits and triggers a later pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final GameRolesViewModel gameRolesViewModel = this.gameRolesViewModel;
        // The 0x19 mask covers bit 1 (selectedInfo changed), bit 8 (new view model) and bit 16
        // (full invalidate).
        final long infoDirty = mDirtyFlags & 0x19L;
        int visibility = 0;
        int emptyVisibility;
        if (infoDirty != 0x0L) {
            final androidx.lifecycle.MutableLiveData selectedInfo;
            if (gameRolesViewModel != null) {
                selectedInfo = gameRolesViewModel.selectedInfo;
            } else {
                selectedInfo = null;
            }
            // Slot 0 is re-registered on each such pass so that the observer follows the current
            // view model's LiveData. A null view model passes null, and the value then counts as
            // missing.
            this.updateLiveDataRegistration(0, selectedInfo);
            final boolean noInfo = (selectedInfo != null ? selectedInfo.getValue() : null) == null;
            if (infoDirty != 0x0L) {
                mDirtyFlags |= noInfo ? 320L : 160L;
            }
            // The details layout is shown only while a role is selected, the other layout otherwise.
            final int infoVisibility = noInfo ? 8 : 0;
            if (!noInfo) {
                visibility = 8;
            }
            // Trace: when a value is present, emptyVisibility becomes 8 (GONE) and visibility
            // becomes 0 (VISIBLE); when the value is null the two swap.
            emptyVisibility = visibility;
            visibility = infoVisibility;
        } else {
            // These defaults are never applied, because the setter block below checks the same
            // 0x19 mask.
            emptyVisibility = 0;
        }
        if ((mDirtyFlags & 0x19L) != 0x0L) {
            this.rootLayout.setVisibility(visibility);
            this.emptyStateLayout.setVisibility(emptyVisibility);
        }
        // Bit 16 is set only by invalidateAll, so the listeners and images are installed once per
        // full invalidate and not on every data change.
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            this.mRolesContainer.setOnClickListener(this.onClickRoot);
            AppUtils.loadResourceInto(2131231262, this.mRoleIconOne);
            AppUtils.loadResourceInto(2131231230, this.mRoleIconTwo);
            this.mRoleIconTwo.setOnClickListener(this.onClickBack);
            AppUtils.loadUrlInto(this.mRoleIconThree, "button_back_gold_black");
            this.mRoleAvatar.setOnClickListener(this.onClickAvatar);
            AppUtils.loadResourceInto(2131230984, this.mRoleAvatar);
        }
        // Called on both included bindings on every pass, whatever bits are set.
        this.includedHeader.d();
        this.includedFooter.d();
    }

    /**
     * Reports pending work if this binding or either included binding has any; the checks on the
     * included bindings run outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 16 also falls inside the 0x19 mask, so a full invalidate reruns both the setup block and
     * the visibility pass. The included bindings are invalidated as well before a rebind is
     * requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.includedHeader.invalidateAll();
        this.includedFooter.invalidateAll();
        this.requestRebind();
    }

    /**
     * Id 0 is the selectedInfo LiveData registered in executeBindings, and ids 1 and 2 are treated
     * as the two included bindings; for each, only field 0 counts. Returning true marks this
     * binding as changed, while false ignores the notification.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            if (n == 1) {
                final AbstractCoordinatorBinding header = (AbstractCoordinatorBinding) o;
                return this.onChangeIncludedLayout(n2);
            }
            if (n != 2) {
                return false;
            }
            final CoordinatorImageTextBinding footer = (CoordinatorImageTextBinding) o;
            boolean b = false;
            if (n2 == 0) {
                b = true;
                synchronized (this) {
                    // A change in the included binding at id 2 is recorded as bit 4.
                    this.mDirtyFlags |= 4L;
                }
            }
            return b;
        }
        final androidx.lifecycle.LiveData roleInfo = (androidx.lifecycle.LiveData) o;
        return this.onChangeRoleInfo(n2);
    }

    /**
     * Passes the lifecycle owner down so that LiveData observed by the included bindings follows
     * the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean s(final BaseViewModel baseViewModel) {
        this.gameRolesViewModel = (GameRolesViewModel) baseViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
        return true;
    }

    /**
     * A change to field 0 of the included binding at id 1 sets bit 2; any other field id is
     * reported as unhandled.
     */
    public final boolean onChangeIncludedLayout(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * A change to selectedInfo sets bit 1, which falls inside the 0x19 mask, so the next pass
     * recomputes the visibilities.
     */
    public final boolean onChangeRoleInfo(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
}
