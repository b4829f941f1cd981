package ViewModel;

import Models.Room.RoomResModel;

import androidx.lifecycle.Observer;

import app.ui.RoomFragment;

/**
 * Observes a room screen's player events. Kind 2 takes the player whose state changed (the event
 * is set and then cleared to null): the seats are refreshed so that its seat shows the change.
 * Null values are ignored.
 */
public final class FragmentEventObserver implements Observer {
    public final RoomFragment fragment;
    public final int kind;

    public FragmentEventObserver(RoomFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        RoomResModel.RoomPlayer player = (RoomResModel.RoomPlayer) value;
        if (player != null && kind == 2) {
            fragment.seatAdapter.scheduleRefresh();
        }
    }
}
