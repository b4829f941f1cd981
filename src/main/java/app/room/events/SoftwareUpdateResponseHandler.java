package app.room.events;

import Models.ResponseBodyModel;
import Models.SoftwareUpdateModel;

import ViewModel.SplashViewModel;

import android.os.Bundle;

import app.tasks.WorkTask;
import app.ui.AppUpdateFragment;
import app.ui.SplashFragment;

import game.model.ErrorStatus;

import network.ActivityCallbacks;
import network.ResponseListener;

import callbacks.ErrorListener;

import store.ArgumentStore;

import utils.FragmentHelper;

/**
 * The software update check ("softwareUpdate", sent with build 178): a newer build on the server
 * opens the update dialog, which gets the model through ArgumentStore under "AppUpdateFrg"; without
 * one the splash goes on to check the stored user, as it does when an update that is not forced is put
 * off (the model's dismiss action). A failure shows its text on the splash screen.
 */
public final class SoftwareUpdateResponseHandler implements ResponseListener, ErrorListener {
    /** The build number this client sends in GetSoftwareUpdateInfoReqModel. */
    public static final int BUILD = 178;

    public final RequestExecutor repository;
    public final ActivityCallbacks callbacks;

    public SoftwareUpdateResponseHandler(RequestExecutor repository, ActivityCallbacks callbacks) {
        this.repository = repository;
        this.callbacks = callbacks;
    }

    @Override
    public final void onSuccess(Object obj) {
        SoftwareUpdateModel update = ((ResponseBodyModel) obj).getSoftwareUpdateInfo(repository.parser);
        if (update == null || update.getLatestBuildVersion() <= BUILD) {
            ((SplashViewModel) callbacks).checkUserAndSettings();
            return;
        }
        update.setOnDismissAction(result -> ((SplashViewModel) callbacks).checkUserAndSettings());
        ArgumentStore.getInstance().put("AppUpdateFrg", update);
        AppUpdateFragment dialog = new AppUpdateFragment();
        dialog.setArguments(new Bundle());
        FragmentHelper.showDialog(dialog);
    }

    @Override
    public final void onFailure(int errorCode, String errorBody) {
        if (errorBody == null) {
            errorBody = repository.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        new WorkTask(1, (SplashFragment) ((SplashViewModel) callbacks).owner, errorBody, null).run();
    }
}
