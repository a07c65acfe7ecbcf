/*
 * Background loop that advances the splash progress bar in two steps of 51, one second apart. Once
 * progress reaches the bar's maximum, it opens NewCardSelection and finishes the splash screen.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.content.Intent;

class ProgressRunnable implements Runnable {
    final SplashTimerRunnable owner;

    ProgressRunnable(SplashTimerRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        int i = 0;
        while (i < 2) {
            // Example: starting from 0 with a max of 100, the first step gives 51 and the second
            // 102, which passes the check.
            owner.splashScreen.progress += 51;
            owner.splashScreen.progressBar.setProgress(owner.splashScreen.progress);
            if (owner.splashScreen.progress >= owner.splashScreen.progressBar.getMax()) {

                Intent intent = new Intent(owner.splashScreen, NewCardSelection.class);
                owner.splashScreen.startActivity(intent);
                owner.splashScreen.finish();
            }
            try {
                Thread.sleep(1000);
            } catch (Exception e) {
                Intent intent = new Intent(owner.splashScreen, NewCardSelection.class);
                owner.splashScreen.startActivity(intent);
                owner.splashScreen.finish();
            }
            i++;
        }
    }
}
