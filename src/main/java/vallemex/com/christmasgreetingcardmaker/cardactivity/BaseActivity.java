/*
 * Base activity with two helpers for its subclasses. One counts the days between a parsed date
 * string and now. The other flips the stored ad network preference between its two values.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.AppPrefs;
import vallemex.com.christmasgreetingcardmaker.utils.AdNetwork;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class BaseActivity extends AppCompatActivity {
    /**
     * Parses str with the pattern dd-MMM-yyyy in the default locale. It returns the whole days
     * between that date's midnight and the current moment, as an absolute value, so past and
     * future dates both count up. A partial day is dropped, so 36 hours gives 1.
     */
    public int daysSince(String str) {
        Calendar from = Calendar.getInstance();

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        Date oldDate = null;
        Calendar old = Calendar.getInstance();
        try {
            oldDate = dateFormat.parse(str);
            from.setTimeInMillis(System.currentTimeMillis());
            old.setTime(oldDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        long diff = from.getTimeInMillis() - old.getTimeInMillis();
        long dayCount = Math.abs(TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));

        return (int) dayCount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void toggleAdNetwork() {
        AppPrefs pref = AppPrefs.getInstance(getApplicationContext());
        if (pref.getAdType() == AdNetwork.AD_NETWORK_FACEBOOK) {
            pref.setAdType(AdNetwork.AD_NETWORK_ADMOB);
        } else {
            pref.setAdType(AdNetwork.AD_NETWORK_FACEBOOK);
        }
    }
}
