/*
 * Stand-in for a part of the AppLovin MAX SDK (an ad service, not rebuilt here): only the members
 * that the app calls. No ad is ever served: every load answers "no fill" through its listener.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

/** The view of a served native ad; the stand-in never makes one. */
public class MaxNativeAdView extends FrameLayout {
    /**
     * Unlike the SDK's view, this one binds no ad content and stays an empty frame.
     */
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
