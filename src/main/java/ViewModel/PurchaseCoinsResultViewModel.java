/*
 * Carries state for a coin-purchase result screen: the result model, repositories, a request
 * executor, messengers, and LiveData for loading, success and a message. It has no behaviour of
 * its own, and all fields are public, set from outside and start null.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.room.events.RequestExecutor;

import Models.Shop.PurchaseCoinsResultModel;

import app.viewmodel2.BaseViewModel;

import app.data.SettingsPresenter;
import app.data.UserRepository;

import utils.AppUtils;
import utils.NarratorVoicePlayer;

public class PurchaseCoinsResultViewModel extends BaseViewModel {

    public UserRepository repository;
    public NarratorVoicePlayer popupMessenger;
    public RequestExecutor remote;

    public PurchaseCoinsResultModel result;

    public SettingsPresenter shopRepository;

    public AppUtils messenger;

    public MutableLiveData loadingLive;
    public MutableLiveData successLive;
    public MutableLiveData messageLive;
}
