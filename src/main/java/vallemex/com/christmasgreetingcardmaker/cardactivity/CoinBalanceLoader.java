/*
 * Map step that ignores its input and returns the total coin count from the repository's DAO,
 * using EarnHistoryActivity as the context.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.repository.CardRepository;

import io.reactivex.functions.Function;

class CoinBalanceLoader implements Function<Object, Long> {
    final EarnHistoryActivity activity;

    CoinBalanceLoader(EarnHistoryActivity earnHistoryActivity) {
        this.activity = earnHistoryActivity;
    }

    @Override
    public Long apply(Object o) {
        return CardRepository.getInstance(activity).dao.getTotalCoins();
    }
}
