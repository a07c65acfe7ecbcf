package app.ui;

import android.view.View;

class FontClickListener implements View.OnClickListener {

    final FontAdapter mAdapter;
    final int mPosition;

    FontClickListener(FontAdapter adapter, int position) {
        mAdapter = adapter;
        mPosition = position;
    }

    @Override
    public void onClick(View v) {
        // Passes the tapped position to the listener's onFontSelected callback.
        mAdapter.listener.onFontSelected(mPosition);
    }
}
