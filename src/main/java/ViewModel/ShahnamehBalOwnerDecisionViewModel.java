package ViewModel;

import Models.SelectSeatModel;

import androidx.lifecycle.MutableLiveData;
import app.viewmodel2.BaseViewModel;
import listeners.OnItemClickListener;
import app.room.events.SocketManager;

import java.util.ArrayList;
import java.util.Iterator;

public class ShahnamehBalOwnerDecisionViewModel extends BaseViewModel implements OnItemClickListener {

    public SocketManager roomEventBus;

    public MutableLiveData statusLiveData;

    public MutableLiveData seatsLiveData;

    public int marked;

    public int roomId;

    public int fromSeat;
    /** The names the decision binding reads: the socket, the decision flag, the role id the
     * fragment stores in roomId, and the marked seat (kept with marked). */
    public SocketManager decisionChooser;
    public MutableLiveData decisionLiveData;
    public int roleId;
    public int selectedSeat = -1;

    @Override
    public final void onItemClick(Object obj) {
        // Clicks that are not Integer seats are ignored.
        if ((obj instanceof Integer)) {
            this.marked = ((Integer) obj).intValue();
            this.selectedSeat = this.marked;
            // Null keeps the current seats and only moves the mark.
            updateSelectedSeats(null);
        }
    }

    @Override
    public final void onEmpty(Object obj) {
    }

    // Builds the seat list from the given seats, or re-marks the current list with the marked seat.
    public final void updateSelectedSeats(ArrayList<Integer> emptySeats) {
        ArrayList<SelectSeatModel> result = new ArrayList();
        MutableLiveData mutableLiveData = this.seatsLiveData;
        // A new list starts with every seat unmarked, whatever marked holds.
        if (emptySeats != null) {
            Iterator it = emptySeats.iterator();
            while (it.hasNext()) {
                result.add(new SelectSeatModel(((Integer) it.next()).intValue(), false));
            }
        } else {
            // seatsLiveData must already hold a list, or iterating throws NullPointerException.
            ArrayList arrayList = (ArrayList) mutableLiveData.getValue();
            result = new ArrayList();
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                SelectSeatModel selectSeatModel = (SelectSeatModel) it2.next();
                // Only seats equal to marked are flagged. If none match, all stay unflagged.
                result.add(new SelectSeatModel(selectSeatModel.getSeat(), this.marked == selectSeatModel.getSeat()));
            }
        }
        mutableLiveData.setValue(result);
    }
}
