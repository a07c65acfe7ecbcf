package vallemex.com.christmasgreetingcardmaker.cardactivity;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.repository.CardRepository;

/**
 * Ignores its input and returns the stored coin balance; used when the dialog's OK button is
 * pressed.
 */
class RedeemFunction implements g.a.d.e_2<Object, Long> {
    final PaymentNoteDialog dialog;

    RedeemFunction(PaymentNoteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Long apply(Object obj) {
        CardRepository repo = CardRepository.getInstance(dialog.context);
        return repo.dao.getCoinBalance();
    }
}
