/*
 * Delivers the role statistics reply to RoleStatsInfoViewModel. On success the parsed
 * RoleStatsModel reaches the view model 200 ms later through a ViewUpdateTask with code 26. On
 * failure loading is turned off and an error text is published.
 */
package app.room.events;

import Models.ResponseBodyModel;
import Models.SenarioAndRoleStats.RoleStatsModel;

import ViewModel.RoleStatsInfoViewModel;

import android.os.Handler;

import app.tasks.ViewUpdateTask;
import callbacks.ErrorListener;
import game.model.ErrorStatus;
import network.ResponseListener;

public final class RoleStatsCallback implements ResponseListener, ErrorListener {

    public final RequestExecutor host;
    public final RoleStatsInfoViewModel viewModel;

    public RoleStatsCallback(RequestExecutor host, RoleStatsInfoViewModel viewModel) {
        this.host = host;
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object o) {
        RoleStatsModel roleStatsInfo = ((ResponseBodyModel) o).getRoleStatsInfo(host.parser);
        RoleStatsInfoViewModel viewModel = this.viewModel;
        viewModel.getClass();
        // new Handler() takes the calling thread's Looper, so this must run on a thread that has
        // one.
        new Handler().postDelayed(new ViewUpdateTask(viewModel, 26, roleStatsInfo), 200L);
    }

    @Override
    public final void onFailure(int code, String message) {
        RequestExecutor host = this.host;
        host.getClass();
        // A null message is replaced by the host's server-error text before it reaches
        // messageLive.
        String text = message == null ? host.getErrorMessage(ErrorStatus.SERVER_ERROR) : message;
        RoleStatsInfoViewModel viewModel = this.viewModel;
        viewModel.loadingLive.setValue(Boolean.FALSE);
        viewModel.messageLive.setValue(text);
    }
}
