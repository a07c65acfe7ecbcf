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
        // call() reuses this one statement each time it runs, so it is released only here, not
        // after a query.
        statement.release();
    }

    @Override
    public List<CardEntity> call() {
        Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // Column positions are resolved once, before the loop, and reused for every row.
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
            final int _cursorIndexOfRecipient = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfcreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "coin");
            // Sized to the row count so the list does not grow while filling.
            final List<CardEntity> _result = new ArrayList<CardEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final CardEntity _item;
                final long _tmpCardId;
                _tmpCardId = _cursor.getLong(_cursorIndexOfCardId);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpImagePath;
                _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
                final String _tmpRecipient;
                _tmpRecipient = _cursor.getString(_cursorIndexOfRecipient);
                final long _tmpcreatedAt;
                _tmpcreatedAt = _cursor.getLong(_cursorIndexOfcreatedAt);
                // The argument order differs from the column order: date goes second, then type
                // and dateTime, with coin last.
                _item = new CardEntity(_tmpCardId,_tmpRecipient,_tmpTitle,_tmpImagePath,_tmpcreatedAt);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed in finally so a failed column lookup or read still closes the cursor.
            _cursor.close();
        }
    }
}
