/*
 * Earn history screen. It may show ads, lists coin records in a RecyclerView and shows the coin
 * total. Records come from EarnHistoryViewModel's LiveData through EarnHistoryObserver. The total
 * is read once per onCreate by an RxJava chain that reads on the io scheduler and delivers on the
 * main thread. The two payout images each get their own click listener, given this activity.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import vallemex.com.christmasgreetingcardmaker.R;
import vallemex.com.christmasgreetingcardmaker.cardactivity.database.entity.CardEntity;
import vallemex.com.christmasgreetingcardmaker.cardactivity.viewmodel.EarnHistoryViewModel;
import vallemex.com.christmasgreetingcardmaker.utils.AdDisplayManager;
import vallemex.com.christmasgreetingcardmaker.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shows the coin earn history list, the coin total and the two payout buttons.
 */
public class EarnHistoryActivity extends BaseActivity {
    TextView totalCoins;
    private RecyclerView rvHistory;
    HistoryAdapter historyAdapter;
    /**
     * The same list object is handed to HistoryAdapter. Code that changes it and then notifies the
     * adapter updates the rows without building a new adapter.
     */
    List<CardEntity> items = new ArrayList<>();

    private void loadCoinBalance() {
        // The placeholder object only starts the chain; CoinBalanceLoader does the actual
        // read.
        Observable.just(new Object()).map(new CoinBalanceLoader(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoinBalanceObserver(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earn_history);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        LinearLayout adLayout = findViewById(R.id.add_layout);

        // All ad work, including the network toggle, is skipped when remote config says not to
        // show ads.
        if (RemoteConfigManager.getInstance().shouldShowAd()) {
            // The banner and the interstitial are checked separately for the same screen key, so
            // either, both or neither may show.
            if (NetworkUtils.hasScreenBannerAd("5")) {
                AdDisplayManager.showBanner(EarnHistoryActivity.this, adLayout);
            }
            if (NetworkUtils.hasScreenAd("5")) {
                AdDisplayManager.showInterstitial(EarnHistoryActivity.this);
            }
            // Flips the stored ad network after each ad-enabled visit, so later reads of the
            // preference get the other network.
            toggleAdNetwork();
        }

        rvHistory = findViewById(R.id.rvHistory);
        LinearLayoutManager layoutManager = new LinearLayoutManager(EarnHistoryActivity.this);
        rvHistory.setLayoutManager(layoutManager);
        rvHistory.setFocusable(false);
        // Draws a divider between rows, matching the layout manager's vertical orientation.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rvHistory.getContext(),
                layoutManager.getOrientation());
        rvHistory.addItemDecoration(dividerItemDecoration);

        historyAdapter = new HistoryAdapter(items);
        rvHistory.setAdapter(historyAdapter);

        // ViewModelProviders ties the view model to this activity, so the same instance comes back
        // after a configuration change. init still runs on every onCreate.
        EarnHistoryViewModel viewModel = ViewModelProviders.of(this).get(EarnHistoryViewModel.class);
        viewModel.init(getApplicationContext());

        EarnHistoryObserver observer = new EarnHistoryObserver(this);

        // Observing with this activity as lifecycle owner delivers updates only while it is
        // started, and drops the observer when the activity is destroyed.
        viewModel.getEarnHistory().observe(EarnHistoryActivity.this, observer);

        ImageView byPayTM = findViewById(R.id.byPayTM);
        ImageView byPayPal = findViewById(R.id.byPayPal);
        byPayTM.setOnClickListener(new FirstPaymentNoteListener(this));
        byPayPal.setOnClickListener(new SecondPaymentNoteListener(this));
        totalCoins = findViewById(R.id.totalCoins);
        // Called last, so CoinBalanceObserver finds totalCoins already bound.
        loadCoinBalance();
    }

    /**
     * Adapter over the activity's shared items list. A null list counts as zero rows rather than
     * throwing.
     */
    class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
        List<CardEntity> items;

        public HistoryAdapter(List<CardEntity> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            if (items == null) {
                return 0;
            }
            return items.size();
        }

        @Override
        public void onBindViewHolder(HistoryViewHolder historyViewHolder, int i) {
            // Id and coin are converted to text with String.valueOf; type and date are shown as
            // stored on the entity.
            historyViewHolder.idView.setText(String.format("%s", String.valueOf(items.get(i).id)));
            historyViewHolder.typeView.setText(items.get(i).type);
            historyViewHolder.dateView.setText(items.get(i).date);
            historyViewHolder.coinView.setText(String.format("%s", String.valueOf(items.get(i).coin)));
        }

        @Override
        public HistoryAdapter.HistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflating with the parent but attachToRoot false gives the row the RecyclerView's
            // layout params, while the RecyclerView itself does the attaching.
            View itemView = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.history_item, viewGroup, false);

            return new HistoryAdapter.HistoryViewHolder(itemView);
        }

        /**
         * Holds the four row text views, looked up once per created row instead of on every bind.
         */
        class HistoryViewHolder extends RecyclerView.ViewHolder {
            TextView idView;
            TextView typeView;
            TextView dateView;
            TextView coinView;

            public HistoryViewHolder(View view) {
                super(view);
                idView = view.findViewById(R.id.tvId);
                typeView = view.findViewById(R.id.tvType);
                dateView = view.findViewById(R.id.tvDate);
                coinView = view.findViewById(R.id.tvCoin);
            }

        }
    }

}
