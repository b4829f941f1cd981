/*
 * Handles incoming push messages by reading type, roomId, gpID and deeplink from the data map.
 * When IdSource.counter is positive, it only posts a JoinRoomRunnable to the main thread, and only
 * for a JOIN_NOTIFY message with a room id. Otherwise it shows a notification. Its title and body
 * come from the notification payload, overridden by data keys, and tapping it opens MainActivity
 * with the parsed fields.
 */
package services;

import rooms.JoinRoomRunnable;

import notifications.ChannelConfigurator;

import channels.ChannelFactory;

import activities.MainActivity;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.viewmodel2.IdSource;

import studio.raltevio.mafiakiller.R;

import utils.GlideImageLoader;
import utils.AppUtils;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
	public static final int NOTIFICATION_REQUEST_CODE = 0;

	@Override
	public final void onMessageReceived(RemoteMessage remoteMessage) {
		int roomId;
		String type = (String) remoteMessage.getData().getOrDefault("type", null);
		String roomIdText = (String) remoteMessage.getData().getOrDefault("roomId", null);
		String gpIdText = (String) remoteMessage.getData().getOrDefault("gpID", null);
		String deeplink = (String) remoteMessage.getData().getOrDefault("deeplink", null);
		int gpId = 0;
		try {
			// A missing or non-numeric roomId such as null or "abc" makes parseInt throw, leaving
			// 0, which later counts as no room.
			roomId = Integer.parseInt(roomIdText);
		} catch (Exception unused) {
			roomId = 0;
		}
		try {
			// gpId keeps its initial 0 when parsing fails.
			gpId = Integer.parseInt(gpIdText);
		} catch (Exception unused2) {
		}
		// A positive counter ends handling here, so no notification is shown.
		if (IdSource.counter.get() > 0) {
			if ("JOIN_NOTIFY".equals(type) && roomId != 0) {
				new Handler(Looper.getMainLooper()).post(new JoinRoomRunnable(roomId, gpId));
			}
			return;
		}
		RemoteMessage.Notification notification = remoteMessage.getNotification();
		// Both texts start empty, and null payload fields also become empty; for example, a
		// payload with only a title gives body "".
		String title = "";
		String body;
		if (notification != null) {
			String notificationTitle = remoteMessage.getNotification().getTitle();
			if (notificationTitle == null) {
				notificationTitle = "";
			}
			String notificationBody = remoteMessage.getNotification().getBody();
			if (notificationBody == null) {
				notificationBody = "";
			}
			title = notificationTitle;
			body = notificationBody;
		} else {
			body = "";
		}
		// Data entries override the notification text whenever the key is present.
		if (remoteMessage.getData().containsKey("title")) {
			title = (String) remoteMessage.getData().getOrDefault("title", null);
		}
		if (remoteMessage.getData().containsKey("body")) {
			body = (String) remoteMessage.getData().getOrDefault("body", null);
		}
		Intent intent = new Intent(this, (Class<?>) MainActivity.class);
		if (deeplink != null && !deeplink.isEmpty()) {
			intent.setData(Uri.parse(deeplink));
		}
		intent.addFlags(603979776);
		if (type != null) {
			intent.putExtra("type", type);
		}
		// Ids that stayed 0 are left out of the extras.
		if (roomId != 0) {
			intent.putExtra("roomId", roomId);
		}
		if (gpId != 0) {
			intent.putExtra("gpID", gpId);
		}
		PendingIntent activity = PendingIntent.getActivity(this, NOTIFICATION_REQUEST_CODE, intent, 201326592);
		// Notification channels need API 26 or higher, so only there is the channel built,
		// configured and registered before posting.
		if (Build.VERSION.SDK_INT >= 26) {
			NotificationChannel channel = ChannelFactory.createDefaultChannel();
			ChannelConfigurator.configure(channel);
			((NotificationManager) getSystemService("notification")).createNotificationChannel(channel);
		}
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "default");
		builder.setSmallIcon(2131623936);
		builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.mafiakillernotificationlogomlf));
		builder.setColor(-15840700);
		builder.setContentTitle(title);
		builder.setContentText(body);
		builder.setAutoCancel(true);
		builder.setPriority(1);
		// The notify call below uses the current time cast to int as the id, so separate messages
		// normally do not replace one another.
		builder.setContentIntent(activity);
		((NotificationManager) getSystemService("notification")).notify((int) System.currentTimeMillis(), builder.build());
	}

	@Override
	public final void onDeletedMessages() {
		// Only reads AppUtils.imageLoader into a local; deleted messages trigger nothing else.
		GlideImageLoader glideImageLoader = AppUtils.imageLoader;
	}
}
