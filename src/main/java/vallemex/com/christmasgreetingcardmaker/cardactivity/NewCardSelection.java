/*
 * Start screen that shows the card designs in a grid, with a toolbar menu for rating, sharing,
 * other apps and coin history. On creation it may show ads and then runs the check-in. If the
 * AppPrefs welcome flag is unset, it loads the card count and, with coins enabled, offers 200
 * coins. Otherwise it offers 100 coins when daysSince reports that a day has passed since the
 * stored check-in date. CheckInDialog sets the welcome flag only when OK is pressed. A local
 * broadcast receiver is registered in onResume and unregistered in onPause.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import vallemex.com.christmasgreetingcardmaker.R;
import vallemex.com.christmasgreetingcardmaker.utils.AdDisplayManager;
import vallemex.com.christmasgreetingcardmaker.utils.DialogUtils;
import vallemex.com.christmasgreetingcardmaker.utils.NetworkUtils;
import app.prefs.AppPrefs;
import app.ui.CardImageAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NewCardSelection extends BaseActivity {

    CardImageAdapter gridAdapter;
    Toolbar toolbar;

    private BroadcastReceiver localReceiver;
    private LinearLayout adLayout;

    /**
     * The same 27 thumbnails, in the same order, as MainActivity.thumbnailResIds.
     */
    public Integer[] cardThumbnails = {
            R.drawable.christmas1_sm,
            R.drawable.christmas2_sm,
            R.drawable.christmas3_sm,
            R.drawable.christmas4_sm,
            R.drawable.christmas5_sm,
            R.drawable.christmas6_sm,
            R.drawable.christmas7_sm,
            R.drawable.christmas8_sm,
            R.drawable.christmas9_sm,
            R.drawable.christmas10_sm,
            R.drawable.christmas11_sm,
            R.drawable.christmas12_sm,
            R.drawable.christmas13_sm,
            R.drawable.christmas14_sm,
            R.drawable.christmas15_sm,
            R.drawable.christmas16_sm,
            R.drawable.christmas17_sm,
            R.drawable.christmas18_sm,
            R.drawable.christmas19_sm,
            R.drawable.christmas20_sm,
            R.drawable.christmas21_sm,
            R.drawable.christmas22_sm,
            R.drawable.christmas23_sm,
            R.drawable.christmas24_sm,
            R.drawable.christmas27_sm,
            R.drawable.christmas28_sm,
            R.drawable.newyr6_sm


    };

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.card_selection_grid);
        toolbar = this.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        adLayout = this.findViewById(R.id.add_layout);
        // getSupportActionBar returns this toolbar only after setSupportActionBar, so these calls
        // must follow it.
        getSupportActionBar().setTitle("Select Card");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        GridView gridview = findViewById(R.id.grid_view);
        gridAdapter = new CardImageAdapter(this, cardThumbnails);
        gridview.setAdapter(gridAdapter);
        // hasAddCount reads what MainActivity.onCreate records with markAddCount. When it is
        // false, no ads are considered on this screen.
        if (AppPrefs.getInstance(this).hasAddCount()) {
            Log.i("Ads", "onAdOpened");
            if (RemoteConfigManager.getInstance().shouldShowAd()) {
                if(NetworkUtils.hasScreenBannerAd("1"))
                AdDisplayManager.showBanner(this, adLayout);
                if(NetworkUtils.hasScreenAd("1")) {
                    AdDisplayManager.showInterstitial(this);
                }
                toggleAdNetwork();
            }
        }


        // Created here so that onResume, which runs after onCreate, has a receiver to register.
        localReceiver = new CardSelectionReceiver(this);
        if(!AppPrefs.getInstance(this).isFirstTimeV2()) {
            // CardCountLoader runs on an io thread and CardCountObserver gets its result on the
            // main thread. This runs on the welcome branch even when the coin feature is off.
            Observable.just(new Object())
                    .map(new CardCountLoader(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CardCountObserver(this));
            if(RemoteConfigManager.getInstance().isCoinFeatureEnabled()) {

                Date date = Calendar.getInstance().getTime();
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
                String today = simpleDateFormat.format(date);
                // The date is saved before the dialog is shown, so it counts as today's check-in
                // even if the dialog is closed by touching outside and no coins are credited.
                AppPrefs.getInstance(this).saveDailyCheckInDate(today);

                new CheckInDialog(this, AppCompatResources.getDrawable(this, R.drawable.welocme_gift), 200L, "Welcome", getString(R.string.congratulations), getString(R.string.you_get_200_coins_as_daily_check_in));
            }
        } else {
            if(RemoteConfigManager.getInstance().isCoinFeatureEnabled()) {
                // Saving today's date right after this check keeps the 100-coin dialog from
                // appearing again until daysSince again returns more than 0.
                if( daysSince( AppPrefs.getInstance(this).getDailyCheckInDate() )> 0) {

                    Date date = Calendar.getInstance().getTime();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
                    String today = simpleDateFormat.format(date);
                    AppPrefs.getInstance(this).saveDailyCheckInDate(today);
                    new CheckInDialog(this, AppCompatResources.getDrawable(this, R.drawable.welocme_gift), 100L, "Check-In", getString(R.string.congratulations), getString(R.string.you_get_100_coins_as_daily_check_in));
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The coin menu is used only while the coin feature is enabled; otherwise the plain menu
        // is inflated.
        if (RemoteConfigManager.getInstance().isCoinFeatureEnabled()) {
            getMenuInflater().inflate(R.menu.menu_main_coin, menu);
        } else {
            getMenuInflater().inflate(R.menu.menu_main, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Cases that return true end handling here, while those that break fall through to
        // super.onOptionsItemSelected.
        switch (item.getItemId()){
            case R.id.rate_us:
                // The store link is built from this app's own package name.
                openStoreLink("https://play.google.com/store/apps/details?id=" +getPackageName());
                return true;

            case R.id.share_app:
                shareApp();
                break;
            case R.id.more_app:
                Uri more = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, more);

                try {
                    startActivity(goToMarket);

                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, " unable to find market app",
                            Toast.LENGTH_LONG).show();
                }
                return(true);
            case R.id.funnyMemeMaker:
                openStoreLink("https://play.google.com/store/apps/details?id=com.example.cardmaker");
                break;
            case R.id.newYearCardMaker:
                openStoreLink("https://play.google.com/store/apps/details?id=com.example.newyearcard");
                break;
            case R.id.christmasCardMaker:
                openStoreLink("https://play.google.com/store/apps/details?id=com.example.christmascardmaker");
                return true;
                case R.id.profit:
                    if(RemoteConfigManager.getInstance().isCoinFeatureEnabled()) {
                        if(NetworkUtils.isNetworkConnected(this)) {
                            startActivity(new Intent(this, EarnHistoryActivity.class));
                        } else {
                            DialogUtils.showAlert(this, "Alert", "Please check your internet connection", "Ok");
                        }
                    } else {
                        // Tapping the item while the coin feature is off hides it and shows a
                        // toast.
                        item.setVisible(false);
                        Toast.makeText(this, "This feature is currently not available",Toast.LENGTH_SHORT).show();
                    }
                    break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the link with ACTION_VIEW. When no app can handle it, ActivityNotFoundException is
     * caught and a toast is shown instead.
     */
    private void openStoreLink(String uri){
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, " unable to find market app",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Plain-text share through a chooser started without a request code, so unlike
     * MainActivity.shareBitmap it earns no coins through onActivityResult.
     */
    private void shareApp() {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
        sendIntent.putExtra(Intent.EXTRA_TEXT,"Make Beautiful Christmas cards with christmas greeting card maker. Download Now:- \n" +
                "https://greetings.example/share");
        startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.share_using)));

    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("NewCardSelection", "onPause");
        // Pairs with the registration in onResume; both calls use the same localReceiver instance.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(localReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("NewCardSelection", "onResume");
        // Only the "registrationComplete" action reaches the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(localReceiver, new IntentFilter("registrationComplete"));
    }


}
