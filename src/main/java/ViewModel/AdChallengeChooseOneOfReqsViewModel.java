/*
 * Keeps a seat list for picking one challenge request. Tapping a seat number makes it the only
 * selected seat. updateSeats given a list rebuilds every seat as unselected. Given null, it
 * rebuilds from the current seats value and marks the seat equal to selectedSeat.
 */
package ViewModel;

import app.room.events.SocketManager;

import Models.Game.ChoosingChallengerInfoModel;
import Models.SelectSeatModel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;

import java.util.ArrayList;

public class AdChallengeChooseOneOfReqsViewModel extends BaseViewModel implements OnItemClickListener {
    public final MutableLiveData<ArrayList<SelectSeatModel>> seats = new MutableLiveData<>(null);
    public final MutableLiveData<Boolean> isEnabled = new MutableLiveData<>(true);
    public final SocketManager repository;

    public int roomId;
    /**
     * The value -1 matches no seat, so nothing shows as selected until the first tap.
     */
    public int selectedSeat = -1;
    public ChoosingChallengerInfoModel challengerInfo;


    public AdChallengeChooseOneOfReqsViewModel(SocketManager repository) {
        this.repository = repository;
    }

    @Override
    public final void onItemRemove(Object item) {

    }

    @Override
    public final void onItemClick(Object seat) {
        if (seat instanceof Integer) {
            selectedSeat = (int) seat;
            updateSeats(null);
        }
    }

    /**
     * A null argument needs the seats LiveData to hold a list already, or iterating its value
     * throws. Example: seats 2, 5 and 7 with a tap on 5 become 2 unselected, 5 selected and 7
     * unselected.
     */
    public final void updateSeats(ArrayList<Integer> seats) {
        ArrayList<SelectSeatModel> updatedSeats = new ArrayList<>();
        if (seats != null) {
            for (Integer seat : seats) {
                updatedSeats.add(new SelectSeatModel(seat, false));
            }
        } else {
            updatedSeats = new ArrayList<>();
            for (SelectSeatModel item : this.seats.getValue()) {
                updatedSeats.add(new SelectSeatModel(item.getSeat(), selectedSeat == item.getSeat()));
            }

        }
        this.seats.setValue(updatedSeats);
    }
}
