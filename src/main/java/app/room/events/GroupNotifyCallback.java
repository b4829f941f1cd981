/*
 * Reports a group-notify result to the user. Success only shows a short message and changes no
 * screen state. Failures go to the GroupInfoListener, which lets the group screen decide how to
 * show them.
 */
package app.room.events;

import Models.Groups.NotifyRoomJustOpenedInfoResModel;
import Models.ResponseBodyModel;

import game.model.ErrorStatus;

import network.ResponseListener;

import callbacks.ErrorListener;

import utils.AppUtils;

/**
 * Telling a group's players that a room has opened ("groups/notifyRoomJustOpenedToPlayersOfGPReq"):
 * the answer's status text is shown; a failure reaches the group screen as onGroupFailure.
 */
public final class GroupNotifyCallback implements ResponseListener, ErrorListener {
    public final RequestExecutor repository;
    public final GroupInfoListener listener;

    public GroupNotifyCallback(RequestExecutor repository, GroupInfoListener listener) {
        this.repository = repository;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object obj) {
        NotifyRoomJustOpenedInfoResModel info = ((ResponseBodyModel) obj).getNotifyInfo(repository.parser);
        // Nothing is shown when the answer fails to parse or carries no status text.
        if (info != null && info.getStatus() != null) {
            AppUtils.showShortMessage(info.getStatus());
        }
    }

    @Override
    public final void onFailure(int errorCode, String errorBody) {
        // Without an error body, the listener still gets the generic server-error text instead of
        // null.
        if (errorBody == null) {
            errorBody = repository.getErrorMessage(ErrorStatus.SERVER_ERROR);
        }
        listener.onGroupFailure(errorBody);
    }
}
