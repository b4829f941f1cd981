package ViewModel;

import androidx.lifecycle.F_2;
import app.viewmodel2.BaseViewModel;
import room.RoomEventBus;

/**
 * State only: no methods, and all fields are public without initializers.
 */
public class ShahnamehAfrasiabDecisionViewModel extends BaseViewModel {

    public RoomEventBus roomEventBus;

    public F_2 resultLiveData;

    public boolean confirmed;

    public int roomId;

    public int fromSeat;
}
