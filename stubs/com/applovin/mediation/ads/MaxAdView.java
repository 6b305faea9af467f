/*
 * Stand-in for a part of the AppLovin MAX SDK (an ad service, not rebuilt here): only the members
 * that the app calls. No ad is ever served: every load answers "no fill" through its listener.
 */
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner: a view that stays empty, as no ad fills it. */
public class MaxAdView extends FrameLayout {

    public MaxAdView(String adUnitId, Context context) {
        super(context);
    }

    /**
     * Empty here, while the SDK's banner requests an ad; the ad unit id is also dropped.
     */
    public void loadAd() {
    }
}
