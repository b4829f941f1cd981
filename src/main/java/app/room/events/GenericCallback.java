/*
 * Multi-purpose adapter whose meaning depends on which method is called, because each method casts
 * the single target field to a different type. A new subscriber treats it as a PublishSubject, a
 * reconnect result as a TaskRunnable wrapping a ConnectionManager, a data-binding change as
 * BanUserByTimeBinding2, and socket data as RoomEventSubscriptions. Calling a method with the
 * wrong kind of target throws ClassCastException. buildSentryException is static and does not use
 * target.
 */
package app.room.events;

import Models.SocketDataModel;

import ViewModel.BanUserByTimeViewModel;

import app.background.TaskRunnable;
import app.backoff.Backoff;
import notification.ErrorMarker;
import notification.Notifications;
import producer.SingleValueProducer;
import callbacks.Callback;
import app.socket.ConnectionError;
import app.socket.ConnectionManager;
import app.subject.PublishSubject;
import app.subject.SubscriberWrapper;
import utils.CallbackTask;
import app.ui.binding.BanUserByTimeBinding2;

import java.util.List;

public final class GenericCallback
        implements SocketDataHandler, Callback, androidx.databinding.InverseBindingListener {

    public final Object target;

    public GenericCallback(Object target) {
        this.target = target;
    }

    public GenericCallback(io.sentry.F1_2 target) {
        this.target = target;
    }

    @Override
    public void call(Object event) {
        SubscriberWrapper wrapper = (SubscriberWrapper) event;

        Object last = ((PublishSubject) target).value;
        // Replay happens only when the subject holds a value other than the completion marker; an
        // empty or completed subject simply completes the new subscriber.
        boolean shouldReplay = (last != null) && (last != Notifications.COMPLETED);

        if (shouldReplay) {
            if (last instanceof ErrorMarker) {
                wrapper.onError(((ErrorMarker) last).error);
                return;
            }

            // A stored NULL_VALUE is delivered as a real null through a single-value producer.
            Object raw = (last == Notifications.NULL_VALUE) ? null : last;
            wrapper.downstream.setProducer(
                    new SingleValueProducer(wrapper.downstream, raw));
            return;
        }

        wrapper.onCompleted();
    }

    /**
     * Builds the Sentry exception entry. The type is the class name with its package prefix
     * removed, for example a.b.Err becomes Err with module a.b; a class with no package keeps its
     * full name and gets a null module.
     */
    public static io.sentry.protocol.s_2 buildSentryException(
            Throwable                 cause,
            io.sentry.protocol.k_2    mechanism,
            Long                      threadId,
            List                      frames,
            boolean                   inApp) {

        Package   pkg   = cause.getClass().getPackage();
        String    fqcn  = cause.getClass().getName();
        io.sentry.protocol.s_2 entry = new io.sentry.protocol.s_2();

        String message = cause.getMessage();
        String errType = pkg != null ? fqcn.replace(pkg.getName() + ".", "") : fqcn;
        String errModule = pkg != null ? pkg.getName() : null;

        // A stack trace is attached only for a non-empty frame list, and inApp sets its field c to
        // Boolean.TRUE.
        if (frames != null && !frames.isEmpty()) {
            io.sentry.protocol.y_2 stacktrace = new io.sentry.protocol.y_2(frames);
            if (inApp) {
                stacktrace.c = Boolean.TRUE;
            }
            entry.e = stacktrace;
        }

        entry.d = threadId;
        entry.a = errType;
        entry.f = mechanism;
        entry.c = errModule;
        entry.b = message;
        return entry;
    }

    /**
     * A non-null error clears the reconnecting flag, starts another reconnect and emits
     * reconnect_error; a null error resets the backoff attempt count to zero and emits reconnect.
     */
    public void onReconnect(ConnectionError err) {
        if (err != null) {
            ConnectionManager.logger.fine("reconnect attempt error");
            TaskRunnable runnable = (TaskRunnable) target;
            CallbackTask task = (CallbackTask) runnable.target;
            ((ConnectionManager) task.payload).reconnecting = false;
            ((ConnectionManager) task.payload)
                    .reconnect();
            ((ConnectionManager) ((CallbackTask) runnable.target).payload)
                    .emit("reconnect_error", err);
        } else {
            ConnectionManager.logger.fine("reconnect success");
            ConnectionManager client = (ConnectionManager) ((CallbackTask)
                    ((TaskRunnable) target).target)
                    .payload;
            Backoff backoff = client.backoff;
            // The attempt count is read before the reset so the reconnect event reports it; for
            // example, after 3 attempts the event carries 3.
            int prev = backoff.attempts;
            client.reconnecting = false;
            backoff.attempts = 0;
            client.emit("reconnect", prev);
        }
    }

    @Override
    public void onChange() {
        boolean enabled =
                ((BanUserByTimeBinding2) target).enableSwitch.isChecked();
        BanUserByTimeViewModel vm =
                ((BanUserByTimeBinding2) target).viewModel;
        // The switch state reaches isDurationEnabled only when both the view model and its
        // LiveData exist.
        if (vm != null) {
            androidx.lifecycle.MutableLiveData box = vm.isDurationEnabled;
            if (box != null) {
                box.setValue(enabled);
            }
        }
    }

    /**
     * Socket data is posted to the UI thread as a ResponseDispatcher in mode 23.
     */
    @Override
    public void onSocketData(SocketDataModel model) {
        ((RoomEventSubscriptions) target).dispatcher
                .runOnUiThread(
                        new ResponseDispatcher(this, 23, model));
    }
}
