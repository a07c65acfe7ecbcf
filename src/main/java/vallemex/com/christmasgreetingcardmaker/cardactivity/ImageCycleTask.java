/*
 * Timer task for the splash screen's image cycle. Each tick, on the timer's own thread, it posts
 * an ImageCycleRunnable to the UI thread, which advances frameIndex and swaps the picture.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.TimerTask;

class ImageCycleTask extends TimerTask {
    final SplashScreen splashScreen;
    final ImageView imageView;
    // Incremented before each frame is shown, so the first frame is index 0
    int frameIndex = -1;
    final Drawable[] drawables;

    ImageCycleTask(SplashScreen splashScreen, ImageView imageView, Drawable[] drawables) {
        this.splashScreen = splashScreen;
        this.imageView = imageView;
        this.drawables = drawables;
    }

    @Override
    public synchronized void run() {
        // ImageView changes must happen on the UI thread, so this task only posts the work and
        // touches no view itself.
        splashScreen.runOnUiThread(new ImageCycleRunnable(this));
    }
}
