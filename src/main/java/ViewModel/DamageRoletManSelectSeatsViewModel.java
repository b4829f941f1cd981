/*
 * Multi-select seat picker. Each clicked Integer toggles that seat number in selectedSeats, and
 * seatsData is rebuilt so that every row whose seat is in the set is marked. Calling refreshSeats
 * with a seat list seeds unmarked rows and must come before any click. Nothing here limits how
 * many seats are selected; seatIndex and seatCount are plain fields for callers.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.room.events.SocketManager;

import Models.SelectSeatModel;

import app.viewmodel2.BaseViewModel;
import listeners.OnItemClickListener;
import utils.NarratorVoicePlayer;

import java.util.ArrayList;

public class DamageRoletManSelectSeatsViewModel extends BaseViewModel implements OnItemClickListener {

    public final MutableLiveData<ArrayList<Object>> seatsData = new MutableLiveData<>(null);
    public final ArrayList<Integer> selectedSeats = new ArrayList<>();

    public final SocketManager repository;
    public final NarratorVoicePlayer utils;

    public int seatIndex;
    public int seatCount;

    public DamageRoletManSelectSeatsViewModel(SocketManager repository
            , NarratorVoicePlayer utils) {
        this.repository = repository;
        this.utils = utils;
    }

    @Override
    public void onSelect(Object item) {
        if (item instanceof Integer) {
            // contains and remove receive the boxed Integer as an Object, so remove drops that
            // value, not an index. Clicking seat 3 twice adds it and then removes it.
            if (selectedSeats.contains(item))
                selectedSeats.remove(item);
            else
                selectedSeats.add((int) item);
            refreshSeats(null);
        }
    }


    public void refreshSeats(ArrayList<Object> seats) {
        ArrayList<Object> newList = new ArrayList<>();
        if (seats != null) for (Object o : seats) {
            newList.add(new SelectSeatModel((int) o, false));
        }
        else {
            for (Object o : seatsData.getValue()) {
                SelectSeatModel item = (SelectSeatModel) o;
                // Example: with selectedSeats [2, 5], rows 2 and 5 are marked and all others are
                // not.
                newList.add(new SelectSeatModel(item.getSeat(), selectedSeats.contains(item.getSeat())));
            }
        }
        seatsData.setValue(newList);
    }

    @Override
    public void onItemClick(Object item) {
        onSelect(item);
    }

}
