/*
 * Handles the No answer by removing every stored preference through a new AppPrefs. It then opens
 * MainActivity with an is_ad_show extra of "y", the selected position as id and the selected text
 * as section.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import app.prefs.AppPrefs;
import vallemex.com.christmasgreetingcardmaker.cardactivity.MainActivity;

class CreateCardNoListener implements DialogInterface.OnClickListener {

    final CardImageAdapter mAdapter;

    CreateCardNoListener(CardImageAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppPrefs appPrefs = new AppPrefs(mAdapter.context);
        appPrefs.clearAll();
        Intent next = new Intent(mAdapter.context, MainActivity.class);
        next.putExtra("is_ad_show", "y");
        next.putExtra("id", mAdapter.selectedPosition);
        next.putExtra("section", mAdapter.selectedText);
        mAdapter.context.startActivity(next);
    }
}
