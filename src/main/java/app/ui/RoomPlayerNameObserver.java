/*
 * Shows a room player's display name in the user options screen's text view whenever the observed
 * value changes.
 */
package app.ui;

import Models.Room.RoomResModel;

import androidx.lifecycle.Observer;

import app.ui.binding.UserOptionsBinding;

public final class RoomPlayerNameObserver implements Observer {
    public final UserOptionsFragment fragment;

    public RoomPlayerNameObserver(UserOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        RoomResModel.RoomPlayer player = (RoomResModel.RoomPlayer) o;
        // A null value is ignored, leaving the previous name on screen.
        if (player != null) {
            ((UserOptionsBinding) fragment.binding).fontFitTextView.setText(player.getDisplayName());
        }
    }
}
