package vallemex.com.christmasgreetingcardmaker.cardactivity;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.repository.CardRepository;

import reactive.core.functions.MapFunction;

/**
 * Map step that ignores its input and reads the current coin balance from the card database.
 */
class CoinBalanceLoader implements MapFunction<Object, Long> {
    final EarnHistoryActivity activity;

    CoinBalanceLoader(EarnHistoryActivity earnHistoryActivity) {
        this.activity = earnHistoryActivity;
    }

    @Override
    public Long apply(Object o) {
        return CardRepository.getInstance(activity).dao.getCoinBalance();
    }
}
