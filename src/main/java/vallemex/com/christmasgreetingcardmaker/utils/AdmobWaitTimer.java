package vallemex.com.christmasgreetingcardmaker.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown text for the AdMob waiting dialog. Seconds are truncated, so 2999 ms reads as 2.
 */
final class AdmobWaitTimer extends CountDownTimer {
    final TextView messageView;

    AdmobWaitTimer(long startTime, long interval, TextView messageView) {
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
        // Closes whichever dialog AdmobHelper holds now, which may be newer than the one this
        // timer was started for. A dialog whose window went with its closed screen is left alone.
        if (AdmobHelper.waitingDialog.isShowing()
                && AdmobHelper.waitingDialog.getWindow().getDecorView().isAttachedToWindow()) {
            AdmobHelper.waitingDialog.dismiss();
        }
    }
}
