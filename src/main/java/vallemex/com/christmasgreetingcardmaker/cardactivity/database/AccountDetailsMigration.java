/*
 * Upgrades a database from version 10 to 11 by adding five columns to account_details, one ALTER
 * TABLE each. Existing rows get NULL in month_name, r_id and recent_paid_amount, '0' in
 * is_reminder_active and 0 in is_user_added.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class AccountDetailsMigration extends Migration {
    AccountDetailsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE account_details  ADD COLUMN month_name TEXT");
        database.execSQL("ALTER TABLE account_details  ADD COLUMN r_id TEXT");
        database.execSQL("ALTER TABLE account_details  ADD COLUMN is_reminder_active TEXT default '0'");
        database.execSQL("ALTER TABLE account_details  ADD COLUMN recent_paid_amount TEXT");
        database.execSQL("ALTER TABLE account_details  ADD COLUMN is_user_added INTEGER default 0");
    }
}
