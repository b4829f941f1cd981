/*
 * Opens a room when a row in the list of live games is clicked, and signals a room state change to
 * video when the view model is cleared. The click hands the chosen room to a new room fragment,
 * which the owning fragment shows.
 */
package ViewModel;

import app.room.events.RequestExecutor;

import Models.Rooms.RoomsResModel;

import app.data.UserRepository;
import app.ui.LivePlayingGamesFragment;
import app.ui.RoomFragment;
import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;


import utils.AppUtils;

import game.model.MediaType;

import events.RoomStateEvent;

import androidx.lifecycle.MutableLiveData;

public class LivePlayingGamesViewModel extends BaseViewModel implements OnItemClickListener {

    public RequestExecutor navigator;
    public AppUtils eventBus;
    public UserRepository roomStore;
    public MutableLiveData liveRoomData;
    public MutableLiveData liveStatusData;
    public MutableLiveData liveGamesData;

    @Override
    public final void onCleared() {
        // This runs when the view model is cleared, so the video state event goes out once, as the
        // screen is torn down.
        eventBus.postEvent(new RoomStateEvent(MediaType.VIDEO));
    }

    @Override
    public final void onItemClick(Object o) {
        // A null click is ignored. Any other object must be a RoomsResModel, or the cast throws
        // ClassCastException.
        if (o != null) {
            RoomsResModel item = (RoomsResModel) o;
            ((LivePlayingGamesFragment) owner).fragmentHelper.showFragment(true, RoomFragment.newInstance(item));
        }
    }

    @Override
    public final void onItemChanged(Object o) {

    }
}
