package ViewModel;

import app.room.events.SocketManager;

import app.viewmodel2.BaseViewModel;

import app.data.UserRepository;

import androidx.lifecycle.MutableLiveData;

public class ChangeUserAgeViewModel extends BaseViewModel {
    /**
     * ageText starts empty and age starts at 0. Nothing here keeps the two in step.
     */
    public final MutableLiveData ageText = new MutableLiveData("");
    public final SocketManager messageDispatcher;
    public final UserRepository userSession;
    public int age;
    public ChangeUserAgeViewModel(UserRepository session, SocketManager messageDispatcher) {
        userSession = session;
        this.messageDispatcher = messageDispatcher;
    }

}
