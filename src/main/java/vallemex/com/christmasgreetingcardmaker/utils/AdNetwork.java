/*
 * Integer codes for the stored ad type: 0 means Facebook and 1 means AdMob.
 */
package vallemex.com.christmasgreetingcardmaker.utils;

public abstract class AdNetwork {
    public static  int AD_NETWORK_FACEBOOK = 0;
    public static  int AD_NETWORK_ADMOB = 1;

}
