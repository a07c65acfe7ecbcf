/*
 * Forwards a tap on a colour swatch to the adapter's StyleSelectionListener, passing the row
 * position captured when the row was bound.
 */
package app.ui;

import android.view.View;

class TextColorClickListener implements View.OnClickListener {

    final TextColorAdapter mAdapter;
    final int mPosition;

    TextColorClickListener(TextColorAdapter adapter, int position) {
        mAdapter = adapter;
        mPosition = position;
    }

    @Override
    public void onClick(View v) {
        mAdapter.listener.onTextColorSelected(mPosition);
    }
}
