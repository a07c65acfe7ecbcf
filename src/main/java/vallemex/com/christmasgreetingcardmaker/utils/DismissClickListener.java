/*
 * Button handler that only dismisses its dialog; DialogUtils.showAlert uses it.
 */
package vallemex.com.christmasgreetingcardmaker.utils;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
