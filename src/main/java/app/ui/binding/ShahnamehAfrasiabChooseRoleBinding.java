/*
 * Binds a seat-choice dialog with a card image, a text view, confirm and cancel buttons and a seat
 * RecyclerView. Cancel dismisses the owning AbilityPickerDialog. Confirm either asks the user to
 * pick a seat or sends the choice on the room event bus and closes the dialog. The text view shows
 * the view model's statusLiveData, and any bit in mDirtyFlags causes it to be read again in c().
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.ShahnamehAfrasiabChooseRoleViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;




import callbacks.AbilityPickerDialog;

import app.viewmodel2.BaseViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import game.model.MessageType;

import utils.AppUtils;

public final class ShahnamehAfrasiabChooseRoleBinding extends ShahnamehAfrasiabChooseRoleBaseBinding implements PositionCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CircleImageView avatarImage;
    public final CustomRoundedButton confirmButton;
    public final CustomRoundedButton cancelButton;
    public final ClickHandler mCallback2;
    public final ClickHandler mCallback3;
    // Bit 0 (value 1): seats data changed; bit 1 (value 2): view model changed; bit 2 (value 4): initial bind pending.
    public long mDirtyFlags = -1;
    public final CustomTextView nameText;

    static {
        // Maps two layout view ids to slots 5 and 6, which the private constructor reads as a
        // LinearLayout and the RecyclerView.
        sViewsWithIds.put(2131362094, 5);
        sViewsWithIds.put(2131363046, 6);
    }

    public ShahnamehAfrasiabChooseRoleBinding(View root) {
        this(root, ViewDataBinding.l(root, 7, null, sViewsWithIds));
    }

    /**
     * Slot 6 goes to the base as the list, slot 5 is read into a local and not kept, slots 1 to 4
     * become the text, confirm, cancel and avatar views, and slot 0 is the root layout.
     */
    private ShahnamehAfrasiabChooseRoleBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[6]);
        LinearLayout avatarLayout = (LinearLayout) bindings[5];
        ((RelativeLayout) bindings[0]).setTag(null);
        this.nameText = (CustomTextView) bindings[1];
        this.nameText.setTag(null);
        this.confirmButton = (CustomRoundedButton) bindings[2];
        this.confirmButton.setTag(null);
        this.cancelButton = (CustomRoundedButton) bindings[3];
        this.cancelButton.setTag(null);
        this.avatarImage = (CircleImageView) bindings[4];
        this.avatarImage.setTag(null);
        r(root);
        // Id 1 goes on the confirm button and id 2 on the cancel button, matching the branches of
        // onPosition.
        this.mCallback3 = new ClickHandler(2, this, 9);
        this.mCallback2 = new ClickHandler(1, this, 9);
        j();
    }

    /**
     * Nothing happens while no view model is set. Id 2 dismisses the owner, which must be an
     * AvailableSenariosDialog-style AbilityPickerDialog or the cast throws. For id 1, a
     * selectedSeat of -1 means no seat has been picked, so only a message is shown and the dialog
     * stays open; any other value, such as 3, is sent and the dialog closes.
     */
    @Override
    public final void onPosition(int sourceId) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ((AbilityPickerDialog) viewModel.owner).dismiss();
                }
            }
        } else {
            ShahnamehAfrasiabChooseRoleViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                if (viewModel2.selectedSeat == -1) {
                    ((AbilityPickerDialog) viewModel2.owner).showMessage("یک شماره صندلی انتخاب کنید !");
                } else {
                    // The request carries roomId, the user id, fromSeat and
                    // selectedSeat, in that order. The dialog is dismissed only after send()
                    // returns.
                    String message = MessageType.MSG_SHAHNAMEH_AFRASIAB_CHOOSED_ROSTAM_ROLE_IN_GAME.getMessage();
                    Object[] args = {viewModel2.roomId, viewModel2.userRepository.getUserId(), viewModel2.fromSeat, viewModel2.selectedSeat};
                    viewModel2.roomEventBus.send(message, args);
                    ((AbilityPickerDialog) viewModel2.owner).dismiss();
                }
            }
        }
    }

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 7 covers all three bits, so any pending change reads statusLiveData again; with no
        // view model the value stays null and the text is cleared.
        ShahnamehAfrasiabChooseRoleViewModel viewModel = this.viewModel;
        String seatsValue = null;
        if ((dirtyFlags & 7) != 0) {
            MutableLiveData seats = viewModel != null ? viewModel.statusLiveData : null;
            t(0, seats);
            if (seats != null) {
                seatsValue = (String) seats.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.nameText, seatsValue);
        }
        // Bit 4 is set only by j() or the all-ones start value, so listeners and the card image
        // are set on a full rebind.
        if ((dirtyFlags & 4) != 0) {
            this.confirmButton.setOnClickListener(this.mCallback2);
            this.cancelButton.setOnClickListener(this.mCallback3);
            AppUtils.loadUrlInto(this.avatarImage, "senario_16_afrasiab_card");
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        o();
    }

    /**
     * Local field 0 is the status LiveData, the same number c() uses when it reads it; only a
     * change with fieldId 0 marks bit 0.
     */
    @Override
    public final boolean m(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSeatsLiveData((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * The cast throws for another model type. Bit 1 lies in mask 7, so the text is read from the
     * new model on the next pass.
     */
    @Override
    public final boolean s(BaseViewModel viewModel) {
        this.viewModel = (ShahnamehAfrasiabChooseRoleViewModel) viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        b(2);
        o();
        return true;
    }

    private boolean onChangeSeatsLiveData(LiveData seatsData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
