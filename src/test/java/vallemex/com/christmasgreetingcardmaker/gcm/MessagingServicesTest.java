/*
 * Drives MyFirebaseMessagingService and MyFirebaseInstanceIDService with intents shaped as the
 * messaging host delivers them, then checks what each service leaves behind. A message with only
 * data extras must post nothing. A message with gcm.n.title and gcm.n.body must post a single
 * notification whose tap opens the link extra. A new token must be stored in the christmasGreeting
 * preferences and also sent on the registrationComplete local broadcast.
 */
package vallemex.com.christmasgreetingcardmaker.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import vallemex.com.christmasgreetingcardmaker.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import vallemex.com.christmasgreetingcardmaker.TestSupport;

/** The two messaging services, given a message and a token as the messaging host hands them. */
@RunWith(AppTestRunner.class)
public class MessagingServicesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
    }

    @Test
    public void notificationMessagesArePosted() {
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Carries only a link and no gcm.n keys, so no notification is expected.
        Intent dataOnly = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("link", "https://example.org");
        // startCommand hands the intent to the service; each call uses its own startId.
        Robolectric.buildService(MyFirebaseMessagingService.class, dataOnly).create().startCommand(0, 1);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.n.title", "New designs").putExtra("gcm.n.body", "Ten new cards")
                .putExtra("link", "https://example.org/cards");
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 2);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        // The notification must go to the channel whose id is 26.
        assertEquals("26", posted.get(0).getChannelId());
        assertEquals("New designs", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Ten new cards", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
        // The content intent's saved intent carries the link as its data Uri, so a tap opens that
        // address.
        assertEquals(Uri.parse("https://example.org/cards"), shadowOf(posted.get(0).contentIntent).getSavedIntent().getData());
    }

    @Test
    public void newTokenIsSavedAndBroadcast() {
        List<String> tokens = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                tokens.add(intent.getStringExtra("token"));
            }
        };
        // Registered before the service starts, since a broadcast sent with no receiver is simply
        // lost.
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("registrationComplete"));
        Intent newToken = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "abc123");
        Robolectric.buildService(MyFirebaseInstanceIDService.class, newToken).create().startCommand(0, 1);
        // LocalBroadcastManager delivers on the main looper, so the looper is idled before the
        // receiver is removed and the list is read.
        shadowOf(context.getMainLooper()).idle();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);

        assertEquals(List.of("abc123"), tokens);
        // The token is stored under DeviceToken in the private christmasGreeting preferences.
        assertEquals("abc123", context.getSharedPreferences("christmasGreeting", Context.MODE_PRIVATE)
                .getString("DeviceToken", null));
    }
}
