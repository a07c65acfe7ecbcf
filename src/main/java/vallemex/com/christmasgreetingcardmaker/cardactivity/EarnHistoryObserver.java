/*
 * LiveData observer that copies each emitted list of CardEntity rows into
 * EarnHistoryActivity.items and tells historyAdapter to redraw.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import androidx.lifecycle.Observer;

import java.util.List;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.entity.CardEntity;

class EarnHistoryObserver implements Observer<List<CardEntity>> {
    final EarnHistoryActivity activity;

    EarnHistoryObserver(EarnHistoryActivity earnHistoryActivity) {
        this.activity = earnHistoryActivity;
    }

    @Override
    public void onChanged(List<CardEntity> cardEntities) {

        // A null emission empties items instead of failing, so the adapter then shows no rows.
        if (cardEntities != null) {
            activity.items.clear();
            activity.items.addAll(cardEntities);
        } else {
            activity.items.clear();
        }
        // Runs on both paths, so the list view always matches items after an emission.
        activity.historyAdapter.notifyDataSetChanged();
    }
}
