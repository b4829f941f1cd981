/*
 * Holds the age being entered on an age screen, both as text in ageText (starting empty) and as
 * the int age (starting at 0), with the session and socket passed in. Each dependency is stored
 * under two field names.
 */
package ViewModel;

import app.room.events.SocketManager;

import app.viewmodel2.BaseViewModel;

import app.data.UserRepository;

import androidx.lifecycle.MutableLiveData;

public class ChangeUserAgeViewModel extends BaseViewModel {
    public final MutableLiveData ageText = new MutableLiveData("");
    public final SocketManager messageDispatcher;
    public final UserRepository userSession;
    /** userSession and messageDispatcher under the binding's names. */
    public final UserRepository session;
    public final SocketManager socketManager;
    /**
     * Nothing in this class derives age from ageText or keeps the two in step.
     */
    public int age;
    public ChangeUserAgeViewModel(UserRepository session, SocketManager messageDispatcher) {
        this.session = session;
        this.socketManager = messageDispatcher;
        userSession = session;
        this.messageDispatcher = messageDispatcher;
    }

}
