package vallemex.com.christmasgreetingcardmaker.cardactivity.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.D;
import androidx.room.t;
import androidx.room.w;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.entity.CardEntity;

import java.util.List;

public final class EarnHistoryDaoImpl implements EarnHistoryDao {
  final t database;

  private final androidx.room.c_2<CardEntity> insertAdapter;

  private final androidx.room.b_2<CardEntity> updateAdapter;

  private final D deleteAllQuery;

  private final D deleteCoin200Query;

  private final D deleteByIdQuery;

  public EarnHistoryDaoImpl(t database) {
    this.database = database;
    this.insertAdapter = new EarnHistoryInsertAdapter(this, database);
    this.updateAdapter = new EarnHistoryUpdateAdapter(this, database);
    this.deleteAllQuery = new EarnHistoryDeleteAllQuery(this, database);
    this.deleteCoin200Query = new EarnHistoryDeleteCoin200Query(this, database);
    this.deleteByIdQuery = new EarnHistoryDeleteByIdQuery(this, database);
  }

  @Override
  public Long insert(CardEntity card) {
    // database.e() sits in finally so it runs whether the insert succeeds or throws; database.m()
    // is reached only on success.
    this.database.b();
    this.database.c();
    try {
      final Long _result = insertAdapter.a(card);
      this.database.m();
      return _result;
    } finally {
      this.database.e();
    }
  }

  @Override
  public Long countByDate(String date) {
    final w _sql = w.a("select count(*) from earnHistory where date = ?", 1);
    int _argIndex = 1;
    // A null date binds NULL, and date = NULL is never true in SQL, so the count is 0 even when
    // rows have a null date.
    if (date == null) {
      _sql.a(_argIndex);
    } else {
      _sql.a(_argIndex, date);
    }
    this.database.b();
    final Cursor _cursor = androidx.room.b.c_2.a(this.database, _sql, false, null);
    try {
      Long _result;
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
      // Both the cursor and the statement are released even when reading throws.
      _cursor.close();
      _sql.d();
    }
  }

  @Override
  public LiveData<List<CardEntity>> getAllEarnHistory() {
    // dateTime is TEXT, so the order is by string comparison. For example, "9:00" sorts after
    // "10:00"; newest-first holds only for values that sort lexically, such as zero-padded ones.
    final String _sql = "select * from earnHistory order by dateTime desc";
    final w _statement = w.a(_sql, 0);
    return this.database.g().a(new String[]{"earnHistory"}, false, new EarnHistoryQueryCallable(this, _statement));
  }

  @Override
  public Long getTotalCoins() {
    final String _sql = "select sum(coin) from earnHistory";
    final w _statement = w.a(_sql, 0);
    this.database.b();
    final Cursor _cursor = androidx.room.b.c_2.a(this.database, _statement, false, null);
    try {
      Long _result;
      if(_cursor.moveToFirst()) {
        // SUM over no rows is NULL in SQLite, so an empty table returns null; callers must check
        // before unboxing.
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
      _statement.d();
    }
  }

  @Override
  public int deleteCoin200() {
    this.database.b();
    final b.n.a.f_2 _stmt = deleteCoin200Query.a();
    this.database.c();
    try {
      final int _result = _stmt.b();
      this.database.m();
      return _result;
    } finally {
      this.database.e();
      // The statement is handed back after database.e(), in finally, so it returns even when
      // execution throws.
      deleteCoin200Query.a(_stmt);
    }
  }
}
