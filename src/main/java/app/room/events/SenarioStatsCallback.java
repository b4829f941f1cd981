/*
 * Delivers scenario-stats responses to SenarioStatsInfoViewModel: success is parsed and handed
 * over 200 ms later through ViewModel.TaskDispatcher with code 3, while failure writes straight to
 * the view model's two live-data fields.
 */
package app.room.events;

import Models.ResponseBodyModel;
import Models.SenarioAndRoleStats.SenarioStatsModel;

import ViewModel.SenarioStatsInfoViewModel;

import android.os.Handler;

import game.model.ErrorStatus;

public final class SenarioStatsCallback implements network.ResponseListener, callbacks.ErrorListener {
    public final RequestExecutor repository;
    public final SenarioStatsInfoViewModel viewModel;

    public SenarioStatsCallback(RequestExecutor repository, SenarioStatsInfoViewModel viewModel) {
        this.repository = repository;
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object obj) {
        ResponseBodyModel res = (ResponseBodyModel) obj;
        SenarioStatsModel senarioStatsModel = res.getSenarioStatsInfo(repository.parser);
        // new Handler() binds to the calling thread's Looper, so onSuccess must run on a thread
        // that has one.
        new Handler().postDelayed(new ViewModel.TaskDispatcher(viewModel, 3, senarioStatsModel), 200L);
    }

    @Override
    public void onFailure(int errorCode, String errorBody) {
        // A null body is replaced by the SERVER_ERROR message, so detailLiveData never receives
        // null.
        String errorText = errorBody == null ? repository.getErrorMessage(ErrorStatus.SERVER_ERROR) : errorBody;
        viewModel.statsLiveData.setValue(Boolean.FALSE);
        viewModel.detailLiveData.setValue(errorText);
    }
}
