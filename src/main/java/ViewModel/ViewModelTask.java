/*
 * Runnable that switches on kind to one of several unrelated actions, each casting target to the
 * type its branch needs and using flag as its boolean input. Kind 0 sends a player
 * connection-state message for a RoomViewModel's room over the socket. Kind 1 updates a
 * connectivity handler's enabled state and tells its listener only when the value changes. Kinds 2
 * and 3 forward to a nested object. Any other kind sets the analytics default collection flag,
 * logs mismatches and reapplies consent.
 */
package ViewModel;

import analytics.ConsentSettings;
import analytics.AnalyticsLogger;
import analytics.ApiCallback8;
import analytics.AppMeasurementImpl;

import helpers.TooltipHelper;

import monitor.ConnectivityHandler;

import threads.ThreadChecks;

import app.room.events.SocketManager;

import game.model.MessageType;

import studio.raltevio.mafiakiller.App;

public final class ViewModelTask implements Runnable {
    /**
     * Must match the target's type; a mismatch throws ClassCastException when the task runs.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ViewModelTask(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    // Each kind runs a different action on its target with the stored flag.
    @Override
    public final void run() {
        boolean previous;
        switch (this.kind) {
            case 0:
                RoomViewModel roomViewModel = (RoomViewModel) this.target;
                // When the view model has no room, nothing is sent.
                if (roomViewModel.room != null) {
                    SocketManager socketManager = roomViewModel.socketManager;
                    String message = MessageType.MSG_PLAYER_CONNECTION_STATE_CHANGED_IN_ROOM.getMessage();
                    int roomID = roomViewModel.room.getRoomID();
                    long id = roomViewModel.userRepository.getUserId();
                    boolean connected = this.flag;
                    // Passing this task as the ack target lets ConnectionCallback reach the
                    // RoomViewModel through target. After the message name come the room id, the
                    // user id, flag as the connected state, and the value from App.mafiaSecUser.
                    socketManager.emit(new ConnectionCallback(this, 1),
                            message,
                            roomID, id, connected, App.mafiaSecUser(App.appContext));
                    return;
                }
                return;
            case 1:
                ConnectivityHandler handler = (ConnectivityHandler) this.target;
                // The thread check runs before any state is read or changed.
                ThreadChecks.assertMainThread();
                boolean prevEnabled = ((TooltipHelper) handler.state).enabled;
                boolean enabled = this.flag;
                ((TooltipHelper) handler.state).enabled = enabled;
                // The listener is told only when the value changes, so setting true twice notifies
                // it once.
                if(prevEnabled != enabled){
                    ((com.bumptech.glide.manager.a_2) ((TooltipHelper) handler.state).listener).a(enabled);
                }
                return;
            case 2:
                ((com.bumptech.glide.manager.r_2) this.target).b.a(this.flag);
                return;
            case 3:
                ((ApiCallback8) this.target).receiver.handle();
                return;
            default:
                // The effective enabled state before the change, compared afterwards to detect a
                // change.
                previous = ((AppMeasurementImpl) ((ConsentSettings) this.target).measurement).isEnabled();
                AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) ((ConsentSettings) this.target).measurement;
                // A null default counts as false.
                boolean currentDefault = appMeasurementImpl.defaultEnabled != null && appMeasurementImpl.defaultEnabled.booleanValue();

                AppMeasurementImpl appMeasurementImpl2 = (AppMeasurementImpl) ((ConsentSettings) this.target).measurement;
                boolean newDefaultEnabled = this.flag;
                appMeasurementImpl2.defaultEnabled = Boolean.valueOf(newDefaultEnabled);
                // Setting the same default again only adds an info log line; the checks below
                // still run.
                if (currentDefault == newDefaultEnabled) {
                    // checkInitialized is called on the logger before each use in this branch.
                    AppMeasurementImpl.checkInitialized(((AppMeasurementImpl) ((ConsentSettings) this.target).measurement).logger);
                    AnalyticsLogger analyticsLogger = ((AppMeasurementImpl) ((ConsentSettings) this.target).measurement).logger;
                    Boolean valueOf = Boolean.valueOf(newDefaultEnabled);
                    analyticsLogger.infoLog.log(valueOf, "Default data collection state already set to");
                }
                // If isEnabled changed, a warning is logged only when it now differs from the new
                // default; if it did not change, the warning is always logged. Example: previous
                // true, flag false, and isEnabled still true takes the else path and warns.
                if (((AppMeasurementImpl) ((ConsentSettings) this.target).measurement).isEnabled() != previous) {
                    boolean nowEnabled = ((AppMeasurementImpl) ((ConsentSettings) this.target).measurement).isEnabled();
                    AppMeasurementImpl appMeasurementImpl3 = (AppMeasurementImpl) ((ConsentSettings) this.target).measurement;
                    if (nowEnabled != (appMeasurementImpl3.defaultEnabled != null && appMeasurementImpl3.defaultEnabled.booleanValue())) {
                        AppMeasurementImpl.checkInitialized(((AppMeasurementImpl) ((ConsentSettings) this.target).measurement).logger);
                        AnalyticsLogger analyticsLogger2 = ((AppMeasurementImpl) ((ConsentSettings) this.target).measurement).logger;
                        Boolean previousStateObj = Boolean.valueOf(previous);
                        Boolean newDefaultObj = Boolean.valueOf(newDefaultEnabled);
                        analyticsLogger2.warnLog.log(newDefaultObj, previousStateObj, "Default data collection is different than actual status");
                    }
                } else {
                    AppMeasurementImpl.checkInitialized(((AppMeasurementImpl) ((ConsentSettings) this.target).measurement).logger);
                    AnalyticsLogger analyticsLogger3 = ((AppMeasurementImpl) ((ConsentSettings) this.target).measurement).logger;
                    Boolean previousStateObj = Boolean.valueOf(previous);
                    Boolean newDefaultObj = Boolean.valueOf(newDefaultEnabled);
                    analyticsLogger3.warnLog.log(newDefaultObj, previousStateObj, "Default data collection is different than actual status");
                }
                ((ConsentSettings) this.target).applyConsent();
                return;
        }
    }
}
