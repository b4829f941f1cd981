/*
 * Responds to a click on a scenario statistics item by opening the role statistics dialog. The
 * exception is the item whose scenario code equals Scenario.FACT's code, which opens nothing. The
 * user account and the clicked item go to the dialog through ArgumentStore, while the dialog
 * itself gets an empty Bundle. userAccount must be set beforehand, or null is stored in its place.
 */
package ViewModel;

import app.room.events.RequestExecutor;

import app.viewmodel2.BaseViewModel;

import app.ui.RoleStatsInfoFragment;

import store.ArgumentStore;

import Models.AuthInfo.UserAccountResModel;
import Models.SenarioAndRoleStats.SenarioStatsItemModel;

import game.model.Scenario;

import listeners.OnItemClickListener;

import utils.FragmentHelper;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

public class SenarioStatsInfoViewModel extends BaseViewModel implements OnItemClickListener {
    // dependencies
    public RequestExecutor repository;

    // Live Data
    public MutableLiveData statsLiveData;
    public MutableLiveData roleStatsLiveData;
    public MutableLiveData detailLiveData;

    // Volaties
    public UserAccountResModel userAccount;


    @Override
    public final void onItemClick(Object obj) {
        if (obj instanceof SenarioStatsItemModel) {
            SenarioStatsItemModel stat = (SenarioStatsItemModel) obj;
            // getSenario() is compared as an int against FACT's boxed code, which is unboxed with
            // intValue().
            if (stat.getSenario() != Scenario.FACT.getCode().intValue()) {
                // These two keys carry the dialog's data. Renaming one here without renaming it
                // where the dialog reads it would lose that value.
                ArgumentStore.getInstance().put("RoleStatsInfoFrgforUserInfo", userAccount);
                ArgumentStore.getInstance().put("RoleStatsInfoFrgsenarioStatInfo", stat);
                RoleStatsInfoFragment fragment = new RoleStatsInfoFragment();
                fragment.setArguments(new Bundle());
                FragmentHelper.showDialog(fragment);
            }

        }

    }

    /**
     * Does nothing, so item actions are ignored on this screen.
     */
    @Override
    public final void onItemAction(Object obj) {

    }
}
