/*
 * Mapping step for the OK button's redeem chain. It ignores its input and returns the total coin
 * count from the repository DAO, read on the chain's io scheduler.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.repository.CardRepository;
import io.reactivex.functions.Function;

class RedeemFunction implements Function<Object, Long> {
    final PaymentNoteDialog dialog;

    RedeemFunction(PaymentNoteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Long apply(Object obj) {
        CardRepository repo = CardRepository.getInstance(dialog.context);
        return repo.dao.getTotalCoins();
    }
}
