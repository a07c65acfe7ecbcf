package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.util.Log;
import android.widget.Toast;

class CoinCreditObserver implements g.a.d_2<Long> {
    final CheckInDialog owner;

    CoinCreditObserver(CheckInDialog owner) {
        this.owner = owner;
    }

    @Override
    public void a(g.a.b.b_2 d) {

    }

    /**
     * The toast is shown for any returned value; failures only reach the error callback below.
     */
    @Override
    public void a(Long aLong) {
        Toast.makeText(owner.context, "Coin credited in your wallet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(Throwable e) {
        Log.getStackTraceString(e);
    }

    @Override
    public void b() {

    }
}
