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
        // nullif turns an id of 0 into NULL so SQLite assigns the next id. For example, cardId 0
        // gets a new id, while cardId 5 is stored as 5 and aborts if 5 already exists.
        return "INSERT OR ABORT INTO `earnHistory` (`id`,`type`,`dateTime`,`date`,`coin`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, CardEntity value) {
        bindColumns(stmt, value);
    }

    /**
     * Fields map by position: title to type, imagePath to dateTime, recipient to date, createdAt
     * to coin. The update adapter binds its SET columns the same way.
     */
    static void bindColumns(SupportSQLiteStatement stmt, CardEntity value) {
        stmt.bindLong(1, value.cardId);
        if (value.title == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.title);
        }
        if (value.imagePath == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.imagePath);
        }
        if (value.recipient == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.recipient);
        }
        stmt.bindLong(5, value.createdAt);
    }
}
