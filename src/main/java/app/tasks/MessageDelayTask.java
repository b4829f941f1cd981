/*
 * Timer task that, when it fires on the timer's thread, moves its work to the Android main thread
 * by posting a ViewActionTask with action 1 that wraps this task's controller, container and
 * message.
 */
package app.tasks;

import Models.RoomMessage.MsgTextModel;

import app.heartbeat.CompatShim;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import java.util.TimerTask;

public final class MessageDelayTask extends TimerTask {

    public final CompatShim chatController;
    public final ViewGroup container;
    public final MsgTextModel message;

    public MessageDelayTask(CompatShim chatController, LinearLayoutCompat linearLayoutCompat, MsgTextModel safeCopy) {
        this.chatController = chatController;
        this.container = linearLayoutCompat;
        this.message = safeCopy;
    }

    // This method is called directly by the timer
    // and runs in the same thread as the timer.
    @Override
    public final void run() {
        // A Handler bound to the main Looper is built on each run, so posting works from a timer
        // thread that has no Looper of its own.
        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(new ViewActionTask(this, 1));
    }
}
