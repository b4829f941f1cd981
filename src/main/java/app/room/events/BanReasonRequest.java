/*
 * Once a token arrives through onServerUrl, stores it on the owning RequestExecutor and sends the
 * ban-reason JSON to one of two endpoints chosen by action: 0 picks the official-game endpoint and
 * any other value the default one. Each branch registers four listeners whose numeric modes differ
 * by endpoint (result modes 0 and 1 versus 2 and 3, reset and action-task mode 0 versus 1), so the
 * follow-up handlers can tell which request answered.
 */
package app.room.events;

import Repository.Remote.User.UserBanReasonReqModel;

import network.RequestBuilder;
import app.session.RequestCallback;
import api.ActionCallback;

public final class BanReasonRequest implements RequestCallback {

    public final int action;
    public final UserBanReasonReqModel banRequest;
    public final ActionCallback callback;
    public final RequestExecutor owner;

    public BanReasonRequest(RequestExecutor owner, UserBanReasonReqModel request, ActionCallback callback, int action) {
        this.action = action;
        this.owner = owner;
        this.banRequest = request;
        this.callback = callback;
    }

    @Override
    public void onServerUrl(String token) {
        switch (action) {
            case 0:
                handleOfficialBanReason(token);
                break;
            // Any action other than 0, such as 1 or -1, falls through to the default endpoint.
            default:
                handleDefaultBanReason(token);
                break;
        }
    }
    private void handleDefaultBanReason(String token) {
        owner.setToken(token);
        RequestBuilder builder = owner.newRequest("user/setBanReason");
        builder.setBody(banRequest.getJsonData());
        builder.setListeners(
                new BanReasonResultCallback(owner, callback, 0), new SetBanReasonResetTask(callback, 0),
                new ActionTask(owner, banRequest, callback, 0), new BanReasonResultCallback(owner, callback, 1));
        builder.send();
    }

    private void handleOfficialBanReason(String token) {
        owner.setToken(token);
        RequestBuilder builder = owner.newRequest("user/setBanOfficialGameReason");
        builder.setBody(banRequest.getJsonData());
        builder.setListeners(
                new BanReasonResultCallback(owner, callback, 2), new SetBanReasonResetTask(callback, 1),
                new ActionTask(owner, banRequest, callback, 1), new BanReasonResultCallback(owner, callback, 3));
        builder.send();
    }
}
