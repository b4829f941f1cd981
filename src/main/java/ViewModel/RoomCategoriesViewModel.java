/*
 * Backs the room-category picker. Constructing it posts a RoomStateEvent for IMAGE, and clearing
 * it posts one for VIDEO, so each instance brackets its life with that pair. Picking an active
 * category stores its age category in ArgumentStore and opens the rooms screen. categories,
 * loading and errorMessage are the same objects as imageLive, videoLive and titleLive.
 */
package ViewModel;

import app.room.events.RequestExecutor;

import Models.RoomCategoryModel;

import game.model.AgeCategory;
import game.model.MediaType;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import app.data.UserRepository;

import events.RoomStateEvent;

import app.ui.RoomsFragment;
import app.ui.RoomCategoriesFragment;

import listeners.OnItemClickListener;

import store.ArgumentStore;

import utils.AppUtils;
import utils.FragmentHelper;

public class RoomCategoriesViewModel extends BaseViewModel implements OnItemClickListener {

    public final MutableLiveData imageLive = new MutableLiveData(null);
    /**
     * Because loading aliases this, it starts true, and the loading state shows until something
     * lowers it.
     */
    public final MutableLiveData videoLive = new MutableLiveData(true);
    public final MutableLiveData titleLive = new MutableLiveData("");
    /** The names the categories binding reads: the list, the loading flag and the error text. */
    public final MutableLiveData categories = imageLive;
    public final MutableLiveData loading = videoLive;
    public final MutableLiveData errorMessage = titleLive;
    public final RequestExecutor remote;
    public final UserRepository repository;
    public final AppUtils messenger;
    /** repository under the binding's name. */
    public final UserRepository session;

    public RoomCategoriesViewModel(UserRepository repository, RequestExecutor remote, AppUtils messenger) {
        // session and repository hold the same object.
        this.session = repository;
        this.remote = remote;
        this.repository = repository;
        this.messenger = messenger;
        // Posted once per construction and matched by the VIDEO event in onCleared.
        messenger.postEvent(new RoomStateEvent(MediaType.IMAGE));
    }

    @Override
    public final void onTick(Object tick) {
    }

    @Override
    public final void onCleared() {
        messenger.postEvent(new RoomStateEvent(MediaType.VIDEO));
    }

    @Override
    public final void onEvent(Object event) {
        if (event == null) return;
        // The event must be a RoomCategoryModel, or the cast throws.
        final RoomCategoryModel selectedOne = (RoomCategoryModel) event;
        // An inactive category is ignored and nothing opens.
        if(selectedOne.isActive()) {
            RoomCategoriesFragment fragment = (RoomCategoriesFragment) owner;
            AgeCategory roomCategoryType = selectedOne.getRoomCategoryType();
            FragmentHelper helper = fragment.fragmentHelper;
            // the chosen category is handed to the rooms screen under this key
            ArgumentStore.getInstance().put("RoomsFrg", roomCategoryType);
            // The bundle stays empty; the category reaches the rooms screen only through
            // ArgumentStore, so the put above must come first.
            Bundle bundle = new Bundle();
            RoomsFragment roomsFragment = new RoomsFragment();
            roomsFragment.setArguments(bundle);
            helper.showFragmentWithArg(Boolean.TRUE, roomsFragment);
        }
    }
}
