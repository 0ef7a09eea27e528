// Stand-in for Google Mobile Ads, reaching no ad server: a loaded interstitial shows as a plain black full-screen
// dialog, and showing it uses it up.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;

public class InterstitialAd {

    private final Context context;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        request.load(context, adListener, () -> loaded = true);
    }

    /**
     * Shows a dialog even when nothing is loaded, where the real show does nothing then.
     */
    public void show() {
        loaded = false;
        new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).show();
    }
}
