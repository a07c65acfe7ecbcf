/*
 * Receives new push registration tokens: each token is logged, saved through AppPrefs and
 * announced inside the app by a local broadcast. Incoming messages are only passed on to the
 * superclass.
 */
package vallemex.com.christmasgreetingcardmaker.gcm;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.prefs.AppPrefs;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
    }

    /**
     * Called when a new registration token is issued; stores it and broadcasts it locally.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        Log.e("NEW_TOKEN", token);
        AppPrefs appPrefs = new AppPrefs(getApplicationContext());
        appPrefs.saveDeviceToken(token);

        // Receivers must register for the action "registrationComplete" and read the token from
        // the "token" extra; LocalBroadcastManager delivers it only within this app's process.
        Intent registrationComplete = new Intent("registrationComplete");
        registrationComplete.putExtra("token", token);
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }
}
