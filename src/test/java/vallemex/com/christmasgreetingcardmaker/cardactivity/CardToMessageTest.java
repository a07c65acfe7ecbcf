/*
 * setUp resets the singletons, loads empty remote config, sets the static selectedWording back to
 * 0 and gets AppPrefs. tapCard clicks a card image among the grid's laid-out children, then
 * answers the latest AlertDialog with the button it is given. The tests follow a card to
 * NextActivity or straight to MainActivity. They check that the message form refuses an empty
 * message, carry a chosen wording back through ChristmasCardDefaultText, and insert an emoji from
 * the popup at the cursor.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import vallemex.com.christmasgreetingcardmaker.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import app.prefs.AppPrefs;
import vallemex.com.christmasgreetingcardmaker.R;
import vallemex.com.christmasgreetingcardmaker.TestSupport;

/** From a card in the grid to the message screen, its wordings and its emoji. */
@RunWith(AppTestRunner.class)
public class CardToMessageTest {
    private AppPrefs prefs;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        TestSupport.remoteConfig(Map.of());
        // selectedWording is static and outlives each test's application, so without this reset it
        // would carry over from an earlier test.
        ChristmasCardDefaultText.selectedWording = 0;
        prefs = AppPrefs.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Taps a card and answers the dialog that it opens. */
    private void tapCard(NewCardSelection grid, int position, int answer) {
        GridView cards = grid.findViewById(R.id.grid_view);
        // getChildAt only reaches children that are laid out, so the position must be one of the
        // visible cards.
        cards.getChildAt(position).findViewById(R.id.cardimage).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(answer).performClick();
        // Idling lets the button's handler finish before the caller reads the started activity.
        shadowOf(grid.getMainLooper()).idle();
    }

    @Test
    public void ownMessageDialogAnswers() {
        NewCardSelection grid = Robolectric.buildActivity(NewCardSelection.class).setup().get();
        // A positive answer on card 4 opens NextActivity with id 4 and stores 4 as the position.
        tapCard(grid, 4, AlertDialog.BUTTON_POSITIVE);
        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(NextActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("id", -1));
        assertEquals(4, prefs.getPosition());

        ConnectivityManager connectivity = (ConnectivityManager) grid.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no network, even a positive answer starts nothing, and an alert asks for a
        // connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tapCard(grid, 2, AlertDialog.BUTTON_POSITIVE);
        assertNull(shadowOf(grid).getNextStartedActivity());
        assertEquals("Please check your internet connection",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // A negative answer works offline too. It goes straight to the editor and sets the stored
        // position back to 0.
        tapCard(grid, 2, AlertDialog.BUTTON_NEGATIVE);
        Intent editor = shadowOf(grid).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(2, editor.getIntExtra("id", -1));
        assertEquals("No clears the stored position", 0, prefs.getPosition());
    }

    @Test
    public void submitNeedsAMessage() {
        // Position 6 is stored so that the submit passes it to the editor as the id extra.
        prefs.savePosition(6);
        NextActivity next = Robolectric.buildActivity(NextActivity.class).setup().get();
        assertEquals("Mery Christmas", next.getSupportActionBar().getTitle());
        // An empty message keeps the form open with the field error and starts nothing.
        next.findViewById(R.id.fab).performClick();
        shadowOf(next.getMainLooper()).idle();
        assertTrue(TestSupport.showsText(next.getWindow().getDecorView(), "* field can't be empty"));
        assertNull(shadowOf(next).getNextStartedActivity());

        // Filled fields are saved in AppPrefs under message and name, and NextActivity finishes
        // after it starts the editor.
        next.occasionMessageField.setText("Happy holidays");
        next.userNameField.setText("Ann");
        next.findViewById(R.id.fab).performClick();
        Intent editor = shadowOf(next).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(6, editor.getIntExtra("id", -1));
        assertEquals("Happy holidays", prefs.getShareMessage().get("message"));
        assertEquals("Ann", prefs.getShareMessage().get("name"));
        assertTrue(next.isFinishing());
    }

    @Test
    public void chosenWordingReachesTheMessage() {
        NextActivity message = Robolectric.buildActivity(NextActivity.class).setup().get();
        // The wordings screen is built from the intent NextActivity started, so it sees what
        // NextActivity passed to it.
        message.findViewById(R.id.text_message).performClick();
        Intent open = shadowOf(message).getNextStartedActivity();
        ChristmasCardDefaultText wordings = Robolectric.buildActivity(ChristmasCardDefaultText.class, open).setup().get();
        assertEquals("Choose wordings", wordings.getSupportActionBar().getTitle());
        RecyclerView list = wordings.findViewById(R.id.recycler_view);
        assertEquals(22, list.getAdapter().getItemCount());

        // The radio buttons act as one group: checking the third unchecks the first, and the
        // chosen wording is also copied to the clipboard.
        RadioButton first = list.getChildAt(0).findViewById(R.id.message_default);
        RadioButton third = list.getChildAt(2).findViewById(R.id.message_default);
        first.performClick();
        third.performClick();
        assertFalse(first.isChecked());
        assertTrue(third.isChecked());
        ClipboardManager clipboard = (ClipboardManager) wordings.getSystemService(Context.CLIPBOARD_SERVICE);
        String chosen = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(chosen.startsWith("Christmas is the perfect season"));

        // OK sends the chosen text back in the intent, and the new NextActivity puts it in the
        // message field.
        wordings.findViewById(R.id.ok).performClick();
        Intent done = shadowOf(wordings).getNextStartedActivity();
        NextActivity filled = Robolectric.buildActivity(NextActivity.class, done).setup().get();
        assertEquals(chosen, filled.occasionMessageField.getText().toString());

        // Cancel on a new wordings screen sends no text back, so the message field stays empty.
        wordings = Robolectric.buildActivity(ChristmasCardDefaultText.class).setup().get();
        wordings.findViewById(R.id.cancle).performClick();
        NextActivity empty = Robolectric.buildActivity(NextActivity.class, shadowOf(wordings).getNextStartedActivity()).setup().get();
        assertEquals("", empty.occasionMessageField.getText().toString());
    }

    @Test
    public void tappedEmojiLandsInTheMessage() {
        NextActivity next = Robolectric.buildActivity(NextActivity.class).setup().get();
        next.occasionMessageField.setText("Joy ");
        // The cursor sits after the trailing space, so the emoji is inserted at index 4.
        next.occasionMessageField.setSelection(4);
        ImageView emojiButton = next.findViewById(R.id.emoji_btn);
        // Opening the popup swaps the button image to the keyboard icon.
        emojiButton.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(R.drawable.keyboard, shadowOf(emojiButton.getDrawable()).getCreatedFromResId());

        ((GridView) popup.getContentView()).performItemClick(null, 0, 0);
        // Item 0 is the first emoji in the popup's list. Inserted at index 4, it follows the
        // space.
        assertEquals("Joy 🎄", next.occasionMessageField.getText().toString());
        // Dismissing runs onDismiss, which restores the smiley icon and reports the close to the
        // listener. NextActivity logs both the open and the close under its TAG.
        popup.dismiss();
        assertEquals(R.drawable.smiley_icon, shadowOf(emojiButton.getDrawable()).getCreatedFromResId());
        assertEquals(List.of("Keyboard opened!", "Keyboard closed"),
                ShadowLog.getLogsForTag(NextActivity.TAG).stream().map(log -> log.msg).collect(Collectors.toList()));
    }
}
