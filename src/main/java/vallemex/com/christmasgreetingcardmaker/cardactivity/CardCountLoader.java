package vallemex.com.christmasgreetingcardmaker.cardactivity;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.repository.CardRepository;

import io.reactivex.functions.Function;

/**
 * Map step that ignores its input, deletes the 200-coin welcome rows and returns how many went.
 */
class CardCountLoader implements Function<Object, Integer> {
    final NewCardSelection activity;

    CardCountLoader(NewCardSelection newCardSelection) {
        this.activity = newCardSelection;
    }

    @Override
    public Integer apply(Object o) {
        // The repository is given the application context, not the activity itself.
        return CardRepository.getInstance(activity.getApplicationContext()).dao.deleteCoin200();
    }
}
