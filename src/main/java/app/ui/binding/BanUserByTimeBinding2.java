/*
 * Binds a timed-ban dialog driven by a BanUserByTimeViewModel: a switch for whether the ban has a
 * duration, ban and cancel buttons, and two avatar images. Two LiveData values feed the screen:
 * isDurationEnabled sets the switch, and isBanSelected shows or hides the ban button. Changes to
 * either arrive through onFieldChange, which sets a dirty bit; executeBindings reads that bit and
 * redraws only the affected views. Clicks reach onPosition by ClickHandler id. The ban path sends
 * a message built from the selection and reports back to the owner, while cancel and the target
 * avatar both dismiss it.
 */
package app.ui.binding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;

import ViewModel.BanUserByTimeViewModel;

import app.viewmodel2.BaseViewModel;


import game.model.TimePeriod;
import game.model.MessageType;

import app.room.events.GenericCallback;



import callbacks.BanUserView;

import utils.AppUtils;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import studio.raltevio.mafiakiller.App;

public final class BanUserByTimeBinding2 extends BanUserByTimeBinding implements PositionCallback
{
    /**
     * Maps two view ids to slots 6 and 7 of the array filled in the public constructor.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    /**
     * Passed to setListeners in executeBindings as the listener invoked when the switch's checked
     * state changes.
     */
    public final GenericCallback checkedListener = new GenericCallback(this);
    /**
     * Bit 0x1 means isDurationEnabled changed, 0x2 isBanSelected changed, 0x4 a new view model and
     * 0x8 a full invalidation. Starting at all ones forces every branch on the first pass.
     */
    public long dirtyFlags = -1L;
    public final SwitchCompat enableSwitch;
    public final CustomRoundedButton banButton;
    public final CustomRoundedButton cancelButton;
    public final CircleImageView avatarImage;
    public final CircleImageView targetAvatarImage;
    public final ClickHandler banClickListener;
    public final ClickHandler avatarClickListener;
    public final ClickHandler cancelClickListener;
    
    static {
        VIEW_INDEXES.put(2131362069, 6);
        VIEW_INDEXES.put(2131362998, 7);
    }
    
    public BanUserByTimeBinding2(final View view) {
        this(view, ViewDataBinding.l(view, 8, null, VIEW_INDEXES));
    }
    
    // The views are mapped once and then handed to the super constructor.
    private BanUserByTimeBinding2(final View view, final Object[] bindings) {
        super(null, view, (RecyclerView)bindings[7]);
        LinearLayout layout = (LinearLayout)bindings[6];
        ((RelativeLayout)bindings[0]).setTag((Object)null);
        this.enableSwitch = (SwitchCompat)bindings[1];
        this.enableSwitch.setTag((Object)null);
        this.banButton = (CustomRoundedButton)bindings[2];
        this.banButton.setTag((Object)null);
        this.cancelButton = (CustomRoundedButton)bindings[3];
        this.cancelButton.setTag((Object)null);
        this.avatarImage = (CircleImageView)bindings[4];
        this.avatarImage.setTag((Object)null);
        this.targetAvatarImage = (CircleImageView)bindings[5];
        this.targetAvatarImage.setTag((Object)null);
        this.setRootTag(view);
        // Id 1 bans, id 2 cancels and id 3 belongs to the target avatar; onPosition switches on
        // these ids.
        this.banClickListener = new ClickHandler(1, this, 9);
        this.avatarClickListener = new ClickHandler(3, this, 9);
        this.cancelClickListener = new ClickHandler(2, this, 9);
        this.invalidateAll();
    }
    
