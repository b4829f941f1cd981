package ViewModel;

import remote.RoomEventBus;

import app.viewmodel2.BaseViewModel;

import androidx.lifecycle.F_2;

/**
 * letterIndex defaults to 0. This class holds state and sends nothing itself.
 */
public class ZodiacLetterBoxViewModel extends BaseViewModel {
    public RoomEventBus eventBus;
    public F_2
            firstLiveData,
            secondLiveData,
            thirdLiveData;
    public int letterIndex;
}
