/*
 * Tests the editor's sticker strip. The stickers button toggles a horizontal strip of 20 items.
 * Tapping an item adds a StickerImageView as the last child of canvasLayout. That sticker can be
 * dragged, resized by its child 2 and removed by its child 1. Taps on the strip are sent as raw
 * down and up touches at a child's position, not as performClick, and a second test swipes the
 * strip to reach its last item.
 */
package com.syladex.ashuramuharamphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.syladex.ashuramuharamphotoframes.Ui.HorizontalListView;
import com.syladex.ashuramuharamphotoframes.activities.WorkEditor;
import com.syladex.ashuramuharamphotoframes.stickerview.StickerImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickersTest {

    /**
     * Besides checking that the strip is visible with 20 items, this compares centre pixels to
     * show that the first cell draws R.drawable.s_1.
     */
    private static HorizontalListView openStrip(WorkEditor editor) throws InterruptedException {
        editor.findViewById(R.id.stickers).performClick();
        Screens.idle(100);
        HorizontalListView strip = editor.findViewById(R.id.hlvframes);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(20, strip.getAdapter().getCount());
        View first = strip.getChildAt(0);
        Bitmap s1 = BitmapFactory.decodeResource(editor.getResources(), R.drawable.s_1);
        assertEquals(s1.getPixel(s1.getWidth() / 2, s1.getHeight() / 2),
                Screens.drawn(strip).getPixel(first.getWidth() / 2, first.getHeight() / 2));
        return strip;
    }

    private static void tap(View view, View child) {
        // getLeft is in the strip's coordinates, so x is the child's centre within the strip. y is
        // a fixed 10 px from the top.
        float x = child.getLeft() + child.getWidth() / 2f;
        Screens.touch(view, MotionEvent.ACTION_DOWN, x, 10);
        Screens.touch(view, MotionEvent.ACTION_UP, x, 10);
    }

    /**
     * The newest sticker is the canvas's last child, and the check fails if some other view is
     * last.
     */
    private static StickerImageView lastSticker(ViewGroup canvas) {
        View last = canvas.getChildAt(canvas.getChildCount() - 1);
        assertTrue(last instanceof StickerImageView);
        return (StickerImageView) last;
    }

    /**
     * Child 0 of a sticker is its image view. sameAs compares size, config and every pixel against
     * a freshly decoded resource.
     */
    private static boolean shows(StickerImageView sticker, int drawable) {
        ImageView image = (ImageView) sticker.getChildAt(0);
        return ((BitmapDrawable) image.getDrawable()).getBitmap()
                .sameAs(BitmapFactory.decodeResource(sticker.getResources(), drawable));
    }

    @Test
    public void tappedStickerIsAddedThenMovesResizesAndGoes() throws Exception {
        WorkEditor editor = Screens.openEditor(0);
        HorizontalListView strip = openStrip(editor);
        ViewGroup canvas = editor.findViewById(R.id.canvasLayout);
        int before = canvas.getChildCount();

        // Child 2 is the third item, s_3. Child index equals adapter position only while the strip
        // is not scrolled.
        tap(strip, strip.getChildAt(2));
        Screens.idle(100);
        assertEquals(before + 1, canvas.getChildCount());
        StickerImageView sticker = lastSticker(canvas);
        assertTrue(shows(sticker, R.drawable.s_3));

        // The drag moves by +30, +40, from 60,60 to 90,100. The checks below expect a new sticker
        // at 0,0, so it ends at 30,40.
        Screens.touch(sticker, MotionEvent.ACTION_DOWN, 60, 60);
        Screens.touch(sticker, MotionEvent.ACTION_MOVE, 90, 100);
        Screens.touch(sticker, MotionEvent.ACTION_UP, 90, 100);
        assertEquals(30, sticker.getX(), 0.5);
        assertEquals(40, sticker.getY(), 0.5);

        // Child 2 is the resize handle. A drag of 50,50 on it must widen the sticker by exactly
        // 50.
        View resize = sticker.getChildAt(2);
        int width = sticker.getWidth();
        Screens.touch(resize, MotionEvent.ACTION_DOWN, 5, 5);
        Screens.touch(resize, MotionEvent.ACTION_MOVE, 55, 55);
        Screens.touch(resize, MotionEvent.ACTION_UP, 55, 55);
        Screens.idle(100);
        assertEquals(width + 50, sticker.getWidth());

        // Child 1 removes the sticker, which brings the child count back to its starting value.
        sticker.getChildAt(1).performClick();
        assertEquals(before, canvas.getChildCount());

        // A second press on the same button hides the strip again.
        editor.findViewById(R.id.stickers).performClick();
        assertEquals(View.GONE, strip.getVisibility());
    }

    @Test
    public void stripScrollsToItsLastSticker() throws Exception {
        WorkEditor editor = Screens.openEditor(0);
        HorizontalListView strip = openStrip(editor);
        // Fewer than 20 children means only part of the strip is laid out, so reaching s_20 needs
        // scrolling.
        assertTrue(strip.getChildCount() < 20);
        // Eight leftward swipes of 300 px each, each followed by 100 ms of looper time. The check
        // after the loop then requires the last child to end inside the strip's width.
        for (int i = 0; i < 8; i++) {
            Screens.touch(strip, MotionEvent.ACTION_DOWN, 300, 10);
            Screens.touch(strip, MotionEvent.ACTION_MOVE, 150, 10);
            Screens.touch(strip, MotionEvent.ACTION_MOVE, 0, 10);
            Screens.touch(strip, MotionEvent.ACTION_UP, 0, 10);
            Screens.idle(100);
        }
        View last = strip.getChildAt(strip.getChildCount() - 1);
        assertTrue(last.getRight() <= strip.getWidth());
        tap(strip, last);
        Screens.idle(100);
        assertTrue(shows(lastSticker(editor.findViewById(R.id.canvasLayout)), R.drawable.s_20));
    }
}
