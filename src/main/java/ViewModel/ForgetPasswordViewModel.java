/*
 * Form state for a password reset request: an input string, loading and error flags, and the
 * LogoutManager and AppUtils passed in. It has no logic, and onCleared is overridden to do
 * nothing.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.room.events.ListenerTask;

import app.session.LogoutManager;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public class ForgetPasswordViewModel extends BaseViewModel implements ListenerTask {

    public final MutableLiveData<String> email = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> error = new MutableLiveData<>(false);

    public final AppUtils utils;
    public final LogoutManager repository;
    /** email (the phone number typed) and utils (the connectivity check) under the binding's names. */
    public final MutableLiveData<String> phone = email;
    public final AppUtils network;

    public ForgetPasswordViewModel(LogoutManager repository, AppUtils utils) {
        this.repository = repository;
        this.utils = utils;
        this.network = utils;
    }

    @Override
    public void onCleared() { }
}
