package ViewModel;

import api.ApiCallback12;

import app.session.LogoutManager;

import app.viewmodel2.BaseViewModel;

import Models.AuthInfo.UserSetNewPasswordModel;

import androidx.lifecycle.F_2;

import utils.AppUtils;

/**
 * Holds the new-password request and its inputs. onNoop, its only callback here, does nothing.
 */
public class SetNewPasswordViewModel extends BaseViewModel implements ApiCallback12 {
    // Dependencies
    public UserSetNewPasswordModel request;
    public AppUtils messageHandler;
    public LogoutManager repository;

    // Contracts
    public F_2 passwordLiveData;
    public F_2 confirmLiveData;
    public F_2 loadingLiveData;


    @Override
    public final void onNoop() {
    }
}
