package vallemex.com.christmasgreetingcardmaker.cardactivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import vallemex.com.christmasgreetingcardmaker.cardactivity.database.repository.CardRepository;

import io.reactivex.functions.Function;

/**
 * Map step that ignores its input and returns how many coin rewards were stored on the current
 * day.
 */
class TodayCoinsLoader implements Function<Object, Long> {
    final MainActivity activity;

    TodayCoinsLoader(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public Long apply(Object o) {
        CardRepository repository = CardRepository.getInstance(activity);
        // The date key must match the stored date text exactly. MMM uses the default locale's
        // month abbreviation, so a change of locale changes the key.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        Date time = Calendar.getInstance().getTime();
        String today = simpleDateFormat.format(time);

        return repository.dao.countByDate(today);
    }
}
