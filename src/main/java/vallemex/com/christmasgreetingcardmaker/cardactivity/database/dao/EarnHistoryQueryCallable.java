/*
 * Turns the all-rows earn history query into a list of CardEntity objects each time the LiveData
 * built in getAllEarnHistory asks for fresh data. The statement is held for the object's lifetime
 * so every rerun reuses it. It goes back to Room's pool only when the object is finalized.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.entity.CardEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class EarnHistoryQueryCallable implements Callable<List<CardEntity>> {
    final EarnHistoryDaoImpl dao;

    final RoomSQLiteQuery statement;

    EarnHistoryQueryCallable(EarnHistoryDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    protected void finalize() {
        // Release happens here rather than in call because call may run many times on the same
        // statement.
        statement.release();
    }

    @Override
    public List<CardEntity> call() {
        Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop, and a missing column
            // throws instead of reading the wrong one.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfCoin = CursorUtil.getColumnIndexOrThrow(_cursor, "coin");
            // Presized from the row count, so an empty table gives an empty list, never null.
            final List<CardEntity> _result = new ArrayList<CardEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CardEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final String _tmpType;
                _tmpType = _cursor.getString(_cursorIndexOfType);
                final String _tmpDateTime;
                _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final long _tmpCoin;
                _tmpCoin = _cursor.getLong(_cursorIndexOfCoin);
                // Values are passed in the order id, date, type, dateTime, coin, which is not the
                // order the columns are read above.
                _item = new CardEntity(_tmpId,_tmpDate,_tmpType,_tmpDateTime,_tmpCoin);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
