package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.util.Log;

import reactive.core.StreamObserver;
import reactive.core.handles.StreamHandle;

/**
 * Every card count it receives is dropped. Errors are turned into a string and then neither shown
 * nor rethrown.
 */
class CardCountObserver implements StreamObserver<Integer> {
    final NewCardSelection activity;

    CardCountObserver(NewCardSelection newCardSelection) {
        this.activity = newCardSelection;
    }

    @Override
    public void onSubscribe(StreamHandle handle) {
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
