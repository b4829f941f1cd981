package messages;

import android.os.Handler;
import android.os.Message;

/*
 * Stand-in for a main-thread Handler.Callback (written from app/messaging/SharedStateHolder mode 11):
 * a message that carries a Runnable is run.
 */
public class MainThreadCallback implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public MainThreadCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.obj instanceof Runnable) {
            ((Runnable) message.obj).run();
            return true;
        }
        return false;
    }
}
