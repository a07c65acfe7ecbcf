package app.ui;

import android.view.View;

class CardColorClickListener implements View.OnClickListener {

    final CardColorAdapter mAdapter;
    final int mPosition;

    CardColorClickListener(CardColorAdapter adapter, int position) {
        mAdapter = adapter;
        mPosition = position;
    }

    @Override
    public void onClick(View v) {
        // Passes the tapped position to the listener's onBackgroundSelected callback.
        mAdapter.listener.onBackgroundSelected(mPosition);
    }
}
