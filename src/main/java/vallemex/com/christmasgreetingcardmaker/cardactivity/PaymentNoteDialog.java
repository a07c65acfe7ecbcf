/*
 * Builds and shows a centered payment note dialog with a transparent background as soon as it is
 * constructed. The constructor sets the layout, binds views and shows the PayTM or PayPal icon
 * according to paymentType. It then starts an RxJava read of the coin total, which
 * ButtonColorObserver uses to color the OK button. Pressing OK reads the total again through
 * RedeemFunction and hands it to RedeemObserver. context, dialog and okButton are package-private
 * and are read directly by those helper classes.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import vallemex.com.christmasgreetingcardmaker.R;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PaymentNoteDialog implements View.OnClickListener {

    Context context;

    Dialog dialog;

    private int paymentType; // 1 = paytm : otherwise paypal
    private TextView titleView;
    private TextView subtitleView;
    private ImageView payTmIcon;
    private ImageView paypalIcon;
    Button okButton;

    public PaymentNoteDialog(Context context, String title, String subTitle, int paymentType) {

        this.context = context;
        this.paymentType = paymentType;
        dialog = new Dialog(context, R.style.DialogTheme);

        // Tapping outside the dialog closes it.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();

        // Full width with height fitted to content. The transparent background replaces the
        // default dialog frame, so only the layout's own drawing shows.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // setContent must run before bindViews, since the view lookups search the layout it sets.
        // Both ignore the null root argument.
        setContent(null);
        bindViews(null);

        // Only 1 selects PayTM; any other value, including 0, shows the PayPal icon.
        if (paymentType == 1) {
            payTmIcon.setVisibility(View.VISIBLE);
            paypalIcon.setVisibility(View.GONE);
        } else {
            payTmIcon.setVisibility(View.GONE);
            paypalIcon.setVisibility(View.VISIBLE);
        }
        // The result is delivered through the main thread's queue after the constructor returns,
        // so the dialog appears first and the OK button changes color once the read finishes.
        loadCoinBalance();
        dialog.show();

    }

    private void loadCoinBalance() {

        Observable.just(new Object()).map(new CoinBalanceFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ButtonColorObserver(this));
    }


    private void setContent(@Nullable ViewGroup root) {

        dialog.setContentView(R.layout.payment_note_dialog);

    }

    private void bindViews(@Nullable ViewGroup root) {
        titleView = dialog.findViewById(R.id.tvTitle);
        subtitleView = dialog.findViewById(R.id.tvSubtitle);
        payTmIcon = dialog.findViewById(R.id.ivByIconPayTM);
        paypalIcon = dialog.findViewById(R.id.ivByIconPaypal);
        okButton = dialog.findViewById(R.id.btnOk);
        okButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each click starts a new read, so the redeem decision uses the current total rather than
        // the one read when the dialog opened.
        if (v.getId() == okButton.getId()) {
            Observable.just(new Object()).map(new RedeemFunction(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new RedeemObserver(this));
        }
    }
}
