package app.ui;

import androidx.lifecycle.Observer;

import Models.Room.RoomResModel;

import app.ui.binding.UserOptionsBinding;

/**
 * Shows the chosen player's name at the top of the player options sheet each time the view model
 * takes a new player; a null player leaves the name as it is.
 */
public final class UserOptionsObserver implements Observer {
    public final UserOptionsFragment fragment;

    public UserOptionsObserver(UserOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        RoomResModel.RoomPlayer player = (RoomResModel.RoomPlayer) value;
        if (player != null) {
            ((UserOptionsBinding) fragment.binding).fontFitTextView.setText(player.getDisplayName());
        }
    }
}
