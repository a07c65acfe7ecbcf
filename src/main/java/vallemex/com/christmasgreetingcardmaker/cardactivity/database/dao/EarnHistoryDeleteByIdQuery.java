package vallemex.com.christmasgreetingcardmaker.cardactivity.database.dao;

import androidx.room.D;
import androidx.room.t;

class EarnHistoryDeleteByIdQuery extends D {
    final EarnHistoryDaoImpl dao;

    EarnHistoryDeleteByIdQuery(EarnHistoryDaoImpl dao, t database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        // The single placeholder takes the row id; an unknown id deletes nothing.
        return "delete from earnHistory where id = ?";
    }
}