    /**
     * Ids 2 and 3 only dismiss the owner. Id 1 needs a view model with both a selected ban and a
     * selected duration; otherwise the click does nothing.
     */
    @Override
    public final void onPosition(final int n) {
        if (n != 1) {
            if (n != 2) {
                if (n == 3) {
                    final BanUserByTimeViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        ((BanUserView)viewModel.owner).dismiss();
                    }
                }
            }
            else {
                final BanUserByTimeViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    ((BanUserView)viewModel2.owner).dismiss();
                }
            }
        }
        else {
            final BanUserByTimeViewModel viewModel3 = this.viewModel;
            if (viewModel3 != null && viewModel3.selectedBan != null && viewModel3.selectedDuration != null) {
                final String message = MessageType.MSG_BAN_BY_TIME_PLAYER_ACCOUNT.getMessage();
                // The duration sent is converted from the selected value by
                // TimePeriod.getDurationByMilliSec. The last argument is the isDurationEnabled
                // value passed as a Boolean object, not unboxed.
                final Object[] args = { viewModel3.selectedBan.getRoomID(), viewModel3.userProvider.getUserId(), viewModel3.selectedBan.getTargetUserID(), TimePeriod.getDurationByMilliSec(viewModel3.selectedDuration), App.mafiaSecUser(App.appContext), viewModel3.isDurationEnabled.getValue() };
                // After sending, the owner shows a fixed notice built around TimePeriod's display
                // name for the duration, and onUserBanned receives the target user id. The dialog
                // is not dismissed on this path.
                viewModel3.utils.send(message, args);
                ((BanUserView)viewModel3.owner).showMessage(" \u06a9\u0627\u0631\u0628\u0631\u060c " + TimePeriod.getDisplayName(viewModel3.selectedDuration) + " \u0628\u0646 \u0645\u0648\u0642\u062a \u06af\u0631\u062f\u06cc\u062f ! ");
                ((BanUserView)viewModel3.owner).onUserBanned(viewModel3.selectedBan.getTargetUserID());
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BanUserByTimeViewModel viewModel = this.viewModel;
        boolean durationEnabled = false;
        int banVisibility = 0;
        if ((0xFL & dirtyFlags) != 0x0L) {
            // 0xD is bits 1, 4 and 8, so the switch value is re-read when isDurationEnabled
            // changes, the view model is replaced, or everything is invalidated.
            if ((dirtyFlags & 0xDL) != 0x0L) {
                MutableLiveData enabledLiveData;
                if (viewModel != null) {
                    enabledLiveData = viewModel.isDurationEnabled;
                }
                else {
                    enabledLiveData = null;
                }
                // Registering under local id 0 ties later changes of this LiveData to
                // onFieldChange with id 0; passing null drops any earlier registration.
                this.updateLiveDataRegistration(0, enabledLiveData);
                // safeUnbox turns a null Boolean into false, so a missing view model leaves the
                // switch unchecked.
                durationEnabled = safeUnbox(enabledLiveData != null ? (Boolean)enabledLiveData.getValue() : null);
            }
            final long selectionFlags = dirtyFlags & 0xEL;
            if (selectionFlags != 0x0L) {
                MutableLiveData selectedLiveData;
                if (viewModel != null) {
                    selectedLiveData = viewModel.isBanSelected;
                }
                else {
                    selectedLiveData = null;
                }
                this.updateLiveDataRegistration(1, selectedLiveData);
                final boolean banSelected = safeUnbox(selectedLiveData != null ? (Boolean)selectedLiveData.getValue() : null);
                if (selectionFlags != 0x0L) {
                    dirtyFlags |= banSelected ? 32L : 16L;
                }
                // 8 is View.GONE: with no ban selected the ban button leaves the layout, otherwise
                // it keeps 0, View.VISIBLE. Example: flags 0x2 with isBanSelected false give GONE,
                // and the switch block is skipped because 0x2 & 0xD is 0.
                if (!banSelected) {
                    banVisibility = 8;
                }
            }
        }
        if ((0xDL & dirtyFlags) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked(this.enableSwitch, durationEnabled);
        }
        // Bit 8 is set only by invalidateAll and the initial value, so listeners and the two
        // resource images are applied once per full invalidation, not on each data change.
        if ((0x8L & dirtyFlags) != 0x0L) {
            final CompoundButton enableSwitch = this.enableSwitch;
            final GenericCallback checkedListener = this.checkedListener;
            if (checkedListener == null) {
                enableSwitch.setOnCheckedChangeListener(null);
            }
            else {
                CompoundButtonBindingAdapter.setListeners(enableSwitch, null, checkedListener);
            }
            this.banButton.setOnClickListener(this.banClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            AppUtils.loadResourceInto(2131231154, this.avatarImage);
            this.targetAvatarImage.setOnClickListener(this.avatarClickListener);
            AppUtils.loadResourceInto(2131230984, this.targetAvatarImage);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            this.banButton.setVisibility(banVisibility);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    /**
     * Local id 0 is isDurationEnabled and sets bit 0x1 through onChangeViewModelFlag; id 1 is
     * isBanSelected and sets 0x2. Only field id 0 counts as a change, and a true result asks the
     * base class for a rebind.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            boolean changed = false;
            if (n != 1) {
                return false;
            }
            final LiveData liveData = (LiveData)o;
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        final MutableLiveData liveData = (MutableLiveData)o;
        return this.onChangeViewModelFlag(n2);
    }
    
    @Override
    public final boolean setViewModel(final BaseViewModel viewModel) {
        // The view model is stored before bit 0x4 is set, so the rebind that follows reads the new
        // instance and re-registers both LiveData observers on it.
        this.viewModel = (BanUserByTimeViewModel)viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
        return true;
    }
    
    public final boolean onChangeViewModelFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
