/*
 * Keyboard listener for the emoji popup that only logs open and close events, at error level.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.util.Log;

import app.emoji.resources.popup.EmojiPopup;

class EmojiKeyboardListener implements EmojiPopup.OnKeyboardListener {
    final NextActivityEmojiListener emojiButtonListener;

    EmojiKeyboardListener(NextActivityEmojiListener nextActivityEmojiListener) {
        this.emojiButtonListener = nextActivityEmojiListener;
    }

    @Override
    public void onKeyboardOpened() {
        // TAG comes from MainActivity's class name, so these lines log under that name rather than
        // NextActivity's.
        Log.e(NextActivity.TAG, "Keyboard opened!");

    }

    @Override
    public void onKeyboardClosed() {
        Log.e(NextActivity.TAG, "Keyboard closed");
    }
}
