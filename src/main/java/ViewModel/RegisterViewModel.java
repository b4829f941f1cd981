/*
 * Holds the registration form as LiveData with empty-string text fields and boolean flags, plus
 * three collaborators fixed by the constructor. It implements RegisterViewModelHolder and
 * overrides onCleared with an empty body.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.session.LogoutManager;

import app.viewmodel2.BaseViewModel;

import app.data.SettingsPresenter;

import app.room.events.RegisterViewModelHolder;

import utils.AppUtils;

public class RegisterViewModel extends BaseViewModel implements RegisterViewModelHolder {

    public final MutableLiveData nameLive = new MutableLiveData("");
    public final MutableLiveData emailLive = new MutableLiveData("");
    public final MutableLiveData passwordLive = new MutableLiveData("");
    public final MutableLiveData phoneLive = new MutableLiveData("");
    public final MutableLiveData codeLive = new MutableLiveData("");
    public final MutableLiveData referralLive = new MutableLiveData("");
    /**
     * Terms start accepted, while loading, error, success and code validity all start false.
     */
    public final MutableLiveData termsLive = new MutableLiveData(true);
    public final MutableLiveData loadingLive = new MutableLiveData(false);
    public final MutableLiveData errorLive = new MutableLiveData(false);
    public final MutableLiveData successLive = new MutableLiveData(false);
    public final MutableLiveData codeValidLive = new MutableLiveData(false);
    public final LogoutManager registerRepository;
    public final SettingsPresenter navigator;
    public final AppUtils messenger;


    /**
     * The arguments come in a different order from the fields; each is stored as given and none is
     * checked for null.
     */
    public RegisterViewModel(SettingsPresenter navigator, AppUtils messenger,
                             LogoutManager registerRepository) {
        this.registerRepository = registerRepository;
        this.navigator = navigator;
        this.messenger = messenger;
    }

    /**
     * Nothing is released on clearing, and the collaborators are left as they are.
     */
    @Override
    public final void onCleared() {

    }
}
