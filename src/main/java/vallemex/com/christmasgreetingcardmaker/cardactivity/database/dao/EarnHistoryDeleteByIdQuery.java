/*
 * Supplies a delete of the earnHistory row whose id is bound to the single placeholder at index 1;
 * an id that matches no row deletes nothing.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class EarnHistoryDeleteByIdQuery extends SharedSQLiteStatement {
    final EarnHistoryDaoImpl dao;

    EarnHistoryDeleteByIdQuery(EarnHistoryDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "delete from earnHistory where id = ?";
    }
}
