/*
 * Wraps one private SharedPreferences file named "christmasGreeting" that holds the ad network
 * type and visibility, a coin count, first-run flags, a daily check-in date, the chosen card
 * position, a share message and a device token. Getters read each key with its own default when
 * the key is absent. Most setters write through a fresh editor with apply, which is asynchronous.
 * savePosition and saveShareMessage instead reuse the shared editor and commit, which is
 * synchronous. getInstance caches the first object it builds, while callers using new get separate
 * objects over the same file.
 */
package app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import vallemex.com.christmasgreetingcardmaker.utils.AdNetwork;

import java.util.HashMap;

public class AppPrefs {
	
	private static AppPrefs instance;
	private SharedPreferences preferences;
	/**
	 * Shared editor created in the constructor and replaced by clearAll; savePosition and
	 * saveShareMessage queue puts on it and commit them.
	 */
	private SharedPreferences.Editor editor;

	private final String adTypeKey = "adType";
	private final String adAppearKey = "isAdAppear";
	private final String coinCountKey = "coinCount";
	private final String firstTimeV2Key = "isFirstTimeV2";
	private final String firstTimeCardScreenKey = "isFirestTimeCardScren";
	private final String dailyCheckInDateKey = "dailyCheckInDate";

	/**
	 * edit() is called here without a commit because the editor is kept and committed later by the
	 * save methods.
	 */
	@SuppressLint("CommitPrefEdits")
	public AppPrefs(Context context) {
		preferences = context.getSharedPreferences("christmasGreeting",
				Context.MODE_PRIVATE);
		editor = preferences.edit();
	}

	public static AppPrefs getInstance(Context context) {
		if (instance == null) {
			instance = new AppPrefs(context);
		}
		return instance;
	}

	/**
	 * Takes a new editor and removes every key in the file with apply; that editor becomes the
	 * shared one for later commit-based saves.
	 */
	public void clearAll() {
		editor = preferences.edit();
		editor.clear();
		editor.apply();
	}

	/**
	 * commit writes before returning, so the position is on disk when the caller goes on to start
	 * another screen.
	 */
	public void savePosition(int position) {
		editor.putInt("position", position);
		editor.commit();
	}

	public void saveDailyCheckInDate(String inputDate) {
		preferences.edit().putString(dailyCheckInDateKey, inputDate).apply();
	}

	public void saveShareMessage(String message, String name) {
		editor.putString("message", message);
		editor.putString("name", name);
		editor.commit();
	}

	public void setAdAppear(boolean isAdAppear) {
		preferences.edit().putBoolean(adAppearKey, isAdAppear).apply();
	}

	/**
	 * Falls back to AdNetwork.AD_NETWORK_ADMOB when no ad type has been stored.
	 */
	public int getAdType() {
		return preferences.getInt(adTypeKey, AdNetwork.AD_NETWORK_ADMOB);
	}

	public void setAdType(int adType) {
		preferences.edit().putInt(adTypeKey, adType).apply();
	}

	public void saveDeviceToken(String token) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("DeviceToken", token);
		editor.apply();
	}

	public void setFirstTimeV2(boolean firstTimeV2) {
		preferences.edit().putBoolean(firstTimeV2Key, firstTimeV2).apply();
	}

	public int getCoinCount() {
		return preferences.getInt(coinCountKey, 0);
	}

	public String getDailyCheckInDate() {
		return preferences.getString(dailyCheckInDateKey, "");
	}

	/**
	 * Each map value is null if never saved; the debug print reads an "occasion" key that no
	 * setter in this class writes.
	 */
	public HashMap<String, String> getShareMessage() {
		HashMap<String, String> msgMap = new HashMap<String, String>();
		msgMap.put("message", preferences.getString("message", null));
		msgMap.put("name", preferences.getString("name", null));

		System.out.println("ShareMessage" + preferences.getString("occasion", null) + "  "
				+ preferences.getString("message", null));

		return msgMap;
	}

	public int getPosition() {
		return preferences.getInt("position", 0);
	}

	public boolean isAdAppear() {
		return (preferences.getBoolean(adAppearKey, false));
	}

	/**
	 * The "addcount" flag is only ever set true by markAddCount; only clearAll removes it.
	 */
	public boolean hasAddCount() {
		return (preferences.getBoolean("addcount", false));
	}

	public boolean isFirstTimeV2() {
		return (preferences.getBoolean(firstTimeV2Key, false));
	}

	/**
	 * Defaults to true, so a fresh install counts as a first visit until
	 * markFirstTimeCardScreenDone stores false.
	 */
	public boolean isFirstTimeCardScreen() {
		return (preferences.getBoolean(firstTimeCardScreenKey, true));
	}

	/**
	 * Read, add and write back: a stored 200 becomes 300, and an empty store gives 0 + 100 = 100.
	 */
	public void addCoins() {
		int coinCount = getCoinCount();
		coinCount = coinCount + 100;
		preferences.edit().putInt(coinCountKey, coinCount).apply();
	}

	public void markAddCount() {
		preferences.edit().putBoolean("addcount", true).apply();
	}

	public void markFirstTimeCardScreenDone() {
		preferences.edit().putBoolean(firstTimeCardScreenKey, false).apply();
	}
}
