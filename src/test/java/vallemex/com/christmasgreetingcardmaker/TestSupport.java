package vallemex.com.christmasgreetingcardmaker;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.prefs.AppPrefs;
import vallemex.com.christmasgreetingcardmaker.cardactivity.database.CGCMRoomDatabase;
import vallemex.com.christmasgreetingcardmaker.cardactivity.database.dao.EarnHistoryDao;
import vallemex.com.christmasgreetingcardmaker.cardactivity.database.entity.CardEntity;
import vallemex.com.christmasgreetingcardmaker.cardactivity.database.repository.CardRepository;

/** Shared steps of the Robolectric tests. */
public final class TestSupport {
    private static final ExecutorService DAO_THREAD = Executors.newSingleThreadExecutor();

    private TestSupport() {
    }

    /**
     * Each test gets a new application, but the app's singletons live as long as the class loader:
     * drop the ones that hold the previous application's preferences and database.
     */
    public static void resetSingletons() throws Exception {
        Field database = CGCMRoomDatabase.class.getDeclaredField("INSTANCE");
        database.setAccessible(true);
        if (database.get(null) != null) {
            ((CGCMRoomDatabase) database.get(null)).close();
        }
        for (Field field : new Field[] {database, AppPrefs.class.getDeclaredField("instance"),
                CardRepository.class.getDeclaredField("instance")}) {
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Remote config answers from these values alone; a key left out reads as "" or false. */
    public static void remoteConfig(Map<String, Object> values) {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values);
    }

    /** Runs the main looper until the condition holds, while background threads do their part. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not reached in 10 s");
    }

    /** The app's own DAO, called off the main thread as Room asks. */
    public static <T> T withDao(DaoCall<T> call) throws Exception {
        EarnHistoryDao dao = CardRepository.getInstance(RuntimeEnvironment.getApplication()).dao;
        Callable<T> task = () -> call.run(dao);
        return DAO_THREAD.submit(task).get();
    }

    /** The earnHistory rows as the app's history query lists them. */
    public static List<CardEntity> history() throws Exception {
        LiveData<List<CardEntity>> history = withDao(dao -> dao.getAllEarnHistory());
        history.observeForever(rows -> { });
        waitFor(() -> history.getValue() != null);
        return history.getValue();
    }

    public interface DaoCall<T> {
        T run(EarnHistoryDao dao);
    }

    /** Whether a TextView with this text is anywhere under the view. */
    public static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
