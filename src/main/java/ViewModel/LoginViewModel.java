/*
 * Handles the result of a login request. It clears the loading state, then either shows an error
 * dialog or saves the account and moves to the home screen. A null result, a banned status and an
 * error message each end in showError. Only a successful, non-banned account is saved.
 */
package ViewModel;

import api.ApiCallback9;

import Models.AuthInfo.UserAccountResModel;
import Models.ErrorMsgModel;

import game.model.AccountStatus;

import app.ui.HomeFragment;
import app.ui.LoginFragment;
import app.viewmodel2.BaseViewModel;

import app.hosts.ViewModelHost;

import app.session.LogoutManager;
import app.session.UserDataSaver;
import app.data.SettingsPresenter;

import studio.raltevio.mafiakiller.App;

import utils.AppUtils;

import androidx.lifecycle.MutableLiveData;

public class LoginViewModel extends BaseViewModel implements ApiCallback9 {

    public MutableLiveData userData;
    public MutableLiveData passwordData;
    public MutableLiveData progressData;
    public MutableLiveData loadingData;
    public MutableLiveData successData;
    public MutableLiveData errorVisibleData;
    public SettingsPresenter navigator;
    public UserDataSaver accountStore;

    public LogoutManager repository;
    public AppUtils appUtils;

    @Override
    public final void onCleared() {

    }


    @Override
    public final void onSuccess(UserAccountResModel result) {
        // Loading is cleared first, so the success, null and banned paths all stop the loading
        // indicator.
        loadingData.setValue(false);
        // A null result also makes the error area visible before the dialog shows a fixed string
        // resource.
        if (result == null) {
            errorVisibleData.setValue(true);
            showError(new ErrorMsgModel(App.instance.stringOf(2131821789), null));
            return;
        }

        // A banned account is neither saved nor sent on, so the user stays on the login screen.
        if (result.getStatus() == AccountStatus.Banned.getCode()) {
            showError(new ErrorMsgModel(App.instance.stringOf(2131821826), null));
            return;
        }
        // The account is saved before the home fragment is shown.
        accountStore.saveUserAccount(result);
        ((LoginFragment) ((ViewModelHost) owner)).fragmentHelper.showFragment(true, HomeFragment.newInstance(null));
    }

    public final void showError(ErrorMsgModel errorMsgModel) {
        // Without a title no dialog is shown. The description may be null.
        if (errorMsgModel == null || errorMsgModel.getTitle() == null) return;
        ((LoginFragment) ((ViewModelHost) owner)).showErrorDialog(errorMsgModel.getTitle(), errorMsgModel.getDescription());
    }

    @Override
    public final void onError(String result) {
        loadingData.setValue(false);
        showError(new ErrorMsgModel(result, null));
    }
}
