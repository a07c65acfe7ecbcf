/*
 * Ends the splash screen's timer, then starts ProgressRunnable on a new thread to drive the
 * progress bar.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

class SplashTimerRunnable implements Runnable {
    final SplashScreen splashScreen;

    SplashTimerRunnable(SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void run() {
        // Cancelling first stops any further tasks on that timer from firing once progress starts.
        splashScreen.timer.cancel();
        new Thread(new ProgressRunnable(SplashTimerRunnable.this)).start();
    }
}
