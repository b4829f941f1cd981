/*
 * Tracks which of seven fixed custom-role actions are checked, and republishes the whole action
 * list after each change. onItemClick adds an Integer id to selectedIds and onItemDismiss removes
 * it; both then call rebuildActions. rebuildActions builds the seven items with ids 1 to 7 and
 * marks each one checked when its id is in selectedIds. selectedIds and actionList must be
 * assigned before either callback runs.
 */
package ViewModel;

import app.viewmodel2.BaseViewModel;
import app.data.UserRepository;
import app.room.events.RequestExecutor;

import listeners.OnItemClickListener;

import Models.CustomRoleActionModel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public class NewCustomRoleViewModel extends BaseViewModel implements OnItemClickListener {
    public UserRepository session;
    public RequestExecutor repository;
    public MutableLiveData<Boolean> loadingFlag;
    public MutableLiveData<String> enabledFlag;
    public MutableLiveData<ArrayList<CustomRoleActionModel>> actionList;
    public MutableLiveData<String> checkedFlag;
    public MutableLiveData<Boolean> visibleFlag;
    public ArrayList<Integer> selectedIds;

    @Override
    public final void onItemDismiss(Object selectedRoleId) {
        // The cast makes this call remove(Object), which drops the value, rather than remove(int),
        // which would drop an index; an absent id leaves the list unchanged.
        selectedIds.remove((Integer) selectedRoleId);
        rebuildActions();
    }

    @Override
    public final void onItemClick(Object selectedRoleId) {
        if (selectedRoleId == null) {
            return;
        }

        // A repeated click keeps the id stored once, so one dismiss unchecks the action.
        if (!selectedIds.contains(selectedRoleId)) {
            selectedIds.add((Integer) selectedRoleId);
        }
        rebuildActions();
    }

    /**
     * Builds a fresh list each time, so observers receive a new object. Stored ids outside 1 to 7
     * stay in selectedIds but mark no item.
     */
    public final void rebuildActions() {
        ArrayList<CustomRoleActionModel> items = new ArrayList<>();
        items.add(new CustomRoleActionModel(1, "\u06a9\u06cc\u06a9 / \u0628\u0646 \u0646\u0634\u062f\u0646 \u0627\u0632 \u0627\u062a\u0627\u0642", selectedIds.contains(1)));
        items.add(new CustomRoleActionModel(2, "\u062a\u0627\u06cc\u0645 \u0645\u0627\u06cc\u06a9 \u0628\u0627\u0644\u0627\u062a\u0631", selectedIds.contains(2)));
        items.add(new CustomRoleActionModel(3, "\u062a\u0627\u06cc\u06cc\u062f \u0622\u0646\u06cc \u0627\u062a\u0627\u0642", selectedIds.contains(3)));
        items.add(new CustomRoleActionModel(4, "\u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u062a\u0645\u0627\u0645 \u06a9\u0644\u0627\u0633\u0647\u0627", selectedIds.contains(4)));
        items.add(new CustomRoleActionModel(5, "\u0645\u062d\u0627\u0641\u0638\u062a \u0627\u0632 \u0628\u0633\u062a\u0647 \u0634\u062f\u0646 \u0645\u0627\u06cc\u06a9", selectedIds.contains(5)));
        items.add(new CustomRoleActionModel(6, "\u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u062a\u0645\u0627\u0634\u0627\u06cc \u062a\u0645\u0627\u0645 \u0628\u0627\u0632\u06cc\u0647\u0627", selectedIds.contains(6)));
        items.add(new CustomRoleActionModel(7, "\u0627\u062a\u0627\u0642 \u062a\u06cc\u06a9 \u062f\u0627\u0631", selectedIds.contains(7)));
        actionList.setValue(items);
    }
}
