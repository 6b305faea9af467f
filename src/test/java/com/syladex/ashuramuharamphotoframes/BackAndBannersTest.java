/*
 * Opens each screen in turn and checks that its banner container holds exactly one child, a
 * MaxAdView. Every screen except MainActivity is then closed twice, on a fresh instance each time:
 * once by the icbk view and once by the system back. After each close the screen must be
 * finishing.
 */
package com.syladex.ashuramuharamphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.syladex.ashuramuharamphotoframes.activities.GalleryList;
import com.syladex.ashuramuharamphotoframes.activities.ImageDetails;
import com.syladex.ashuramuharamphotoframes.activities.KhanHdFramesList;
import com.syladex.ashuramuharamphotoframes.activities.WorkEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Native graphics mode runs real Bitmap and Canvas code instead of shadows, which the screens'
 * image decoding relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackAndBannersTest {

    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        Screens.idle(100);
        return activity;
    }

    @Test
    public void everyScreenShowsItsBannerAndClosesOnBothBacks() throws Exception {
        Screens.openEditor(0);
        File picture = File.createTempFile("IMG_", ".jpg");
        Object[][] screens = {
                {MainActivity.class, R.id.home_banner},
                {KhanHdFramesList.class, R.id.frames_banner},
                {WorkEditor.class, R.id.editor_banner},
                {GalleryList.class, R.id.gallery_banner},
                {ImageDetails.class, R.id.share_detail_banner},
        };
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
            // Every screen gets the same temporary file path; ImageDetails throws without this
            // extra.
            Intent intent = new Intent().putExtra("ImgUrl", picture.getPath());

            Activity activity = open(type, intent);
            ViewGroup banner = activity.findViewById((Integer) screen[1]);
            // The screen's name is the assertion message, so a failure names the screen.
            assertEquals(type.getSimpleName(), 1, banner.getChildCount());
            assertTrue(banner.getChildAt(0) instanceof MaxAdView);
            if (type == MainActivity.class) continue;

            activity.findViewById(R.id.icbk).performClick();
            assertTrue(type.getSimpleName(), activity.isFinishing());
            // A fresh instance is needed, since the one just finished can't be tested again.
            activity = open(type, intent);
            // Finishing at once depends on no interstitial being ready; ImageDetails, for one,
            // then gets onAdError and finishes.
            activity.onBackPressed();
            assertTrue(type.getSimpleName(), activity.isFinishing());
        }
    }
}
