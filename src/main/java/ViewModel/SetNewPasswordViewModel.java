/*
 * Holds a password request model, helpers, and LiveData for the password, its confirmation and
 * loading. It declares ApiCallback12 without overriding any method here.
 */
package ViewModel;

import api.ApiCallback12;

import app.session.LogoutManager;

import app.viewmodel2.BaseViewModel;

import Models.AuthInfo.UserSetNewPasswordModel;

import androidx.lifecycle.MutableLiveData;

import utils.AppUtils;

public class SetNewPasswordViewModel extends BaseViewModel implements ApiCallback12 {
    // Dependencies
    public UserSetNewPasswordModel request;
    public AppUtils messageHandler;
    public LogoutManager repository;

    // Contracts
    public MutableLiveData passwordLiveData;
    public MutableLiveData confirmLiveData;
    public MutableLiveData loadingLiveData;


    /**
     * Left empty, so clearing releases nothing and cancels no request.
     */
    @Override
    public final void onCleared() {
    }
}
