/*
 * RxJava mapping step used by CheckInDialog. It inserts the given CardEntity through the
 * repository's DAO and emits the Long that insert returns, which CoinCreditObserver then receives.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.entity.CardEntity;
import vallemex.com.christmasgreetingcardmaker.cardactivity.database.repository.CardRepository;
import io.reactivex.functions.Function;

class CoinCreditFunction implements Function<CardEntity, Long> {
    final CheckInDialog owner;

    CoinCreditFunction(CheckInDialog owner) {
        this.owner = owner;
    }

    @Override
    public Long apply(CardEntity c) {
        CardRepository repo = CardRepository.getInstance(owner.context);
        // The write happens inside apply, so it runs on the scheduler the chain subscribes on
        // rather than the caller's thread.
        return repo.dao.insert(c);
    }
}
