package app.room.events;

import Models.SocketDataModel;

import com.google.protobuf.w2_2;

import k2.ViewModelHolder;

import utils.AppUtils;

/**
 * This class uses the same pattern as SocketDispatcherA, with actions 0 to 6 given their own
 * branch.
 */
public final class SocketDispatcherB implements SocketDataHandler {

    public final int action;
    public final ViewModelHolder context;

    public SocketDispatcherB(ViewModelHolder context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final void onSocketData(SocketDataModel socketDataModel) {
        ViewModelHolder context = this.context;
        // Action numbers here are independent of SocketDispatcherA. Action 0 means t with 25 here
        // but q with 2 there, so the class and the action together select the handler.
        switch (this.action) {
            case 0:
                w2_2.t(context, socketDataModel, 25, (AppUtils) context.appUtils);
                return;
            case 1:
                w2_2.t(context, socketDataModel, 14, (AppUtils) context.appUtils);
                return;
            case 2:
                w2_2.q(context, socketDataModel, 12, (AppUtils) context.appUtils);
                return;
            case 3:
                w2_2.w(context, socketDataModel, 19, (AppUtils) context.appUtils);
                return;
            case 4:
                w2_2.v(context, socketDataModel, 26, (AppUtils) context.appUtils);
                return;
            case 5:
                w2_2.v(context, socketDataModel, 29, (AppUtils) context.appUtils);
                return;
            case 6:
                w2_2.t(context, socketDataModel, 11, (AppUtils) context.appUtils);
                return;
            // Every action outside 0 to 6 runs q with 4, and no value is rejected.
            default:
                w2_2.q(context, socketDataModel, 4, (AppUtils) context.appUtils);
                return;
        }
    }
}
