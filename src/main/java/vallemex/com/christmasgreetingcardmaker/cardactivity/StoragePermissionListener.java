/*
 * Dialog button handler that asks for WRITE_EXTERNAL_STORAGE for MainActivity with request code
 * 200. The grant or denial comes back to that activity's onRequestPermissionsResult with the same
 * code.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

class StoragePermissionListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    StoragePermissionListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 200);
    }
}
