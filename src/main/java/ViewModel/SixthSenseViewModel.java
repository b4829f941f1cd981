package ViewModel;

import androidx.lifecycle.F_2;
import app.viewmodel2.BaseViewModel;
import listeners.OnItemClickListener;
import room.RoomEventBus;
import utils.NarratorVoicePlayer;

import Models.SixthSenseModel;
import Models.SixthSenseRolesModel;

public class SixthSenseViewModel extends BaseViewModel implements OnItemClickListener {

    public RoomEventBus roomEventBus;

    public NarratorVoicePlayer voicePlayer;

    public F_2 rolesLiveData;

    public F_2 rolesChosen;

    public SixthSenseRolesModel selectedRoles;

    public SixthSenseModel sixthSenseModel;

    @Override
    public final void onEmpty(Object obj) {
    }

    @Override
    public final void onItemClick(Object obj) {
        // Null clicks are ignored. Any other non-SixthSenseRolesModel value throws
        // ClassCastException.
        if (obj != null) {
            selectedRoles = (SixthSenseRolesModel) obj;
            rolesLiveData.l(sixthSenseModel.getRolesToChoose(selectedRoles));
            // Set to true on every selection and never reset here.
            rolesChosen.l(Boolean.valueOf(true));
        }
    }
}
