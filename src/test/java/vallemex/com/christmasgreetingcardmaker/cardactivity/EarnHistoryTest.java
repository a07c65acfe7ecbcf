/*
 * Robolectric tests that seed the earnHistory table through TestSupport.withDao, build
 * EarnHistoryActivity and check its list, its coin total and its payout notes. The rows, the total
 * text and the OK button's background all arrive after setup returns, so each check first polls
 * with TestSupport.waitFor. setUp must run before any row is stored or any screen is built, so
 * that the singletons start empty and the coin feature flag is on. The payout test keeps one
 * screen for two notes, so the second note has to read the total again after a further insert.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import vallemex.com.christmasgreetingcardmaker.AppTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import vallemex.com.christmasgreetingcardmaker.R;
import vallemex.com.christmasgreetingcardmaker.TestSupport;
import vallemex.com.christmasgreetingcardmaker.cardactivity.database.entity.CardEntity;

/** The earn history list, its total and the payout notes. */
@RunWith(AppTestRunner.class)
public class EarnHistoryTest {
    @Before
    public void setUp() throws Exception {
        // Clears shared singletons so that rows and prefs left by an earlier test do not add to
        // the totals checked here.
        TestSupport.resetSingletons();
        TestSupport.remoteConfig(Map.of("coinFeatureCGCM", true));
    }

    /**
     * Every stored row gets the same date, 16-Dec-2026, so the list order can only come from
     * dateTime.
     */
    private static void store(String type, String dateTime, long coin) throws Exception {
        TestSupport.withDao(dao -> dao.insert(new CardEntity(type, "16-Dec-2026", dateTime, coin)));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheRowsNewestFirstWithTheirTotal() throws Exception {
        // The rows are inserted out of time order. Their ids become 1, 2 and 3, but newest-first
        // by dateTime is Share Card (10:00), Check-In (09:00), Welcome (08:00), which tells a sort
        // by time apart from a sort by id.
        store("Welcome", "2026-12-16 08:00", 200);
        store("Share Card", "2026-12-16 10:00", 50);
        store("Check-In", "2026-12-16 09:00", 100);
        EarnHistoryActivity history = Robolectric.buildActivity(EarnHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.rvHistory);
        // All three conditions are polled together because the adapter count, the laid-out rows
        // and the total text are filled at different moments, and reading any of them earlier
        // would race.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3
                && history.totalCoins.getText().length() > 0);

        // 200 + 50 + 100 = 350.
        assertEquals("350 Coin(s)", history.totalCoins.getText().toString());
        View newest = list.getChildAt(0);
        // Id 2 because Share Card was the second row inserted.
        assertEquals("2", text(newest, R.id.tvId));
        assertEquals("Share Card", text(newest, R.id.tvType));
        assertEquals("16-Dec-2026", text(newest, R.id.tvDate));
        assertEquals("50", text(newest, R.id.tvCoin));
        assertEquals("Check-In", text(list.getChildAt(1), R.id.tvType));
        assertEquals("Welcome", text(list.getChildAt(2), R.id.tvType));
    }

    /** Taps a payout button and returns its note once the OK button has the given background. */
    private static Dialog openNote(EarnHistoryActivity history, int button, int shownIcon, int hiddenIcon,
                                   int okBackground) throws InterruptedException {
        // The OK background is polled because it is set after the note shows. In this test grey
        // goes with a total below the payout amount and blue with a total that reaches it.
        history.findViewById(button).performClick();
        Dialog note = ShadowDialog.getLatestDialog();
        // The tapped network's icon must show and the other network's icon must be gone, so one
        // note layout serves both buttons.
        assertEquals(View.VISIBLE, note.findViewById(shownIcon).getVisibility());
        assertEquals(View.GONE, note.findViewById(hiddenIcon).getVisibility());
        View ok = note.findViewById(R.id.btnOk);
        TestSupport.waitFor(() -> ok.getBackground() != null
                && shadowOf(ok.getBackground()).getCreatedFromResId() == okBackground);
        return note;
    }

    @Test
    public void payoutNeedsTenThousandCoins() throws Exception {
        // 9999 is one coin short of the 10000 that payout needs.
        store("Welcome", "2026-12-16 08:00", 9999);
        EarnHistoryActivity history = Robolectric.buildActivity(EarnHistoryActivity.class).setup().get();
        openNote(history, R.id.byPayTM, R.id.ivByIconPayTM, R.id.ivByIconPaypal, R.drawable.rounded_corner_grey)
                .findViewById(R.id.btnOk).performClick();
        TestSupport.waitFor(() -> "Not enough coin to redeem".equals(ShadowToast.getTextOfLatestToast()));

        // One more coin makes the total exactly 10000, the lowest amount that passes. The same
        // screen is used, so the note must pick up the new total.
        store("Check-In", "2026-12-16 09:00", 1);
        Dialog paypal = openNote(history, R.id.byPayPal, R.id.ivByIconPaypal, R.id.ivByIconPayTM, R.drawable.rounded_corner_blue);
        paypal.findViewById(R.id.btnOk).performClick();
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // Compared verbatim, trailing space included, so any change to the message text fails
        // here.
        assertEquals("Oops some problem has been occurred at our end pleas try again later ",
                shadowOf(alert).getMessage().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the queued dismissals run before both dialogs are checked as
        // closed.
        shadowOf(history.getMainLooper()).idle();
        assertFalse(alert.isShowing());
        assertFalse(paypal.isShowing());
    }
}
