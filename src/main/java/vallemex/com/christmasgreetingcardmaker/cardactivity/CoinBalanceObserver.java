/*
 * Receives the coin total from a stream and writes it into EarnHistoryActivity's totalCoins label.
 * The other callbacks do nothing or only log.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CoinBalanceObserver implements Observer<Long> {
    final EarnHistoryActivity activity;

    CoinBalanceObserver(EarnHistoryActivity earnHistoryActivity) {
        this.activity = earnHistoryActivity;
    }

    @Override
    public void onSubscribe(Disposable handle) {
    }

    @Override
    public void onNext(Long totalCoins) {
        // The Long is narrowed with intValue before formatting, e.g. 120 becomes "120 Coin(s)". A
        // total above Integer.MAX_VALUE would wrap to a different number.
        activity.totalCoins.setText(totalCoins.intValue() + " Coin(s)");
    }

    @Override
    public void onError(Throwable th) {
        // The trace is logged. On an error the label keeps its earlier text.
        Log.e("CoinBalanceObserver", Log.getStackTraceString(th));
    }

    @Override
    public void onComplete() {
    }
}
