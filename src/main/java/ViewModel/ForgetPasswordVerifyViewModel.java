/*
 * State for a verification-code step: the code text and a loading flag as LiveData, a token that
 * starts null, and a verified flag that onComplete overwrites with whatever result it is given.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.room.events.RequestExecutor;

import app.anim.CompleteListener;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public class ForgetPasswordVerifyViewModel extends BaseViewModel implements CompleteListener {

    public final MutableLiveData<String> code = new MutableLiveData<>("");
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);

    public final AppUtils utils;
    public final RequestExecutor repository;

    /**
     * Stays null until a caller stores a token.
     */
    public String token = null;
    public boolean verified = false;

    public ForgetPasswordVerifyViewModel(RequestExecutor repository, AppUtils utils) {
        this.repository = repository;
        this.utils = utils;
    }

    @Override
    public void onComplete(boolean verified) {
        this.verified = verified;
    }

}
