/*
 * Handles a tap on a card image by clearing the adapter's selected text, storing the tapped
 * position and opening the own-message dialog.
 */
package app.ui;

import android.view.View;

class CardClickListener implements View.OnClickListener {

    final CardImageAdapter mAdapter;
    final int mPosition;

    CardClickListener(CardImageAdapter adapter, int position) {
        mAdapter = adapter;
        mPosition = position;
    }

    @Override
    public void onClick(View v) {
        mAdapter.selectedText = "";
        mAdapter.selectedPosition = mPosition;
        mAdapter.showOwnMessageDialog();
    }
}
