/*
 * Before each test, setUp resets the singletons, stores position 3 and a message and name in
 * AppPrefs, and builds MainActivity, so every test starts on a known card. pick works the option
 * lists the way a user does: it clicks a button, then a row view built from the adapter that
 * optionList holds after that click. backgroundId reads which drawable the card background was
 * created from. The share test gives the content resolver a stream that fails on close, so the
 * first share fails. It then checks the chooser, the reward dialog, and that a second share of the
 * same design pays nothing.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import vallemex.com.christmasgreetingcardmaker.AppTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import app.prefs.AppPrefs;
import app.ui.CardDesignAdapter;
import app.ui.FontAdapter;
import app.ui.TextColorAdapter;
import vallemex.com.christmasgreetingcardmaker.R;
import vallemex.com.christmasgreetingcardmaker.TestSupport;

/**
 * The card editor: design, font and colour lists, save, share and the share reward, with the app's
 * own remote config defaults (ads on).
 */
@RunWith(AppTestRunner.class)
public class CardEditorTest {
    private MainActivity editor;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        AppPrefs prefs = AppPrefs.getInstance(RuntimeEnvironment.getApplication());
        prefs.savePosition(3);
        prefs.saveShareMessage("Merry Christmas", "Ann");
        // setup runs the activity through creation and resume, so the coins alert and the
        // permission request made at creation have already happened when a test body starts.
        editor = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps an option button, then the row at the position in the list that it shows. */
    private ListAdapter pick(int button, int row, int rowView) {
        // The button puts its adapter into optionList. The row is built straight from that adapter
        // rather than taken from the list's laid-out children, so any position, 26 included, can
        // be tapped.
        editor.findViewById(button).performClick();
        ListAdapter adapter = editor.optionList.getAdapter();
        adapter.getView(row, null, editor.optionList).findViewById(rowView).performClick();
        // Idling the main looper runs anything the click posted before the caller checks the
        // result.
        shadowOf(editor.getMainLooper()).idle();
        return adapter;
    }

    private int backgroundId() {
        // getCreatedFromResId gives the drawable resource the background was made from, so designs
        // are compared by id, not by pixels.
        return shadowOf(editor.backgroundLayout.getBackground()).getCreatedFromResId();
    }

