/*
 * Handles the outcome of an avatar purchase through ResultListener callbacks, with an owning
 * TombstoneView that shows the messages. Error and forbidden results clear loading and show an
 * error on the owner. A successful BuyGPAvatarResModel shows a success message, plays a coin
 * sound, dismisses the owner and reports the bought avatar id to callback. onCancel does nothing.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.room.events.ResultListener;
import app.room.events.ProfileHolder;

import Models.Shop.BuyGPAvatarResModel;

import callbacks.ChangeGpBackLabelCallback;

import views.TombstoneView;

import app.viewmodel2.BaseViewModel;
import utils.NarratorVoicePlayer;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public class GPAvatarViewModel extends BaseViewModel implements ResultListener {

    public final MutableLiveData<Object> avatarData = new MutableLiveData<>(null);
    public final MutableLiveData<Object> errorData = new MutableLiveData<>(null);
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public final NarratorVoicePlayer utils;
    public final ProfileHolder repository;

    public ChangeGpBackLabelCallback callback;

    public GPAvatarViewModel(NarratorVoicePlayer utils, ProfileHolder repository) {
        this.utils = utils;
        this.repository = repository;
    }

    @Override
    public void onError3(String message) {
        // loading is cleared first so the view leaves its busy state before the error appears.
        loading.setValue(false);
        ((TombstoneView) owner).showError(message);
    }

    @Override
    public void onCancel() { }

    @Override
    public void onForbidden() {
        loading.setValue(false);
        ((TombstoneView) owner).showError(App.instance.stringOf(R.string.error_forbidden));
    }

    @Override
    public void onResult(Object o) {
        // With no callback set, the result is ignored entirely, so there is no message, sound or
        // dismissal. Results of other types are ignored as well.
        if (callback != null)
            if (o instanceof BuyGPAvatarResModel) {
                ((TombstoneView) owner).showSuccess(App.instance.stringOf(R.string.avatar_purchased_successfully));
                utils.playDroppingCoins();
                ((TombstoneView) owner).dismiss();
                // The callback runs after the view has been dismissed.
                callback.onValueChanged(((BuyGPAvatarResModel) o).getBoughtGpAvatarID());
            }
    }
}
