package vallemex.com.christmasgreetingcardmaker.cardactivity.database;

final class AccountDetailsMigration extends androidx.room.a.a_2 {
    AccountDetailsMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void a(b.n.a.b_2 database) {
        // SQLite rejects adding a column that already exists, so this must run at most once per
        // database.
        database.a("ALTER TABLE account_details  ADD COLUMN month_name TEXT");
        database.a("ALTER TABLE account_details  ADD COLUMN r_id TEXT");
        database.a("ALTER TABLE account_details  ADD COLUMN is_reminder_active TEXT default '0'");
        database.a("ALTER TABLE account_details  ADD COLUMN recent_paid_amount TEXT");
        database.a("ALTER TABLE account_details  ADD COLUMN is_user_added INTEGER default 0");
    }
}
