/*
 * Completion callback for fetchAndActivate that only logs, under tag "Firebase", whether the fetch
 * succeeded and what the activation returned.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class RemoteConfigFetchListener implements OnCompleteListener<Boolean> {
    final RemoteConfigManager configManager;

    RemoteConfigFetchListener(RemoteConfigManager configManager) {
        this.configManager = configManager;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        String message;
        if (task.isSuccessful()) {
            // fetchAndActivate yields true when fetched values were newly activated and false when
            // there was nothing new to apply.
            message = "Config params updated: " +  task.getResult().booleanValue();
        } else {
            message = "Fetch failed ";
        }
        Log.d("Firebase", message);
    }
}
