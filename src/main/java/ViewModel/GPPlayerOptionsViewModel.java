/*
 * Per-player option state with no logic: five boolean LiveData flags starting false, an AppUtils
 * helper, the player model being shown, and a lastUpdate value starting at 0, all set and read by
 * callers.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import Models.Groups.GroupPlayersInfoModel;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public class GPPlayerOptionsViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean> muted = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> blocked = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> kicked = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> reported = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> voted = new MutableLiveData<>(false);

    public final AppUtils utils;

    public long lastUpdate = 0;
    public GroupPlayersInfoModel player;

    public GPPlayerOptionsViewModel(AppUtils utils) {
        this.utils = utils;
    }
}
