/*
 * Keeps at most one loaded native ad view and one interstitial per ad unit ID in static maps. The
 * preload methods fill the maps and the show methods empty them, so each loaded ad is shown once.
 * Callers preload ahead and show later; when nothing is ready, the show call carries on without an
 * ad. For interstitials, the listener's two callbacks mean "resume after the ad" and "resume
 * without it", and a new interstitial can be loaded behind each one shown.
 */
package com.syladex.ashuramuharamphotoframes.applovinads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.HashMap;
import java.util.Map;

/**
 * Native and interstitial ads of AppLovin MAX, called as statics from every screen. Each flow goes
 * on through its AdListener whether an ad shows or not.
 */
public final class AdsUtils {

    /**
     * Callbacks that resume the caller's flow. For interstitials, onAdLoaded also signals that the
     * ad was closed.
     */
    public interface AdListener {
        void onAdLoaded();

        void onAdError();
    }

    /**
     * Keyed by ad unit ID; a later load for the same unit replaces the kept entry. The maps are
     * static, so entries outlive the screen that loaded them.
     */
    private static final Map<String, MaxNativeAdView> nativeAds = new HashMap<>();
    private static final Map<String, MaxInterstitialAd> interstitialAds = new HashMap<>();

    private AdsUtils() {
    }

    /** Loads a native ad for adUnitId and keeps it for showNativeAd. */
    public static void preLoadNativeAd(final AdListener listener, Context context, final String adUnitId) {
        // listener is called without a null check, so it must be non-null here.
        MaxNativeAdLoader loader = new MaxNativeAdLoader(adUnitId, context);
        loader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // Stored only on success. A failed load leaves any earlier entry in place and just
                // tells the listener.
                nativeAds.put(adUnitId, nativeAdView);
                listener.onAdLoaded();
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                listener.onAdError();
            }
        });
        loader.loadAd();
    }

    /**
     * Puts the native ad loaded for adUnitId into container. placeholder (may be null) is hidden
     * once the ad shows; clearContainer removes what the container held first; padding is in px.
     */
    public static void showNativeAd(Activity activity, FrameLayout container, View placeholder,
                                    String adUnitId, boolean clearContainer, int padding) {
        // Removed rather than read, so the same ad view is never added to a second container;
        // showing again needs a new preload.
        MaxNativeAdView nativeAdView = nativeAds.remove(adUnitId);
        // With nothing loaded, or the activity closing, the container and placeholder are left
        // untouched.
        if (nativeAdView == null || activity.isFinishing()) {
            return;
        }
        if (clearContainer) {
            container.removeAllViews();
        }
        container.setPadding(padding, padding, padding, padding);
        container.addView(nativeAdView);
        container.setVisibility(View.VISIBLE);
        if (placeholder != null) {
            placeholder.setVisibility(View.GONE);
        }
    }

    /** Loads an interstitial for adUnitId; listener (may be null) hears whether one is ready. */
    public static void preLoadInterstitialAd(final AdListener listener, Activity activity, String adUnitId) {
        MaxInterstitialAd interstitialAd = new MaxInterstitialAd(adUnitId, activity);
        // Stored before loading finishes, so a show call can find it early and then relies on
        // isReady.
        interstitialAds.put(adUnitId, interstitialAd);
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // The listener is optional here because the show path preloads with null.
                if (listener != null) listener.onAdLoaded();
            }

            @Override
            public void onAdHidden(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                if (listener != null) listener.onAdError();
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Shows the interstitial loaded for adUnitId under placement (may be null) and calls
     * listener.onAdLoaded once it is closed; with skipAd, or when none is ready, calls
     * listener.onAdError at once instead. preloadNext loads the next interstitial afterwards.
     */
    public static void showInterstitialAd(boolean skipAd, String placement, final AdListener listener,
                                          final Activity activity, final String adUnitId, final boolean preloadNext) {
        // Taken out of the map in every case, so an ad that is not ready is dropped and replaced
        // by the preload below.
        MaxInterstitialAd interstitialAd = interstitialAds.remove(adUnitId);
        if (skipAd || interstitialAd == null || !interstitialAd.isReady()) {
            // Unlike on the preload path, listener must be non-null here.
            listener.onAdError();
            if (preloadNext) preLoadInterstitialAd(null, activity, adUnitId);
            return;
        }
        // Replaces the preload listener, so from now on only this flow's callbacks fire.
        interstitialAd.setListener(new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Fires after the user closes the ad, so the caller resumes only then.
                listener.onAdLoaded();
                if (preloadNext) preLoadInterstitialAd(null, activity, adUnitId);
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                // A failed display still lets the caller carry on.
                listener.onAdError();
                if (preloadNext) preLoadInterstitialAd(null, activity, adUnitId);
            }
        });
        interstitialAd.showAd(placement);
    }
}
