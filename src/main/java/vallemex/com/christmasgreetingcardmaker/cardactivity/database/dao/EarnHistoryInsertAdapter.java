package vallemex.com.christmasgreetingcardmaker.cardactivity.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.entity.CardEntity;

class EarnHistoryInsertAdapter extends EntityInsertionAdapter<CardEntity> {
    final EarnHistoryDaoImpl dao;

    EarnHistoryInsertAdapter(EarnHistoryDaoImpl dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns the next id. For example, id 0
        // gets a new id, while id 5 is stored as 5 and aborts if 5 already exists.
        return "INSERT OR ABORT INTO `earnHistory` (`id`,`type`,`dateTime`,`date`,`coin`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, CardEntity value) {
        bindColumns(stmt, value);
    }

    /**
     * Binds the fields in column order. The update adapter binds its SET columns the same way.
     */
    static void bindColumns(SupportSQLiteStatement stmt, CardEntity value) {
        stmt.bindLong(1, value.id);
        if (value.type == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.type);
        }
        if (value.dateTime == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.dateTime);
        }
        if (value.date == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.date);
        }
        stmt.bindLong(5, value.coin);
    }
}