    @Test
    public void opensOnTheStoredCardAndPicksADesign() {
        // Stored position 3 opens on christmas4, so stored positions count from zero.
        assertEquals(R.drawable.christmas4, backgroundId());
        TextView message = editor.findViewById(R.id.occasion_message);
        TextView name = editor.findViewById(R.id.text_user_name);
        assertEquals("Merry Christmas", message.getText().toString());
        assertEquals("Ann", name.getText().toString());
        assertEquals(Color.BLACK, name.getCurrentTextColor());
        assertEquals("Win 50 coins on every new card design and share",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowActivity.PermissionsRequest request = shadowOf(editor).getLastRequestedPermission();
        // Creation asks for storage write permission under request code 200; the share test later
        // finds this same request first in the queue.
        assertEquals(200, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        ListAdapter designs = pick(R.id.fab_change_card_degin, 26, R.id.color_list);
        assertTrue(designs instanceof CardDesignAdapter);
        assertEquals(27, designs.getCount());
        // Row 26 is the last of the 27 designs, and picking it sets the background to newyr6.
        assertEquals(R.drawable.newyr6, backgroundId());
        assertTrue(TestSupport.showsText(editor.getWindow().getDecorView(), "Select Card "));

        // A tap on the screen background closes the open list, so optionList's adapter goes back
        // to null.
        editor.findViewById(R.id.screen_background).performClick();
        assertNull(editor.optionList.getAdapter());
        editor.findViewById(R.id.fab_change_card_degin).performClick();
        // With the list open, the first back press only closes it and the second finishes the
        // activity.
        editor.onBackPressed();
        assertNull(editor.optionList.getAdapter());
        assertFalse(editor.isFinishing());
        editor.onBackPressed();
        assertTrue(editor.isFinishing());

        // Clearing the recorded alerts and then building a second editor checks that the coins
        // alert does not come back.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull("the coins alert shows once", ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void picksAFontForBothTexts() {
        // Row 2 is picked. The loop then checks that every row previews Aa in the font named at
        // the same index of fontFileNames.
        ListAdapter fonts = pick(R.id.fab_change_font, 2, R.id.fonttext);
        assertTrue(fonts instanceof FontAdapter);
        assertEquals(10, fonts.getCount());
        for (int i = 0; i < fonts.getCount(); i++) {
            TextView row = fonts.getView(i, null, editor.optionList).findViewById(R.id.fonttext);
            assertEquals("Aa", row.getText().toString());
            assertEquals(editor.fontFileNames[i], shadowOf(row.getTypeface()).getFontDescription().getFamilyName());
        }
        TextView message = editor.findViewById(R.id.occasion_message);
        TextView name = editor.findViewById(R.id.text_user_name);
        // One pick sets the typeface of both the message and the name; row 2 gives CHRICI__.TTF.
        assertEquals("CHRICI__.TTF", shadowOf(message.getTypeface()).getFontDescription().getFamilyName());
        assertEquals("CHRICI__.TTF", shadowOf(name.getTypeface()).getFontDescription().getFamilyName());
        assertTrue(TestSupport.showsText(editor.getWindow().getDecorView(), "Change Text Font Style"));
    }

    @Test
    public void picksAColourForBothTexts() {
        ListAdapter colours = pick(R.id.fab_change_text_color, 2, R.id.text_color);
        assertTrue(colours instanceof TextColorAdapter);
        assertEquals(11, colours.getCount());
        // Row 2 of the 11 colours sets both texts to #ff1a1a; the name started black, as the first
        // test checks.
        assertEquals(Color.parseColor("#ff1a1a"), ((TextView) editor.findViewById(R.id.occasion_message)).getCurrentTextColor());
        assertEquals(Color.parseColor("#ff1a1a"), ((TextView) editor.findViewById(R.id.text_user_name)).getCurrentTextColor());
        assertTrue(TestSupport.showsText(editor.getWindow().getDecorView(), "Change Text Color"));
    }

    /** The first shown dialog that is a coin dialog, not an ad's waiting dialog, or null. */
    private Dialog rewardDialog() {
        // Dialogs are told apart by content. Only the coin dialog has a tvSubtitle view, so an
        // ad's waiting dialog shown in the meantime is skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.tvSubtitle) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savesTheCardAsAPngWhenStorageIsMounted() {
        LinearLayout adLayout = editor.findViewById(R.id.add_layout);
        float density = editor.getResources().getDisplayMetrics().density;
        // The banner in add_layout must be 50 dp high. At density 2.0 that is Math.round(50 * 2.0)
        // = 100 px.
        assertEquals(Math.round(50 * density), adLayout.getChildAt(0).getHeight());
        assertTrue("the banner leaves the card its room", editor.backgroundLayout.getHeight() > 0);
        File folder = new File(Environment.getExternalStorageDirectory(), "ChristmasCards");
        // With storage unmounted, a save must not create the folder. The mounted case below then
        // expects exactly one file in it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        editor.findViewById(R.id.save_button).performClick();
        assertFalse(folder.exists());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        editor.findViewById(R.id.save_button).performClick();
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // The file name is ChristmasCards, then eight digits, an underscore, six digits and .png.
        assertTrue(saved[0].getName().matches("ChristmasCards\\d{8}_\\d{6}\\.png"));
        Bitmap card = BitmapFactory.decodeFile(saved[0].getPath());
        // The saved image has the card layout's own width and height, so the card alone is saved,
        // not the whole screen.
        assertEquals(editor.backgroundLayout.getWidth(), card.getWidth());
        assertEquals(editor.backgroundLayout.getHeight(), card.getHeight());
        assertTrue(TestSupport.showsText(ShadowToast.getLatestToast().getView(), "Card saved to ChristmasCards"));
    }

    @Test
    public void sharingANewDesignEarnsFiftyCoinsOnce() throws Exception {
        // Writes to the media item with id 1 are dropped and its close throws, so the share that
        // writes there fails; the next click is expected to succeed.
        shadowOf(editor.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), new OutputStream() {
                    @Override
                    public void write(int b) {
                    }

                    @Override
                    public void close() throws IOException {
                        throw new IOException("No space left on device");
                    }
                });
        editor.findViewById(R.id.share_app).performClick();
        assertEquals("a failed media insert starts no chooser after onCreate's permission request", 200,
                shadowOf(editor).getNextStartedActivityForResult().requestCode);
        assertEquals("The card could not be shared", ShadowToast.getTextOfLatestToast());

        editor.findViewById(R.id.share_app).performClick();
        // The second share starts a chooser for result with code 101. It wraps a send intent whose
        // stream is a MediaStore content uri.
        ShadowActivity.IntentForResult chooser = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(101, chooser.requestCode);
        assertEquals("Share card using:", chooser.intent.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://media/"));

        // Dialogs recorded so far are cleared, so rewardDialog only sees the ones that follow the
        // result.
        ShadowDialog.reset();
        // RESULT_OK for code 101 counts as a finished share. The reward dialog comes
        // asynchronously, so the test polls for it.
        shadowOf(editor).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        TestSupport.waitFor(() -> rewardDialog() != null);
        Dialog reward = rewardDialog();
        assertEquals("You get 50 coins for sharing a card",
                ((TextView) reward.findViewById(R.id.tvSubtitle)).getText().toString());

        // The same design is shared again. The click must return within a second, and after the
        // result only a toast appears and no coin dialog, so the 50 coins are paid once per
        // design.
        ShadowDialog.reset();
        long start = System.nanoTime();
        editor.findViewById(R.id.share_app).performClick();
        assertTrue("the share click leaves the main thread free", System.nanoTime() - start < 1_000_000_000L);
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        TestSupport.waitFor(() -> "To earn coin make new card and share".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(rewardDialog());
    }
}
