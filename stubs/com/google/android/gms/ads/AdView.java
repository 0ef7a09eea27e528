// Stand-in for Google Mobile Ads, reaching no ad server: a banner, gone until loaded, then a plain yellow strip of
// the full width, 50dp high.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

    private AdListener adListener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.YELLOW);
        setMinimumHeight(Math.round(50 * getResources().getDisplayMetrics().density));
        setVisibility(GONE);
    }

    /**
     * Ignored here; the real AdView requires this and the ad size before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        request.load(getContext(), adListener, () -> setVisibility(VISIBLE));
    }
}
