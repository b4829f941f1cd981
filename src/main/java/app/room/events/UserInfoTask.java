/*
 * Parses user account info from the response with the executor's parser and delivers it in one of
 * two ways chosen by kind. Kind 0 posts a ResponseDispatcher with code 11 to the main looper. Any
 * other kind calls the listener's onUserInfo directly, on the thread running the task.
 */
package app.room.events;

import Models.AuthInfo.UserAccountResModel;
import Models.ResponseBodyModel;

import android.os.Handler;
import android.os.Looper;

public final class UserInfoTask implements Runnable {

    public final int kind;
    public final RequestExecutor repository;
    public final ResponseBodyModel response;
    public final UserInfoReceiver listener;

    public UserInfoTask(RequestExecutor requestExecutor, ResponseBodyModel responseBodyModel, UserInfoReceiver userInfoReceiver, int i) {
        this.kind = i;
        this.repository = requestExecutor;
        this.response = responseBodyModel;
        this.listener = userInfoReceiver;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                UserAccountResModel tempResult5 = response.getUserInfo(repository.parser);
                new Handler(Looper.getMainLooper()).post(new ResponseDispatcher(this, 11, tempResult5));
                break;
            default:
                UserAccountResModel tempResult2 = response.getUserInfo(repository.parser);
                listener.onUserInfo(tempResult2);
                break;
        }
    }
}
