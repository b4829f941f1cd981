/*
 * Binds an ability confirm/deny dialog to a ConfirmActionAbilityViewModel. No view-model data is
 * shown, so executeBindings only attaches the two button listeners when invalidateAll has set bit
 * 0x2. Bit 0x1 comes from s and by itself causes no work. Button clicks return through onPosition,
 * which reports the choice to callbacks on the view model's model and then dismisses the owning
 * dialog.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import Models.ConfirmActionAbilityModel;

import ViewModel.ConfirmActionAbilityViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;


import de.hdodenhof.circleimageview.CircleImageView;

import dialogs.ConfirmActionAbilityDialog;

import navigators.ConfirmActionAbilityNavigator;

public final class ConfirmActionAbilityBinding2 extends ConfirmActionAbilityBinding implements PositionCallback {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    public final CustomRoundedButton confirmButton;

    public final CustomRoundedButton denyButton;

    public final ClickHandler denyCallback;

    public final ClickHandler confirmCallback;

    static {
        // Four id-only views fill slots 3 to 6. Slots 4, 5 and 6 go to the superclass constructor,
        // and slot 3 is read as a LinearLayout.
        VIEW_IDS.put(2131362100, 3);
        VIEW_IDS.put(2131362708, 4);
        VIEW_IDS.put(2131363296, 5);
        VIEW_IDS.put(2131362557, 6);
    }

    public ConfirmActionAbilityBinding2(View view) {
        this(view, ViewDataBinding.l(view, 7, null, VIEW_IDS));
    }

    // Receives the views collected once from the layout.
    private ConfirmActionAbilityBinding2(View view, Object[] bindings) {
        // Order matters: slot 6 goes in as the first CircleImageView, slot 4 as the second and
        // slot 5 as the text view, matching the superclass parameter order.
        super(null, view, (CircleImageView) bindings[6], (CircleImageView) bindings[4], (CustomTextView) bindings[5]);
        LinearLayout layout = (LinearLayout) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        confirmButton = (CustomRoundedButton) bindings[1];
        confirmButton.setTag(null);
        denyButton = (CustomRoundedButton) bindings[2];
        denyButton.setTag(null);
        setRootTag(view);
        // Deny uses id 2 and confirm uses id 1, the cases onPosition switches on; swapping them
        // would swap which callback fires.
        denyCallback = new ClickHandler(2, this, 9);
        confirmCallback = new ClickHandler(1, this, 9);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Setting the view model (bit 0x1) alone changes nothing on screen, because the listeners
        // read the view model only when clicked.
        if ((dirtyFlags & 2L) != 0L) {
            confirmButton.setOnClickListener(confirmCallback);
            denyButton.setOnClickListener(denyCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no LiveData, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean s(BaseViewModel viewModel) {
        this.viewModel = (ConfirmActionAbilityViewModel) viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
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
                    ConfirmActionAbilityViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        // If the model is missing, the callback is skipped but the dialog is still
                        // dismissed.
                        ConfirmActionAbilityModel model = viewModel.model;
                        if (model != null) {
                            // The confirm callback gets the target seat number from the current
                            // abilityLiveData value. A null value there throws
                            // NullPointerException before the dismissal is reached.
                            model.getOnClickConfirm().onResult(((ConfirmActionAbilityModel) viewModel.abilityLiveData.getValue()).getTargetSeatNumber());
                        }
                        ((ConfirmActionAbilityDialog) (ConfirmActionAbilityNavigator) viewModel.owner).dismiss();
                    }
                }
                break;
            case 2:
                {
                    ConfirmActionAbilityViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        ConfirmActionAbilityModel model = viewModel.model;
                        if (model != null) {
                            // Deny reports null to its callback, then the dialog closes the same
                            // way as on confirm.
                            model.getOnClickDeny().onResult(null);
                        }
                        ((ConfirmActionAbilityDialog) (ConfirmActionAbilityNavigator) viewModel.owner).dismiss();
                    }
                }
                break;
        }
    }
}
