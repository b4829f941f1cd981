/*
 * Builds the list of ban durations a moderator may pick, flagging the chosen one, according to the
 * current user's access level. A tap on a TimePeriod item stores it as selectedDuration, sets
 * isBanSelected and rebuilds the list so the matching entry is flagged. Taps on other item types
 * are ignored.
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

public class BanUserByTimeViewModel extends BaseViewModel implements OnItemClickListener {
    public final UserRepository userProvider;
    public final SocketManager utils;
    public final MutableLiveData isBanSelected = new MutableLiveData(false);
    public final MutableLiveData isDurationEnabled = new MutableLiveData(true);
    public final MutableLiveData banTimes = new MutableLiveData(null);
    public TimePeriod selectedDuration = null;
    public BanUserByTimeModel selectedBan;

    public BanUserByTimeViewModel(UserRepository userProvider, SocketManager utils) {
        this.userProvider = userProvider;
        this.utils = utils;
    }

    @Override
    public final void onItemLongClick(Object item) {

    }

    @Override
    public final void onItemClick(Object item) {
        // Rebuilding the whole list, rather than toggling one entry, is what moves the selected
        // flag off the previous choice.
        if (item instanceof TimePeriod) {
            isBanSelected.setValue(true);
            selectedDuration = (TimePeriod) item;
            loadBanTimes();
        }
    }

    // Longer ban periods are offered only to higher access levels
    public final void loadBanTimes() {
        // Each entry pairs a period with whether it equals selectedDuration; while
        // selectedDuration is null, no entry is flagged.
        ArrayList list = new ArrayList<BanUserTimesModel>();
        list.add(new BanUserTimesModel(TimePeriod.H_3, selectedDuration == TimePeriod.H_3));
        list.add(new BanUserTimesModel(TimePeriod.H_6, selectedDuration == TimePeriod.H_6));
        list.add(new BanUserTimesModel(TimePeriod.H_9, selectedDuration == TimePeriod.H_9));
        list.add(new BanUserTimesModel(TimePeriod.H_12, selectedDuration == TimePeriod.H_12));
        list.add(new BanUserTimesModel(TimePeriod.D_1, selectedDuration == TimePeriod.D_1));
        list.add(new BanUserTimesModel(TimePeriod.D_3, selectedDuration == TimePeriod.D_3));
        list.add(new BanUserTimesModel(TimePeriod.W_1, selectedDuration == TimePeriod.W_1));
        list.add(new BanUserTimesModel(TimePeriod.W_2, selectedDuration == TimePeriod.W_2));
        list.add(new BanUserTimesModel(TimePeriod.W_3, selectedDuration == TimePeriod.W_3));
        // The two role checks stack. Admin and Manager pass both and get 14 periods. HighViewer
        // passes only this check and gets 11, ending at M_2. Every other role gets the 9 periods
        // from H_3 to W_3.
        if (userProvider.getRole() != AccessLevel.Admin && userProvider.getRole() != AccessLevel.Manager && userProvider.getRole() != AccessLevel.HighViewer) {

        } else {
            list.add(new BanUserTimesModel(TimePeriod.M_1, selectedDuration == TimePeriod.M_1));
            list.add(new BanUserTimesModel(TimePeriod.M_2, selectedDuration == TimePeriod.M_2));
        }

        if (userProvider.getRole() != AccessLevel.Admin && userProvider.getRole() != AccessLevel.Manager) {

        } else {
            list.add(new BanUserTimesModel(TimePeriod.M_3, selectedDuration == TimePeriod.M_3));
            list.add(new BanUserTimesModel(TimePeriod.M_6, selectedDuration == TimePeriod.M_6));
            list.add(new BanUserTimesModel(TimePeriod.Y_1, selectedDuration == TimePeriod.Y_1));
        }


        // Each call publishes a new list object, so observers receive a fresh value even when the
        // contents are unchanged.
        banTimes.setValue(list);
    }
}
