package ViewModel;

import androidx.lifecycle.MutableLiveData;
import app.viewmodel2.BaseViewModel;
import app.room.events.SocketManager;

/**
 * State only: no methods, and all fields are public without initializers.
 */
public class ShahnamehAfrasiabDecisionViewModel extends BaseViewModel {

    public SocketManager roomEventBus;

    public MutableLiveData resultLiveData;

    public boolean confirmed;

    public int roomId;

    public int fromSeat;
}
