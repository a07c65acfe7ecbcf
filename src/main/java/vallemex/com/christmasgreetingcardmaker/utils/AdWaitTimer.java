package vallemex.com.christmasgreetingcardmaker.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown text for the Facebook waiting dialog. Seconds are truncated, so 2999 ms reads as 2.
 */
final class AdWaitTimer extends CountDownTimer {
    final TextView messageView;

    AdWaitTimer(long startTime, long interval, TextView messageView) {
        super(startTime, interval);
        this.messageView = messageView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        int timeLeft = (int) (millisUntilFinished / 1000);
        messageView.setText("Please Wait " + timeLeft + " Seconds while ad is loading...");
    }

    @Override
    public void onFinish() {
        // Closes whichever dialog FacebookAdHelper holds now, which may be newer than the one this
        // timer was started for. A dialog whose window went with its closed screen is left alone.
        if (FacebookAdHelper.waitingDialog.isShowing()
                && FacebookAdHelper.waitingDialog.getWindow().getDecorView().isAttachedToWindow()) {
            FacebookAdHelper.waitingDialog.dismiss();
        }
    }
}
