package vallemex.com.christmasgreetingcardmaker.cardactivity.database.dao;

import androidx.room.t;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.entity.CardEntity;

class EarnHistoryUpdateAdapter extends androidx.room.b_2<CardEntity> {
    final EarnHistoryDaoImpl dao;

    EarnHistoryUpdateAdapter(EarnHistoryDaoImpl dao, t database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public String c() {
        // Six placeholders: five for SET in column order, and the sixth the id of the row to
        // match.
        return "UPDATE OR ABORT `earnHistory` SET `id` = ?,`type` = ?,`dateTime` = ?,`date` = ?,`coin` = ? WHERE `id` = ?";
    }
}
