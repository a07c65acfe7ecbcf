/*
 * Tests the Room DAO for earnHistory directly, with each call made through TestSupport.withDao. It
 * covers the coin sum, the count per date, deleteCoin200 and the history order. The order test
 * inserts rows out of dateTime order, so only a sort by dateTime gives the expected list.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import vallemex.com.christmasgreetingcardmaker.AppTestRunner;

import java.util.List;

import vallemex.com.christmasgreetingcardmaker.TestSupport;
import vallemex.com.christmasgreetingcardmaker.cardactivity.database.entity.CardEntity;

/** The earnHistory table, created, written and read through the app's own Room classes. */
@RunWith(AppTestRunner.class)
public class EarnHistoryDaoTest {
    @Before
    public void setUp() throws Exception {
        // Each test starts with an empty table.
        TestSupport.resetSingletons();
    }

    @Test
    public void sumsCountsAndDeletesWelcomeRows() throws Exception {
        // SQL SUM over no rows yields NULL, so getTotalCoins returns null rather than 0.
        assertNull("an empty table has no sum", TestSupport.withDao(dao -> dao.getTotalCoins()));
        TestSupport.withDao(dao -> dao.insert(new CardEntity("Welcome", "01-Dec-2026", "t1", 200)));
        TestSupport.withDao(dao -> dao.insert(new CardEntity("Check-In", "02-Dec-2026", "t2", 100)));
        TestSupport.withDao(dao -> dao.insert(new CardEntity("Share Card", "02-Dec-2026", "t3", 50)));

        assertEquals(Long.valueOf(350), TestSupport.withDao(dao -> dao.getTotalCoins()));
        // Check-In and Share Card both carry 02-Dec-2026.
        assertEquals(Long.valueOf(2), TestSupport.withDao(dao -> dao.countByDate("02-Dec-2026")));
        // A null date counts no row and raises no error.
        assertEquals(Long.valueOf(0), TestSupport.withDao(dao -> dao.countByDate(null)));
        // One row is removed and the total falls from 350 to 150, so the removed row is the
        // 200-coin Welcome row.
        assertEquals(Integer.valueOf(1), TestSupport.withDao(dao -> dao.deleteCoin200()));
        assertEquals(Long.valueOf(150), TestSupport.withDao(dao -> dao.getTotalCoins()));
    }

    @Test
    public void historyListsNewestDateTimeFirst() throws Exception {
        TestSupport.withDao(dao -> dao.insert(new CardEntity("Welcome", "01-Dec-2026", "2026-12-01 10:00", 200)));
        TestSupport.withDao(dao -> dao.insert(new CardEntity("Share Card", "03-Dec-2026", "2026-12-03 09:00", 50)));
        TestSupport.withDao(dao -> dao.insert(new CardEntity("Check-In", "02-Dec-2026", "2026-12-02 08:00", 100)));

        List<CardEntity> history = TestSupport.history();
        assertEquals(3, history.size());
        CardEntity newest = history.get(0);
        // Id 2 because Share Card was the second row inserted, even though it comes first here.
        assertEquals(2, newest.id);
        assertEquals("Share Card", newest.type);
        assertEquals("03-Dec-2026", newest.date);
        assertEquals("2026-12-03 09:00", newest.dateTime);
        assertEquals(50, newest.coin);
        assertEquals("Check-In", history.get(1).type);
        assertEquals("Welcome", history.get(2).type);
    }
}
