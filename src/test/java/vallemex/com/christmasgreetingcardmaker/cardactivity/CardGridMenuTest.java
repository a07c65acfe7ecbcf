/*
 * setUp turns the coin feature on through remote config defaults and calls setFirstTimeV2(true)
 * before it builds NewCardSelection. The first test checks the profit item in three cases. Online
 * with coins on, it opens EarnHistoryActivity. With no active network, it shows an alert instead.
 * With the remote config flag missing, a new menu leaves the item out, and selecting it anyway
 * hides it and shows a toast. The second test checks the rate, more-apps, share and store links,
 * including the case where no store app answers.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import vallemex.com.christmasgreetingcardmaker.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.prefs.AppPrefs;
import vallemex.com.christmasgreetingcardmaker.R;
import vallemex.com.christmasgreetingcardmaker.TestSupport;

/** The card grid's options menu. */
@RunWith(AppTestRunner.class)
public class CardGridMenuTest {
    private NewCardSelection grid;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        TestSupport.remoteConfig(Map.of("coinFeatureCGCM", true));
        AppPrefs.getInstance(RuntimeEnvironment.getApplication()).setFirstTimeV2(true);
        grid = Robolectric.buildActivity(NewCardSelection.class).setup().get();
    }

    @Test
    public void profitOpensTheEarnHistoryWhenCoinsAreOn() {
        RoboMenu coinMenu = new RoboMenu(grid);
        // onCreateOptionsMenu is called on a RoboMenu directly, so the items it inflates can be
        // inspected.
        grid.onCreateOptionsMenu(coinMenu);
        assertNotNull(coinMenu.findItem(R.id.profit));
        shadowOf(grid).clickMenuItem(R.id.profit);
        assertEquals(EarnHistoryActivity.class.getName(),
                shadowOf(grid).getNextStartedActivity().getComponent().getClassName());

        ConnectivityManager connectivity = (ConnectivityManager) grid.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity check fail, so the click starts nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(grid).clickMenuItem(R.id.profit);
        assertNull(shadowOf(grid).getNextStartedActivity());
        assertEquals("Please check your internet connection",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // An empty map leaves coinFeatureCGCM unset, so it reads as false.
        TestSupport.remoteConfig(Map.of());
        RoboMenu plainMenu = new RoboMenu(grid);
        grid.onCreateOptionsMenu(plainMenu);
        assertNull(plainMenu.findItem(R.id.profit));
        RoboMenuItem profit = new RoboMenuItem(R.id.profit);
        // Calling onOptionsItemSelected directly covers an item that is selected while the feature
        // is off.
        grid.onOptionsItemSelected(profit);
        assertFalse(profit.isVisible());
        assertEquals("This feature is currently not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linksOpenTheStoreOrSayThereIsNone() {
        shadowOf(grid).clickMenuItem(R.id.rate_us);
        Intent rate = shadowOf(grid).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=vallemex.com.christmasgreetingcardmaker",
                rate.getDataString());
        shadowOf(grid).clickMenuItem(R.id.more_app);
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio",
                shadowOf(grid).getNextStartedActivity().getDataString());

        shadowOf(grid).clickMenuItem(R.id.share_app);
        Intent chooser = shadowOf(grid).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals(Intent.ACTION_SEND, send.getAction());

        // checkActivities(true) makes a start fail when no activity resolves the intent, so the
        // newYearCardMaker item finds no store app and shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(grid).clickMenuItem(R.id.newYearCardMaker);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }
}
