/*
 * Drives a tombstone change dialog owned by a TombstoneView. onResult sends a change request for
 * the item in tombstoneData, with the user id from the repository, and hands the reply to a
 * CallbackRelay built with the repository and this object. onRoomUpdated shows success and
 * dismisses the dialog. onMessage, onError3 and onForbidden show an error and leave it open. Every
 * outcome callback sets errorData to false.
 */
package ViewModel;

import app.room.events.ResultListener;
import app.room.events.ProfileHolder;
import app.room.events.RoomEventsListener;
import app.room.events.RequestExecutor;
import app.room.events.ApiRequestDispatcher;

import Repository.Remote.Tombstones.ChangeTombstoneReqModel;

import views.TombstoneView;

import studio.raltevio.mafiakiller.App;

import androidx.lifecycle.MutableLiveData;
import app.viewmodel2.BaseViewModel;
import app.data.TombstoneRepository;
import app.data.UserRepository;
import items.TombstoneItem;
import handlers.CallbackRelay;

public class TombstoneViewModel extends BaseViewModel implements RoomEventsListener, ResultListener {

    public MutableLiveData tombstoneData;
    /** tombstoneData under the binding's name; set with it. */
    public MutableLiveData selectedTombstone;
    public MutableLiveData errorData;
    public TombstoneRepository tombstoneRepository;
    public UserRepository userRepository;
    public ProfileHolder tombstoneNavigator;


    @Override
    public final void onMessage(final String message) {
        errorData.setValue(false);
        ((TombstoneView) owner).showError(message);
    }

    @Override
    public final void onRoomUpdated(final TombstoneItem item) {
        errorData.setValue(false);
        ((TombstoneView) owner).showSuccess(App.instance.stringOf(2131821729));
        ((TombstoneView) owner).dismiss();
    }

    @Override
    public final void onResult(Object msg) {
        // tombstoneData must hold a TombstoneItem; its id is what is sent, e.g. an item with id 5
        // sends 5.
        int seatId = ((TombstoneItem) tombstoneData.getValue()).id;
        TombstoneRepository repository = tombstoneRepository;
        ChangeTombstoneReqModel model = new ChangeTombstoneReqModel(repository.userRepository.getUserId(), seatId, App.mafiaSecUser(App.appContext));
        CallbackRelay callback = new CallbackRelay(repository, this, 4);
        // The request goes on the repository's remote executor rather than one held by this view
        // model.
        RequestExecutor requestExecutor = repository.remote;
        requestExecutor.enqueue(new ApiRequestDispatcher(requestExecutor, model, callback, 19));
    }

    @Override
    public final void onError3(final String message) {
        errorData.setValue(false);
        ((TombstoneView) owner).showError(message);
    }

    /** The tombstone costs more than the user has: the same message as a refused purchase. */
    public final void onNotEnoughCoins() {
        onForbidden();
    }

    @Override
    public final void onForbidden() {
        errorData.setValue(false);
        ((TombstoneView) owner).showError(App.instance.stringOf(2131821172));
    }

    @Override
    public final void onStart() {

    }

    @Override
    public final void onCancel() {
    }
}
