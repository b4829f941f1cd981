/*
 * Prize display state with no logic: title and count LiveData starting at the empty string and 0,
 * a prize model set by callers, and the helpers passed in. The constructor takes the user
 * repository first, then the socket manager, then the AppUtils, an order that differs from the
 * field order.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;

import app.room.events.SocketManager;

import Models.GamePrizeModel;

import app.data.UserRepository;

import app.viewmodel2.BaseViewModel;
import utils.AppUtils;

public class GamePrizeViewModel extends BaseViewModel {

    public final MutableLiveData<String> title = new MutableLiveData<>("");
    public final MutableLiveData<Integer> count = new MutableLiveData<>(0);

    public final SocketManager repository;
    public final UserRepository callbacks;
    public final AppUtils nav;
    /** nav under the binding's name. */
    public final AppUtils utils;

    public GamePrizeModel prize;

    public GamePrizeViewModel(UserRepository callbacks, SocketManager repository, AppUtils nav) {
        this.repository = repository;
        this.callbacks = callbacks;
        this.nav = nav;
        this.utils = nav;
    }

}
