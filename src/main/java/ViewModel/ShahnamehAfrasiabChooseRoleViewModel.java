/*
 * Runs a seat picker. seatsLiveData holds a list of SelectSeatModel entries, and a click on a seat
 * number stores it in selectedSeat and rebuilds the list so that only that seat is marked.
 * updateSelectedSeats fills the list when given empty seats and re-marks it when given null, so
 * the list must be filled before the first click.
 */
package ViewModel;

import Models.SelectSeatModel;

import androidx.lifecycle.MutableLiveData;
import app.viewmodel2.BaseViewModel;
import app.data.UserRepository;
import listeners.OnItemClickListener;
import app.room.events.SocketManager;

import java.util.ArrayList;
import java.util.Iterator;

public class ShahnamehAfrasiabChooseRoleViewModel extends BaseViewModel implements OnItemClickListener {

    public SocketManager roomEventBus;

    public UserRepository userRepository;

    public MutableLiveData statusLiveData;

    public MutableLiveData seatsLiveData;

    public int selectedSeat;

    public int roomId;

    public int fromSeat;

    @Override
    public final void onItemClick(Object obj) {
        // Clicks carrying anything other than an Integer are ignored.
        if ((obj instanceof Integer)) {
            this.selectedSeat = ((Integer) obj).intValue();
            updateSelectedSeats(null);
        }
    }

    @Override
    public final void onEmpty(Object obj) {
    }

    // Builds the seat list from the given seats, or re-marks the current list with the selected seat.
    public final void updateSelectedSeats(ArrayList<Integer> emptySeats) {
        ArrayList<SelectSeatModel> result = new ArrayList();
        MutableLiveData mutableLiveData = this.seatsLiveData;
        // A freshly built list marks no seat, whatever selectedSeat holds.
        if (emptySeats != null) {
            Iterator it = emptySeats.iterator();
            while (it.hasNext()) {
                result.add(new SelectSeatModel(((Integer) it.next()).intValue(), false));
            }
        } else {
            // With null input the current list is reused. getValue() must already hold a list, or
            // iterating it throws.
            ArrayList arrayList = (ArrayList) mutableLiveData.getValue();
            result = new ArrayList();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                SelectSeatModel selectSeatModel = (SelectSeatModel) it2.next();
                // Each entry is copied and marked only when its seat equals selectedSeat. For
                // seats 2, 5 and 7 with selectedSeat 5, the result is unmarked, marked, unmarked.
                result.add(new SelectSeatModel(selectSeatModel.getSeat(), this.selectedSeat == selectSeatModel.getSeat()));
            }
        }
        mutableLiveData.setValue(result);
    }
}
