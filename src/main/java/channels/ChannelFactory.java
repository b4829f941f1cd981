package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The notification channel "default" that push notifications are posted on, at high importance
 * to match the notifications' high priority.
 */
public final class ChannelFactory {
    private ChannelFactory() {}

    public static NotificationChannel createDefaultChannel() {
        return new NotificationChannel("default", "default", NotificationManager.IMPORTANCE_HIGH);
    }
}
