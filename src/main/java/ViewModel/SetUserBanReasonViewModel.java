/*
 * Sends a ban reason for a user when one is picked from a list. A click stores the reason's code
 * and sets loading. It then republishes the reasons list built from that code and isPermanent.
 * Finally it sends the request with the hint typed in the owning SetUserBanReasonFragment's
 * binding. The view model is passed as the ActionCallback for the reply. userId, isPermanent and
 * isForOfficialGameRoom must be set before a click.
 */
package ViewModel;

import api.ActionCallback;
import app.room.events.RequestExecutor;

import app.data.UserRepository;

import app.viewmodel2.BaseViewModel;

import listeners.OnItemClickListener;

import androidx.lifecycle.MutableLiveData;

import Models.TempUserBan.UserBanReasons;
import Models.TempUserBan.UserReasonBanModel;
import Repository.Remote.User.UserBanReasonReqModel;
import app.room.events.BanReasonRequest;
import app.ui.SetUserBanReasonFragment;
import app.ui.binding.SetUserBanReasonBinding;
import studio.raltevio.mafiakiller.App;

public class SetUserBanReasonViewModel extends BaseViewModel implements OnItemClickListener, ActionCallback {
    // Dependency
    public UserRepository userSession;
    public RequestExecutor repository;

    // Live Data
    public MutableLiveData loadingLiveData;
    public MutableLiveData reasonsListLiveData;
    public MutableLiveData selectedReasonLiveData;
    public MutableLiveData reasonLiveData;
    public MutableLiveData banLiveData;


    // volaties
    public long userId;
    public boolean isPermanent;
    // Whether the ban is from the official game rooms rather than from one room.
    public boolean isForOfficialGameRoom;
    public int reasonCode;


    @Override
    public final void onItemClick(Object obj) {
        if (obj instanceof UserReasonBanModel) {
            loadingLiveData.setValue(true);
            UserReasonBanModel reason = (UserReasonBanModel) obj;
            // Stored in the field first because getAsList and the request both read
            // this.reasonCode.
            reasonCode = reason.getCode();
            // The list is rebuilt from the chosen code and isPermanent each time a reason is
            // picked.
            reasonsListLiveData.setValue(UserBanReasons.getAsList(this.reasonCode, isPermanent));
            // The chosen reason, with the typed hint, is sent for the banned user; the answer closes the dialog.
            String hint = String.valueOf(((SetUserBanReasonBinding) ((SetUserBanReasonFragment) owner).binding).reasonInput.getText());
            UserBanReasonReqModel request = new UserBanReasonReqModel(userSession.getUserId(), App.mafiaSecUser(App.appContext), userId, reasonCode, hint);
            // The last argument is 0 for an official game room ban and 1 otherwise.
            repository.enqueue(new BanReasonRequest(repository, request, this, isForOfficialGameRoom ? 0 : 1));

        }

    }
    /**
     * Does nothing, so item actions are ignored here.
     */
    @Override
    public final void onItemAction(Object obj) {

    }

}
