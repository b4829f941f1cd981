package ViewModel;

import remote.RoomEventBus;

import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;

import Models.YakuzaChoosedCitizenModel;

import Models.YakuzaCitizenChooseModel;

import androidx.lifecycle.F_2;

import java.util.ArrayList;

import utils.NarratorVoicePlayer;

public class YakuzaChooseCitizenViewModel extends BaseViewModel implements OnItemClickListener {
    public YakuzaChoosedCitizenModel choosedModel;
    public YakuzaCitizenChooseModel chooseModel;
    public RoomEventBus eventBus;
    public F_2 seatsLiveData;
    public F_2 readyLiveData;
    public NarratorVoicePlayer voicePlayer;

    @Override
    public final void onIdle(Object object) {
    }

    @Override
    public final void onItemClick(Object object) {
        // A null click is ignored and leaves the earlier choice in place.
        if (object == null)
            return;

        // Any other non-null item must be a YakuzaChoosedCitizenModel, or the cast throws.
        choosedModel = (YakuzaChoosedCitizenModel) object;
        ArrayList<Integer> choosableSeats =
                chooseModel.getSeatsToChoose(choosedModel);
        seatsLiveData.l(choosableSeats);
        // Seats are handed on first, then true goes to readyLiveData.
        readyLiveData.l(true);
    }
}
