/*
 * Holds, with no methods, what the screen binds to: a socket manager under two names, three
 * LiveData slots and letterIndex.
 */
package ViewModel;

import app.room.events.SocketManager;

import app.viewmodel2.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

public class ZodiacLetterBoxViewModel extends BaseViewModel {
    public SocketManager eventBus;
    /** eventBus under the binding's name; set with it. */
    public SocketManager sender;
    public MutableLiveData
            firstLiveData,
            secondLiveData,
            thirdLiveData;
    public int letterIndex;
}
