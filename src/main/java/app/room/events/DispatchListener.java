package app.room.events;

import com.google.android.gms.tasks.OnSuccessListener;

import push.PushTokenHandler;

/**
 * Success listener of a task, told apart by kind. Kind 25: the push token task's result goes to
 * the push token handler, when there is one.
 */
public final class DispatchListener implements OnSuccessListener<Object> {
    public final Object target;
    public final int kind;

    public DispatchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == 25 && target != null) {
            ((PushTokenHandler) target).onToken((String) result);
        }
    }
}
