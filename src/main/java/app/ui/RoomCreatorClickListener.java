/*
 * Opens a profile dialog for the room's creator when clicked.
 */
package app.ui;

import Models.Room.RoomResModel;
import Models.UserProfileModel;

import ViewModel.RoomViewModel;

import android.view.View;

import utils.FragmentHelper;

public final class RoomCreatorClickListener implements View.OnClickListener {
    public final RoomObserver observer;
    public final RoomResModel room;

    public RoomCreatorClickListener(RoomObserver roomObserver, RoomResModel roomResModel) {
        this.observer = roomObserver;
        this.room = roomResModel;
    }

    // Opens the profile of the room's creator.
    @Override
    public final void onClick(View view) {
        // The creator's ID is read from the view model's current room at click time, while the
        // room ID is the one captured when the listener was built.
        FragmentHelper.showDialog(

                UserProfileFragment.newInstance(
                        new UserProfileModel(
                                ((RoomViewModel) this.observer.fragment.viewModel).room.getRoomCreator().getUserID(), this.room.getRoomID())
                )
        );
    }
}
