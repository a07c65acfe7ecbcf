/*
 * Implements the database class on top of Room's helpers for a single table, earnHistory.
 * createOpenHelper wraps a RoomOpenHelper around EarnHistoryOpenCallback, which creates, drops,
 * validates and opens the schema and forwards those events to the registered callbacks. The
 * invalidation tracker watches earnHistory so queries observing it can rerun after writes.
 * earnHistoryDao hands out one lazily built DAO per database object.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.dao.EarnHistoryDao;
import vallemex.com.christmasgreetingcardmaker.cardactivity.database.dao.EarnHistoryDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class CGCMRoomDatabase_Impl extends CGCMRoomDatabase {
  /**
   * Volatile so that a DAO assigned inside the lock in earnHistoryDao is seen by threads that read
   * it without locking.
   */
  private volatile EarnHistoryDao _earnHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given schema version 1, and the first hash string is the same one
    // createAllTables writes into room_master_table, so a change to one needs the same change to
    // the other.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new EarnHistoryOpenCallback(this, 1), "d3cbc511af87c410cabb058a3323763f", "6203d72c3a82fdc4afdfd90e53938ec6");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    // The configured factory builds the actual SQLite helper from the name and callback set above,
    // and that helper is what Room uses for every connection to this file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables or views, which leaves earnHistory as
    // the only table whose changes are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "earnHistory");
  }

  @Override
  public EarnHistoryDao earnHistoryDao() {
    if (_earnHistoryDao != null) {
      return _earnHistoryDao;
    } else {
      synchronized(this) {
        // Rechecked inside the lock so that concurrent first callers share a single
        // EarnHistoryDaoImpl.
        if(_earnHistoryDao == null) {
          _earnHistoryDao = new EarnHistoryDaoImpl(this);
        }
        return _earnHistoryDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Empties the one table that EarnHistoryOpenCallback creates.
    getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `earnHistory`");
  }

  /**
   * The schema in createAllTables() and the expectation in onValidateSchema() describe the same
   * table, so a change to one needs the same change to the other.
   */
  static class EarnHistoryOpenCallback extends RoomOpenHelper.Delegate {
    /**
     * Back-reference used to reach the registered callbacks and to store the opened database
     * handle.
     */
    final CGCMRoomDatabase_Impl database;

    EarnHistoryOpenCallback(CGCMRoomDatabase_Impl database, int version) {
      super(version);
      this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
      // id is AUTOINCREMENT, so SQLite does not hand out the ids of deleted rows again; coin is
      // the only data column declared NOT NULL.
      db.execSQL("CREATE TABLE IF NOT EXISTS `earnHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `dateTime` TEXT, `date` TEXT, `coin` INTEGER NOT NULL)");
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // INSERT OR REPLACE on the fixed id keeps room_master_table at one row holding the identity
      // hash, rather than adding a row on each call.
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd3cbc511af87c410cabb058a3323763f')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
      // Only earnHistory is dropped, and the callbacks hear of it through onDestructiveMigration
      // after the table is gone.
      db.execSQL("DROP TABLE IF EXISTS `earnHistory`");
      if (database.mCallbacks != null) {
        for (int _i = 0, _size = database.mCallbacks.size(); _i < _size; _i++) {
          database.mCallbacks.get(_i).onDestructiveMigration(db);
        }
      }
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
      // Forwards first-time creation to each registered callback in list order; a null list means
      // none were added.
      if (database.mCallbacks != null) {
        for (int _i = 0, _size = database.mCallbacks.size(); _i < _size; _i++) {
          database.mCallbacks.get(_i).onCreate(db);
        }
      }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
      // The handle is stored on the database before internalInitInvalidationTracker(db) and the listener loop run.
      database.mDatabase = db;
      // Sets up the invalidation tracker on this connection so LiveData queries learn of changes
      // to earnHistory.
      database.internalInitInvalidationTracker(db);
      if (database.mCallbacks != null) {
        for (int _i = 0, _size = database.mCallbacks.size(); _i < _size; _i++) {
          database.mCallbacks.get(_i).onOpen(db);
        }
      }
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
      // Clears any full-text-search sync triggers before migration steps run on this database.
      DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
      // Keys must match the columns created in createAllTables(): id, type, dateTime, date, coin.
      final HashMap<String, TableInfo.Column> _columnsearnHistory = new HashMap<String, TableInfo.Column>(5);
      // Column arguments are name, type affinity, NOT NULL, primary-key position, default value
      // and a created-from flag; id is the only key column, at position 1, and only id and coin
      // are NOT NULL.
      _columnsearnHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
      _columnsearnHistory.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
      _columnsearnHistory.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, 1));
      _columnsearnHistory.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
      _columnsearnHistory.put("coin", new TableInfo.Column("coin", "INTEGER", true, 0, null, 1));
      final HashSet<TableInfo.ForeignKey> _foreignKeysearnHistory = new HashSet<TableInfo.ForeignKey>(0);
      final HashSet<TableInfo.Index> _indicesearnHistory = new HashSet<TableInfo.Index>(0);
      final TableInfo _infoearnHistory = new TableInfo("earnHistory", _columnsearnHistory, _foreignKeysearnHistory, _indicesearnHistory);
      // Reads the live table's columns, foreign keys and indices, and any difference, such as a
      // missing coin column or coin becoming nullable, makes the two TableInfo objects unequal.
      final TableInfo _existingearnHistory = TableInfo.read(db, "earnHistory");
      if (!_infoearnHistory.equals(_existingearnHistory)) {
        // The message names the table and the entity class and prints both the expected and the
        // found layouts, so a mismatch can be diagnosed.
        return new RoomOpenHelper.ValidationResult(false, "earnHistory(vallemex.com.christmasgreetingcardmaker.cardactivity.database.tables.EarnHistoryTable).\n"
            + " Expected:\n" + _infoearnHistory + "\n"
            + " Found:\n" + _existingearnHistory);
      }
      // true with a null message means the stored table matched the expected layout.
      return new RoomOpenHelper.ValidationResult(true, null);
    }
  }
}
