/*
 * Pages the available game scenarios four at a time for a list screen and opens the roles screen
 * for a tapped scenario. It posts a RoomStateEvent with IMAGE when created and with VIDEO when
 * cleared, so the two posts bracket its lifetime. loadPage only defers to updatePage, which does
 * nothing until scenarios is set.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import game.model.MediaType;
import game.model.Scenario;

import app.ui.AvailableSenariosFragment;
import app.ui.GameRolesFragment;

import listeners.OnItemClickListener;

import events.RoomStateEvent;

import utils.AppUtils;

import Models.GameSenarioModel;

import java.util.ArrayList;

public class AvailableSenariosViewModel extends BaseViewModel implements OnItemClickListener {
    public final AppUtils utils;

    public final MutableLiveData pageItems = new MutableLiveData(null);
    public final MutableLiveData pageIndex = new MutableLiveData(0);
    public final MutableLiveData hasPrevious = new MutableLiveData(false);
    public final MutableLiveData hasNext = new MutableLiveData(false);
    public ArrayList<GameSenarioModel> scenarios = null;

    public AvailableSenariosViewModel(AppUtils utils) {
        this.utils = utils;
        utils.postEvent(new RoomStateEvent(MediaType.IMAGE));
    }

    @Override
    public final void onCleared() {
        utils.postEvent(new RoomStateEvent(MediaType.VIDEO));
    }

    // Publishes the scenarios of the current page, four per page, numbered across pages
    /** The binding's page buttons: shows the current page. */
    public final void loadPage() {
        updatePage();
    }

    public final void updatePage() {
        if (scenarios == null) return;
        // Example: with 10 scenarios and pageIndex 2, start is 8 and end is 12, which is clamped
        // to 10 with hasNext false; the two items get counters 9 and 10.
        int start = ((Integer) pageIndex.getValue()) * 4;
        int end = (((Integer) pageIndex.getValue()) + 1) * 4;
        if (end >= scenarios.size()) {
            hasNext.setValue(false);
            end = scenarios.size();
        } else {
            hasNext.setValue(true);
        }
        if (((Integer) pageIndex.getValue()) == 0) {
            hasPrevious.setValue(false);
        }

        // The ArrayList copy is shallow, so setCounter below changes the same model objects that
        // scenarios holds.
        ArrayList<GameSenarioModel> subList = new ArrayList<>(scenarios.subList(start, end));
        for (int i = 0; i < subList.size(); i++) {
            subList.get(i).setCounter((((Integer) pageIndex.getValue()) * 4) + (i + 1));
        }
        pageItems.setValue(subList);
    }

    @Override
    public final void onItemLongClick(Object item) {

    }

    @Override
    public final void onItemClick(Object item) {
        if (item != null) {
            // Non-null items must be Scenario instances, and the owner must be an
            // AvailableSenariosFragment, whose configStore receives the new GameRolesFragment.
            Scenario model = (Scenario) item;
            ((AvailableSenariosFragment) owner).configStore.put(GameRolesFragment.newInstance(model, null));
        }
    }

}
