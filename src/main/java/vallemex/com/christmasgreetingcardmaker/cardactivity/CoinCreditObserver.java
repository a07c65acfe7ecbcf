/*
 * Last step of the CheckInDialog credit chain. When the insert emits, it shows a short toast in
 * the dialog's context saying the coin was credited.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.util.Log;
import android.widget.Toast;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CoinCreditObserver implements Observer<Long> {
    final CheckInDialog owner;

    CoinCreditObserver(CheckInDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Long rowId) {
        Toast.makeText(owner.context, "Coin credited in your wallet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Log.getStackTraceString(e);
    }

    @Override
    public void onComplete() {

    }
}
