/*
 * Stand-in for a part of the AppLovin MAX SDK (an ad service, not rebuilt here): only the members
 * that the app calls. No ad is ever served: every load answers "no fill" through its listener.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.NoFill;

public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // No request is made, unlike the SDK: a set listener only ever hears onAdLoadFailed.
        NoFill.answer(adUnitId, listener);
    }

    /** Nothing was ever loaded. */
    public boolean isReady() {
        return false;
    }

    /** Only a ready ad shows; none ever is. */
    public void showAd(String placement) {
    }
}
