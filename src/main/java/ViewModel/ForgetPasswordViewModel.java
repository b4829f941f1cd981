package ViewModel;

import androidx.lifecycle.F_2;

import network.ListenerTask;

import app.session.LogoutManager;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

/**
 * Holds the email input and the loading and error flags; onRefresh does nothing.
 */
public class ForgetPasswordViewModel extends BaseViewModel implements ListenerTask {

    public final F_2<String> email = new F_2<>("");
    public final F_2<Boolean> loading = new F_2<>(false);
    public final F_2<Boolean> error = new F_2<>(false);

    public final AppUtils utils;
    public final LogoutManager repository;

    public ForgetPasswordViewModel(LogoutManager repository, AppUtils utils) {
        this.repository = repository;
        this.utils = utils;
    }

    @Override
    public void onRefresh() { }
}
