/*
 * Supplies a statement with no parameters that removes every row from earnHistory;
 * SharedSQLiteStatement lets one compiled copy be reused across calls.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class EarnHistoryDeleteAllQuery extends SharedSQLiteStatement {
    final EarnHistoryDaoImpl dao;

    EarnHistoryDeleteAllQuery(EarnHistoryDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE from earnHistory";
    }
}
