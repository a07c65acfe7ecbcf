/*
 * Makes the tapped radio button the only selection in a ChristmasTextAdapter list and copies its
 * text to the clipboard. It first clears every option's enabled flag and sets only the tapped one.
 * It then unchecks the previously tapped button and records and checks the new one.
 */
package app.ui;

import android.content.ClipData;
import android.view.View;
import android.widget.RadioButton;

import vallemex.com.christmasgreetingcardmaker.cardactivity.TextOption;

class ChristmasTextClickListener implements View.OnClickListener {

    final ChristmasTextAdapter mAdapter;
    final int mPosition;
    final ChristmasTextAdapter.ViewHolder mHolder;

    ChristmasTextClickListener(ChristmasTextAdapter adapter, int position, ChristmasTextAdapter.ViewHolder holder) {
        mAdapter = adapter;
        mPosition = position;
        mHolder = holder;
    }

    @Override
    public void onClick(View v) {
        for(TextOption option : mAdapter.items) {
            option.setEnabled(false);
        }
        mAdapter.items.get(mPosition).setEnabled(true);
        // Only the earlier tapped view is unchecked directly; since no notify call follows, other
        // rows show the cleared flags when they are next bound.
        if(mAdapter.selectedRadio != null) {
            if (!v.equals(mAdapter.selectedRadio)) {
                mAdapter.selectedRadio.setChecked(false);
            }
        }
        mAdapter.selectedRadio = (RadioButton) v;
        mAdapter.selectedRadio.setTag(mPosition);
        mAdapter.selectedRadio.setChecked(true);
        // The button was just checked on the line above, so this branch runs on every tap.
        if(mAdapter.selectedRadio.isChecked()) {
            // Copy the chosen message to the clipboard
            String autoText = mHolder.radioButton.getText().toString();
            mAdapter.clipData = ClipData.newPlainText("text", autoText);
            mAdapter.clipboardManager.setPrimaryClip(mAdapter.clipData);
        }
    }
}
