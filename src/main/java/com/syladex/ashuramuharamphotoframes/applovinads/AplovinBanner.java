/*
 * Holds a single prefetched banner view in a static field shared by all screens. ShowBannerAD
 * takes that view, or builds and loads a new one, and clears the field because a view can be
 * attached to only one container. The container is emptied first, so repeated calls never stack
 * banners. Banners start loading before they are attached.
 */
package com.syladex.ashuramuharamphotoframes.applovinads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxAdView;
import com.syladex.ashuramuharamphotoframes.R;

/**
 * The AppLovin MAX banner that each screen shows in its banner container. PreFetchBanner loads one
 * ahead; ShowBannerAD puts it into a screen's container, loading a new one when none was fetched.
 */
public final class AplovinBanner {

    private static MaxAdView prefetched;

    private AplovinBanner() {
    }

    public static void PreFetchBanner(Activity activity) {
        prefetched = load(activity);
    }

    public static void ShowBannerAD(Activity activity, FrameLayout container) {
        MaxAdView banner = prefetched != null ? prefetched : load(activity);
        prefetched = null;
        container.removeAllViews();
        container.addView(banner);
    }

    private static MaxAdView load(Activity activity) {
        MaxAdView banner = new MaxAdView(activity.getString(R.string.muharam_frame_banner), activity);
        banner.loadAd();
        return banner;
    }
}
