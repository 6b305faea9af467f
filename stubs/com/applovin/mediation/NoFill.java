/*
 * Stand-in for a part of the AppLovin MAX SDK (an ad service, not rebuilt here): only the members
 * that the app calls. No ad is ever served: every load answers "no fill" through its listener.
 */
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

/** The stand-in's answer to every load, the error "no fill", delivered later on the main thread. */
public final class NoFill implements MaxError {
    private static final NoFill ERROR = new NoFill();

    private NoFill() {
    }

    public static void answer(String adUnitId, MaxAdListener listener) {
        if (listener != null) {
            // Posting to the main looper makes the failure arrive after loadAd has returned, so
            // tests must idle the looper to see it.
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(adUnitId, ERROR));
        }
    }

    public static void answer(String adUnitId, com.applovin.mediation.nativeAds.MaxNativeAdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoadFailed(adUnitId, ERROR));
        }
    }
}
