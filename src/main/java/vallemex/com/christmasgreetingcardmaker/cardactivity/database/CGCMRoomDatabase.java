/*
 * Gives the app one shared Room database, stored as cgcm_database, through which callers reach the
 * earn history DAO. getInstance builds it on the first call, and every later call returns that
 * same object.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.dao.EarnHistoryDao;

public abstract class CGCMRoomDatabase extends RoomDatabase {

    public abstract EarnHistoryDao earnHistoryDao();

    private static volatile CGCMRoomDatabase INSTANCE;

    private final static Migration MIGRATION_10_11 = new AccountDetailsMigration(10, 11);

    public static CGCMRoomDatabase getInstance(final Context context) {
        if (INSTANCE == null) {
            synchronized (CGCMRoomDatabase.class) {
                // Checked again under the lock so that two threads which both saw null build only
                // one instance; volatile makes the finished object visible to readers outside the
                // lock.
                if (INSTANCE == null) {
                    RoomDatabase.Builder<CGCMRoomDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),
                                    CGCMRoomDatabase.class, "cgcm_database");
                    // When no migration path fits the stored version, Room drops and recreates the
                    // tables instead of failing, so the rows in them are lost.
                    builder.fallbackToDestructiveMigration();
                    INSTANCE = builder.build();
                }
            }
        }
        return INSTANCE;
    }
}
