/*
 * Supplies the delete that deleteCoin200 acquires, runs in a transaction and releases, removing
 * every row whose coin equals 200; it takes no parameters.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class EarnHistoryDeleteCoin200Query extends SharedSQLiteStatement {
    final EarnHistoryDaoImpl dao;

    EarnHistoryDeleteCoin200Query(EarnHistoryDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "DELETE from earnHistory where coin = 200";
    }
}
