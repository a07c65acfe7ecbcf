/*
 * Handles the Yes answer of the own-message dialog. With a network connection it saves the
 * selected card position and opens NextActivity with id and section extras. Without one it only
 * shows an alert, and the user stays on the current screen.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import app.prefs.AppPrefs;
import vallemex.com.christmasgreetingcardmaker.cardactivity.NextActivity;
import vallemex.com.christmasgreetingcardmaker.utils.DialogUtils;
import vallemex.com.christmasgreetingcardmaker.utils.NetworkUtils;

class CreateCardYesListener implements DialogInterface.OnClickListener {

    final CardImageAdapter mAdapter;

    CreateCardYesListener(CardImageAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        mAdapter.prefs = new AppPrefs(mAdapter.context);
        if (NetworkUtils.isNetworkConnected(mAdapter.context)) {
            Intent next = new Intent(mAdapter.context, NextActivity.class);
            next.putExtra("id", mAdapter.selectedPosition);
            next.putExtra("section", mAdapter.selectedText);
            // savePosition commits synchronously, so the position is stored before the next screen
            // starts.
            mAdapter.prefs.savePosition(mAdapter.selectedPosition);
            mAdapter.context.startActivity(next);
        } else {
            DialogUtils.showAlert(mAdapter.context, "Alert",
                    "Please check your internet connection", "Ok");
        }
    }
}
