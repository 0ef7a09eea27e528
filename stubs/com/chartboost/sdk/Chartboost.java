// Stand-in for the Chartboost SDK, reaching no ad server: it logs each call under the tag "Chartboost" and shows an
// ad as a plain white full-screen dialog, telling the delegate when it is dismissed.
package com.chartboost.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

public final class Chartboost {

    private static final String TAG = "Chartboost";
    private static Activity activity;
    private static ChartboostDelegate delegate;

    /**
     * appSignature is ignored here, while the real SDK needs it together with the app ID to start.
     */
    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        Log.i(TAG, "startWithAppId " + appId);
        Chartboost.activity = activity;
    }

    public static void setDelegate(ChartboostDelegate delegate) {
        Log.i(TAG, "setDelegate");
        Chartboost.delegate = delegate;
    }

    public static void onCreate(Activity activity) {
        Log.i(TAG, "onCreate");
    }

    public static void onStart(Activity activity) {
        Log.i(TAG, "onStart");
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public static void onStop(Activity activity) {
        Log.i(TAG, "onStop");
    }

    public static void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy");
    }

    /**
     * Caching only logs here; no ad is fetched, and showing does not depend on it.
     */
    public static void cacheInterstitial(String location) {
        Log.i(TAG, "cacheInterstitial " + location);
    }

    public static void cacheMoreApps(String location) {
        Log.i(TAG, "cacheMoreApps " + location);
    }

    public static void cacheRewardedVideo(String location) {
        Log.i(TAG, "cacheRewardedVideo " + location);
    }

    public static void showInterstitial(String location) {
        Log.i(TAG, "showInterstitial " + location);
        show(() -> delegate.didDismissInterstitial(location));
    }

    public static void showMoreApps(String location) {
        Log.i(TAG, "showMoreApps " + location);
        show(() -> delegate.didDismissMoreApps(location));
    }

    private static void show(Runnable onDismiss) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen);
        dialog.setOnDismissListener(shown -> onDismiss.run());
        dialog.show();
    }
}
