/*
 * Tests how AdDisplayManager and NetworkUtils choose ads from remote config flags and from the ad
 * type stored in AppPrefs. It also tests how a screen lays out its banner and shows a two-second
 * wait dialog before its interstitial. The banner helper sets the flags and the stored type, then
 * reports which AdView class showBanner adds. The screen tests open EarnHistoryActivity twice in a
 * row to show that the stored type flips between Facebook and AdMob after each screen. They also
 * close screens during the countdown and check that both networks still took their turn.
 */
package vallemex.com.christmasgreetingcardmaker.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import vallemex.com.christmasgreetingcardmaker.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Map;

import app.prefs.AppPrefs;
import vallemex.com.christmasgreetingcardmaker.R;
import vallemex.com.christmasgreetingcardmaker.TestSupport;
import vallemex.com.christmasgreetingcardmaker.cardactivity.EarnHistoryActivity;
import vallemex.com.christmasgreetingcardmaker.cardactivity.NewCardSelection;

/** Which ad network shows, on which screens, and how a screen runs its ads and holds its banner. */
@RunWith(AppTestRunner.class)
public class AdsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Resets singletons so that the stored ad type and the config start from the same state in
        // each test.
        TestSupport.resetSingletons();
    }

    /** The class of the banner that showBanner adds for this stored type and these flags, or null. */
    private Class<?> banner(int storedType, boolean googleActive, boolean facebookActive) {
        // Replaces the whole config with just these two flags.
        TestSupport.remoteConfig(Map.of("isGoogleAdActive", googleActive, "isFbAdActive", facebookActive));
        AppPrefs.getInstance(context).setAdType(storedType);
        LinearLayout layout = new LinearLayout(context);
        AdDisplayManager.showBanner(context, layout);
        // Null means showBanner added nothing.
        return layout.getChildCount() == 0 ? null : layout.getChildAt(0).getClass();
    }

    /** The banner is 50 dp high, as a real one, and the screen's content keeps the rest. */
    private void assertBannerBelow(View content, LinearLayout adLayout) {
        // 50 dp in pixels, rounded; at a density of 1.5 that is 75 px.
        assertEquals(Math.round(50 * context.getResources().getDisplayMetrics().density),
                adLayout.getChildAt(0).getHeight());
        assertTrue("the banner leaves the content its room", content.getHeight() > 0);
    }

    @Test
    public void storedTypeAndActiveFlagsPickTheNetwork() {
        int facebook = AdNetwork.AD_NETWORK_FACEBOOK;
        int admob = AdNetwork.AD_NETWORK_ADMOB;
        // With both networks active, the stored type is not the one shown: stored Facebook gives
        // AdMob and stored AdMob gives Facebook.
        assertEquals(com.google.android.gms.ads.AdView.class, banner(facebook, true, true));
        // When the other network is off, the stored network is used.
        assertEquals(com.facebook.ads.AdView.class, banner(facebook, false, true));
        assertEquals(com.facebook.ads.AdView.class, banner(admob, true, true));
        assertEquals(com.google.android.gms.ads.AdView.class, banner(admob, true, false));
        // With both networks off, no banner is added whatever the stored type.
        assertEquals(null, banner(admob, false, false));
        assertEquals(null, banner(facebook, false, false));
    }

    @Test
    public void slotListsMatchWholeEntries() {
        // The bottom list holds "1", " 2" and "3", because the value is split on commas only and
        // not trimmed.
        TestSupport.remoteConfig(Map.of("hasBottomAd", "1, 2,3", "hasScreenContainAdCGCM", "5", "hasScreenBannerAdCGCM", "6,7"));
        assertTrue(NetworkUtils.hasBottomAd("1"));
        // "2" fails because the entry is " 2" with its space; matching is on whole entries, not on
        // substrings or trimmed text.
        assertFalse(NetworkUtils.hasBottomAd("2"));
        assertTrue(NetworkUtils.hasBottomAd(" 2"));
        assertTrue(NetworkUtils.hasBottomAd("3"));
        assertTrue(NetworkUtils.hasScreenAd("5"));
        // Each key is a separate list: 6 is only in the banner list and 5 only in the screen list.
        assertFalse(NetworkUtils.hasScreenAd("6"));
        assertTrue(NetworkUtils.hasScreenBannerAd("7"));
        assertFalse(NetworkUtils.hasScreenBannerAd("5"));
    }

    @Test
    public void screenShowsBannerAndInterstitialThenFlipsTheNetwork() {
        // Idling lets the remote config fetch finish. With no server it fails, so the values in
        // force were not fetched.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the fetch has no server", ShadowLog.getLogsForTag("Firebase").get(0).msg.startsWith("Fetch failed"));
        EarnHistoryActivity history = Robolectric.buildActivity(EarnHistoryActivity.class).setup().get();
        LinearLayout adLayout = history.findViewById(R.id.add_layout);
        // The first screen shows a Facebook banner and leaves Facebook as the stored type.
        assertEquals(com.facebook.ads.AdView.class, adLayout.getChildAt(0).getClass());
        assertBannerBelow(history.findViewById(R.id.rvHistory), adLayout);
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        assertEquals("Please Wait 2 Seconds while ad is loading...",
                ((TextView) waiting.findViewById(R.id.tv_ad_wait)).getText().toString());
        assertEquals(AdNetwork.AD_NETWORK_FACEBOOK, AppPrefs.getInstance(context).getAdType());

        // 2000 ms covers the countdown announced in the dialog text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse("the loaded ad closes the waiting dialog", waiting.isShowing());

        EarnHistoryActivity next = Robolectric.buildActivity(EarnHistoryActivity.class).setup().get();
        LinearLayout nextAdLayout = next.findViewById(R.id.add_layout);
        // The next screen shows AdMob and stores AdMob, so each screen flips the network for the
        // next one.
        assertEquals(com.google.android.gms.ads.AdView.class, nextAdLayout.getChildAt(0).getClass());
        assertBannerBelow(next.findViewById(R.id.rvHistory), nextAdLayout);
        Dialog admobWaiting = ShadowDialog.getLatestDialog();
        assertTrue(admobWaiting.isShowing());
        assertEquals(AdNetwork.AD_NETWORK_ADMOB, AppPrefs.getInstance(context).getAdType());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertFalse(admobWaiting.isShowing());

        // markAddCount is called before the grid screen opens, and the grid's banner must still
        // leave grid_view its room.
        AppPrefs.getInstance(context).markAddCount();
        NewCardSelection grid = Robolectric.buildActivity(NewCardSelection.class).setup().get();
        assertBannerBelow(grid.findViewById(R.id.grid_view), grid.findViewById(R.id.add_layout));
    }

    @Test
    public void aScreenClosedDuringTheCountdownLeavesItsDialogAlone() {
        shadowOf(Looper.getMainLooper()).idle();
        // Two passes, so that one screen runs each network in turn.
        for (int network = 0; network < 2; network++) {
            ActivityController<EarnHistoryActivity> screen = Robolectric.buildActivity(EarnHistoryActivity.class).setup();
            Dialog waiting = ShadowDialog.getLatestDialog();
            // The screen is destroyed while its countdown is still pending.
            screen.pause().stop().destroy();
            // Android removes a closed screen's dialog windows with it; Robolectric leaves that here.
            waiting.getWindow().getWindowManager().removeViewImmediate(waiting.getWindow().getDecorView());
            // 3000 ms outlasts the 2000 ms countdown, so the pending step runs after the screen is
            // gone.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        }
        assertEquals("Facebook, then AdMob ran", AdNetwork.AD_NETWORK_ADMOB, AppPrefs.getInstance(context).getAdType());
    }
}
