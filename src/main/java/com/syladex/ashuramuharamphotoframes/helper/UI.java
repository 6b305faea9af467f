/*
 * Hides the system bars of a given activity by setting flags on its window's decor view.
 */
package com.syladex.ashuramuharamphotoframes.helper;

import android.app.Activity;
import android.view.View;

public final class UI {

    private UI() {
    }

    /** Immersive full screen: the status and navigation bars stay hidden until swiped in. */
    public static void hideSystemUI(Activity activity) {
        // The LAYOUT flags size the content as if the bars were absent, so it doesn't jump when
        // they are swiped back in.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
