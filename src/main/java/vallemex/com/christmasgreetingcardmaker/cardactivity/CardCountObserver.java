package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Every count of deleted welcome rows it receives is dropped. Errors are turned into a string
 * and then neither shown nor rethrown.
 */
class CardCountObserver implements Observer<Integer> {
    final NewCardSelection activity;

    CardCountObserver(NewCardSelection newCardSelection) {
        this.activity = newCardSelection;
    }

    @Override
    public void onSubscribe(Disposable handle) {
    }

    @Override
    public void onNext(Integer num) {
    }

    @Override
    public void onError(Throwable th) {
        String stackTraceString = Log.getStackTraceString(th);
    }

    @Override
    public void onComplete() {
    }
}
