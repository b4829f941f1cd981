/*
 * One object drives a whole ranking load. run hands it to the executor, and the server connection
 * then calls onServerUrl, which builds and sends the request for the chosen kind. For kinds 1 and
 * 2 the same object receives the answer or the error. Kind 0 hands the answer to
 * GroupsResponseHandler instead. A GroupsErrorHandler hides the view's progress in every kind.
 */
package app.room.events;

import Models.ResponseBodyModel;

import Repository.Remote.Groups.GetAllGroupsReqModel;
import Repository.Remote.Ranking.GetTopTenRankingReqModel;

import app.session.RequestCallback;

import callbacks.ErrorListener;

import game.model.ErrorStatus;
import game.model.RankPeriod;

import network.RequestBuilder;
import network.ResponseListener;

/**
 * One load of the ranking tab: kind 2 the top players, kind 1 the top gods, kind 0 the approved
 * groups, each for the chosen period. Queued on the executor, it builds its request once the
 * server address is known; run() queues it again (a retry).
 */
public final class RankingRequest implements RequestCallback, Runnable, callbacks.Runnable, ResponseListener, ErrorListener {
    public final RequestExecutor executor;
    public final RankPeriod period;
    /**
     * For kind 0 it is cast to GetAllGroupsReqModel, otherwise to GetTopTenRankingReqModel, so it
     * must match the kind.
     */
    public final Object request;
    public final RankingCallbacks view;
    /**
     * Any value other than 0 or 1 is treated as the top-users load.
     */
    public final int kind;

    public RankingRequest(RequestExecutor executor, RankPeriod period, Object request, RankingCallbacks view, int kind) {
        this.executor = executor;
        this.period = period;
        this.request = request;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The executor calls back onServerUrl once the address is known.
        executor.enqueue(this);
    }

    @Override
    public final void onServerUrl(String userToken) {
        // The value passed in becomes the executor's server address before newRequest, which
        // prefixes every path with it.
        executor.setToken(userToken);
        // A null period falls back to ALL's code. For example, with period null and kind 1 the
        // path is "ranking/topGods/" followed by that code.
        int periodCode = period != null ? period.getCode() : RankPeriod.ALL.getCode();
        RequestBuilder requestBuilder;
        switch (kind) {
            case 0:
                requestBuilder = executor.newRequest("groups/approved");
                requestBuilder.setBody(((GetAllGroupsReqModel) request).getJsonData());
                // Groups answers are parsed by GroupsResponseHandler, so this object's onSuccess,
                // which reads ranking lists, is not given the first slot here.
                requestBuilder.setListeners(new GroupsResponseHandler(executor, view, 0), new GroupsErrorHandler(view, 0), this, new GroupsResponseHandler(executor, view, 1));
                break;
            case 1:
                requestBuilder = executor.newRequest("ranking/topGods/" + periodCode);
                requestBuilder.setBody(((GetTopTenRankingReqModel) request).getJsonData());
                // This object fills every slot except the progress-hiding one.
                requestBuilder.setListeners(this, new GroupsErrorHandler(view, 1), this, this);
                break;
            default:
                requestBuilder = executor.newRequest("ranking/topUsers/" + periodCode);
                requestBuilder.setBody(((GetTopTenRankingReqModel) request).getJsonData());
                requestBuilder.setListeners(this, new GroupsErrorHandler(view, 2), this, this);
                break;
        }
        requestBuilder.send();
    }

    /** The players' or the gods' top ten, read from the response body. */
    @Override
    public final void onSuccess(Object response) {
        ResponseBodyModel body = (ResponseBodyModel) response;
        // Only kind 1 reads the gods list; every other kind reads the top users.
        if (kind == 1) {
            view.showList(body.getTopGodsRankingInfo(executor.parser));
        } else {
            view.showList(body.getTopUsersRankingInfo(executor.parser));
        }
    }

    @Override
    public final void onFailure(int statusCode, String message) {
        // A null message is replaced by the generic server-error text.
        view.showError(message != null ? message : executor.getErrorMessage(ErrorStatus.SERVER_ERROR));
    }
}
