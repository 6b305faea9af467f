/*
 * Tests how MainActivity reaches the frames screen. A gallery pick or a camera capture stores the
 * photo uri in the static Utils.imageUrl and then starts KhanHdFramesList, while a cancelled pick
 * does neither. A separate test draws a button before and after it is pressed and compares its
 * colour.
 */
package com.syladex.ashuramuharamphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.syladex.ashuramuharamphotoframes.Constants.Utils;
import com.syladex.ashuramuharamphotoframes.activities.KhanHdFramesList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void galleryPickOpensFramesWithThePhoto() {
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // pickPhoto answers the pick request with RESULT_OK and this uri as its data.
        MainActivity main = Screens.pickPhoto(photo);
        assertEquals(photo.toString(), Utils.imageUrl);
        // Screens.next fails unless the next started intent targets KhanHdFramesList.
        Screens.next(main, KhanHdFramesList.class);
    }

    @Test
    public void cameraPhotoIsWrittenUnderTheRootFolderAndOpensFrames() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.cameraBtn).performClick();
        Intent capture = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The test plays the camera app and writes to the uri that MainActivity handed out.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);

        // The camera app writes through the FileProvider uri.
        try (OutputStream out = main.getContentResolver().openOutputStream(output)) {
            out.write(new byte[] {1, 2, 3});
        }
        File folder = new File(Utils.getRootFolderDirectory(main));
        // The written bytes must show up as the only file in the root folder, which proves the
        // output uri maps into that folder.
        assertEquals(1, folder.listFiles().length);

        shadowOf(main).receiveResult(capture, Activity.RESULT_OK, null);
        // What is stored is the content uri itself, not a file path.
        assertEquals(output.toString(), Utils.imageUrl);
        Screens.next(main, KhanHdFramesList.class);
    }

    @Test
    public void cancelledPickOpensNothing() {
        // imageUrl is static, so it is cleared first. The null checked below then shows that the
        // cancelled pick stored nothing.
        Utils.imageUrl = null;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.phonegalleryBtn).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(Utils.imageUrl);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void buttonsDarkenWhilePressed() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View button = main.findViewById(R.id.phonegalleryBtn);
        // The sample is taken 4 px in from the left edge, at mid height.
        int released = Screens.drawn(button).getPixel(4, button.getHeight() / 2);
        button.setPressed(true);
        int pressed = Screens.drawn(button).getPixel(4, button.getHeight() / 2);
        assertTrue(Color.green(pressed) < Color.green(released));
        // Example: a released green of 200 gives 200*204/255 = 160, plus 1 makes 161, and a
        // tolerance of 1 accepts a pressed green from 160 to 162.
        assertEquals(Color.green(released) * 204 / 255 + 1, Color.green(pressed), 1);
    }
}
