/*
 * Sends a request to change the frame to the frame id held in frameLiveData. It goes through
 * frameRepository's executor, with this view model as the callback. Every outcome sets
 * resultLiveData to false and shows a message: success, error, forbidden or low balance. On
 * success it also dismisses the owning RoundFrameFragment. The fields are not assigned here, so
 * they must be set before onResult runs.
 */
package ViewModel;

import app.room.events.ProfileHolder;
import app.room.events.ResultListener;
import app.room.events.RoomActionsListener;
import app.room.events.RequestExecutor;
import app.room.events.ApiRequestDispatcher;

import app.data.FrameRepository;
import app.data.UserRepository;

import app.viewmodel2.BaseViewModel;

import app.ui.RoundFrameFragment;

import items.PlayerInfo;

import Repository.Remote.RoundFrames.ChangeRoundFrameReqModel;

import io.sentry.k1_2;

import androidx.lifecycle.MutableLiveData;

import utils.AppUtils;

import studio.raltevio.mafiakiller.App;
import studio.raltevio.mafiakiller.R;

public class RoundFrameViewModel extends BaseViewModel implements ResultListener, RoomActionsListener {
    // dependency
    public ProfileHolder roundFrameRepository;
    public UserRepository userSession;
    public FrameRepository frameRepository;

    // contracts
    public MutableLiveData frameLiveData;
    public MutableLiveData resultLiveData;

    @Override
    public final void onResult(Object obj) {
        // The argument is ignored. frameLiveData must already hold a PlayerInfo whose frameId is
        // the frame being chosen.
        int frameId = ((PlayerInfo) frameLiveData.getValue()).frameId;
        ChangeRoundFrameReqModel request = new ChangeRoundFrameReqModel(
                frameRepository.userRepository.getAccountId(), frameId, App.mafiaSecUser(App.appContext));
        RoomActionsListener callback = this;
        RequestExecutor executor = frameRepository.requestExecutor;
        ApiRequestDispatcher task = new ApiRequestDispatcher(executor, request, callback, 17);
        executor.enqueue(task);
    }

    @Override
    public final void onError(String message) {
        this.resultLiveData.setValue(false);
        AppUtils.showLongMessage(message);
    }


    @Override
    public final void onRoomLoaded(PlayerInfo result) {
        // False is set on success as well as on failure, so it marks that the request has finished
        // rather than whether it failed.
        this.resultLiveData.setValue(false);
        AppUtils.showShortMessage(App.stringOf(R.string.messageFrameChangedSuccessfully));
        ((RoundFrameFragment) this.owner).dismiss();
    }

    /**
     * Does nothing, so closing leaves resultLiveData unchanged.
     */
    @Override
    public final void onClose() {
    }

    @Override
    public final void onError3(String message) {
        this.resultLiveData.setValue(false);
        AppUtils.showLongMessage(message);
    }

    @Override
    public final void onCancel() {

    }

    /** The frame costs more gems than the user has. */
    public final void onNotEnoughBalance() {
        // Same reset and long message as the other failure paths.
        this.resultLiveData.setValue(false);
        AppUtils.showLongMessage(App.instance.stringOf(2131821172));
    }

    @Override
    public final void onForbidden() {
        this.resultLiveData.setValue(false);
        AppUtils.showLongMessage(App.stringOf(R.string.messageForbiddenNeedsAdminRight));
    }
}
