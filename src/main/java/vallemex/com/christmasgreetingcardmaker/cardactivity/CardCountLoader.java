package vallemex.com.christmasgreetingcardmaker.cardactivity;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.repository.CardRepository;

import reactive.core.functions.MapFunction;

/**
 * Map step that ignores its input and returns the number of saved cards.
 */
class CardCountLoader implements MapFunction<Object, Integer> {
    final NewCardSelection activity;

    CardCountLoader(NewCardSelection newCardSelection) {
        this.activity = newCardSelection;
    }

    @Override
    public Integer apply(Object o) {
        // The repository is given the application context, not the activity itself.
        return CardRepository.getInstance(activity.getApplicationContext()).dao.getCardCount();
    }
}
