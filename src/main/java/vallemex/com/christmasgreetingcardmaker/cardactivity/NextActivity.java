/*
 * Screen where the user writes the card's message and name before going back to MainActivity.
 * onCreate binds the views and reads the saved card position from AppPrefs. It may show a banner
 * and an interstitial, fills the message from the clipboard when
 * ChristmasCardDefaultText.selectedWording is 1, and wires the back, emoji and submit listeners.
 * The listeners work directly on this class's package-private fields. The static isCardSubmitted
 * flag, set on submit, becomes the emoji popup's keyboard-open state.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.prefs.AppPrefs;
import app.emoji.resources.popup.EmojiPopup;

import vallemex.com.christmasgreetingcardmaker.R;
import vallemex.com.christmasgreetingcardmaker.utils.AdDisplayManager;
import vallemex.com.christmasgreetingcardmaker.utils.NetworkUtils;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public class NextActivity extends AppCompatActivity {
    /**
     * Static, so it outlives this activity. It starts false and stays so until a submit in this
     * process sets it true.
     */
    public static Boolean isCardSubmitted = false;
    /**
     * Uses MainActivity's class name, so log lines from this screen and its emoji listener are
     * tagged as MainActivity.
     */
    static final String TAG = MainActivity.class.getSimpleName();
    Toolbar toolbar;
    EmojiconEditText occasionField,occasionMessageField;
    EditText userNameField;

    TextView messageTextView;
    ImageView emojiButton;
    View rootView;
    private LinearLayout adLayout;
    EmojiPopup emojiPopup;
    ClipboardManager clipboardManager;
    /**
     * Card position read from AppPrefs in onCreate and forwarded as the "id" extra to MainActivity
     * on submit.
     */
    int cardId;
    AppPrefs prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        adLayout=findViewById(R.id.add_layout);
        getSupportActionBar().setTitle("Mery Christmas");
        occasionField = findViewById(R.id.occasion);
       occasionMessageField = findViewById(R.id.occasion_message);
        messageTextView = findViewById(R.id.text_message);
        rootView = findViewById(R.id.root_view);
        emojiButton = findViewById(R.id.emoji_btn);
        userNameField = findViewById(R.id.user_name);
        clipboardManager=(ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        prefs=AppPrefs.getInstance(this);
        cardId=prefs.getPosition();

        // The banner and the interstitial each check their own slot "2" setting, so either, both
        // or neither may show.
        if ( RemoteConfigManager.getInstance().shouldShowAd()) {
            if ( NetworkUtils.hasScreenBannerAd("2")) {
                AdDisplayManager.showBanner(this, adLayout);
            }
            if ( NetworkUtils.hasScreenAd("2")) {
                AdDisplayManager.showInterstitial(this);
            }
        }
        // getPrimaryClip returns null when the clipboard is empty, and getText can be null for
        // non-text items. The exception this causes is caught, which also skips both setText
        // calls, so the field keeps its layout text.
        try {
            String message=clipboardManager.getPrimaryClip().getItemAt(0).getText().toString();
            System.out.println("Message"+message);
            if (ChristmasCardDefaultText.selectedWording==1) {
                occasionMessageField.setText(message);
            }
            else
                occasionMessageField.setText("");
        }catch (Exception e){e.printStackTrace();}

        // The message text view acts as a back control, returning to the wording choice screen.
        messageTextView.setOnClickListener(new NextActivityBackListener(this));

        emojiButton.setOnClickListener(new NextActivityEmojiListener(this));

        InputMethodManager keyboard = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);

        // showSoftInput only takes effect when occasionField is focused and attached, so the
        // forced toggle that follows shows the keyboard anyway.
        keyboard.showSoftInput(occasionField,0);
        keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        Button fab = findViewById(R.id.fab);

        // The submit check and the hand-off to MainActivity live in NextActivitySubmitListener.
        fab.setOnClickListener(new NextActivitySubmitListener(this));
    }


}
