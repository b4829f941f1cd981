/*
 * Handles a click on a choosable citizen for the yakuza. The clicked model becomes choosedModel,
 * and chooseModel works out which seats can be chosen for it. That list goes to seatsLiveData
 * before readyLiveData is set to true.
 */
package ViewModel;

import app.room.events.SocketManager;

import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;

import Models.YakuzaChoosedCitizenModel;

import Models.YakuzaCitizenChooseModel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import utils.NarratorVoicePlayer;

public class YakuzaChooseCitizenViewModel extends BaseViewModel implements OnItemClickListener {
    public YakuzaChoosedCitizenModel choosedModel;
    public YakuzaCitizenChooseModel chooseModel;
    public SocketManager eventBus;
    public MutableLiveData seatsLiveData;
    public MutableLiveData readyLiveData;
    public NarratorVoicePlayer voicePlayer;

    @Override
    public final void onIdle(Object object) {
    }

    @Override
    public final void onItemClick(Object object) {
        // Null clicks are dropped; any other object that is not a YakuzaChoosedCitizenModel makes
        // the cast below throw ClassCastException.
        if (object == null)
            return;

        choosedModel = (YakuzaChoosedCitizenModel) object;
        ArrayList<YakuzaChoosedCitizenModel> choosableSeats =
                chooseModel.getSeatsToChoose(choosedModel);
        seatsLiveData.setValue(choosableSeats);
        // Ready is set after the seats, so an observer of readyLiveData finds the seat list
        // already in place.
        readyLiveData.setValue(true);
    }
}
