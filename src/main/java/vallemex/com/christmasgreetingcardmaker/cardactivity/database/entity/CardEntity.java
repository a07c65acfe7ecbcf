package vallemex.com.christmasgreetingcardmaker.cardactivity.database.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * Room row for the earn_history table. A cardId of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "earn_history")
public class CardEntity {

    @PrimaryKey(autoGenerate = true)
    public long cardId;

    @ColumnInfo(name = "title")
    public String title;
    @ColumnInfo(name = "recipient")
    public String recipient;
    @ColumnInfo(name = "imagePath")
    public String imagePath;
    @ColumnInfo(name = "createdAt")
    public long createdAt;

    public CardEntity(long cardId, String recipient, String title, String imagePath, long createdAt) {
        this.cardId = cardId;
        this.title = title;
        this.recipient = recipient;
        this.imagePath = imagePath;
        this.createdAt = createdAt;
    }

    /**
     * For new rows: cardId stays 0, so Room generates it.
     */
    @Ignore
    public CardEntity(String title, String recipient, String imagePath, long createdAt) {
        this.title = title;
        this.recipient = recipient;
        this.imagePath = imagePath;
        this.createdAt = createdAt;
    }
}
