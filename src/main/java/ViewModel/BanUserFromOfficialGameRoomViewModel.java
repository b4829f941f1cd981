/*
 * Builds the ban durations offered for an official game room, flagging the currently chosen one,
 * with the choices limited by the user's access level. Tapping a TimePeriod stores it in
 * selectedDuration, sets isBanSelected and rebuilds the list; taps on other item types change
 * nothing.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import app.room.events.SocketManager;

import app.data.UserRepository;

import Models.TempUserBan.BanUserByTimeModel;
import Models.TempUserBan.BanUserTimesModel;

import game.model.AccessLevel;
import game.model.TimePeriod;

import listeners.OnItemClickListener;

import java.util.ArrayList;

public class BanUserFromOfficialGameRoomViewModel extends BaseViewModel implements OnItemClickListener {
    public final UserRepository userProvider;
    public final SocketManager utils;
    public final MutableLiveData isBanSelected = new MutableLiveData(false);
    public final MutableLiveData banTimes = new MutableLiveData(null);
    public TimePeriod selectedDuration = null;
    public BanUserByTimeModel banModel;

    public BanUserFromOfficialGameRoomViewModel(UserRepository userProvider, SocketManager utils) {
        this.userProvider = userProvider;
        this.utils = utils;
    }

    @Override
    public final void onItemLongClick(Object item) {

    }

    @Override
    public final void onItemClick(Object item) {
        // The instanceof check also rejects null, so a null item leaves the selection as it was.
        if (item instanceof TimePeriod) {
            isBanSelected.setValue(true);
            selectedDuration = (TimePeriod) item;
            loadBanTimes();
        }
    }

    // Longer ban periods are offered only to admins and managers
    public final void loadBanTimes() {
        // The base list runs from H_6 to W_1, six periods, so it starts at six hours rather than
        // three.
        ArrayList list = new ArrayList<BanUserTimesModel>();
        list.add(new BanUserTimesModel(TimePeriod.H_6, selectedDuration == TimePeriod.H_6));
        list.add(new BanUserTimesModel(TimePeriod.H_9, selectedDuration == TimePeriod.H_9));
        list.add(new BanUserTimesModel(TimePeriod.H_12, selectedDuration == TimePeriod.H_12));
        list.add(new BanUserTimesModel(TimePeriod.D_1, selectedDuration == TimePeriod.D_1));
        list.add(new BanUserTimesModel(TimePeriod.D_3, selectedDuration == TimePeriod.D_3));
        list.add(new BanUserTimesModel(TimePeriod.W_1, selectedDuration == TimePeriod.W_1));

        // Admin and Manager get three more periods, W_2, M_1 and M_3, for nine in all; every other
        // role, HighViewer included, stops at W_1.
        if (userProvider.getRole() != AccessLevel.Admin && userProvider.getRole() != AccessLevel.Manager) {

        } else {
            list.add(new BanUserTimesModel(TimePeriod.W_2, selectedDuration == TimePeriod.W_2));
            list.add(new BanUserTimesModel(TimePeriod.M_1, selectedDuration == TimePeriod.M_1));
            list.add(new BanUserTimesModel(TimePeriod.M_3, selectedDuration == TimePeriod.M_3));
        }

        // Only the entry equal to selectedDuration is flagged, so a null selection flags none.
        banTimes.setValue(list);
    }
}
