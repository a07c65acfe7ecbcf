/*
 * On click, sets ChristmasCardDefaultText.selectedWording to 0, opens NextActivity and finishes
 * the current screen.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.content.Intent;
import android.view.View;

class BlankWordingListener implements View.OnClickListener {
    final  ChristmasCardDefaultText activity;

    BlankWordingListener(ChristmasCardDefaultText christmasCardDefaultText) {
        this.activity = christmasCardDefaultText;
    }

    @Override
    public void onClick(View view) {
        // NextActivity pastes clipboard text into its message field only when this is 1, so 0 sets
        // that field to empty text instead.
        ChristmasCardDefaultText.selectedWording = 0;
        Intent intent = new Intent(activity, NextActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
