package vallemex.com.christmasgreetingcardmaker.cardactivity;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.repository.CardRepository;

/**
 * Input is ignored. This does the same balance read as RedeemFunction, but its result only picks
 * the OK button color.
 */
class CoinBalanceFunction implements g.a.d.e_2<Object, Long> {
    final PaymentNoteDialog dialog;

    CoinBalanceFunction(PaymentNoteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Long apply(Object obj) {
        CardRepository repo = CardRepository.getInstance(dialog.context);
        return repo.dao.getCoinBalance();
    }
}
