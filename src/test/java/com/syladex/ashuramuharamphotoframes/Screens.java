/*
 * Navigation helpers for the Robolectric tests, moving between screens the way the app does. A
 * click makes an activity start an intent. next() takes that intent, checks which class it targets
 * and builds the new activity from it, so the extras and flags the app set are present. idle
 * advances the paused main looper so that posted work and timed delays run. drawn renders a view
 * after its images have loaded, and touch builds multi-pointer motion events.
 */
package com.syladex.ashuramuharamphotoframes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syladex.ashuramuharamphotoframes.activities.KhanHdFramesList;
import com.syladex.ashuramuharamphotoframes.activities.WorkEditor;

import org.robolectric.Robolectric;

import java.time.Duration;

/** Test helper: goes from screen to screen as the app does, by the intents each one starts. */
final class Screens {

    private Screens() {
    }

    /**
     * Runs the main-looper tasks that fall due within millis of simulated time and moves the clock
     * forward by that much. Background threads are not waited for here.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The activity that from started last, created and shown from that very intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Removes the next started intent from the queue. If nothing was started it is null, and
        // the next line then throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, and makes it visible. The
        // 100 ms idle afterwards lets its posted work run.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(100);
        return activity;
    }

    /** MainActivity with a photo picked from the gallery: on to the frames list. */
    static MainActivity pickPhoto(Uri photo) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.phonegalleryBtn).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        // Answers the pick the way a picker would: RESULT_OK, with the uri as data.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        return main;
    }

    /** From MainActivity through a gallery pick and the frames list into the editor. */
    static WorkEditor openEditor(int frame) {
        KhanHdFramesList frames = next(pickPhoto(Uri.parse("content://media/external/images/media/7")),
                KhanHdFramesList.class);
        return chooseFrame(frames, frame);
    }

    static WorkEditor chooseFrame(KhanHdFramesList frames, int frame) {
        RecyclerView list = frames.findViewById(R.id.rv_parent);
        // Scrolls first so the holder for that position is bound. findViewHolderForAdapterPosition
        // returns null for items that are not laid out, so a frame far down the list would fail
        // without it.
        list.scrollToPosition(frame);
        idle(100);
        list.findViewHolderForAdapterPosition(frame).itemView.performClick();
        return next(frames, WorkEditor.class);
    }

    /** What view draws once Fresco, loading in the background and fading in, has shown its images. */
    static Bitmap drawn(View view) throws InterruptedException {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Ten rounds, each drawing, sleeping 50 ms of real time for background decoding and idling
        // 50 ms of looper time for posted results and fades. The final draw captures the settled
        // picture.
        for (int i = 0; i < 10; i++) {
            view.draw(new Canvas(bitmap));
            Thread.sleep(50);
            idle(50);
        }
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Dispatches a touch event to target, one x, y pair a pointer. */
    static void touch(View target, int action, float... xy) {
        // Coordinates come in x, y pairs, and an odd trailing value is ignored.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids run 0 to count-1 in argument order, so each pointer's index equals its
            // id.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // downTime equals eventTime on every event, so no time passes inside a gesture. Time
        // passes only through idle calls made between touches.
        MotionEvent event = MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
        target.dispatchTouchEvent(event);
        // The event is returned to the pool once it has been dispatched, so the target must not
        // keep it.
        event.recycle();
    }
}
