/*
 * Card editor screen: a background layout carrying two text views, a message and a name, each with
 * a TextTouchListener, whose background, font and text colour the user changes from option lists.
 * The option buttons' listener classes receive this activity, and choices come back through the
 * StyleSelectionListener callbacks. Those callbacks index backgroundResIds, fontFileNames and
 * colorHexes by position. Sharing goes through shareBitmap, whose chooser returns with request
 * code 101 to onActivityResult, which may show an interstitial and then runs rewardCoins. The
 * starting text and background come from AppPrefs, and ads depend on RemoteConfigManager and
 * NetworkUtils.
 */
package vallemex.com.christmasgreetingcardmaker.cardactivity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import collage.touch.gesture.listener.TextTouchListener;
import vallemex.com.christmasgreetingcardmaker.R;
import vallemex.com.christmasgreetingcardmaker.utils.AdDisplayManager;
import vallemex.com.christmasgreetingcardmaker.utils.DialogUtils;
import vallemex.com.christmasgreetingcardmaker.utils.NetworkUtils;
import vallemex.com.christmasgreetingcardmaker.utils.ValentineTextCollageView;
import app.prefs.AppPrefs;
import app.ui.CardDesignAdapter;
import app.ui.FontAdapter;
import app.ui.TextColorAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainActivity extends BaseActivity implements StyleSelectionListener{

    /**
     * Full-size backgrounds; entry i matches entry i of thumbnailResIds, and both hold 27 entries.
     * onCreate and onBackgroundSelected index this array directly, so a new design must be added
     * to both arrays at the same position.
     */
    public Integer[] backgroundResIds = {
            R.drawable.christmas1,
            R.drawable.christmas2,
            R.drawable.christmas3,
            R.drawable.christmas4,
            R.drawable.christmas5,
            R.drawable.christmas6,
            R.drawable.christmas7,
            R.drawable.christmas8,
            R.drawable.christmas9,
            R.drawable.christmas10,
            R.drawable.christmas11,
            R.drawable.christmas12,
            R.drawable.christmas13,
            R.drawable.christmas14,
            R.drawable.christmas15,
            R.drawable.christmas16,
            R.drawable.christmas17,
            R.drawable.christmas18,
            R.drawable.christmas19,
            R.drawable.christmas20,
            R.drawable.christmas21,
            R.drawable.christmas22,
            R.drawable.christmas23,
            R.drawable.christmas24,
            R.drawable.christmas27,
            R.drawable.christmas28,
            R.drawable.newyr6

    };

    /**
     * Thumbnails handed to CardDesignAdapter; their order must match backgroundResIds because a
     * selected position is used to index that array.
     */
    public Integer[] thumbnailResIds = {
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

    /**
     * Asset file names that onFontSelected loads with Typeface.createFromAsset. Each name must
     * match a file in assets exactly, including case, or loading fails.
     */
    public String[] fontFileNames = {
            "MerryChristmasFlake.ttf",
            "MerryChristmasStar.ttf",
            "CHRICI__.TTF",
            "First_Christmas_DEMO.ttf",
            "GrandHotel_Regular.ttf",
            "XmasTerpieceSwashes.ttf",
            "Kingthings_Christmas.ttf",
            "Nightmare_Before_Christmas.ttf",
            "WhiteLarch_PERSONAL_USE.ttf",
            "XmasTerpiece.ttf"

    };


    CardDesignAdapter backgroundAdapter;
    FontAdapter fontAdapter;
    TextColorAdapter colorAdapter;
    private ValentineTextCollageView occasionMessageView;
    ValentineTextCollageView nameView;
    private LinearLayout adLayout;
    int savedBackgroundIndex;

    /**
     * Eleven colours in #RRGGBB form for Color.parseColor. onCreate applies the first entry to
     * both text views, and onTextColorSelected accepts positions 0 to 10.
     */
    String[] colorHexes={"#000000","#ffff80","#ff1a1a","#ccff99","#ff80df",
            "#4d79ff","#33ffff","#990000","#800080","#ff0000","#ffffff"};

    AppPrefs preferences;
    /**
     * Read with the keys "message" and "name" to fill the two text views.
     */
    HashMap<String, String> savedValues;
    /**
     * Set to 1 when the screen is created and again whenever a background is chosen.
     */
    int selectionState = 0;
    RelativeLayout backgroundLayout;
    ListView optionList;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.content_main);
        if(RemoteConfigManager.getInstance().isIntegrated()) {
            Toast.makeText(this, "Integration Done .....", Toast.LENGTH_SHORT).show();

        }
        //binding views
        backgroundLayout = this.findViewById(R.id.background);
        nameView = this.findViewById(R.id.text_user_name);
        preferences = new AppPrefs(this);
        savedValues = preferences.getShareMessage();
        adLayout = this.findViewById(R.id.add_layout);
        String message = savedValues.get("message");
        String name = savedValues.get("name");
        // NewCardSelection checks hasAddCount before showing its ads, and that check reads what
        // this call records.
        AppPrefs.getInstance(this ).markAddCount();

        selectionState = 1;

        optionList = this.findViewById(R.id.listView);
        ImageView shareAppButton = this.findViewById(R.id.share_app);
        ImageView saveButton = this.findViewById(R.id.save_button);
        ImageView changeFontButton = this.findViewById(R.id.fab_change_font);
        ImageView changeTextColorButton = this.findViewById(R.id.fab_change_text_color);
        ImageView changeDesignButton = this.findViewById(R.id.fab_change_card_degin);

        occasionMessageView = this.findViewById(R.id.occasion_message);
        occasionMessageView.setOnTouchListener(new TextTouchListener());

        nameView.setOnTouchListener(new TextTouchListener());

        //Initializing adapters
        backgroundAdapter=new CardDesignAdapter(this, thumbnailResIds, this);
        fontAdapter=new FontAdapter(this, fontFileNames,this);
        colorAdapter=new TextColorAdapter(this, colorHexes, this);

        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(backgroundLayout.getWindowToken(), 0);

        // Request code 200 is the one onRequestPermissionsResult handles. The answer arrives
        // later, so the rest of onCreate runs without waiting for it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    200);

        }

        RelativeLayout layout = findViewById(R.id.screen_background);
        layout.setOnClickListener(new ClearListListener(this));
        savedBackgroundIndex = preferences.getPosition();
        System.out.println("messagesdisplay "+savedBackgroundIndex);
        // The stored position must be a valid index, 0 to 26, into backgroundResIds.
        backgroundLayout.setBackgroundResource(backgroundResIds[savedBackgroundIndex]);


        occasionMessageView.setText(message);
        nameView.setText(name);

        // Both views start with the first colour on every launch; no earlier colour choice is read
        // back from preferences.
        occasionMessageView.setTextColor(Color.parseColor(colorHexes[0]));
        nameView.setTextColor(Color.parseColor(colorHexes[0]));



        shareAppButton.setOnClickListener(new CardSnapshotListener(this));
        saveButton.setOnClickListener(new CardSnapshotAdListener(this));
        changeFontButton.setOnClickListener(new FontStyleListener(this));
        changeDesignButton.setOnClickListener(new CardBackgroundListener(this));
        changeTextColorButton.setOnClickListener(new TextColorListener(this));

        // The alert is marked done right after it is shown, so it appears only on the first visit.
        if(AppPrefs.getInstance(this).isFirstTimeCardScreen()){
            DialogUtils.showAlert(this, "Alert", "Win 50 coins on every new card design and share","Ok");
            AppPrefs.getInstance(this).markFirstTimeCardScreenDone();

        }

        // NetworkUtils decides the banner and the interstitial separately for screen "3".
        // toggleAdNetwork runs whenever ads are enabled, even if neither ad was shown.
        if (RemoteConfigManager.getInstance().shouldShowAd()) {
            if(NetworkUtils.hasScreenBannerAd("3"))
                AdDisplayManager.showBanner(this, adLayout);
            if(NetworkUtils.hasScreenAd("3")) {
                AdDisplayManager.showInterstitial(this);
            }
            toggleAdNetwork();
        }

    }


    /**
     * Writes the bitmap as a PNG into a "ChristmasCards" folder at the root of external storage,
     * and returns whether it was written. Nothing is written when storage is not mounted.
     */
    boolean saveCardToGallery(Bitmap bitmap) {
        File mediaStorage;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            try {
                File folder = Environment.getExternalStorageDirectory();
                mediaStorage = new File(folder.getAbsolutePath() + "/ChristmasCards");
                // The folder is created when missing. The file name is "ChristmasCards" plus a
                // local timestamp to the second, so two saves within the same second get the same
                // name and the second overwrites the first.
                mediaStorage.mkdirs();
                String imageFileName = "ChristmasCards" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Calendar.getInstance().getTime()) + ".png";
                File file = new File(mediaStorage, imageFileName);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // The whole PNG is built in memory before writing; PNG is lossless, so the quality
                // value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(outputStream.toByteArray());
                fos.flush();
                fos.close();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * Inserts the bitmap into MediaStore and shares the returned content URI through a chooser.
     * The chooser is started with request code 101, which onActivityResult uses to show ads and
     * grant coins on return. When the insert fails, nothing is shared and a toast says so.
     */
    void shareBitmap(Bitmap bitmap) {
        String path = MediaStore.Images.Media.insertImage(this.getContentResolver(),
                bitmap, "title", null);
        // insertImage returns null when the image cannot be stored, and that is the only failure
        // checked here.
        if (path == null) {
            // The background layout's drawing cache is turned off on both the failure path and the
            // success path.
            backgroundLayout.setDrawingCacheEnabled(false);
            Toast.makeText(this, "The card could not be shared", Toast.LENGTH_LONG).show();
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        Uri uri = Uri.parse(path);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT,"Make Beautiful Christmas cards with christmas greeting card maker. Download Now:- \n" +
                "https://greetings.example/share");
        startActivityForResult(Intent.createChooser(shareIntent, "Share card using:"),101);
        backgroundLayout.setDrawingCacheEnabled(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only code 200, from the storage request in onCreate, is handled; other codes do nothing.
        switch (requestCode) {
            case 200:
                // an interrupted request delivers no results
                if (grantResults.length == 0) {
                    return;
                }
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.d("Permigranted", "onRequestPermissionsResult: ");
                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    // When the system says a rationale should be shown, the explanation is shown,
                    // and its OK button requests the permission again. After a "don't ask again"
                    // denial this returns false, so no further request is made.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                        alertDialog
                                .setMessage("This permission is important to share.")
                                .setTitle("Important permission required");
                        alertDialog.setPositiveButton("OK", new StoragePermissionListener(this));
                        alertDialog.show();
                    }
                }
                return;
        }

    }
    @Override
    public void onTextColorSelected(int position) {

        // The position must be 0 to 10, and both views always receive the same colour.
        occasionMessageView.setTextColor(Color.parseColor(colorHexes[position]));
        nameView.setTextColor(Color.parseColor(colorHexes[position]));

    }

    /**
     * Shows the card_saved_message layout as a long toast at top centre. The layout is inflated
     * with no parent because a toast's view has none.
     */
    public void btntoast(View view) {
        Context context=getApplicationContext();
        LayoutInflater li = getLayoutInflater();
        View layout = li.inflate(R.layout.card_saved_message,
                null);
        Toast toast = new Toast(context);

        toast.setView(layout);
        toast.setGravity(Gravity.TOP | Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();

    }
    @Override
    public void onBackgroundSelected(int position) {

        selectionState = 1;
        // The position indexes backgroundResIds, so it must lie in 0 to 26. The text, font and
        // colour of both views stay as they are.
        backgroundLayout.setBackgroundResource(backgroundResIds[position]);
        // Same ad check as onCreate but without toggleAdNetwork, so each background change may
        // show another interstitial.
        if (RemoteConfigManager.getInstance().shouldShowAd()) {
            if(NetworkUtils.hasScreenBannerAd("3"))
                AdDisplayManager.showBanner(this, adLayout);
            if(NetworkUtils.hasScreenAd("3")) {
                AdDisplayManager.showInterstitial(this);
            }
        }

    }

    @Override
    public void onFontSelected(int position) {
        // A new Typeface is created from assets on every selection and set on both views, so they
        // always share a font.
        Typeface typeface = Typeface.createFromAsset(getAssets(), fontFileNames[position]);
        occasionMessageView.setTypeface(typeface);
        nameView.setTypeface(typeface);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return from the share chooser, cancelling included,
        // leads to the ad check and the coin reward.
        if(requestCode ==101){
            if (RemoteConfigManager.getInstance().shouldShowAd()) {
                if(NetworkUtils.hasBottomAd("4")) {
                    AdDisplayManager.showInterstitial(this);
                    // Here toggleAdNetwork runs only after an interstitial for "4" was requested.
                    toggleAdNetwork();
                }
            }
            if(RemoteConfigManager.getInstance().isCoinFeatureEnabled()) {
                rewardCoins();
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open option list by clearing its adapter. Only a press with no
        // list showing leaves the activity.
        if (optionList.getAdapter() != null && optionList.getAdapter().getCount() > 0) {
            optionList.setAdapter(null);
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Runs TodayCoinsLoader and hands its result to ShareRewardObserver. Both receive this
     * activity.
     */
    private void rewardCoins() {

        // The single emitted item only starts the chain: TodayCoinsLoader runs on an io thread,
        // and ShareRewardObserver receives its result on the main thread.
        Observable.just(new Object())
                .map(new TodayCoinsLoader(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShareRewardObserver(this));
    }


}
