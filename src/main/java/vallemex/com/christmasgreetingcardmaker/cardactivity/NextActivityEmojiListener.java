/*
 * Each click builds and initializes a new EmojiPopup for the root view, message field and emoji
 * button, and stores it on NextActivity. It then sets the popup's icons and keyboard listener, and
 * its keyboard-open state from the static isCardSubmitted flag.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.view.View;

import app.emoji.resources.popup.EmojiPopup;
import vallemex.com.christmasgreetingcardmaker.R;

class NextActivityEmojiListener implements View.OnClickListener {
    final NextActivity activity;

    NextActivityEmojiListener(NextActivity nextActivity) {
        this.activity = nextActivity;
    }

    @Override
    public void onClick(View view) {
        // Every click creates a fresh popup and overwrites the stored reference; this method does
        // not dismiss the previous one.
        activity.emojiPopup = new EmojiPopup(activity, activity.rootView,activity. occasionMessageField, activity.emojiButton);
        activity.emojiPopup.init();

        activity.emojiPopup.setIcons(R.drawable.keyboard, R.drawable.smiley_icon);

        activity.emojiPopup.setKeyboardListener(new EmojiKeyboardListener(this));
        // The flag is false until a card has been submitted in this process, so on a first visit
        // this passes false.
        activity.emojiPopup.setKeyboardOpen(NextActivity.isCardSubmitted.booleanValue());
    }
}
