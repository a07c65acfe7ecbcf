/*
 * Turns incoming push messages that carry a notification part into system notifications.
 * onMessageReceived reads an optional "link" value from the data payload and passes the title,
 * body and link to showNotification. On Android O and later, showNotification first creates the
 * high-importance channel "26", then builds the notification on that channel with a view intent
 * for the link and posts it. Messages without a notification part show nothing.
 */
package vallemex.com.christmasgreetingcardmaker.gcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import vallemex.com.christmasgreetingcardmaker.R;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private void showNotification(String notificationTitle, String notificationMessage, String link) {
        try {
            NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

            // When a channel with this id already exists, creating it again does not apply new
            // light or vibration settings, so these values matter only the first time the channel
            // is made.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String CHANNEL_ID = "26";
                String CHANNEL_NAME = "ChristmasCardMaker";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.BLUE);
                mChannel.enableVibration(true);
                final long[] pattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};
                mChannel.setVibrationPattern(pattern);
                if (notificationManager != null)
                    notificationManager.createNotificationChannel(mChannel);
            }

            int MY_NOTIFICATION_ID = 1;
            Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "26");
            mBuilder.setAutoCancel(true);
            mBuilder.setSmallIcon(R.mipmap.ic_launcher);
            mBuilder.setSound(notificationSound);
            mBuilder.setAutoCancel(true);
            mBuilder.setContentTitle(notificationTitle);
            mBuilder.setContentText(notificationMessage);
            // With a null link the intent carries ACTION_VIEW and no data URI.
            Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
            if (link != null) {
                notificationIntent.setData(Uri.parse(link));
            }
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT);
            mBuilder.setContentIntent(contentIntent);
            if (notificationManager != null) {
                // The tag is the current time, so messages posted at different milliseconds get
                // distinct tag and id pairs and add new notifications instead of replacing earlier
                // ones, even though the id is always 1.
                notificationManager.notify(String.valueOf(System.currentTimeMillis()),
                        MY_NOTIFICATION_ID, mBuilder.build());
            }

        } catch (Exception e) {
            // A failure while building or posting is printed and swallowed, so no notification
            // appears and the caller is not told.
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String link = null;
        try {
            if (remoteMessage.getNotification() != null) {
                // Each pass reads the same "link" key, so after the loop link holds that key's
                // value, or null when the map is empty or lacks the key.
                for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    link = remoteMessage.getData().get("link");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null link still shows the notification, with a view intent that has no data.
        if (remoteMessage.getNotification() != null) {
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(),
                    link);
        }
    }
}
