package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.util.Log;

import vallemex.com.christmasgreetingcardmaker.R;

/**
 * Colors the OK button from the coin balance.
 */
class ButtonColorObserver implements g.a.d_2<Long> {
    final PaymentNoteDialog dialog;

    ButtonColorObserver(PaymentNoteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(g.a.b.b_2 d) {

    }

    @Override
    public void a(Long coin) {
        // Uses the 10000-coin threshold shared with RedeemObserver. Only the background changes;
        // the button stays clickable either way.
        if (coin.intValue() >= 10000) {
            dialog.okButton.setBackground(dialog.context.getResources().getDrawable(R.drawable.rounded_corner_blue));
        } else {
            dialog.okButton.setBackground(dialog.context.getResources().getDrawable(R.drawable.rounded_corner_grey));
        }
    }

    @Override
    public void a(Throwable e) {
        Log.getStackTraceString(e);
    }

    @Override
    public void b() {

    }
}
