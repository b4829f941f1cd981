package app.room.events;

import Models.SocketDataModel;

import com.google.protobuf.w2_2;

import utils.AppUtils;

/**
 * Dispatches one socket push to a handler chosen by the eventId fixed at construction.
 */
public final class ServerPushRouterA implements SocketDataHandler {
    public final int eventId;
    public final socket.ViewModelHolder target;

    public ServerPushRouterA(socket.ViewModelHolder target, int eventId) {
        this.eventId = eventId;
        this.target = target;
    }

    @Override
    public void onSocketData(SocketDataModel socketData) {
        // Each case pairs a w2_2 method with a constant, and the pair, not the constant alone,
        // picks the handler. For example, 6 goes to v in case 0, to t in case 6 and to w in case
        // 27. Ids outside 0–28, negatives included, reach the default branch rather than being
        // ignored.
        switch (eventId) {
            case 0:
                // Every w2_2 call casts target.appUtils to AppUtils, so a holder with another
                // appUtils type throws ClassCastException.
                w2_2.v(target, socketData, 6, (AppUtils) target.appUtils);
                break;
            case 1:
                w2_2.q(target, socketData, 22, (AppUtils) target.appUtils);
                break;
            case 2:
                // Cases 2 and 8 hand a SocketDataTask to AppUtils.post instead of calling w2_2.
                // Its last argument (0 here, 2 in case 8) picks the task's branch, and
                // ServerPushRouterB uses 1.
                AppUtils.post(new SocketDataTask(target, socketData, 0));
                break;
            case 3:
                w2_2.w(target, socketData, 1, (AppUtils) target.appUtils);
                break;
            case 4:
                w2_2.w(target, socketData, 10, (AppUtils) target.appUtils);
                break;
            case 5:
                w2_2.t(target, socketData, 7, (AppUtils) target.appUtils);
                break;
            case 6:
                w2_2.t(target, socketData, 6, (AppUtils) target.appUtils);
                break;
            case 7:
                w2_2.t(target, socketData, 1, (AppUtils) target.appUtils);
                break;
            case 8:
                AppUtils.post(new SocketDataTask(target, socketData, 2));
                break;
            case 9:
                w2_2.t(target, socketData, 4, (AppUtils) target.appUtils);
                break;
            case 10:
                w2_2.q(target, socketData, 26, (AppUtils) target.appUtils);
                break;
            case 11:
                w2_2.t(target, socketData, 23, (AppUtils) target.appUtils);
                break;
            case 12:
                w2_2.q(target, socketData, 13, (AppUtils) target.appUtils);
                break;
            case 13:
                w2_2.q(target, socketData, 16, (AppUtils) target.appUtils);
                break;
            case 14:
                w2_2.q(target, socketData, 8, (AppUtils) target.appUtils);
                break;
            case 15:
                w2_2.w(target, socketData, 0, (AppUtils) target.appUtils);
                break;
            case 16:
                w2_2.q(target, socketData, 25, (AppUtils) target.appUtils);
                break;
            case 17:
                w2_2.w(target, socketData, 14, (AppUtils) target.appUtils);
                break;
            case 18:
                w2_2.v(target, socketData, 9, (AppUtils) target.appUtils);
                break;
            case 19:
                w2_2.v(target, socketData, 10, (AppUtils) target.appUtils);
                break;
            case 20:
                w2_2.w(target, socketData, 15, (AppUtils) target.appUtils);
                break;
            case 21:
                w2_2.w(target, socketData, 17, (AppUtils) target.appUtils);
                break;
            case 22:
                w2_2.q(target, socketData, 27, (AppUtils) target.appUtils);
                break;
            case 23:
                w2_2.t(target, socketData, 13, (AppUtils) target.appUtils);
                break;
            case 24:
                w2_2.w(target, socketData, 23, (AppUtils) target.appUtils);
                break;
            case 25:
                w2_2.w(target, socketData, 12, (AppUtils) target.appUtils);
                break;
            case 26:
                w2_2.q(target, socketData, 23, (AppUtils) target.appUtils);
                break;
            case 27:
                w2_2.w(target, socketData, 6, (AppUtils) target.appUtils);
                break;
            case 28:
                w2_2.v(target, socketData, 11, (AppUtils) target.appUtils);
                break;
            // The default uses t with 27, while ServerPushRouterB's default uses t with 10. The
            // two routers do not route the same eventId alike.
            default:
                w2_2.t(target, socketData, 27, (AppUtils) target.appUtils);
                break;
        }
    }
}
