/*
 * Receives the coin total that CoinBalanceFunction reads, on the main thread, and tints the
 * payment note dialog's OK button: blue at 10000 coins or more, grey below.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.util.Log;

import vallemex.com.christmasgreetingcardmaker.R;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ButtonColorObserver implements Observer<Long> {
    final PaymentNoteDialog dialog;

    ButtonColorObserver(PaymentNoteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Long coin) {
        // The cutoff is inclusive: 9999 gives grey and 10000 gives blue. The long is narrowed to
        // int before the comparison.
        if (coin.intValue() >= 10000) {
            dialog.okButton.setBackground(dialog.context.getResources().getDrawable(R.drawable.rounded_corner_blue));
        } else {
            dialog.okButton.setBackground(dialog.context.getResources().getDrawable(R.drawable.rounded_corner_grey));
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ButtonColorObserver", Log.getStackTraceString(e));
    }

    @Override
    public void onComplete() {

    }
}
