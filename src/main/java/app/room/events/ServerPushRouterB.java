package app.room.events;

import Models.SocketDataModel;

import com.google.protobuf.w2_2;

import utils.AppUtils;

/**
 * Same shape as ServerPushRouterA but with a different case table. The same eventId routes
 * elsewhere here, so the router class and eventId must be chosen together.
 */
public final class ServerPushRouterB implements SocketDataHandler {
    public final int eventId;
    public final socket.ViewModelHolder target;

    public ServerPushRouterB(socket.ViewModelHolder target, int eventId) {
        this.eventId = eventId;
        this.target = target;
    }

    @Override
    public void onSocketData(SocketDataModel socketData) {
        // Values 0–28 have cases; anything else, negatives included, goes to default.
        switch (this.eventId) {
            case 0:
                // target.appUtils is cast to AppUtils on each call, and another type throws
                // ClassCastException.
                w2_2.v(target, socketData, 2, (AppUtils) target.appUtils);
                break;
            case 1:
                w2_2.t(target, socketData, 22, (AppUtils) target.appUtils);
                break;
            case 2:
                w2_2.q(target, socketData, 3, (AppUtils) target.appUtils);
                break;
            case 3:
                w2_2.v(target, socketData, 15, (AppUtils) target.appUtils);
                break;
            case 4:
                w2_2.t(target, socketData, 9, (AppUtils) target.appUtils);
                break;
            case 5:
                w2_2.t(target, socketData, 18, (AppUtils) target.appUtils);
                break;
            case 6:
                // Posted through AppUtils.post with selector 1. ServerPushRouterA posts the same
                // task type with 0 and 2.
                AppUtils.post(new SocketDataTask(target, socketData, 1));
                break;
            case 7:
                w2_2.v(target, socketData, 12, (AppUtils) target.appUtils);
                break;
            case 8:
                w2_2.w(target, socketData, 21, (AppUtils) target.appUtils);
                break;
            case 9:
                w2_2.w(target, socketData, 11, (AppUtils) target.appUtils);
                break;
            case 10:
                w2_2.w(target, socketData, 9, (AppUtils) target.appUtils);
                break;
            case 11:
                w2_2.v(target, socketData, 5, (AppUtils) target.appUtils);
                break;
            case 12:
                w2_2.v(target, socketData, 23, (AppUtils) target.appUtils);
                break;
            case 13:
                w2_2.q(target, socketData, 21, (AppUtils) target.appUtils);
                break;
            case 14:
                w2_2.w(target, socketData, 26, (AppUtils) target.appUtils);
                break;
            case 15:
                w2_2.t(target, socketData, 12, (AppUtils) target.appUtils);
                break;
            case 16:
                w2_2.q(target, socketData, 9, (AppUtils) target.appUtils);
                break;
            case 17:
                w2_2.t(target, socketData, 29, (AppUtils) target.appUtils);
                break;
            case 18:
                w2_2.v(target, socketData, 13, (AppUtils) target.appUtils);
                break;
            case 19:
                w2_2.t(target, socketData, 2, (AppUtils) target.appUtils);
                break;
            case 20:
                w2_2.w(target, socketData, 8, (AppUtils) target.appUtils);
                break;
            case 21:
                // SocketEventTask receives only the target, so socketData is not passed on for
                // events 21 and 23. The int (0 or 2) picks the task's branch.
                AppUtils.post(new SocketEventTask(target, 0));
                break;
            case 22:
                w2_2.v(target, socketData, 20, (AppUtils) target.appUtils);
                break;
            case 23:
                AppUtils.post(new SocketEventTask(target, 2));
                break;
            case 24:
                w2_2.q(target, socketData, 17, (AppUtils) target.appUtils);
                break;
            case 25:
                w2_2.w(target, socketData, 18, (AppUtils) target.appUtils);
                break;
            case 26:
                w2_2.q(target, socketData, 24, (AppUtils) target.appUtils);
                break;
            case 27:
                w2_2.v(target, socketData, 3, (AppUtils) target.appUtils);
                break;
            case 28:
                w2_2.w(target, socketData, 24, (AppUtils) target.appUtils);
                break;
            // Unknown ids end here with t and 10, unlike ServerPushRouterA's default of 27.
            default:
                w2_2.t(target, socketData, 10, (AppUtils) target.appUtils);
                break;
        }
    }
}
