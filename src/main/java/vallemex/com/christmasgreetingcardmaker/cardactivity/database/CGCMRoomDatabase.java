package vallemex.com.christmasgreetingcardmaker.cardactivity.database;

import android.content.Context;

import androidx.room.s;
import androidx.room.t;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.dao.EarnHistoryDao;

public abstract class CGCMRoomDatabase extends t {

    public abstract EarnHistoryDao earnHistoryDao();

    private static CGCMRoomDatabase INSTANCE;

    private final static androidx.room.a.a_2 MIGRATION_10_11 = new AccountDetailsMigration(10, 11);

    /**
     * The application context is used so the singleton never keeps an Activity alive.
     */
    public static CGCMRoomDatabase getInstance(final Context context) {
        if (INSTANCE == null) {
            synchronized (CGCMRoomDatabase.class) {
                // The second check stops two threads that both saw null outside the lock from
                // building two instances.
                if (INSTANCE == null) {
                    t.a_2 builder = s.a(context.getApplicationContext(),
                                    CGCMRoomDatabase.class, "cgcm_database");
                    builder.b();
                    INSTANCE = (CGCMRoomDatabase) builder.a();
                }
            }
        }
        return INSTANCE;
    }
}
