package vallemex.com.christmasgreetingcardmaker.cardactivity.database.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.CGCMRoomDatabase;
import vallemex.com.christmasgreetingcardmaker.cardactivity.database.dao.EarnHistoryDao;
import vallemex.com.christmasgreetingcardmaker.cardactivity.database.entity.CardEntity;

import java.util.List;

/**
 * Process-wide singleton giving access to the earnHistory table as CardEntity rows.
 */
public class CardRepository {

    public EarnHistoryDao dao;
    private static CardRepository instance;
    private LiveData<List<CardEntity>> allEarnHistory;

    /**
     * The first call creates the instance; later calls return it whatever context they pass.
     */
    public static CardRepository getInstance(Context context) {

        if (instance == null) {
            instance = new CardRepository(context);
        }

        return instance;
    }

    private CardRepository(Context context) {
        CGCMRoomDatabase db = CGCMRoomDatabase.getInstance(context);
        dao = db.earnHistoryDao();
        // The LiveData is fetched once here and the same object is shared by every caller of
        // getAllEarnHistory.
        allEarnHistory = dao.getAllEarnHistory();
    }

    public LiveData<List<CardEntity>> getAllEarnHistory() {
        return allEarnHistory;
    }
}
