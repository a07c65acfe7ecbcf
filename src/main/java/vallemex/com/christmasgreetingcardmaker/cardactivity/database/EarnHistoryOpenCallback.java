package vallemex.com.christmasgreetingcardmaker.cardactivity.database;

import androidx.room.b.c_2;
import androidx.room.b.e_2;
import androidx.room.v;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The schema in a() and the expectation in g() describe the same table, so a change to one needs
 * the same change to the other.
 */
class EarnHistoryOpenCallback extends v.a_2 {
    final CGCMRoomDatabase_Impl database;

    EarnHistoryOpenCallback(CGCMRoomDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void a(b.n.a.b_2 db) {
        db.a("CREATE TABLE IF NOT EXISTS `earnHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `dateTime` TEXT, `date` TEXT, `coin` INTEGER NOT NULL)");
        db.a("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This literal must equal the first string passed to the callback in
        // CGCMRoomDatabase_Impl. Row id 42 is replaced, not duplicated, on each run.
        db.a("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd3cbc511af87c410cabb058a3323763f')");
    }

    @Override
    public void b(b.n.a.b_2 db) {
        // All earnHistory rows are lost here before the listeners run.
        db.a("DROP TABLE IF EXISTS `earnHistory`");
        if (database.h != null) {
            for (int _i = 0, _size = database.h.size(); _i < _size; _i++) {
                database.h.get(_i).b(db);
            }
        }
    }

    @Override
    protected void c(b.n.a.b_2 db) {
        if (database.h != null) {
            for (int _i = 0, _size = database.h.size(); _i < _size; _i++) {
                database.h.get(_i).a(db);
            }
        }
    }

    @Override
    public void d(b.n.a.b_2 db) {
        // The handle is stored on the database before database.a(db) and the listener loop run.
        database.a = db;
        database.a(db);
        if (database.h != null) {
            for (int _i = 0, _size = database.h.size(); _i < _size; _i++) {
                database.h.get(_i).c(db);
            }
        }
    }

    @Override
    public void e(b.n.a.b_2 db) {
    }

    @Override
    public void f(b.n.a.b_2 db) {
        c_2.a(db);
    }

    @Override
    protected v.b_2 g(b.n.a.b_2 db) {
        // Keys must match the columns created in a(): id, type, dateTime, date, coin.
        final HashMap<String, e_2.a_2> _columnsearnHistory = new HashMap<String, e_2.a_2>(5);
        _columnsearnHistory.put("id", new e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsearnHistory.put("type", new e_2.a_2("type", "TEXT", false, 0, null, 1));
        _columnsearnHistory.put("dateTime", new e_2.a_2("dateTime", "TEXT", false, 0, null, 1));
        _columnsearnHistory.put("date", new e_2.a_2("date", "TEXT", false, 0, null, 1));
        _columnsearnHistory.put("coin", new e_2.a_2("coin", "INTEGER", true, 0, null, 1));
        final HashSet<e_2.b_2> _foreignKeysearnHistory = new HashSet<e_2.b_2>(0);
        final HashSet<e_2.d_2> _indicesearnHistory = new HashSet<e_2.d_2>(0);
        final e_2 _infoearnHistory = new e_2("earnHistory", _columnsearnHistory, _foreignKeysearnHistory, _indicesearnHistory);
        final e_2 _existingearnHistory = e_2.a(db, "earnHistory");
        // Any difference, such as a missing column or a changed type or nullability, fails the
        // check and reports both versions.
        if (!_infoearnHistory.equals(_existingearnHistory)) {
            return new v.b_2(false, "earnHistory(vallemex.com.christmasgreetingcardmaker.cardactivity.database.tables.EarnHistoryTable).\n"
                    + " Expected:\n" + _infoearnHistory + "\n"
                    + " Found:\n" + _existingearnHistory);
        }
        return new v.b_2(true, null);
    }
}
