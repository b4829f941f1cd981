/*
 * Opens a UserProfileMsgSentFragment through the room fragment's helper. The dialog's model
 * carries the sender ID, the room ID from the room view model and the message text.
 */
package app.ui;

import Models.RoomMessage.MsgTextModel;
import Models.UserProfileModel;

import ViewModel.RoomViewModel;

import android.os.Bundle;
import android.view.View;

import store.ArgumentStore;

import utils.FragmentHelper;

/**
 * Opens the sender's profile dialog when a room message is long-pressed.
 */
public final class MessageLongClickListener implements View.OnLongClickListener {

    public final RoomFragment owner;
    public final MsgTextModel message;

    public MessageLongClickListener(RoomFragment owner, MsgTextModel message) {
        this.owner = owner;
        this.message = message;
    }

    @Override public final boolean onLongClick(View v) {
        final RoomFragment self = owner;
        final MsgTextModel message = this.message;
        // A null message gets -1, so the check below rejects it; IDs of zero or below also open
        // nothing.
        int senderId = message != null ? message.getFromUserID() : -1;
        if (message != null && senderId > 0) {
            FragmentHelper fh = self.fragmentHelper;
            UserProfileModel newArg =
                    new UserProfileModel(
                            senderId,
                            ((RoomViewModel) self.viewModel).room.getRoomID(),
                            message.getMessage());
            // The model reaches the dialog through the shared store under this key, not through
            // the Bundle, which stays empty; the put must happen before showDialog.
            ArgumentStore.getInstance().put("UserProfileMsgSentFrg", newArg);
            Bundle args = new Bundle();
            UserProfileMsgSentFragment dlg = new UserProfileMsgSentFragment();
            dlg.setArguments(args);
            fh.showDialog(dlg);
        }
        // Always reports the long press as consumed, even when no dialog was opened.
        return true;
    }
}
