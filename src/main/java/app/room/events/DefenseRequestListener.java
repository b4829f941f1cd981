package app.room.events;

import Models.SocketDataModel;

import utils.AppUtils;

/**
 * The start and end of the about and cover request windows: 0 the cover requests finished, 1 the
 * about requests finished, 2 no target request came, 3 the about requests started. Each runs on the
 * UI thread as TcaActionRunnable.
 */
public final class DefenseRequestListener implements SocketDataHandler {

    public final StateEventBinder binder;
    public final int kind;

    public DefenseRequestListener(StateEventBinder binder, int kind) {
        this.binder = binder;
        this.kind = kind;
    }

    @Override
    public final void onSocketData(SocketDataModel data) {
        StateEventBinder self = this.binder;
        switch (kind) {
            case 0: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 15)); return;
            case 1: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 14)); return;
            case 2: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 9)); return;
            default: AppUtils.runOnUiThread(new TcaActionRunnable(self, data, 29)); return;
        }
    }
}
