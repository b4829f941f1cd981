/*
 * Binds a confirmation dialog to a ConfirmActionViewModel. The message text follows the view
 * model's messageText LiveData, while the confirm and cancel listeners and a fixed icon are set
 * only on a full refresh. The dirty bits mark the cause: 0x1 for a LiveData change reported
 * through onFieldChange, 0x2 when s installs a view model, and 0x4 from invalidateAll. Confirm
 * calls the model's action callback and closes the dialog; cancel only closes it.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.ConfirmActionViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;



import de.hdodenhof.circleimageview.CircleImageView;

import dialogs.ConfirmActionDialog;

import navigators.ConfirmActionNavigator;

import utils.AppUtils;

public final class ConfirmActionBinding extends ViewModelBinding implements PositionCallback {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    public final CustomTextView messageText;

    public final CustomRoundedButton confirmButton;

    public final CustomRoundedButton cancelButton;

    public final CircleImageView iconImage;

    public final ClickHandler cancelCallback;

    public final ClickHandler confirmCallback;

    static {
        // Slot 5 is the only id-only view; the constructor hands it to the superclass as a
        // LinearLayout.
        VIEW_IDS.put(2131362101, 5);
    }

    public ConfirmActionBinding(View view) {
        // Six slots: 0 to 4 are the views read by position below, and 5 is the one from VIEW_IDS.
        this(view, ViewDataBinding.l(view, 6, null, VIEW_IDS));
    }

    // Receives the views collected once from the layout.
    private ConfirmActionBinding(View view, Object[] bindings) {
        super(null, view, 1, (LinearLayout) bindings[5]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.messageText = (CustomTextView) bindings[1];
        this.messageText.setTag(null);
        this.confirmButton = (CustomRoundedButton) bindings[2];
        this.confirmButton.setTag(null);
        this.cancelButton = (CustomRoundedButton) bindings[3];
        this.cancelButton.setTag(null);
        this.iconImage = (CircleImageView) bindings[4];
        this.iconImage.setTag(null);
        setRootTag(view);
        // Cancel uses id 2 and confirm uses id 1, matching the cases in onPosition.
        this.cancelCallback = new ClickHandler(2, this, 9);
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
        ConfirmActionViewModel viewModel = (ConfirmActionViewModel) this.viewModel;
        long j2 = j & 7;
        // When a bit in the mask 7 is set but the view model or its LiveData is missing, str stays
        // null and the message view is given null text.
        String str = null;
        if (j2 != 0) {
            androidx.lifecycle.MutableLiveData messagetext;
            if (viewModel != null) {
                messagetext = viewModel.messageText;
            } else {
                messagetext = null;
            }
            t(0, messagetext);
            if (messagetext != null) {
                str = (String) messagetext.getValue();
            }
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.messageText, str);
        }
        // Only bit 0x4 reaches this block, because the listeners and the icon do not depend on
        // view-model data.
        if ((j & 4) != 0) {
            this.confirmButton.setOnClickListener(this.confirmCallback);
            this.cancelButton.setOnClickListener(this.cancelCallback);
            AppUtils.loadResourceInto(2131231154, this.iconImage);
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
            // Bit 0x4 also lies inside the mask 7, so a full refresh re-reads the message as well.
            this.dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.LiveData messagetext = (androidx.lifecycle.LiveData) object;
        // Only a change to field 0 of the messageText LiveData sets bit 0x1; the result tells the
        // caller whether a rebind is due.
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
        this.viewModel = (ConfirmActionViewModel) viewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read messageText from the new view model.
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
                    ConfirmActionViewModel viewModel = (ConfirmActionViewModel) this.viewModel;
                    if (viewModel != null) {
                        // The action callback receives null and fires before the dialog is
                        // dismissed.
                        viewModel.model.getOnClickAction().onResult(null);
                        ((ConfirmActionDialog) (ConfirmActionNavigator) viewModel.owner).dismiss();
                    }
                }
                break;
            case 2:
                {
                    // Cancel does not touch the model and only dismisses, which needs the owner to
                    // be a ConfirmActionDialog.
                    BaseViewModel viewModel = (ConfirmActionViewModel) this.viewModel;
                    if (viewModel != null) {
                        ((ConfirmActionDialog) (ConfirmActionNavigator) viewModel.owner).dismiss();
                    }
                }
                break;
        }
    }
}
