/*
 * Receives today's reward count. Below 20, it either opens a 50-coin share reward dialog or shows
 * a hint toast, depending on MainActivity.selectionState.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;

import vallemex.com.christmasgreetingcardmaker.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ShareRewardObserver implements Observer<Long> {
    final MainActivity activity;

    ShareRewardObserver(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onSubscribe(Disposable handle) {
    }

    @Override
    public void onNext(Long rewardsToday) {
        // The reward applies only below 20 coin rewards today. At 20 or more nothing happens, not
        // even the toast.
        if (rewardsToday.intValue() < 20) {
            // For example, a count of 19 with selectionState 1 opens the dialog and resets the
            // state to 0. A count of 19 with state 0 only shows the toast.
            if (activity.selectionState >= 1) {
                //show share card gift
                new CheckInDialog(activity, AppCompatResources.getDrawable(activity, R.drawable.welocme_gift), 50L, "Share Card", activity.getString(R.string.congratulations), activity.getString(R.string.you_get_50_coins_share_card));
               // Reset right after the dialog, so sharing again gives only the toast until
               // something raises selectionState back to 1 or more.
               activity.selectionState = 0;
            } else {

                Toast.makeText(activity, "To earn coin make new card and share", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onError(Throwable th) {
        // Errors are only logged; no dialog or toast appears.
        Log.e("ShareRewardObserver", Log.getStackTraceString(th));
    }

    @Override
    public void onComplete() {
    }
}
