/*
 * Binds a player-options panel: six rounded buttons, a close icon and an info icon, all driven by
 * a GPPlayerOptionsViewModel. Clicks come back through onPosition, which either posts a remove,
 * delete or block event, or opens a profile, role or sort dialog, or simply dismisses the owning
 * GPPlayerOptionsFragment. Five Boolean LiveData on the view model (blocked, reported, kicked,
 * voted, muted) drive button visibility and text. Each change sets a bit in mDirtyFlags through
 * onFieldChange, and c() later recomputes only the views whose bits are set. The constructor ends
 * by calling j(), so the first c() pass also attaches every click listener and loads the two
 * icons.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import Models.Groups.GroupPlayersInfoModel;
import Models.UserProfileModel;

import ViewModel.GPPlayerOptionsViewModel;


import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.GPPlayerOptionsFragment;
import app.ui.SetCustomGPPlayerRoleDialog;
import app.ui.SetSortGPPlayerFragment;
import app.ui.UserProfileFragment;
import app.viewmodel2.BaseViewModel;


import events.BlockPlayerEvent;
import events.DeletePlayerEvent;
import events.RemovePlayerEvent;


import store.ArgumentStore;

import utils.AppUtils;
import utils.FragmentHelper;

public final class GroupPlayerOptionsBinding extends ViewModelBinding implements PositionCallback {
    /**
     * Maps one view id to binding slot 9; the static block below fills it, and the public
     * constructor passes it on so that slot 9 comes back as the LinearLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit layout: 0x1 blocked, 0x2 reported, 0x4 kicked, 0x8 voted, 0x10 muted, 0x20 view model
     * replaced, 0x40 first bind. Outside the constructor, every read and write of this field
     * happens under synchronized(this).
     */
    public long mDirtyFlags;
    public final CustomRoundedButton mBlockButton;
    public final ClickHandler mBlockListener;
    public final AppCompatImageView mCloseIcon;
    public final ClickHandler mCloseListener;
    public final CustomRoundedButton mDeleteButton;
    public final ClickHandler mDeleteListener;
    public final AppCompatImageView mInfoIcon;
    public final CustomRoundedButton mRemoveButton;
    public final ClickHandler mRemoveListener;
    public final CustomRoundedButton mRoleButton;
    public final ClickHandler mRoleListener;
    public final CustomRoundedButton mSortButton;
    public final ClickHandler mSortListener;
    public final CustomRoundedButton mViewProfileButton;
    public final ClickHandler mViewProfileListener;

    static {
        VIEW_IDS.put(0x7F0A0160, 9);
    }

    public GroupPlayerOptionsBinding(View view) {
        // The resulting array is indexed 0 to 9. The private constructor casts each slot to a
        // fixed view type, so the layout must keep that order.
        this(view, ViewDataBinding.l(view, 10, null, VIEW_IDS));
    }

    // The views are mapped before the superclass is built, as it needs the layout at index 9.
    private GroupPlayerOptionsBinding(View view, Object[] bindings) {
        // The 5 matches the five local field ids, 0 to 4, that c() registers and onFieldChange
        // handles.
        super(null, view, 5, (LinearLayout) bindings[9]);
        // Every bit is set here, but j() at the end replaces the value with 0x40.
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag((Object) null);
        CustomRoundedButton customRoundedButton = (CustomRoundedButton) bindings[1];
        this.mViewProfileButton = customRoundedButton;
        customRoundedButton.setTag((Object) null);
        CustomRoundedButton customRoundedButton2 = (CustomRoundedButton) bindings[2];
        this.mRemoveButton = customRoundedButton2;
        customRoundedButton2.setTag((Object) null);
        CustomRoundedButton customRoundedButton3 = (CustomRoundedButton) bindings[3];
        this.mDeleteButton = customRoundedButton3;
        customRoundedButton3.setTag((Object) null);
        CustomRoundedButton customRoundedButton4 = (CustomRoundedButton) bindings[4];
        this.mRoleButton = customRoundedButton4;
        customRoundedButton4.setTag((Object) null);
        CustomRoundedButton customRoundedButton5 = (CustomRoundedButton) bindings[5];
        this.mSortButton = customRoundedButton5;
        customRoundedButton5.setTag((Object) null);
        CustomRoundedButton customRoundedButton6 = (CustomRoundedButton) bindings[6];
        this.mBlockButton = customRoundedButton6;
        customRoundedButton6.setTag((Object) null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[7];
        this.mCloseIcon = appCompatImageView;
        appCompatImageView.setTag((Object) null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[8];
        this.mInfoIcon = appCompatImageView2;
        appCompatImageView2.setTag((Object) null);
        // Only slots 0 to 8 get their tags cleared; slot 9 is handed to the superclass instead.
        setRootTag(view);
        // Each handler's first argument matches the onPosition case for its control: 1 view
        // profile, 2 remove, 3 delete, 4 role, 5 sort, 6 block, 7 close. The info icon gets no
        // handler.
        this.mBlockListener = new ClickHandler(6, this, 9);
        this.mRemoveListener = new ClickHandler(2, this, 9);
        this.mRoleListener = new ClickHandler(4, this, 9);
        this.mSortListener = new ClickHandler(5, this, 9);
        this.mCloseListener = new ClickHandler(7, this, 9);
        this.mViewProfileListener = new ClickHandler(1, this, 9);
        this.mDeleteListener = new ClickHandler(3, this, 9);
        // Sets the first-bind bit, so the first c() pass wires the listeners and loads the icons.
        j();
    }

    @Override
    public final void onPosition(int i) {
        switch(i) {
            case 1: {
                GPPlayerOptionsViewModel viewModel = (GPPlayerOptionsViewModel)this.viewModel;
                if(viewModel != null && viewModel.player != null) {
                    GPPlayerOptionsFragment fragment = (GPPlayerOptionsFragment)viewModel.owner;
                    long playerId = viewModel.player.getPlayerID();
                    UserProfileModel profileModel = new UserProfileModel(playerId, 1);
                    // The getClass() call has no effect except to throw NullPointerException when
                    // profileStore is null; the FragmentHelper methods used after it are static.
                    fragment.profileStore.getClass();
                    // The options fragment is removed first, and only then is the profile dialog
                    // shown in its place.
                    FragmentHelper.removeFragment(fragment);
                    fragment.profileStore.getClass();
                    FragmentHelper.showDialog(UserProfileFragment.newInstance(profileModel));
                }
                return;
            }
            case 2: {
                GPPlayerOptionsViewModel viewModel = (GPPlayerOptionsViewModel)this.viewModel;
                // A lastUpdate of 0 skips the action. When it is set, its value is what the event
                // carries as groupId.
                if(viewModel != null && viewModel.player != null && viewModel.lastUpdate != 0L) {
                    RemovePlayerEvent removeEvent = new RemovePlayerEvent();
                    removeEvent.groupId = viewModel.lastUpdate;
                    removeEvent.playerInfo = viewModel.player;
                    viewModel.utils.getClass();
                    // The event is posted before the dialog is dismissed, so any listener still
                    // sees the view model's data in place.
                    AppUtils.postEvent(removeEvent);
                    ((GPPlayerOptionsFragment)viewModel.owner).dismiss();
                }
                return;
            }
            case 3: {
                GPPlayerOptionsViewModel viewModel = (GPPlayerOptionsViewModel)this.viewModel;
                if(viewModel != null && viewModel.player != null && viewModel.lastUpdate != 0L) {
                    DeletePlayerEvent deleteEvent = new DeletePlayerEvent();
                    deleteEvent.groupId = viewModel.lastUpdate;
                    deleteEvent.playerInfo = viewModel.player;
                    viewModel.utils.getClass();
                    AppUtils.postEvent(deleteEvent);
                    ((GPPlayerOptionsFragment)viewModel.owner).dismiss();
                }
                return;
            }
            case 4: {
                GPPlayerOptionsViewModel viewModel = (GPPlayerOptionsViewModel)this.viewModel;
                if(viewModel != null && viewModel.player != null && viewModel.lastUpdate != 0L) {
                    long lastUpdate = viewModel.lastUpdate;
                    GroupPlayersInfoModel player = viewModel.player;
                    ((GPPlayerOptionsFragment)viewModel.owner).profileStore.getClass();
                    FragmentHelper.removeFragment(((GPPlayerOptionsFragment)viewModel.owner));
                    FragmentHelper fragmentHelper = ((GPPlayerOptionsFragment)viewModel.owner).profileStore;
                    ArgumentStore updateStore = ArgumentStore.getInstance();
                    // The group id and player travel through the ArgumentStore singleton under
                    // keys prefixed with the dialog's name, not inside the Bundle, which stays
                    // empty. Any reader must use exactly these key strings.
                    updateStore.put("SetCustomGPPlayerRoleFrg", lastUpdate);
                    ArgumentStore playerStore = ArgumentStore.getInstance();
                    playerStore.put("SetCustomGPPlayerRoleFrgplayerInfo", player);
                    SetCustomGPPlayerRoleDialog roleDialog = new SetCustomGPPlayerRoleDialog();
                    roleDialog.setArguments(new Bundle());
                    fragmentHelper.getClass();
                    FragmentHelper.showDialog(roleDialog);
                }
                return;
            }
            case 5: {
                GPPlayerOptionsViewModel viewModel = (GPPlayerOptionsViewModel)this.viewModel;
                if(viewModel != null && viewModel.player != null && viewModel.lastUpdate != 0L) {
                    long lastUpdate = viewModel.lastUpdate;
                    GroupPlayersInfoModel player = viewModel.player;
                    ((GPPlayerOptionsFragment)viewModel.owner).profileStore.getClass();
                    FragmentHelper.removeFragment(((GPPlayerOptionsFragment)viewModel.owner));
                    FragmentHelper fragmentHelper = ((GPPlayerOptionsFragment)viewModel.owner).profileStore;
                    // The sort dialog receives only the player's id, not the whole model. The
                    // ArgumentStore keys below follow the same name-prefix pattern as the role
                    // dialog.
                    long targetPlayerId = player.getPlayerID();
                    ArgumentStore updateStore = ArgumentStore.getInstance();
                    updateStore.put("SetSortGPPlayerFrg", lastUpdate);
                    ArgumentStore targetStore = ArgumentStore.getInstance();
                    targetStore.put("SetSortGPPlayerFrgtargetPlayerID", targetPlayerId);
                    SetSortGPPlayerFragment sortFragment = new SetSortGPPlayerFragment();
                    sortFragment.setArguments(new Bundle());
                    fragmentHelper.getClass();
                    FragmentHelper.showDialog(sortFragment);
                }
                return;
            }
            case 6: {
                GPPlayerOptionsViewModel viewModel = (GPPlayerOptionsViewModel)this.viewModel;
                if(viewModel != null && viewModel.player != null && viewModel.lastUpdate != 0L) {
                    // Blocking sends only the player id as userId, even though the guard above
                    // also requires a non-zero lastUpdate.
                    long playerId = viewModel.player.getPlayerID();
                    BlockPlayerEvent blockEvent = new BlockPlayerEvent();
                    blockEvent.userId = playerId;
                    viewModel.utils.getClass();
                    AppUtils.postEvent(blockEvent);
                    ((GPPlayerOptionsFragment)viewModel.owner).dismiss();
                }
                return;
            }
            case 7: {
                GPPlayerOptionsViewModel viewModel = (GPPlayerOptionsViewModel)this.viewModel;
                // Close is guarded only on the view model, so it works even when no player has
                // been set.
                if(viewModel != null) {
                    ((GPPlayerOptionsFragment)viewModel.owner).dismiss();
                }
            }
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void c() {
        int removeVisibility;
        String removeText;
        String deleteText;
        int blockVisibility;
        int deleteVisibility;
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while the rest
        // of the method runs sets a fresh bit and is picked up by a later pass rather than lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GPPlayerOptionsViewModel viewModel = (GPPlayerOptionsViewModel)this.viewModel;
        // 0x7F covers bits 0x1 to 0x40. If none of them is set, the values keep their defaults,
        // and every apply step below is skipped, because each step's mask lies within 0x7F.
        if((0x7FL & dirtyFlags) == 0L) {
            blockVisibility = 0;
            removeText = null;
            deleteVisibility = 0;
            deleteText = null;
            removeVisibility = 0;
        }
        else {
            // 0x61 is blocked, view model and first bind. For example, a pass that starts with
            // only 0x1 set enters this block and fails the 0x62, 0x64, 0x68 and 0x70 tests, so
            // only the remove button's visibility is recomputed and applied.
            if((dirtyFlags & 0x61L) == 0L) {
                removeVisibility = 0;
            }
            else {
                // A null view model yields null LiveData and a null value. safeUnbox then gives
                // false, so the button is hidden (8).
                androidx.lifecycle.MutableLiveData blockedData = viewModel == null ? null : viewModel.blocked;
                // Registering in slot 0 is what routes later changes of this LiveData to
                // onFieldChange case 0, which sets bit 0x1.
                this.updateLiveDataRegistration(0, blockedData);
                Boolean blockedValue = blockedData == null ? null : ((Boolean)blockedData.getValue());
                boolean blocked = ViewDataBinding.safeUnbox(blockedValue);
                if((dirtyFlags & 0x61L) != 0L) {
                    dirtyFlags |= (blocked ? 0x10000L : 0x8000L);
                }
                // The remove button's visibility follows blocked: 0 (View.VISIBLE) when true, 8
                // (View.GONE) when false.
                removeVisibility = blocked ? 0 : 8;
            }
            if((dirtyFlags & 0x62L) == 0L) {
                removeText = null;
            }
            else {
                androidx.lifecycle.MutableLiveData reportedData = viewModel == null ? null : viewModel.reported;
                // Slot 1 maps to onFieldChange case 1, which sets bit 0x2.
                this.updateLiveDataRegistration(1, reportedData);
                Boolean reportedValue = reportedData == null ? null : ((Boolean)reportedData.getValue());
                boolean reported = ViewDataBinding.safeUnbox(reportedValue);
                if((dirtyFlags & 0x62L) != 0L) {
                    dirtyFlags |= (reported ? 0x100L : 0x80L);
                }
                // The remove button's label is one of two string resources, chosen by reported.
                removeText = reported ? this.mRemoveButton.getResources().getString(0x7F1100FF) : this.mRemoveButton.getResources().getString(0x7F110122);
            }
            if((dirtyFlags & 0x64L) == 0L) {
                deleteVisibility = 0;
            }
            else {
                androidx.lifecycle.MutableLiveData kickedData = viewModel == null ? null : viewModel.kicked;
                // Slot 2 maps to onFieldChange case 2, which sets bit 0x4. Kicked then controls
                // the delete button's visibility.
                this.updateLiveDataRegistration(2, kickedData);
                Boolean kickedValue = kickedData == null ? null : ((Boolean)kickedData.getValue());
                boolean kicked = ViewDataBinding.safeUnbox(kickedValue);
                if((dirtyFlags & 0x64L) != 0L) {
                    dirtyFlags |= (kicked ? 0x4000L : 0x2000L);
                }
                deleteVisibility = kicked ? 0 : 8;
            }
            if((dirtyFlags & 0x68L) == 0L) {
                deleteText = null;
            }
            else {
                androidx.lifecycle.MutableLiveData votedData = viewModel == null ? null : viewModel.voted;
                // Slot 3 maps to onFieldChange case 3, which sets bit 0x8. Voted then picks
                // between two strings for the delete button's label.
                this.updateLiveDataRegistration(3, votedData);
                Boolean votedValue = votedData == null ? null : ((Boolean)votedData.getValue());
                boolean voted = ViewDataBinding.safeUnbox(votedValue);
                if((dirtyFlags & 0x68L) != 0L) {
                    dirtyFlags |= (voted ? 0x400L : 0x200L);
                }
                deleteText = voted ? this.mDeleteButton.getResources().getString(0x7F110100) : this.mDeleteButton.getResources().getString(0x7F110123);
            }
            if((dirtyFlags & 0x70L) == 0L) {
                blockVisibility = 0;
            }
            else {
                androidx.lifecycle.MutableLiveData mutedData = viewModel == null ? null : viewModel.muted;
                // Slot 4 is handled inline in onFieldChange case 4, which sets bit 0x10. The block
                // button's visibility follows muted.
                this.updateLiveDataRegistration(4, mutedData);
                Boolean mutedValue = mutedData == null ? null : ((Boolean)mutedData.getValue());
                boolean muted = ViewDataBinding.safeUnbox(mutedValue);
                if((dirtyFlags & 0x70L) != 0L) {
                    dirtyFlags |= (muted ? 0x1000L : 0x800L);
                }
                blockVisibility = muted ? 0 : 8;
            }
        }
        // In the shown code, only j() sets 0x40, so listeners and icon images are applied only on
        // a pass that follows j(), and never after a plain view-model swap.
        if((dirtyFlags & 0x40L) != 0L) {
            this.mViewProfileButton.setOnClickListener(this.mViewProfileListener);
            this.mRemoveButton.setOnClickListener(this.mRemoveListener);
            this.mDeleteButton.setOnClickListener(this.mDeleteListener);
            this.mRoleButton.setOnClickListener(this.mRoleListener);
            this.mSortButton.setOnClickListener(this.mSortListener);
            this.mBlockButton.setOnClickListener(this.mBlockListener);
            this.mCloseIcon.setOnClickListener(this.mCloseListener);
            AppUtils.loadResourceInto(0x7F080108, this.mCloseIcon);
            AppUtils.loadResourceInto(0x7F080105, this.mInfoIcon);
        }
        // Each apply step uses the same mask as the step that computed its value, so a value left
        // at its default is never pushed onto a view.
        if((dirtyFlags & 0x61L) != 0L) {
            this.mRemoveButton.setVisibility(removeVisibility);
        }
        if((dirtyFlags & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.mRemoveButton, removeText);
        }
        if((dirtyFlags & 0x64L) != 0L) {
            this.mDeleteButton.setVisibility(deleteVisibility);
        }
        if((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.mDeleteButton, deleteText);
        }
        if((dirtyFlags & 0x70L) != 0L) {
            this.mBlockButton.setVisibility(blockVisibility);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean h() {
        // Reports whether any bit is still pending, including bits set after the last c() cleared
        // them.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void j() {
        synchronized(this) {
            // Assigning rather than ORing drops other pending bits. This is harmless, because 0x40
            // is included in every compute mask, so the next pass re-reads all five LiveData
            // anyway.
            this.mDirtyFlags = 0x40L;
        }
        this.o();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onChangeVisibleFlag(fieldId);
            }
            case 1: {
                return this.onChangeSelectedRoleFlag(fieldId);
            }
            case 2: {
                return this.onChangeSortFlag(fieldId);
            }
            case 3: {
                return this.onChangeMutedFlag(fieldId);
            }
            case 4: {
                // The muted slot has no helper method; it sets bit 0x10 (16) directly.
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Handles slot 3, the voted LiveData, by setting bit 0x8, which c() tests through the 0x68
     * mask.
     */
    public final boolean onChangeMutedFlag(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, the reported LiveData, by setting bit 0x2, which c() tests through the 0x62
     * mask.
     */
    public final boolean onChangeSelectedRoleFlag(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, the kicked LiveData, by setting bit 0x4, which c() tests through the 0x64
     * mask.
     */
    public final boolean onChangeSortFlag(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, the blocked LiveData, by setting bit 0x1, which c() tests through the 0x61
     * mask.
     */
    public final boolean onChangeVisibleFlag(int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setViewModel(BaseViewModel model) {
        this.viewModel = (GPPlayerOptionsViewModel)model;
        synchronized(this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(2);
        this.o();
        return true;
    }
}
