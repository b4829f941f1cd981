/*
 * Lets a player pick roles. A click with a SixthSenseRolesModel stores it, publishes the roles
 * that sixthSenseModel offers for it, and sets rolesChosen to true.
 */
package ViewModel;

import androidx.lifecycle.MutableLiveData;
import app.viewmodel2.BaseViewModel;
import listeners.OnItemClickListener;
import app.room.events.SocketManager;
import utils.NarratorVoicePlayer;

import Models.SixthSenseModel;
import Models.SixthSenseRolesModel;

public class SixthSenseViewModel extends BaseViewModel implements OnItemClickListener {

    public SocketManager roomEventBus;

    public NarratorVoicePlayer voicePlayer;

    public MutableLiveData rolesLiveData;

    public MutableLiveData rolesChosen;

    public SixthSenseRolesModel selectedRoles;

    public SixthSenseModel sixthSenseModel;

    @Override
    public final void onEmpty(Object obj) {
    }

    @Override
    public final void onItemClick(Object obj) {
        // Null clicks are ignored. A non-null item of any other type fails the cast.
        if (obj != null) {
            selectedRoles = (SixthSenseRolesModel) obj;
            rolesLiveData.setValue(sixthSenseModel.getRolesToChoose(selectedRoles));
            rolesChosen.setValue(Boolean.valueOf(true));
        }
    }
}
