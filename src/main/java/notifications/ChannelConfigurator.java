package notifications;

import android.app.NotificationChannel;

/**
 * Sets the push channel's lights, in the notifications' colour, and vibration.
 */
public final class ChannelConfigurator {
    private ChannelConfigurator() {}

    public static void configure(NotificationChannel channel) {
        channel.enableLights(true);
        channel.setLightColor(-15840700);
        channel.enableVibration(true);
    }
}
