/*
 * Two-part picker: one seat choice marked in seatsData, and up to two ordered box picks kept in
 * pickedBoxes and shown in boxesData. Clicks arrive through onItemClick and onSelect. An Integer
 * is taken as a seat and a DamageMagicSetBoxesModel as a box, and each change rebuilds the
 * matching list from its current value. Both lists must be seeded by calling refreshSeats and
 * refreshBoxes with data before any click re-marks them.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.room.events.SocketManager;

import Models.Damage.DamageJadoogarSetMagicBoxesModel;
import Models.Damage.DamageMagicSetBoxesModel;
import Models.SelectSeatModel;

import app.viewmodel2.BaseViewModel;
import listeners.OnItemClickListener;

import java.util.ArrayList;

public class DamageJadoogarSetMagicBoxesViewModel extends BaseViewModel implements OnItemClickListener {

    public final MutableLiveData<ArrayList<Object>> seatsData = new MutableLiveData<>(null);
    public final MutableLiveData<ArrayList<Object>> boxesData = new MutableLiveData<>(null);

    public final SocketManager repository;

    /**
     * -1 means no seat is chosen, so no seat row is marked.
     */
    public int selectedSeat = -1;
    /**
     * Box numbers in pick order; index 0 is shown as order 1 and index 1 as order 2.
     */
    public final ArrayList<Integer> pickedBoxes = new ArrayList<>();

    public DamageJadoogarSetMagicBoxesModel chooseBoxModel;

    public DamageJadoogarSetMagicBoxesViewModel(SocketManager repository) {
        this.repository = repository;
    }

    @Override
    public void onSelect(Object item) {
        if (item instanceof Integer) {
            selectedSeat = (int) item;
            refreshSeats(null);
        } else if (item instanceof DamageMagicSetBoxesModel) {
            DamageMagicSetBoxesModel model = (DamageMagicSetBoxesModel) item;
            // Clicking a box that is already picked unpicks it. Any box left behind moves to index
            // 0 and is then shown as order 1.
            if (pickedBoxes.contains(model.getBoxNumber())) {
                // The cast to Integer makes this remove(Object), which removes the box number;
                // remove(int) would remove by index instead.
                pickedBoxes.remove((Integer) model.getBoxNumber());
                refreshBoxes(null);
                return;
            }
            // At most two boxes are picked; a new pick replaces the second one.
            if (pickedBoxes.size() == 2)
                pickedBoxes.remove(1);
            // Example: with picks [4, 9], clicking box 2 gives [4, 2].
            pickedBoxes.add(model.getBoxNumber());
            refreshBoxes(null);
        }
    }

    public void refreshSeats(ArrayList<Object> seats) {
        ArrayList<Object> newList = new ArrayList<>();
        if (seats != null)
            for (Object o : seats) {
                newList.add(new SelectSeatModel((int) o, false));
            }
        else {
            for (Object o : seatsData.getValue()) {
                SelectSeatModel item = (SelectSeatModel) o;
                newList.add(new SelectSeatModel(item.getSeat(), item.getSeat() == selectedSeat));
            }
        }
        seatsData.setValue(newList);
    }

    public void refreshBoxes(ArrayList<Object> boxes) {
        if (boxes == null) {
            ArrayList<Object> newData = new ArrayList<>();
            for (Object b : boxesData.getValue()) {
                DamageMagicSetBoxesModel box = (DamageMagicSetBoxesModel) b;
                // indexOf gives the 0-based pick position or -1. Picked boxes are shifted to a
                // 1-based order, and unpicked boxes keep -1. With picks [4, 2], box 4 gets order
                // 1, box 2 gets order 2, and box 7 gets order -1 and is unselected.
                int order = pickedBoxes.indexOf(box.getBoxNumber());
                if (order != -1)
                    order++;
                newData.add(new DamageMagicSetBoxesModel(
                        box.getBoxNumber()
                        , box.getBoxName()
                        , order
                        , pickedBoxes.contains(box.getBoxNumber())
                ));
            }
            boxesData.setValue(newData);
        } else
            boxesData.setValue(boxes);

    }

    @Override
    public void onItemClick(Object item) {
        onSelect(item);
    }
}
