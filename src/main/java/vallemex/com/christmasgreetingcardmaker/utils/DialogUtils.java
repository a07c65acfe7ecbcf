/*
 * Shows alert dialogs with one button that the user cannot cancel. In showAlert the button only
 * dismisses the dialog, through DismissClickListener. In showAlertWithCallback it calls
 * DialogCallback.onConfirm and then dismisses, through CallbackClickListener. Both methods return
 * at once without waiting for the user.
 */
package vallemex.com.christmasgreetingcardmaker.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class DialogUtils {

    /**
     * A null context shows nothing. Exceptions while building or showing are caught and logged, and
     * no dialog appears.
     */
    public static void showAlert(Context context, String title, String message, String buttonString) {
        if (context != null) {
            try{
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                // Because the dialog is not cancelable, back presses and outside taps do not close
                // it; only the button does.
                builder.setMessage(message).setTitle(title).setCancelable(false)
                        .setPositiveButton(buttonString, new DismissClickListener());

                AlertDialog alert = builder.create();
                alert.show();
            } catch (Exception e){
                Log.e("DialogUtils", Log.getStackTraceString(e));
            }

        }
    }

    /**
     * Handles a null context and exceptions the same way as showAlert. The callback is not
     * checked, so a null callback fails only when the button is pressed, outside this try block.
     */
    public static void showAlertWithCallback(Context context, String title, String message, String buttonString, final DialogCallback callback) {
        if (context != null) {
            try{
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(message).setTitle(title).setCancelable(false)
                        .setPositiveButton(buttonString, new CallbackClickListener(callback));

                AlertDialog alert = builder.create();
                alert.show();
            }catch (Exception exception){
                Log.e("DialogUtils", Log.getStackTraceString(exception));
            }

        }
    }

    /**
     * Implemented by callers; it runs on the positive-button click, before the dialog is
     * dismissed.
     */
    public interface DialogCallback {
        void onConfirm();
    }


}
