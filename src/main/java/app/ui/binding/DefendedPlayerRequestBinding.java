/*
 * Runs a bottom sheet whose accept button sends a defended-player request and whose decline button
 * only closes it. The constructor takes its views from the component array and creates one click
 * handler per button. executeBindings attaches those handlers on a full invalidation, and
 * onPosition reads the request model from the view model set through s. When a view model is set,
 * both buttons end by dismissing its owner, which must be a BottomSheetDialog.
 */
package app.ui.binding;

import callbacks.PositionCallback;
import app.adapters2.ClickHandler;
import Custom.CustomRoundedButton;
import Custom.CustomTextView;

import ViewModel.TCASendReqForDefendedPlayerViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel2.BaseViewModel;
import game.model.MessageType;
import utils.AppUtils;
import callbacks.BottomSheetDialog;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the defended-player request sheet. It is its own PositionCallback, so both buttons route
 * back into onRequestClick with their ids.
 */
public final class DefendedPlayerRequestBinding extends DefendedPlayerBaseBinding implements PositionCallback {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Pairs two view ids with the indices 4 and 5, the slots the constructor reads for the
        // info row and the title.
        VIEW_IDS.put(2131362331, 4);
        VIEW_IDS.put(2131363560, 5);
    }

    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidation; starting at -1 keeps a rebind
     * pending until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    public final CustomRoundedButton acceptButton;
    public final ClickHandler acceptListener;
    public final CircleImageView avatarImage;
    public final CustomRoundedButton declineButton;
    public final ClickHandler declineListener;

    public DefendedPlayerRequestBinding(@NonNull final View root) {
        this(root, ViewDataBinding.l(root, 6, null, VIEW_IDS));
    }

    private DefendedPlayerRequestBinding(final View root, final Object[] bindingComponents) {
        // Slot 5 is the title handed to the base class, slots 1 to 3 are the two buttons and the
        // avatar, and slot 0 is the root container.
        super(null, root, (CustomTextView) bindingComponents[5]);

        final LinearLayout infoRow = (LinearLayout) bindingComponents[4];
        final RelativeLayout rootContainer = (RelativeLayout) bindingComponents[0];
        rootContainer.setTag(null);
        acceptButton = (CustomRoundedButton) bindingComponents[1];
        acceptButton.setTag(null);
        declineButton = (CustomRoundedButton) bindingComponents[2];
        declineButton.setTag(null);
        avatarImage = (CircleImageView) bindingComponents[3];
        avatarImage.setTag(null);
        setRootTag(root);

        // Decline gets id 2 and accept gets id 1, the two values onPosition branches on.
        declineListener = new ClickHandler(2, this, 9);
        acceptListener = new ClickHandler(1, this, 9);
        invalidateAll();
    }


    @Override
    public final boolean s(@Nullable final BaseViewModel viewModel) {
        // The cast throws ClassCastException for any other view model type; the 0x1 bit schedules
        // a pass, but executeBindings does no work for 0x1 alone.
        this.viewModel = (TCASendReqForDefendedPlayerViewModel) viewModel;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(
            final int localFieldId,
            @Nullable final Object observable,
            final int fieldId
    ) {
        return false;
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any other pending bits with 0x2, which
            // executeBindings treats as a request to redo every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags = 0;
        // Flags are copied and cleared under the lock, so bits set while the views are being
        // updated survive for the next pass.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((flags & 0x2L) != 0) {
            acceptButton.setOnClickListener(acceptListener);
            declineButton.setOnClickListener(declineListener);
            AppUtils.loadResourceInto(2131231154, avatarImage);
        }
    }

    @Override
    public final void onPosition(final int viewId) {
        if (viewId == 1) {
            final TCASendReqForDefendedPlayerViewModel viewModel = DefendedPlayerRequestBinding.this.viewModel;
            if (viewModel != null) {
                if (viewModel.sendReqModel != null) {
                    String messageType = null;
                    // ABOUT, TARGET and COVER each pick their own request message; any other type
                    // leaves messageType null, so the sheet just closes without sending.
                    switch (viewModel.sendReqModel.getTcaType()) {
                        case ABOUT:
                            messageType = MessageType.MSG_REQUEST_FOR_ABOUT_DEFENDED_PLAYER_IN_GAME.getMessage();
                            break;
                        case TARGET:
                            messageType = MessageType.MSG_REQUEST_FOR_TARGET_DEFENDED_PLAYER_IN_GAME.getMessage();
                            break;
                        case COVER:
                            messageType = MessageType.MSG_REQUEST_FOR_COVER_DEFENDED_PLAYER_IN_GAME.getMessage();
                            break;
                    }
                    if (messageType == null)
                        ((BottomSheetDialog) viewModel.owner).dismiss();
                    else {
                        // The message carries the room id, then the defended seat number, then the
                        // requesting seat number, in that order.
                        final Object[] arguments = new Object[3];
                        arguments[0] = viewModel.sendReqModel.getRoomID();
                        arguments[1] = viewModel.sendReqModel.getDefendedSeatNumber();
                        arguments[2] = viewModel.sendReqModel.getRequestedSeatNumber();
                        viewModel.messageSender.sendMessage(messageType, arguments);
                        ((BottomSheetDialog) viewModel.owner).dismiss();
                    }
                } else
                    ((BottomSheetDialog) viewModel.owner).dismiss();
            }
        } else if (viewId == 2) {
            // Decline sends nothing; it only closes the sheet, and only when a view model has been
            // set.
            final BaseViewModel viewModel = DefendedPlayerRequestBinding.this.viewModel;
            if (viewModel != null)
                ((BottomSheetDialog) viewModel.owner).dismiss();
        }
    }
}
