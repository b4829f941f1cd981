package app.room.events;

import Models.SocketDataModel;

import com.google.protobuf.w2_2;

import k2.ViewModelHolder;

import utils.AppUtils;

/**
 * Serves many socket events with one class. The action fixed at construction picks which w2_2
 * routine runs and which int it gets. The same int recurs across routines (0 goes with q, t and
 * v), so a branch is identified by the routine and number together.
 */
public final class SocketDispatcherA implements SocketDataHandler {

    public final int action;
    public final ViewModelHolder context;

    /**
     * The action never changes after construction. Values 0 to 28 have their own branch, and any
     * other value, negatives included, falls to the default.
     */
    public SocketDispatcherA(ViewModelHolder context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final void onSocketData(SocketDataModel socketDataModel) {
        // The holder is read once into a local, so every branch works on the same instance.
        ViewModelHolder context = this.context;
        switch (this.action) {
            case 0:
                w2_2.q(context, socketDataModel, 2, (AppUtils) context.appUtils);
                return;
            case 1:
                w2_2.v(context, socketDataModel, 16, (AppUtils) context.appUtils);
                return;
            case 2:
                w2_2.t(context, socketDataModel, 26, (AppUtils) context.appUtils);
                return;
            case 3:
                w2_2.w(context, socketDataModel, 25, (AppUtils) context.appUtils);
                return;
            case 4:
                w2_2.q(context, socketDataModel, 0, (AppUtils) context.appUtils);
                return;
            case 5:
                w2_2.v(context, socketDataModel, 27, (AppUtils) context.appUtils);
                return;
            case 6:
                w2_2.t(context, socketDataModel, 0, (AppUtils) context.appUtils);
                return;
            case 7:
                w2_2.v(context, socketDataModel, 17, (AppUtils) context.appUtils);
                return;
            case 8:
                w2_2.q(context, socketDataModel, 19, (AppUtils) context.appUtils);
                return;
            case 9:
                // Action 9 is the only branch that does not call w2_2. It queues a SocketDataTask
                // through AppUtils.runOnUiThread instead.
                AppUtils.runOnUiThread(new SocketDataTask(context, socketDataModel, 3));
                return;
            case 10:
                w2_2.q(context, socketDataModel, 1, (AppUtils) context.appUtils);
                return;
            case 11:
                w2_2.t(context, socketDataModel, 5, (AppUtils) context.appUtils);
                return;
            case 12:
                w2_2.t(context, socketDataModel, 19, (AppUtils) context.appUtils);
                return;
            case 13:
                w2_2.t(context, socketDataModel, 16, (AppUtils) context.appUtils);
                return;
            case 14:
                w2_2.q(context, socketDataModel, 14, (AppUtils) context.appUtils);
                return;
            case 15:
                w2_2.v(context, socketDataModel, 19, (AppUtils) context.appUtils);
                return;
            case 16:
                w2_2.q(context, socketDataModel, 18, (AppUtils) context.appUtils);
                return;
            case 17:
                w2_2.q(context, socketDataModel, 11, (AppUtils) context.appUtils);
                return;
            case 18:
                w2_2.v(context, socketDataModel, 18, (AppUtils) context.appUtils);
                return;
            case 19:
                w2_2.w(context, socketDataModel, 28, (AppUtils) context.appUtils);
                return;
            case 20:
                w2_2.v(context, socketDataModel, 14, (AppUtils) context.appUtils);
                return;
            case 21:
                w2_2.q(context, socketDataModel, 29, (AppUtils) context.appUtils);
                return;
            case 22:
                w2_2.v(context, socketDataModel, 22, (AppUtils) context.appUtils);
                return;
            case 23:
                w2_2.v(context, socketDataModel, 8, (AppUtils) context.appUtils);
                return;
            case 24:
                w2_2.w(context, socketDataModel, 2, (AppUtils) context.appUtils);
                return;
            case 25:
                w2_2.w(context, socketDataModel, 5, (AppUtils) context.appUtils);
                return;
            case 26:
                w2_2.v(context, socketDataModel, 0, (AppUtils) context.appUtils);
                return;
            case 27:
                w2_2.w(context, socketDataModel, 29, (AppUtils) context.appUtils);
                return;
            case 28:
                w2_2.w(context, socketDataModel, 27, (AppUtils) context.appUtils);
                return;
            // Unknown actions are not rejected. They run the same call as a w routine with 3.
            default:
                w2_2.w(context, socketDataModel, 3, (AppUtils) context.appUtils);
                return;
        }
    }
}
