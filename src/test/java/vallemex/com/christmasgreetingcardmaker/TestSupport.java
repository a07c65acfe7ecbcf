package vallemex.com.christmasgreetingcardmaker;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.prefs.AppPrefs;
import vallemex.com.christmasgreetingcardmaker.cardactivity.database.CGCMRoomDatabase;
import vallemex.com.christmasgreetingcardmaker.cardactivity.database.repository.CardRepository;

/** Shared steps of the Robolectric tests. */
public final class TestSupport {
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
}
