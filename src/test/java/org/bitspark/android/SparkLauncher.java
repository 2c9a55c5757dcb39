/*
 * Opens Spark under Robolectric, moves focus once for each key named in the keys property, prints
 * the focus state after each step, and finally draws the window into a PNG file. Each key looks
 * for the next view in its direction from the current focus, as a D-pad press would.
 */
package org.bitspark.android;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Start: runs Spark under Robolectric, driven by the D-pad keys in -Dkeys, and saves the screen to target/spark.png
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SparkLauncher {
    @Test
    public void run() throws IOException {
        Spark spark = Robolectric.buildActivity(Spark.class).setup().get();
        View decor = spark.getWindow().getDecorView();
        // A TV has no touch mode: leave it, and focus the first focusable view as the window does when it opens
        decor.requestFocusFromTouch();
        print("start", spark);
        // An unset property splits into one empty string, which is skipped, so the run then prints
        // only the start state.
        for (String key : System.getProperty("keys", "").split(",")) {
            if (key.isEmpty()) {
                continue;
            }
            int direction;
            switch (key) {
                case "left": direction = View.FOCUS_LEFT; break;
                case "right": direction = View.FOCUS_RIGHT; break;
                case "up": direction = View.FOCUS_UP; break;
                case "down": direction = View.FOCUS_DOWN; break;
                default: throw new IllegalArgumentException("Unknown key: " + key);
            }
            View next = decor.findFocus().focusSearch(direction);
            // focusSearch gives null at the edge of the screen; focus then stays put and the step
            // is still printed.
            if (next != null) {
                next.requestFocus(direction);
            }
            print(key, spark);
        }

        // Lets the queued work on the main looper, including posts delayed up to one second, run
        // before the screen is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        // The target directory must already exist, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/spark.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(String key, Spark spark) {
        View focused = spark.getWindow().getDecorView().findFocus();
        System.out.println(key + ": focus " + spark.getResources().getResourceEntryName(focused.getId())
                + ", page " + spark.viewPager.getCurrentItem() + ", focusCode " + Spark.focusCode
                + ", dataLoaded " + Spark.dataLoaded);
    }
}
