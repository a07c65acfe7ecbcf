/*
 * RxJava mapping step that ignores its input and returns the total coin count from the card
 * repository's DAO. The read runs on whatever scheduler the chain subscribes on, which is io in
 * PaymentNoteDialog.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.repository.CardRepository;
import io.reactivex.functions.Function;

class CoinBalanceFunction implements Function<Object, Long> {
    final PaymentNoteDialog dialog;

    CoinBalanceFunction(PaymentNoteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Long apply(Object obj) {
        CardRepository repo = CardRepository.getInstance(dialog.context);
        return repo.dao.getTotalCoins();
    }
}
