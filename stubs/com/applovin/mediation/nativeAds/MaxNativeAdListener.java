/*
 * Stand-in for a part of the AppLovin MAX SDK (an ad service, not rebuilt here): only the members
 * that the app calls. No ad is ever served: every load answers "no fill" through its listener.
 */
package com.applovin.mediation.nativeAds;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

/**
 * The SDK's listener also has onNativeAdClicked, which this stub leaves out.
 */
public abstract class MaxNativeAdListener {
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
    }

    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }
}
