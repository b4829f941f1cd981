/*
 * Holds the phone, code LiveData and collaborators for a phone-verification screen. Its only
 * behaviour is the completion callback, which records whether SMS is enabled.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.session.UserDataSaver;

import app.viewmodel2.BaseViewModel;

import app.anim.CompleteListener;

import app.room.events.RequestExecutor;

import utils.AppUtils;

public class PhoneVerifyViewModel extends BaseViewModel implements CompleteListener {

    public MutableLiveData phoneLive;
    public MutableLiveData codeLive;
    public RequestExecutor remote;
    public String phoneNumber;
    public boolean smsEnabled;
    public UserDataSaver verifyRepository;
    public AppUtils messenger;

    @Override
    public final void onComplete(boolean smsEnabled) {
        // Each completion overwrites the flag, so the latest call wins.
        this.smsEnabled = smsEnabled;
    }
}
