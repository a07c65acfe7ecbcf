/*
 * On click, sets ChristmasCardDefaultText.selectedWording to 1, opens NextActivity with the
 * boolean extra is_ad_show set to false, and finishes this screen.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.content.Intent;
import android.view.View;

class ClipboardWordingListener implements View.OnClickListener {
    final  ChristmasCardDefaultText activity;

    ClipboardWordingListener(ChristmasCardDefaultText christmasCardDefaultText) {
        this.activity = christmasCardDefaultText;
    }

    @Override
    public void onClick(View view) {
        // With 1, NextActivity copies the text of the clipboard's first item into its message
        // field.
        ChristmasCardDefaultText.selectedWording = 1;
        Intent intent = new Intent(activity, NextActivity.class);
        intent.putExtra("is_ad_show", false);
        activity.startActivity(intent);
        activity.finish();
    }
}
