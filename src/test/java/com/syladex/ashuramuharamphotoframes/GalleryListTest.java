/*
 * Robolectric tests for the saved-pictures gallery opened from MainActivity's "mywork" button.
 * Each test writes its PNG files into the app's private "muharam" directory before opening the
 * gallery, so they are there when the gallery reads its list. openGallery walks from MainActivity
 * to GalleryList and then polls until the grid fills. One test checks the empty state. The other
 * follows one picture as it is opened in ImageDetails, shared through a chooser and deleted after
 * a confirmation, then hands RESULT_OK back so the gallery reloads and shows the empty state.
 */
package com.syladex.ashuramuharamphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;

import com.syladex.ashuramuharamphotoframes.activities.GalleryList;
import com.syladex.ashuramuharamphotoframes.activities.ImageDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryListTest {

    /**
     * Writes a 40x30 magenta PNG with the given name into the private "muharam" directory, which
     * is also where WorkEditorTest finds the editor's saved picture. The returned file is used
     * later to compare its path and length.
     */
    private static File save(Context context, String name) throws Exception {
        File file = new File(context.getDir("muharam", Context.MODE_PRIVATE), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            // A flat colour means any pixel of the cell can be checked against it, here the centre
            // one.
            picture.eraseColor(Color.MAGENTA);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** My work, from the dashboard; its list is read in the background. */
    private static GalleryList openGallery() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mywork).performClick();
        GalleryList gallery = Screens.next(main, GalleryList.class);
        waitForList(gallery);
        return gallery;
    }

    /**
     * Polls for up to 100 rounds of 20 ms of looper time while the adapter is null or empty, and
     * Thread.yield gives the background reader a chance to post its result. An empty gallery never
     * fills, so that case runs all 100 rounds and falls through without failing. The last 100 ms
     * lets the grid lay out its cells.
     */
    private static void waitForList(GalleryList gallery) {
        GridView grid = gallery.findViewById(R.id.gridView);
        for (int i = 0; i < 100 && (grid.getAdapter() == null || grid.getAdapter().isEmpty()); i++) {
            Thread.yield();
            Screens.idle(20);
        }
        Screens.idle(100);
    }

    /**
     * Both must hold: the placeholder is VISIBLE and the grid is GONE, not just hidden.
     */
    private static boolean showsEmptyState(GalleryList gallery) {
        return gallery.findViewById(R.id.mdltd_mdia).getVisibility() == View.VISIBLE
                && gallery.findViewById(R.id.gridView).getVisibility() == View.GONE;
    }

    @Test
    public void emptyStateShowsWhenNothingIsSaved() {
        assertTrue(showsEmptyState(openGallery()));
    }

    @Test
    public void savedPictureOpensSharesAndIsDeletedThenTheListReloads() throws Exception {
        // The file is written before openGallery, so the list that the gallery reads when it
        // starts already holds it.
        File picture = save(Robolectric.buildActivity(Activity.class).get().getApplicationContext(), "IMG_1.png");
        GalleryList gallery = openGallery();
        GridView grid = gallery.findViewById(R.id.gridView);
        assertEquals(1, grid.getAdapter().getCount());
        assertFalse(showsEmptyState(gallery));
        View cell = grid.getChildAt(0);
        // Screens.drawn waits for the image to load and fade in, and then the centre of the first
        // cell must be the file's magenta.
        assertEquals(Color.MAGENTA, Screens.drawn(grid).getPixel(cell.getWidth() / 2, cell.getHeight() / 2));

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        // peek leaves the intent queued, so Screens.next below can still take it. This same intent
        // is the request that is answered at the end of the test.
        Intent open = shadowOf(gallery).peekNextStartedActivity();
        assertEquals(picture.getPath(), open.getStringExtra("ImgUrl"));
        ImageDetails details = Screens.next(gallery, ImageDetails.class);

        details.findViewById(R.id.shareBtn).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        // The chooser carries the real ACTION_SEND intent in its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // Reading the shared uri through the content resolver shows that it resolves to the whole
        // file: the byte count must equal the file length.
        try (InputStream in = details.getContentResolver().openInputStream(stream)) {
            assertEquals(picture.length(), in.readAllBytes().length);
        }

        details.findViewById(R.id.deleteBtn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(100);
        assertFalse(picture.exists());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        assertTrue(details.isFinishing());

        // Delivers the result ImageDetails set, as on returning to the gallery. With its only file
        // deleted, the gallery must reload and switch to the empty state.
        shadowOf(gallery).receiveResult(open, Activity.RESULT_OK, null);
        waitForList(gallery);
        assertTrue(showsEmptyState(gallery));
    }
}
