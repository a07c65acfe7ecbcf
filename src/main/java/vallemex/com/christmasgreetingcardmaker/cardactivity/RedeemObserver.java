/*
 * Last step of the redeem chain, run on the main thread. With 10000 or more coins it shows an
 * alert whose Close button dismisses the payment note dialog through DismissCallbackHandler. Below
 * that it shows a short not-enough-coins toast.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.util.Log;
import android.widget.Toast;

import vallemex.com.christmasgreetingcardmaker.utils.DialogUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class RedeemObserver implements Observer<Long> {
    final PaymentNoteDialog dialog;

    RedeemObserver(PaymentNoteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Long coin) {
        // Same inclusive cutoff as ButtonColorObserver, so a blue OK button leads to this branch:
        // 9999 goes to the toast, 10000 to the alert.
        if (coin.intValue() >= 10000) {
            DialogUtils.showAlertWithCallback(dialog.context, "Alert", "Oops some problem has been occurred at our end pleas try again later ", "Close", new DismissCallbackHandler(this));
        } else {
            Toast.makeText(dialog.context, "Not enough coin to redeem", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("RedeemObserver", Log.getStackTraceString(e));
    }

    @Override
    public void onComplete() {

    }
}
