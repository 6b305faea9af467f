/*
 * Stand-in for a part of the AppLovin MAX SDK (an ad service, not rebuilt here): only the members
 * that the app calls. No ad is ever served: every load answers "no fill" through its listener.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.NoFill;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Unlike the SDK, nothing is requested; the listener only ever hears a load failure.
        NoFill.answer(adUnitId, listener);
    }
}
