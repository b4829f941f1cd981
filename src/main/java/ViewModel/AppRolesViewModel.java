/*
 * Loads the role descriptions for a chosen scenario type and shows them to a screen three at a
 * time. changeRole fills roles and title from ScenarioType and then calls updatePage. updatePage
 * slices roles by pageIndex and publishes the slice and the paging flags through LiveData.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import game.model.ScenarioType;

import json.JsonConverter;

import Models.AppRoles.AppRolesModel;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;

public class AppRolesViewModel extends BaseViewModel {
    public final AppUtils utils;
    public final MutableLiveData pageItems = new MutableLiveData(null);
    public final MutableLiveData title = new MutableLiveData("");
    public final MutableLiveData pageIndex = new MutableLiveData(0);
    public final MutableLiveData hasPrevious = new MutableLiveData(false);
    public final MutableLiveData hasNext = new MutableLiveData(false);

    public ArrayList roles = new ArrayList<>();
    public ScenarioType selectedRole = ScenarioType.GENERAL;

    public AppRolesViewModel(AppUtils utils) {
        this.utils = utils;
    }

    public final void changeRole(ScenarioType role) {
        selectedRole = role;
        // The JSON text comes from ScenarioType for the given role. The Gson TypeToken lets
        // JsonConverter build a list of AppRolesModel rather than generic maps.
        String jsonContent = ScenarioType.getRolesJsonContent(role, utils);
        title.setValue(ScenarioType.getRolesTitle(selectedRole));
        roles = (ArrayList) new JsonConverter().fromJson(jsonContent, new TypeToken<List<AppRolesModel>>() {
        }.getType());
        updatePage();
    }

    // Publishes the roles of the current page, three per page
    public final void updatePage() {
        if (roles == null) return;
        // Example: with 7 roles and pageIndex 2, start is 6 and end is 9; since 9 >= 7, hasNext
        // becomes false and end is clamped to 7, giving one item. When the roles exactly fill the
        // last page, end equals the size and hasNext is also false.
        int start = ((Integer) pageIndex.getValue()) * 3;
        int end = (((Integer) pageIndex.getValue()) + 1) * 3;
        if (end >= roles.size()) {
            hasNext.setValue(false);
            end = roles.size();
        } else {
            hasNext.setValue(true);
        }
        if (((Integer) pageIndex.getValue()) == 0) {
            hasPrevious.setValue(false);
        }

        ArrayList subList = new ArrayList(roles.subList(start, end));
        pageItems.setValue(subList);

    }

}
