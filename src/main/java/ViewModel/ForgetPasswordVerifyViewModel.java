package ViewModel;

import androidx.lifecycle.F_2;

import app.room.events.RequestExecutor;

import app.anim.CompleteListener;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public class ForgetPasswordVerifyViewModel extends BaseViewModel implements CompleteListener {

    public final F_2<String> code = new F_2<>("");
    public final F_2<Boolean> loading = new F_2<>(false);

    public final AppUtils utils;
    public final RequestExecutor repository;

    /**
     * token stays null and verified stays false until they are set.
     */
    public String token = null;
    public boolean verified = false;

    public ForgetPasswordVerifyViewModel(RequestExecutor repository, AppUtils utils) {
        this.repository = repository;
        this.utils = utils;
    }

    @Override
    public void setVerified(boolean verified) {
        // Only records the flag; nothing else changes.
        this.verified = verified;
    }

}
