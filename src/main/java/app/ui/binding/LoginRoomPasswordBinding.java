/*
 * Binds a room-password dialog to a LoginRoomPasswordViewModel. On a full refresh it wires the
 * confirm and deny buttons and loads an icon. Whenever the view model is set or a full refresh is
 * flagged, it replaces the text watcher on the password field. Bit 0x1 comes from s and bit 0x2
 * from invalidateAll; no LiveData is observed. Confirm passes the view model's errorData value to
 * the model's confirm callback and deny passes null; each then closes the owning dialog, confirm
 * only when a password model exists.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomEditTextMaterial;
import Custom.CustomRoundedButton;

import Models.LoginRoomPasswordModel;

import ViewModel.LoginRoomPasswordViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;


import dialogs.LoginRoomPasswordDialog;

import contracts.LoginRoomPasswordNavigator;

import utils.AppUtils;

import app.listener.EditorTextWatcher;

public final class LoginRoomPasswordBinding extends CardBindingBase implements PositionCallback {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    public final CustomRoundedButton confirmButton;

    public final CustomRoundedButton denyButton;

    public final AppCompatImageView iconImage;

    public final ClickHandler denyCallback;

    public final ClickHandler confirmCallback;

    /**
     * The watcher now attached to the password field, kept so the next pass can detach it before
     * attaching a new one; without it each pass would add another watcher.
     */
    private EditorTextWatcher currentPasswordWatcher;

    static {
        VIEW_IDS.put(2131362204, 5);
    }

    public LoginRoomPasswordBinding(View view) {
        // Six slots: 0 to 4 are read by position, and 5 comes from VIEW_IDS.
        this(view, ViewDataBinding.l(view, 6, null, VIEW_IDS));
    }

    // Receives the views collected once from the layout.
    private LoginRoomPasswordBinding(View view, Object[] bindings) {
        // The superclass holds the password field from slot 1 as dividerView, which is why later
        // lines cast that field back to CustomEditTextMaterial.
        super(null, view, 0, (LinearLayout) bindings[5], (CustomEditTextMaterial) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.confirmButton = (CustomRoundedButton) bindings[2];
        this.confirmButton.setTag(null);
        this.denyButton = (CustomRoundedButton) bindings[3];
        this.denyButton.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[4];
        this.iconImage.setTag(null);
        ((CustomEditTextMaterial) this.dividerView).setTag(null);
        setRootTag(view);
        this.denyCallback = new ClickHandler(2, this, 9);
        this.confirmCallback = new ClickHandler(1, this, 9);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginRoomPasswordViewModel viewModel = (LoginRoomPasswordViewModel) this.viewModel;
        long j2 = j & 3;
        // A new watcher is built for the current view model on each pass flagged by 0x1 or 0x2.
        // With no view model it is null, so the field ends up with no watcher.
        EditorTextWatcher passwordWatcher = j2 != 0 && viewModel != null ? new EditorTextWatcher(viewModel, 6) : null;
        if ((j & 2) != 0) {
            this.confirmButton.setOnClickListener(this.confirmCallback);
            this.denyButton.setOnClickListener(this.denyCallback);
            AppUtils.loadResourceInto(2131231244, this.iconImage);
        }
        // The old watcher, tied to the previous view model, is removed first so it no longer
        // receives edits.
        if (j2 != 0) {
            ((CustomEditTextMaterial) this.dividerView).removeTextChangedListener(this.currentPasswordWatcher);
            this.currentPasswordWatcher = passwordWatcher;
            if (passwordWatcher != null) {
                ((CustomEditTextMaterial) this.dividerView).addTextChangedListener(passwordWatcher);
            }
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
            // Bit 0x2 also falls inside the mask 3, so a full refresh rebuilds the watcher as well
            // as wiring the buttons.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        this.viewModel = (LoginRoomPasswordViewModel) viewModel;
        synchronized (this) {
            // Bit 0x1 rebuilds the watcher for the new view model without re-wiring the buttons.
            this.dirtyFlags |= 0x1;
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
                    LoginRoomPasswordViewModel viewModel = (LoginRoomPasswordViewModel) this.viewModel;
                    if (viewModel != null) {
                        LoginRoomPasswordModel viewModelPasswordModel = viewModel.passwordModel;
                        // Without a password model, confirm does nothing at all, not even
                        // dismissal.
                        if (viewModelPasswordModel != null) {
                            // The confirm callback receives errorData's current value, which may
                            // be null.
                            viewModelPasswordModel.getOnConfirmAction().onResult(viewModel.errorData.getValue());
                            ((LoginRoomPasswordDialog) (LoginRoomPasswordNavigator) viewModel.owner).dismiss();
                        }
                    }
                }
                break;
            case 2:
                {
                    LoginRoomPasswordViewModel viewModel = (LoginRoomPasswordViewModel) this.viewModel;
                    if (viewModel != null) {
                        // Deny passes null to the model's deny callback and then dismisses the
                        // owning dialog.
                        viewModel.passwordModel.getOnDenyAction().onResult(null);
                        ((LoginRoomPasswordDialog) (LoginRoomPasswordNavigator) viewModel.owner).dismiss();
                    }
                }
                break;
        }
    }
}
