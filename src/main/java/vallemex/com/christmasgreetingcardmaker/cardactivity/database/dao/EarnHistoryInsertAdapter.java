package vallemex.com.christmasgreetingcardmaker.cardactivity.database.dao;

import androidx.room.t;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.entity.CardEntity;

class EarnHistoryInsertAdapter extends androidx.room.c_2<CardEntity> {
    final EarnHistoryDaoImpl dao;

    EarnHistoryInsertAdapter(EarnHistoryDaoImpl dao, t database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        // nullif turns an id of 0 into NULL so SQLite assigns the next id. For example, cardId 0
        // gets a new id, while cardId 5 is stored as 5 and aborts if 5 already exists.
        return "INSERT OR ABORT INTO `earnHistory` (`id`,`type`,`dateTime`,`date`,`coin`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    /**
     * Fields map by position: title to type, imagePath to dateTime, recipient to date, createdAt
     * to coin.
     */
    @Override
    public void a(b.n.a.f_2 stmt, CardEntity value) {
        stmt.a(1, value.cardId);
        if (value.title == null) {
            stmt.a(2);
        } else {
            stmt.a(2, value.title);
        }
        if (value.imagePath == null) {
            stmt.a(3);
        } else {
            stmt.a(3, value.imagePath);
        }
        if (value.recipient == null) {
            stmt.a(4);
        } else {
            stmt.a(4, value.recipient);
        }
        stmt.a(5, value.createdAt);
    }
}
