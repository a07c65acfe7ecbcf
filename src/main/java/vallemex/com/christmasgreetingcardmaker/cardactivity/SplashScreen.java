package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import vallemex.com.christmasgreetingcardmaker.R;

import java.util.Timer;

/**
 * Launcher screen. It cycles three card designs on the timer; after 1.5 s SplashTimerRunnable
 * stops the timer and ProgressRunnable fills the progress bar, then opens NewCardSelection.
 */
public class SplashScreen extends AppCompatActivity {
    Timer timer;
    int progress;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        progressBar = findViewById(R.id.progressBar);
        ImageView imageView = findViewById(R.id.splash_image);
        Drawable[] drawables = {getDrawable(R.drawable.christmas1), getDrawable(R.drawable.christmas2),
                getDrawable(R.drawable.christmas3)};
        timer = new Timer();
        timer.schedule(new ImageCycleTask(this, imageView, drawables), 0, 500);
        new Handler(Looper.getMainLooper()).postDelayed(new SplashTimerRunnable(this), 1500);
    }
}
