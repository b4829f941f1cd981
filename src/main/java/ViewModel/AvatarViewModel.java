/*
 * Turns a finished avatar purchase into a change of the user's avatar and reports the outcome on
 * the owning AvatarFragment. onResult posts AvatarPurchasedEvent and enqueues the change request
 * with this object as its callback. onRoomList clears isLoading, shows a success toast and
 * dismisses the fragment. Each failure path (onError, onError3, onForbidden and showNotEnoughGems)
 * clears isLoading before showing an error through the fragment's prefs.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import app.room.events.ApiRequestRunner2;
import app.room.events.ProfileHolder;
import app.room.events.RequestExecutor;
import app.room.events.ResultListener;
import app.room.events.RoomEventListener;

import app.data.RemoteSession;

import app.ui.AvatarFragment;

import app.room.events.RoomEventListener2;

import utils.AppUtils;

import events.AvatarPurchasedEvent;

import Models.Avatars.AvatarResModel;

import Repository.Remote.Avatars.ChangeAvatarReqModel;

import com.google.android.gms.internal.measurement.o1_2;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public class AvatarViewModel extends BaseViewModel implements ResultListener, RoomEventListener {
    public final RemoteSession roomProvider;
    public final ProfileHolder repository;
    public final MutableLiveData selectedAvatar = new MutableLiveData(null);
    public final MutableLiveData isLoading = new MutableLiveData(false);

    public final AppUtils utils;

    public AvatarViewModel(RemoteSession roomProvider, ProfileHolder repository, AppUtils utils) {
        this.roomProvider = roomProvider;
        this.repository = repository;
        this.utils = utils;
    }

    @Override
    public final void onCancel() {

    }

    @Override
    public final void onError3(String error) {
        isLoading.setValue(false);
        ((AvatarFragment) owner).prefs.showError(error);
    }

    /** The avatar costs more gems than the user has. */
    public final void showNotEnoughGems() {
        isLoading.setValue(false);
        ((AvatarFragment) owner).prefs.showError(App.instance.stringOf(2131821172));
    }

    @Override
    public final void onForbidden() {
        isLoading.setValue(false);
        ((AvatarFragment) owner).prefs.showError(App.getResString(R.string.no_access_to_buy));
    }

    @Override
    public final void onRoomList(RoomEventListener2 request) {
        isLoading.setValue(false);
        ((AvatarFragment) owner).prefs.showToast(App.getResString(R.string.successfully_changed));
        ((AvatarFragment) owner).dismiss();
    }

    @Override
    public final void onError(String error) {
        isLoading.setValue(false);
        ((AvatarFragment) owner).prefs.showError(error);
    }

    // After a purchase, makes the selected avatar the user's avatar
    @Override
    public final void onResult(Object result) {
        // Posting the event first lets subscribers such as AvatarsTabViewModel reload their avatar
        // lists before the change request is even built.
        utils.postEvent(new AvatarPurchasedEvent());
        // selectedAvatar must already hold an AvatarResModel here; while it still has its initial
        // null value, this line throws.
        int avatarId = ((AvatarResModel) selectedAvatar.getValue()).getAvatarID();
        ChangeAvatarReqModel model = new ChangeAvatarReqModel(roomProvider.userRepository.getAccountId(), avatarId, App.mafiaSecUser(App.appContext));
        RoomEventListener callback = this;
        RequestExecutor requestExecutor = roomProvider.requestExecutor;
        // The request carries the account id, the avatar id and App.mafiaSecUser. This object is
        // passed as its RoomEventListener, together with the executor itself and the value 6.
        requestExecutor.enqueue(new ApiRequestRunner2(requestExecutor, model, callback, 6));
    }

    @Override
    public final void onDone() {

    }
}
