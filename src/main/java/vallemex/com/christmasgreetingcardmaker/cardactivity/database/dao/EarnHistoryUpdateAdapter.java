/*
 * Writes a changed CardEntity back over the row with the same id. Slots 1 to 5 are bound by the
 * insertion adapter's column binder and slot 6 takes the id for WHERE, so an entity with id 7
 * updates only row 7. OR ABORT stops the statement on a constraint failure.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.entity.CardEntity;

class EarnHistoryUpdateAdapter extends EntityDeletionOrUpdateAdapter<CardEntity> {
    final EarnHistoryDaoImpl dao;

    EarnHistoryUpdateAdapter(EarnHistoryDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `earnHistory` SET `id` = ?,`type` = ?,`dateTime` = ?,`date` = ?,`coin` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, CardEntity value) {
        EarnHistoryInsertAdapter.bindColumns(stmt, value);
        stmt.bindLong(6, value.id);
    }
}
