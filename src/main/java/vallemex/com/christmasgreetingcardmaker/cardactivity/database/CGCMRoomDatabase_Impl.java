package vallemex.com.christmasgreetingcardmaker.cardactivity.database;

import androidx.room.h_2;
import androidx.room.v;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.dao.EarnHistoryDao;
import vallemex.com.christmasgreetingcardmaker.cardactivity.database.dao.EarnHistoryDaoImpl;

import java.util.HashMap;
import java.util.Set;

public final class CGCMRoomDatabase_Impl extends CGCMRoomDatabase {
  /**
   * volatile lets the unsynchronized fast path see a fully set DAO reference.
   */
  private volatile EarnHistoryDao _earnHistoryDao;

  @Override
  protected b.n.a.c_2 a(androidx.room.a_2 configuration) {
    // The version 1 given to the callback and the first string here must stay consistent with the
    // callback's own copy of that string.
    final v _openCallback = new v(configuration, new EarnHistoryOpenCallback(this, 1), "d3cbc511af87c410cabb058a3323763f", "6203d72c3a82fdc4afdfd90e53938ec6");
    final b.n.a.c_2.b_2.a_2 _sqliteConfigBuilder = b.n.a.c_2.b_2.a(configuration.b);
    _sqliteConfigBuilder.a(configuration.c);
    _sqliteConfigBuilder.a(_openCallback);
    final b.n.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
    final b.n.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected h_2 d() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // earnHistory is the only table listed, matching the only table the open callback creates.
    return new h_2(this, _shadowTablesMap, _viewTables, "earnHistory");
  }

  @Override
  public EarnHistoryDao earnHistoryDao() {
    if (_earnHistoryDao != null) {
      return _earnHistoryDao;
    } else {
      // The second check inside the lock keeps a single DAO per database instance.
      synchronized(this) {
        if(_earnHistoryDao == null) {
          _earnHistoryDao = new EarnHistoryDaoImpl(this);
        }
        return _earnHistoryDao;
      }
    }
  }
}
