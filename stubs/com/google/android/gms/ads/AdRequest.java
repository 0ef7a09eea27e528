// Stand-in for Google Mobile Ads, reaching no ad server: a load answers later on the main thread, loaded while a
// network is connected, else failed with error code 2.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class AdRequest {

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }

    /**
     * Decides by connectivity alone, where the real SDK fetches an ad over the network.
     */
    void load(Context context, AdListener listener, Runnable onLoaded) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connected) {
                onLoaded.run();
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(2);
            }
        });
    }
}
