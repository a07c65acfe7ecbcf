package vallemex.com.christmasgreetingcardmaker.cardactivity.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Room row for the earnHistory table. An id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "earnHistory")
public class CardEntity {

    @PrimaryKey(autoGenerate = true)
    public long id;

    @ColumnInfo(name = "type")
    public String type;
    @ColumnInfo(name = "date")
    public String date;
    @ColumnInfo(name = "dateTime")
    public String dateTime;
    @ColumnInfo(name = "coin")
    public long coin;

    public CardEntity(long id, String date, String type, String dateTime, long coin) {
        this.id = id;
        this.type = type;
        this.date = date;
        this.dateTime = dateTime;
        this.coin = coin;
    }

    /**
     * For new rows: id stays 0, so Room generates it.
     */
    @Ignore
    public CardEntity(String type, String date, String dateTime, long coin) {
        this.type = type;
        this.date = date;
        this.dateTime = dateTime;
        this.coin = coin;
    }
}
