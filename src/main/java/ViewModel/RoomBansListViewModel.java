/*
 * Backs a room's ban list. A tick carrying a user id enqueues a request to lift that user's ban in
 * roomId, and an event carrying a user id opens that user's profile dialog for the same room.
 * roomId must be set before either call, since both read it.
 */
package ViewModel;

import app.room.events.ApiRequestJob;
import app.ui.EmptyMarker;
import app.room.events.RequestExecutor;

import Models.UserProfileModel;

import Repository.Remote.Room.RemoveFromBansListRoomReqModel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import app.data.UserRepository;

import app.ui.RoomBansListFragment;
import app.ui.UserProfileFragment;

import listeners.OnItemClickListener;

import studio.raltevio.mafiakiller.App;

public class RoomBansListViewModel extends BaseViewModel implements OnItemClickListener, EmptyMarker {


    public final RequestExecutor remote;
    /**
     * loadingLive starts null and successLive true.
     */
    public final MutableLiveData loadingLive = new MutableLiveData(null);
    public final MutableLiveData successLive = new MutableLiveData(true);
    public final UserRepository repository;
    public int roomId;

    public RoomBansListViewModel(UserRepository repository, RequestExecutor remote) {
        this.remote = remote;
        this.repository = repository;
    }

    @Override
    public final void onTick(Object obj) {
        // Null is ignored and nothing is enqueued.
        if (obj == null) return;
        // obj must be a Long; an Integer here throws ClassCastException.
        long userId = (long) obj;
        // Fields: the room, the acting user from repository, the banned user and the security
        // value.
        RemoveFromBansListRoomReqModel model =
                new RemoveFromBansListRoomReqModel(roomId, repository.getUserId(), userId, App.mafiaSecUser(App.appContext));
        // the last argument selects which request the task runs
        ApiRequestJob request = new ApiRequestJob(remote, model, this, 13);
        remote.enqueue(request);
    }

    @Override
    public final void onEvent(Object event) {
        if (event == null) return;
        // Same Long requirement as onTick; owner must be a RoomBansListFragment.
        long userId = (long) event;
        ((RoomBansListFragment) owner).fragmentHelper.showDialog(UserProfileFragment.newInstance(new UserProfileModel(userId, roomId)));
    }
}
