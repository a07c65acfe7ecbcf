/*
 * Runs the earn history queries against the Room database passed in: a transactional insert, a
 * count and a sum read, a coin-based delete and a live list of all rows. The adapters and reusable
 * statements are built once in the constructor on that same database. The count and sum methods
 * acquire a pooled RoomSQLiteQuery and release it in finally. The list query instead hands its
 * statement to EarnHistoryQueryCallable, which keeps it for every rerun.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.entity.CardEntity;

import java.util.List;

public final class EarnHistoryDaoImpl implements EarnHistoryDao {
  /**
   * Package-visible so that EarnHistoryQueryCallable can run its query on the same database.
   */
  final RoomDatabase database;

  private final EntityInsertionAdapter<CardEntity> insertAdapter;

  private final EntityDeletionOrUpdateAdapter<CardEntity> updateAdapter;

  private final SharedSQLiteStatement deleteAllQuery;

  private final SharedSQLiteStatement deleteCoin200Query;

  private final SharedSQLiteStatement deleteByIdQuery;

  public EarnHistoryDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EarnHistoryInsertAdapter(this, database);
    this.updateAdapter = new EarnHistoryUpdateAdapter(this, database);
    this.deleteAllQuery = new EarnHistoryDeleteAllQuery(this, database);
    this.deleteCoin200Query = new EarnHistoryDeleteCoin200Query(this, database);
    this.deleteByIdQuery = new EarnHistoryDeleteByIdQuery(this, database);
  }

  @Override
  public Long insert(CardEntity card) {
    // endTransaction() sits in finally so it runs whether the insert succeeds or throws;
    // setTransactionSuccessful() is reached only on success.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      final Long _result = insertAdapter.insertAndReturnId(card);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public Long countByDate(String date) {
    // The second argument reserves one bind slot for the date.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select count(*) from earnHistory where date = ?", 1);
    int _argIndex = 1;
    // A null date binds SQL NULL, and date = NULL matches no row, so the result is 0 rather than
    // the number of rows that have no date.
    if (date == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, date);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _sql, false, null);
    try {
      Long _result;
      // count(*) yields one row even on an empty table, so an empty table returns 0; the null
      // branches are reached only if no row or a NULL comes back.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _sql.release();
    }
  }

  @Override
  public LiveData<List<CardEntity>> getAllEarnHistory() {
    final String _sql = "select * from earnHistory order by dateTime desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData reruns the callable whenever earnHistory is invalidated; false means the query
    // does not run inside a transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"earnHistory"}, false, new EarnHistoryQueryCallable(this, _statement));
  }

  @Override
  public Long getTotalCoins() {
    final String _sql = "select sum(coin) from earnHistory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      Long _result;
      // sum(coin) over an empty table returns one NULL row, so this gives null, not 0; two rows
      // with coin 10 and 200 give 210.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getLong(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int deleteCoin200() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteCoin200Query.acquire();
    this.database.beginTransaction();
    try {
      // Returns how many rows were removed, and only rows whose coin is exactly 200 go, so a row
      // with 201 stays.
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      // The statement is handed back after endTransaction(), in finally, so it returns even when
      // execution throws.
      deleteCoin200Query.release(_stmt);
    }
  }
}
