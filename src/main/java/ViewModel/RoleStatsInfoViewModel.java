/*
 * Loads role statistics for one user and one scenario through the request executor and exposes
 * stats, loading and message LiveData. loadRoleStats needs user and scenario set beforehand and
 * does nothing otherwise. isLoading is the same object as loadingLive, so both names see one flag.
 */
package ViewModel;

import app.room.events.ApiRequestRunner2;
import app.room.events.RequestExecutor;

import Models.AuthInfo.UserAccountResModel;
import Models.SenarioAndRoleStats.RoleAchievementItemModel;
import Models.SenarioAndRoleStats.SenarioStatsItemModel;

import Repository.Remote.SenarioAndRoleStats.GetAllRoleStatsReqModel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;

import studio.raltevio.mafiakiller.App;

public class RoleStatsInfoViewModel extends BaseViewModel implements OnItemClickListener {

    /**
     * Before any load the screen sees null stats, a false loading flag and an empty message.
     */
    public final MutableLiveData statsLive = new MutableLiveData(null);
    public final MutableLiveData loadingLive = new MutableLiveData(false);
    /** loadingLive under the binding's name. */
    public final MutableLiveData isLoading = loadingLive;
    public final MutableLiveData messageLive = new MutableLiveData("");
    public final RequestExecutor remote;
    public UserAccountResModel user;
    public SenarioStatsItemModel scenario;

    public RoleStatsInfoViewModel(RequestExecutor remote) {
        this.remote = remote;
    }

    @Override
    public final void onTick(Object tick) {
    }

    @Override
    public final void onEvent(Object event) {
        if (event instanceof RoleAchievementItemModel) {
            RoleAchievementItemModel model = (RoleAchievementItemModel) event;

        }
    }

    public final void loadRoleStats() {
        // If either input is null nothing is enqueued and the LiveData keep their current values.
        if (user == null || scenario == null) return;
        // The request carries the user id, the security value from App and the scenario.
        GetAllRoleStatsReqModel model = new GetAllRoleStatsReqModel(user.getUserID(), App.mafiaSecUser(App.appContext), scenario.getSenario());
        // the last argument selects which request the task runs
        ApiRequestRunner2 request = new ApiRequestRunner2(remote, model, this, 14);
        // The task gets remote, the request model and this view model; enqueueing returns at once.
        remote.enqueue(request);
    }
}
