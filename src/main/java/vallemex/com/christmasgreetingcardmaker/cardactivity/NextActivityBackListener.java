/*
 * Tapping the message text view leaves the editor: it opens ChristmasCardDefaultText to choose
 * wording again and finishes NextActivity, discarding any typed text.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.content.Intent;
import android.view.View;

class NextActivityBackListener implements View.OnClickListener {
    final NextActivity activity;

    NextActivityBackListener(NextActivity nextActivity) {
        this.activity = nextActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, ChristmasCardDefaultText.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
