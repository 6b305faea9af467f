/*
 * Tests the editor that opens once a frame is chosen. The chosen frame's bitmap sits in
 * bgImageView and the picked photo in imgCollageHair, both inside canvasLayout. The frame choice
 * and the photo are held in static Utils fields (framePosition, imageUrl), which carry over from
 * one screen to the next. The tests cover re-choosing a frame from the editor, dragging and
 * pinching the photo, long-press deletion, clearing, and saving the canvas as a file in the
 * private "muharam" directory.
 */
package com.syladex.ashuramuharamphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syladex.ashuramuharamphotoframes.Constants.Utils;
import com.syladex.ashuramuharamphotoframes.activities.KhanHdFramesList;
import com.syladex.ashuramuharamphotoframes.activities.WorkEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkEditorTest {

    /**
     * This assumes bgImageView holds a BitmapDrawable; anything else makes the cast throw.
     */
    private static Bitmap frameOf(WorkEditor editor) {
        return ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.bgImageView)).getDrawable()).getBitmap();
    }

    /**
     * The check uses the drawable's own bitmap, not what the view draws, so the view's scaling
     * does not affect the comparison with the decoded resource.
     */
    private static boolean showsFrame(WorkEditor editor, int frame) {
        return frameOf(editor).sameAs(BitmapFactory.decodeResource(editor.getResources(), Utils.framesBg[frame]));
    }

    @Test
    public void tappedFrameOpensTheEditorOverThePhoto() {
        KhanHdFramesList frames = Screens.next(
                Screens.pickPhoto(android.net.Uri.parse("content://media/external/images/media/7")),
                KhanHdFramesList.class);
        RecyclerView list = frames.findViewById(R.id.rv_parent);
        // The list holds 30 frames in a grid of two columns.
        assertEquals(30, list.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        WorkEditor editor = Screens.chooseFrame(frames, 4);
        // framePosition records the adapter position that was tapped.
        assertEquals(4, Utils.framePosition);
        assertTrue(showsFrame(editor, 4));
        assertNotNull(((ImageView) editor.findViewById(R.id.imgCollageHair)).getDrawable());
    }

    @Test
    public void frameChangedFromTheEditorKeepsThePhotoAndLeavesNoStaleEditor() {
        WorkEditor editor = Screens.openEditor(2);
        editor.findViewById(R.id.categoryBtn).performClick();
        KhanHdFramesList frames = Screens.next(editor, KhanHdFramesList.class);
        // imageUrl is kept before the frame is chosen again, to show that the new editor keeps the
        // same photo.
        String photo = Utils.imageUrl;

        WorkEditor changed = Screens.chooseFrame(frames, 7);
        assertTrue(showsFrame(changed, 7));
        assertEquals(photo, Utils.imageUrl);
        assertNotNull(((ImageView) changed.findViewById(R.id.imgCollageHair)).getDrawable());
        // Robolectric does not act out the back stack, so the test checks for the flag that has
        // the system clear the activities above an existing WorkEditor instead.
        assertTrue((changed.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void dragMovesAndPinchScalesThePhotoThenTheFrameIsOnTop() {
        WorkEditor editor = Screens.openEditor(0);
        View canvas = editor.findViewById(R.id.canvasLayout);
        View photo = editor.findViewById(R.id.imgCollageHair);

        // A drag of +50, +30 moves the photo by exactly that translation.
        Screens.touch(canvas, MotionEvent.ACTION_DOWN, 100, 100);
        Screens.touch(canvas, MotionEvent.ACTION_MOVE, 150, 130);
        Screens.touch(canvas, MotionEvent.ACTION_UP, 150, 130);
        assertEquals(50, photo.getTranslationX(), 0.5);
        assertEquals(30, photo.getTranslationY(), 0.5);
        assertFalse(Utils.checkLong);
        // After the gesture, bgImageView must be the last child, which draws it over the photo.
        assertEquals(editor.findViewById(R.id.bgImageView),
                ((android.view.ViewGroup) canvas).getChildAt(((android.view.ViewGroup) canvas).getChildCount() - 1));

        // Pointer 0 stays at 150,150 while pointer 1 goes down at 200,150 (distance 50) and then
        // moves to 250,150 (distance 100). That gives a scale of 100/50 = 2 on both axes.
        Screens.touch(canvas, MotionEvent.ACTION_DOWN, 150, 150);
        // Index 1, shifted into the pointer-index bits, marks the second pointer as the one going
        // down.
        Screens.touch(canvas, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                150, 150, 200, 150);
        Screens.touch(canvas, MotionEvent.ACTION_MOVE, 150, 150, 250, 150);
        assertEquals(2, photo.getScaleX(), 0.01);
        assertEquals(2, photo.getScaleY(), 0.01);
    }

    @Test
    public void longPressAsksToDeleteOnlyWhenThePhotoDidNotMove() {
        WorkEditor editor = Screens.openEditor(0);
        View canvas = editor.findViewById(R.id.canvasLayout);
        ImageView photo = editor.findViewById(R.id.imgCollageHair);

        // The first gesture moves 60 px before a 1000 ms hold, and no dialog may appear. The
        // second gesture holds for 1000 ms without moving, and the dialog must appear.
        Screens.touch(canvas, MotionEvent.ACTION_DOWN, 100, 100);
        Screens.touch(canvas, MotionEvent.ACTION_MOVE, 160, 100);
        Screens.idle(1000);
        Screens.touch(canvas, MotionEvent.ACTION_UP, 160, 100);
        Screens.idle(100);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Screens.touch(canvas, MotionEvent.ACTION_DOWN, 100, 100);
        Screens.idle(1000);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure to delete?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(100);
        // Confirming empties the photo view but leaves it in the layout, unlike clearBtn below.
        assertNull(photo.getDrawable());
    }

    @Test
    public void clearRemovesThePhotoSoSaveAsksForOne() {
        WorkEditor editor = Screens.openEditor(0);
        editor.findViewById(R.id.clearBtn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(100);
        // Clearing removes the imgCollageHair view itself, so the lookup returns null.
        assertNull(editor.findViewById(R.id.imgCollageHair));

        editor.findViewById(R.id.saveBtn).performClick();
        assertEquals("First set Image", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveWritesTheSnapshotIntoTheMuharamFolder() {
        WorkEditor editor = Screens.openEditor(5);
        editor.findViewById(R.id.saveBtn).performClick();
        // The toast and the file are checked straight after the click, with no idle, so saving
        // must finish inside the click.
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        File[] saved = editor.getDir("muharam", Context.MODE_PRIVATE).listFiles();
        // Exactly one file is expected, which relies on the directory being empty when the test
        // starts.
        assertEquals(1, saved.length);
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        View canvas = editor.findViewById(R.id.canvasLayout);
        // The snapshot has the canvas's laid-out size.
        assertEquals(canvas.getWidth(), picture.getWidth());
        assertEquals(canvas.getHeight(), picture.getHeight());
        // The frame's border colour is at the picture's edge.
        Bitmap frame = frameOf(editor);
        // Row 2 of the frame bitmap and row 1 of the snapshot are sampled at the centre column, so
        // the test passes only while the frame's top border reaches the snapshot's top edge.
        assertEquals(frame.getPixel(frame.getWidth() / 2, 2), picture.getPixel(picture.getWidth() / 2, 1));
    }
}
