/*
 * Declares the earn history operations: observe all rows, insert one and get its id, total the
 * coins, count rows for a date, and delete rows with coin 200.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity.database.dao;

import androidx.lifecycle.LiveData;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.entity.CardEntity;

import java.util.List;

public interface EarnHistoryDao {

    LiveData<List<CardEntity>> getAllEarnHistory();

    Long insert(CardEntity cardEntity);

    Long getTotalCoins();

    Long countByDate(String date);

    int deleteCoin200();
}
