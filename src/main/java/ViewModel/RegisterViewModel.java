package ViewModel;

import androidx.lifecycle.F_2;

import app.session.LogoutManager;

import app.viewmodel2.BaseViewModel;

import app.data.SettingsPresenter;

import remote.RegisterViewModelHolder;

import utils.AppUtils;

public class RegisterViewModel extends BaseViewModel implements RegisterViewModelHolder {

    /**
     * Text fields start as empty strings rather than null.
     */
    public final F_2 nameLive = new F_2("");
    public final F_2 emailLive = new F_2("");
    public final F_2 passwordLive = new F_2("");
    public final F_2 phoneLive = new F_2("");
    public final F_2 codeLive = new F_2("");
    public final F_2 referralLive = new F_2("");
    /**
     * Terms start accepted; the status flags below start false.
     */
    public final F_2 termsLive = new F_2(true);
    public final F_2 loadingLive = new F_2(false);
    public final F_2 errorLive = new F_2(false);
    public final F_2 successLive = new F_2(false);
    public final F_2 doneLive = new F_2(false);
    public final LogoutManager registerRepository;
    public final SettingsPresenter navigator;
    public final AppUtils messenger;


    public RegisterViewModel(SettingsPresenter navigator, AppUtils messenger,
                             LogoutManager registerRepository) {
        this.registerRepository = registerRepository;
        this.navigator = navigator;
        this.messenger = messenger;
    }

    /**
     * Nothing is released when the view goes away.
     */
    @Override
    public final void onViewDestroyed() {

    }
}
