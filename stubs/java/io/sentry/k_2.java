package io.sentry;

import ViewModel.RoomViewModel;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

/*
 * Stand-in for a decompiler-merged timer task under a shortened Sentry name (not served): it holds
 * no Sentry code the app uses, only the app's own case. Written from its caller
 * ViewModel/RoomViewModel: kind 2 runs when the room screen comes back from the background and
 * joins the room again on the main thread (the stop had left it).
 */
public class k_2 extends TimerTask {
    public final Object target;
    public final int kind;

    public k_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        RoomViewModel viewModel = (RoomViewModel) target;
        new Handler(Looper.getMainLooper()).post(viewModel::joinRoom);
    }
}
