/*
 * Robolectric tests of the dialog that NewCardSelection opens at launch. The first launch offers
 * and credits 200 welcome coins, and later launches offer 100 at most once per day. Nothing shows
 * when the coin feature flag is off or when today is already checked in. Dates are compared as
 * dd-MMM-yyyy strings built by day from the test clock, which is the same shape the app stores in
 * AppPrefs and in history rows.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import vallemex.com.christmasgreetingcardmaker.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import app.prefs.AppPrefs;
import vallemex.com.christmasgreetingcardmaker.R;
import vallemex.com.christmasgreetingcardmaker.TestSupport;
import vallemex.com.christmasgreetingcardmaker.cardactivity.database.entity.CardEntity;

/** The card grid's welcome reward and daily check-in. */
@RunWith(AppTestRunner.class)
public class NewCardSelectionTest {
    /**
     * Must produce the same text as the dates the app stores, since those dates are compared as
     * strings.
     */
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("dd-MMM-yyyy");

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        TestSupport.remoteConfig(Map.of("coinFeatureCGCM", true));
    }

    /**
     * Returns today shifted by offset days, so day(-1) is yesterday; Calendar.add carries across
     * month and year ends.
     */
    private String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return dayFormat.format(calendar.getTime());
    }

    private String subtitleOf(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tvSubtitle)).getText().toString();
    }

    @Test
    public void firstLaunchCreditsTheWelcomeCoins() throws Exception {
        Robolectric.buildActivity(NewCardSelection.class).setup();
        // Right after a singleton reset the launch counts as a first launch, so setup alone opens
        // the dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Congratulations", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("You get 200 coins as daily check-in", subtitleOf(dialog));

        dialog.findViewById(R.id.btnOk).performClick();
        // Crediting finishes asynchronously, so the toast is polled before the row and the prefs
        // are read.
        TestSupport.waitFor(() -> "Coin credited in your wallet".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        List<CardEntity> rows = TestSupport.history();
        assertEquals(1, rows.size());
        assertEquals("Welcome", rows.get(0).type);
        assertEquals(day(0), rows.get(0).date);
        assertEquals(200, rows.get(0).coin);
        AppPrefs prefs = AppPrefs.getInstance(RuntimeEnvironment.getApplication());
        // The prefs coin count is 100 while the history row holds 200; the test pins both values
        // as they are.
        assertEquals(100, prefs.getCoinCount());
        assertTrue(prefs.isFirstTimeV2());
        // The check-in date is set to today, so no daily dialog follows on the same day.
        assertEquals(day(0), prefs.getDailyCheckInDate());
    }

    @Test
    public void dailyCheckInComesOncePerDay() {
        AppPrefs prefs = AppPrefs.getInstance(RuntimeEnvironment.getApplication());
        // With first launch marked done and today already checked in, there is nothing to offer.
        prefs.setFirstTimeV2(true);
        prefs.saveDailyCheckInDate(day(0));
        Robolectric.buildActivity(NewCardSelection.class).setup();
        assertNull("same day: no dialog", ShadowDialog.getLatestDialog());

        // Yesterday's date makes a new check-in due.
        prefs.saveDailyCheckInDate(day(-1));
        Robolectric.buildActivity(NewCardSelection.class).setup();
        assertEquals("You get 100 coins as daily check-in", subtitleOf(ShadowDialog.getLatestDialog()));
        // The date is saved as soon as the dialog shows, before OK is tapped.
        assertEquals(day(0), prefs.getDailyCheckInDate());

        // Clears the dialog recorded above, so the null check below sees only the next two
        // launches.
        ShadowDialog.reset();
        // An empty config leaves the coin feature flag unset, and that counts as off.
        TestSupport.remoteConfig(Map.of());
        // One launch with a check-in due and one with first launch pending: while the flag is off,
        // neither may open a dialog.
        prefs.saveDailyCheckInDate(day(-1));
        Robolectric.buildActivity(NewCardSelection.class).setup();
        prefs.setFirstTimeV2(false);
        Robolectric.buildActivity(NewCardSelection.class).setup();
        assertNull("coin feature off: no dialog", ShadowDialog.getLatestDialog());
    }
}
