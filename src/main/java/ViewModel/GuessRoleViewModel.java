/*
 * Holds the guess-role dialog's state. A click on a role group stores it, publishes the roles that
 * guessRoleModel offers for that group and then sets rolesLoaded. guessRoleModel must be assigned
 * before the first click. rolesToChoose stays null until then.
 */
package ViewModel;

import app.room.events.SocketManager;

import Models.GuessRoleModel;
import Models.SixthSenseRolesModel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;

import utils.NarratorVoicePlayer;

public class GuessRoleViewModel extends BaseViewModel implements OnItemClickListener {

    public GuessRoleModel guessRoleModel;
    public SixthSenseRolesModel sixthSenseRolesModel;

    public final NarratorVoicePlayer utilsHelper;
    public final SocketManager messageDispatcher;
    /** messageDispatcher under the binding's name. */
    public final SocketManager socketHandler;
    public final MutableLiveData rolesToChoose = new MutableLiveData(null);
    public final MutableLiveData<Boolean> rolesLoaded = new MutableLiveData<>(false);

    public GuessRoleViewModel(SocketManager messageDispatcher, NarratorVoicePlayer utilsHelper) {
        this.utilsHelper = utilsHelper;
        this.messageDispatcher = messageDispatcher;
        this.socketHandler = messageDispatcher;
    }

    @Override
    public void onItemClick(Object item) {
        if (item != null) {
            sixthSenseRolesModel = (SixthSenseRolesModel) item;
            rolesToChoose.setValue(guessRoleModel.getRolesToChoose(sixthSenseRolesModel));
            rolesLoaded.setValue(true);
        }
    }

    @Override
    public void onItemLongClick(Object item) {

    }
}
