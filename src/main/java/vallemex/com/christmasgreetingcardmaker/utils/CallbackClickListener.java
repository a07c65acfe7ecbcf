/*
 * Positive-button handler for DialogUtils.showAlertWithCallback: it runs the caller's onConfirm
 * first and then dismisses, so the dialog is still open while onConfirm runs.
 */
package vallemex.com.christmasgreetingcardmaker.utils;

import android.content.DialogInterface;

final class CallbackClickListener implements DialogInterface.OnClickListener {
    final DialogUtils.DialogCallback callback;

    CallbackClickListener(DialogUtils.DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        callback.onConfirm();
        dialogInterface.dismiss();
    }
}
