/*
 * Shows a reward popup as soon as it is constructed, with the given title, body and image, and
 * credits coins only when its OK button is pressed. The constructor sets the content view, then
 * binds the views, then fills them, and that order must hold. On OK, onClick sets the AppPrefs
 * flag that NewCardSelection reads to choose between the welcome and daily check-in rewards. It
 * then sends a CardEntity through CoinCreditFunction on an io thread to CoinCreditObserver on the
 * main thread, calls addCoins and closes the dialog.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import vallemex.com.christmasgreetingcardmaker.R;
import vallemex.com.christmasgreetingcardmaker.cardactivity.database.entity.CardEntity;
import app.prefs.AppPrefs;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CheckInDialog implements View.OnClickListener {
    private Dialog dialog;
    private TextView titleView;
    private TextView subtitleView;
    private ImageView rewardImage;
    private Button okButton;
    private long coins;
    private String type;
    Context context;

    public CheckInDialog(Context context, Drawable drawable, long coins, String type,String title,String body) {
        this.context = context;
        this.coins = coins;
        this.type = type;

        dialog = new Dialog(context, R.style.DialogTheme);

        // Touching outside closes the dialog without calling onClick, so no flag, entity or coins
        // are recorded.
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        // Full width, content height, centred, with a transparent window background so only the
        // layout's own background shows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must run before bindViews, since findViewById on the dialog finds nothing until the
        // content view is set.
        inflateLayout(null);
        bindViews(null);
        titleView.setText(title);
        subtitleView.setText(body);
        rewardImage.setImageDrawable(drawable);


        dialog.show();
    }

    public void inflateLayout(ViewGroup parent) {
        dialog.setContentView(R.layout.welcome_check_in);
    }

    public void bindViews(ViewGroup parent) {
        titleView = dialog.findViewById(R.id.tvTitle);
        subtitleView = dialog.findViewById(R.id.tvSubtitle);
        rewardImage = dialog.findViewById(R.id.ivReferralSuccess);
        okButton = dialog.findViewById(R.id.btnOk);
        okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == okButton.getId()) {
            AppPrefs.getInstance(context).setFirstTimeV2(true);
            Date date = Calendar.getInstance().getTime();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
            String today = simpleDateFormat.format(date);
            // The chain is asynchronous, so addCoins and dismiss below can run before
            // CoinCreditFunction finishes. The entity stores the date twice: as dd-MMM-yyyy text
            // and as the Date's full string form.
            Observable.just(new CardEntity(type, today,"" +Calendar.getInstance().getTime() ,coins))
                    .map(new CoinCreditFunction(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CoinCreditObserver(this));
            AppPrefs.getInstance(context).addCoins();
            dialog.dismiss();
        }
    }
}
