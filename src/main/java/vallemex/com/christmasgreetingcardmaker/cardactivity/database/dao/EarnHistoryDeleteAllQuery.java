package vallemex.com.christmasgreetingcardmaker.cardactivity.database.dao;

import androidx.room.D;
import androidx.room.t;

class EarnHistoryDeleteAllQuery extends D {
    final EarnHistoryDaoImpl dao;

    EarnHistoryDeleteAllQuery(EarnHistoryDaoImpl dao, t database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        // No WHERE clause, so every row is removed.
        return "DELETE from earnHistory";
    }
}
