/*
 * Performs one of three deferred actions on target with an int value, chosen by kind. Kind 0
 * appends value to an ActionButtonAdapter's item list, kind 1 cancels the notification with id
 * value through a SystemForegroundService, and any other kind smooth-scrolls the RecyclerView held
 * by the target picker object to position value.
 */
package app.tasks;

import adapters.ActionButtonAdapter;
import logging.Logger;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final int value;

    public DispatchRunnable(int value, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {

        int action = this.value;
        Object receiver = this.target;
        switch (this.kind) {
            // value is autoboxed to an Integer before it is added.
            case 0:
                ((ArrayList) ((ActionButtonAdapter) receiver).items).add(action);
                return;
            case 1:
                ((android.app.NotificationManager) ((SystemForegroundService) receiver).getSystemService(android.content.Context.NOTIFICATION_SERVICE)).cancel(action);
                return;
            default:
                com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2) receiver;
                RecyclerView recyclerView = picker.H;
                // Skipped while layout is suppressed; without a layout manager only an error is
                // logged.
                if (!recyclerView.isLayoutSuppressed()) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        Logger.error("RecyclerView", "Cannot smooth scroll without a LayoutManager set. Call setLayoutManager with a non-null argument.");
                        return;
                    }
                    layoutManager.smoothScrollToPosition(recyclerView, null, action);
                }
        }
    }
}
