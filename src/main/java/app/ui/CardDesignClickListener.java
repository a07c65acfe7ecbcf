/*
 * Click handler for one design row, fixed to the position it was built with, which it sends
 * through the adapter's package-visible listener field.
 */
package app.ui;

import android.view.View;

class CardDesignClickListener implements View.OnClickListener {

    final CardDesignAdapter mAdapter;
    final int mPosition;

    CardDesignClickListener(CardDesignAdapter adapter, int position) {
        mAdapter = adapter;
        mPosition = position;
    }

    @Override
    public void onClick(View v) {
        // Passes the tapped position to the listener's onBackgroundSelected callback.
        mAdapter.listener.onBackgroundSelected(mPosition);
    }
}
