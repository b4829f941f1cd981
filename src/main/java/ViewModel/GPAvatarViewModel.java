package ViewModel;

import androidx.lifecycle.F_2;

import app.room.events.ResultListener;
import app.room.events.ProfileHolder;

import Models.Shop.BuyGPAvatarResModel;

import listeners.ChangeGpBackLabelCallback;

import views.TombstoneView;

import app.viewmodel2.BaseViewModel;
import utils.NarratorVoicePlayer;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public class GPAvatarViewModel extends BaseViewModel implements ResultListener {

    public final F_2<Object> avatarData = new F_2<>(null);
    public final F_2<Object> errorData = new F_2<>(null);
    public final F_2<Boolean> loading = new F_2<>(false);

    public final NarratorVoicePlayer utils;
    public final ProfileHolder repository;

    public ChangeGpBackLabelCallback callback;

    public GPAvatarViewModel(NarratorVoicePlayer utils, ProfileHolder repository) {
        this.utils = utils;
        this.repository = repository;
    }

    @Override
    public void onError3(String message) {
        // Errors clear the loading flag before the owner view shows the message.
        loading.l(false);
        ((TombstoneView) owner).showError(message);
    }

    @Override
    public void onCancel() { }

    @Override
    public void onForbidden() {
        loading.l(false);
        ((TombstoneView) owner).showError(App.instance.stringOf(R.string.error_forbidden));
    }

    @Override
    public void onResult(Object o) {
        // Without a callback, or for any other result type, nothing happens.
        if (callback != null)
            if (o instanceof BuyGPAvatarResModel) {
                ((TombstoneView) owner).showSuccess(App.instance.stringOf(R.string.avatar_purchased_successfully));
                utils.playDroppingCoins();
                ((TombstoneView) owner).close();
                // The callback gets the bought avatar id only after the view is closed.
                callback.onChange(((BuyGPAvatarResModel) o).getBoughtGpAvatarID());
            }
    }
}
