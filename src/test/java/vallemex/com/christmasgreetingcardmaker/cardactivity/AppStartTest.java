/*
 * Singletons are reset before each test because the runner gives each test a new application. The
 * test advances the splash screen's delayed runnables on the paused main looper, then polls until
 * the splash starts its next activity. It builds that activity from the same intent, so the grid
 * can be counted and its decor view drawn to a file.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import vallemex.com.christmasgreetingcardmaker.AppTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import vallemex.com.christmasgreetingcardmaker.R;
import vallemex.com.christmasgreetingcardmaker.TestSupport;

/**
 * Starts the app as Android does: the application from the manifest, then the launcher activity,
 * left to run until it opens the card grid. Prints the screen reached and writes its screenshot to
 * target/screenshots/.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
    }

    @Test
    public void launcherOpensTheCardGrid() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Two seconds of looper time covers the 1.5 s splash delay, but the next activity is
        // started later, by the progress runnable, so the test polls for it below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A one-element array lets the lambda keep the intent it found, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        TestSupport.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(NewCardSelection.class.getName(), next[0].getComponent().getClassName());

        ActivityController<NewCardSelection> controller = Robolectric.buildActivity(NewCardSelection.class, next[0]).setup();
        NewCardSelection grid = controller.get();
        // The grid must list 27 cards, the same count as the editor's design list.
        assertEquals(27, ((GridView) grid.findViewById(R.id.grid_view)).getAdapter().getCount());

        View screen = grid.getWindow().getDecorView();
        // NATIVE graphics mode draws real pixels, so drawing the laid-out decor view into an ARGB
        // bitmap gives an actual screenshot.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + grid.getClass().getSimpleName() + ".png");
        // mkdirs creates target/screenshots when it does not exist yet; without it the output
        // stream could not open the file.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + grid.getClass().getSimpleName() + " (" + grid.getSupportActionBar().getTitle()
                + "), screenshot: " + file.getAbsolutePath());
    }
}
