// Stand-in for the Google Mobile Ads SDK's InterstitialAd (play-services-ads, which no registry
// here serves). No ad is ever filled: each load reports ERROR_CODE_NO_FILL to the listener, on
// the main thread, as the SDK reports its results.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL));
    }

    /**
     * Does nothing here; the SDK's show displays a loaded ad.
     */
    public void show() {
    }
}
