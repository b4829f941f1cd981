package ViewModel;

import androidx.lifecycle.F_2;

import Models.Groups.GroupPlayersInfoModel;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public class GPPlayerOptionsViewModel extends BaseViewModel {

    /**
     * All option flags start false.
     */
    public final F_2<Boolean> muted = new F_2<>(false);
    public final F_2<Boolean> blocked = new F_2<>(false);
    public final F_2<Boolean> kicked = new F_2<>(false);
    public final F_2<Boolean> reported = new F_2<>(false);
    public final F_2<Boolean> voted = new F_2<>(false);

    public final AppUtils utils;

    /**
     * Starts at 0; player stays null until assigned.
     */
    public long lastUpdate = 0;
    public GroupPlayersInfoModel player;

    public GPPlayerOptionsViewModel(AppUtils utils) {
        this.utils = utils;
    }
}
