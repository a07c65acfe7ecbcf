package vallemex.com.christmasgreetingcardmaker.cardactivity.database.dao;

import androidx.room.D;
import androidx.room.t;

class EarnHistoryDeleteCoin200Query extends D {
    final EarnHistoryDaoImpl dao;

    EarnHistoryDeleteCoin200Query(EarnHistoryDaoImpl dao, t database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        // Only rows with coin exactly 200 go; other amounts stay.
        return "DELETE from earnHistory where coin = 200";
    }
}
