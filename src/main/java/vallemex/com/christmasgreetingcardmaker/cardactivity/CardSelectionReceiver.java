/*
 * Broadcast receiver that holds a NewCardSelection activity. Its onReceive is empty, so any
 * broadcast it gets has no effect.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CardSelectionReceiver extends BroadcastReceiver {
    final NewCardSelection activity;

    CardSelectionReceiver(NewCardSelection newCardSelection) {
        this.activity = newCardSelection;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
