/*
 * Finds the launcher activity through the package manager's launch intent, builds it by reflection
 * and drives it through setup. It then advances the paused main looper's clock so delayed work
 * runs. printButtons walks the decor view tree depth first and prints each shown, clickable view
 * with its resource entry name, its class and, for text views, its text.
 */
package com.syladex.ashuramuharamphotoframes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start under Robolectric, its host here (README): starts the manifest's launcher
 * activity, runs the main looper past the splash's 5 s wait and prints what is on screen.
 * Run with: mvn -B -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no launcher activity, which makes the test fail here.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume until it is visible.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Advances the looper clock by six seconds, running every task posted with a delay up to
        // that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        System.out.println("On screen: " + activity.getClass().getName());
        printButtons(activity.getWindow().getDecorView());
    }

    private static void printButtons(View view) {
        // isShown also requires every ancestor to be visible, so views inside hidden containers
        // are skipped.
        if (view.isShown() && view.isClickable()) {
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println("  button " + id + " (" + view.getClass().getSimpleName() + ")" + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printButtons(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
