/*
 * Single-choice seat picker. seatsData holds SelectSeatModel rows, and a click on an Integer seat
 * number stores it in selectedSeat and rebuilds the rows so that only that seat is marked.
 * refreshSeats must first be called with raw seat numbers to fill the list, because later
 * re-marking reads the current list.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.room.events.SocketManager;

import Models.Damage.DamageDefPlayerChooseOneMagicBoxModel;
import Models.SelectSeatModel;

import app.viewmodel2.BaseViewModel;
import listeners.OnItemClickListener;
import utils.NarratorVoicePlayer;

import java.util.ArrayList;

public class DamageDefPlayerChooseMagicBoxViewModel extends BaseViewModel implements OnItemClickListener {

    public final MutableLiveData<ArrayList<Object>> seatsData = new MutableLiveData<>(null);

    public final SocketManager repository;
    public final NarratorVoicePlayer utils;

    /**
     * -1 means no seat is chosen; it matches no seat, so no row is marked.
     */
    public int selectedSeat = -1;

    public DamageDefPlayerChooseOneMagicBoxModel chooseBoxModel;

    public int boxCount;
    public int roomId;

    public DamageDefPlayerChooseMagicBoxViewModel(SocketManager repository
            , NarratorVoicePlayer utils) {
        this.repository = repository;
        this.utils = utils;
    }

    @Override
    public void onSelect(Object item) {
        // Clicks on anything other than an Integer are ignored.
        if (item instanceof Integer) {
            selectedSeat = (int) item;
            refreshSeats(null);
        }
    }

    // Builds the seat list from the given seats, or re-marks the current list with the selected seat.
    public void refreshSeats(ArrayList<Object> seats) {
        // A new list is built each time, so setValue gives observers a new object. Example: with
        // rows 3, 5 and 7 and selectedSeat 5, the rebuild gives 3 unmarked, 5 marked and 7
        // unmarked.
        ArrayList<Object> newList = new ArrayList<>();
        if (seats != null) for (Object o : seats) {
            // New seats start unmarked even if selectedSeat already holds a value.
            newList.add(new SelectSeatModel((int) o, false));
        }
        else {
            // With null seats this reads the current list, so seatsData must already hold rows.
            for (Object o : seatsData.getValue()) {
                SelectSeatModel item = (SelectSeatModel) o;
                newList.add(new SelectSeatModel(item.getSeat(), item.getSeat() == selectedSeat));
            }
        }
        seatsData.setValue(newList);
    }

    @Override
    public void onItemClick(Object item) {
        onSelect(item);
    }
}
