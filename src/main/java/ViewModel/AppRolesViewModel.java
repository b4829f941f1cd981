package ViewModel;

import androidx.lifecycle.F_2;

import app.viewmodel2.BaseViewModel;

import game.model.ScenarioType;

import json.JsonConverter;

import Models.AppRoles.AppRolesModel;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import utils.AppUtils;

/**
 * Holds the roles of one scenario and pages through them three at a time.
 */
public class AppRolesViewModel extends BaseViewModel {
    public final AppUtils utils;
    public final F_2 pageItems = new F_2(null);
    public final F_2 title = new F_2("");
    public final F_2 pageIndex = new F_2(0);
    public final F_2 hasPrevious = new F_2(false);
    public final F_2 hasNext = new F_2(false);

    public ArrayList roles = new ArrayList<>();
    public ScenarioType selectedRole = ScenarioType.GENERAL;

    public AppRolesViewModel(AppUtils utils) {
        this.utils = utils;
    }

    public final void changeRole(ScenarioType role) {
        selectedRole = role;
        String jsonContent = ScenarioType.getRolesJsonContent(role, utils);
        title.l(ScenarioType.getRolesTitle(selectedRole));
        // Replaces roles wholesale with the parsed list; the page index is left as it was.
        roles = (ArrayList) new JsonConverter().fromJson(jsonContent, new TypeToken<List<AppRolesModel>>() {
        }.getType());
        updatePage();
    }

    // Publishes the roles of the current page, three per page
    public final void updatePage() {
        // Nothing is published while roles is null.
        if (roles == null) return;
        // Example: page 2 covers items 6 to 8 (end 9 is exclusive); with 7 roles, end is clipped
        // to 7 and hasNext becomes false.
        int start = ((Integer) pageIndex.d()) * 3;
        int end = (((Integer) pageIndex.d()) + 1) * 3;
        if (end >= roles.size()) {
            hasNext.l(false);
            end = roles.size();
        } else {
            hasNext.l(true);
        }
        if (((Integer) pageIndex.d()) == 0) {
            hasPrevious.l(false);
        }

        ArrayList subList = new ArrayList(roles.subList(start, end));
        pageItems.l(subList);

    }

}
