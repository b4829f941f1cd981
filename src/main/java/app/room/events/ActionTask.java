/*
 * Runnable that wraps the stored ban-reason request and callback in a BanReasonRequest with kind 1
 * and queues it on the stored RequestExecutor. The switch on kind has two branches, but they do
 * the same work, so every kind value gives the same result.
 */
package app.room.events;

import Repository.Remote.User.UserBanReasonReqModel;

import callbacks.Runnable;
import api.ActionCallback;

public final class ActionTask implements Runnable {

    public final int kind;
    public final RequestExecutor repository;
    public final UserBanReasonReqModel request;
    public final ActionCallback callback;

    public ActionTask(RequestExecutor requestExecutor, UserBanReasonReqModel userBanReasonReqModel, ActionCallback actionCallback, int i) {
        this.kind = i;
        this.repository = requestExecutor;
        this.request = userBanReasonReqModel;
        this.callback = actionCallback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                RequestExecutor requestExecutor = this.repository;
                // getClass here only forces a NullPointerException on a null repository before the
                // request is built.
                requestExecutor.getClass();
                BanReasonRequest request = new BanReasonRequest(requestExecutor, this.request, this.callback, 1);
                requestExecutor.enqueue(request);
                break;
            default:
                RequestExecutor requestExecutor2 = this.repository;
                requestExecutor2.getClass();
                BanReasonRequest request2 = new BanReasonRequest(requestExecutor2, this.request, this.callback, 1);
                requestExecutor2.enqueue(request2);
                break;
        }
    }
}
