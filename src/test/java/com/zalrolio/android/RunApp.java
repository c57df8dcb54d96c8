package com.zalrolio.android;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Starts the app as a launcher would, against the backend stand-in: the manifest's LAUNCHER activity
 * runs for a few seconds of simulated time (following the activities it starts), then the screen's
 * activity and visible texts are printed and the screen is written to RunApp.png. Not a test
 * surefire picks up by default: mvn -B test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp extends BackendTestBase {

    @Test
    public void run() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no LAUNCHER activity in the manifest", launch);
        ActivityController<? extends Activity> controller = start(launch);
        // 50 steps of 100 ms: 5 s of simulated time in all.
        for (int i = 0; i < 50; i++) {
            // 100 ms of simulated time per step, with a short real pause for backend replies to land.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Real sleep: backend replies come from real threads, not from simulated time.
            Thread.sleep(20);
            // Only starts by the current screen are followed; starts by other activities are not.
            Intent next = shadowOf(controller.get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // The screen left behind stops, and goes (its windows too) where it finished itself.
                controller.pause().stop();
                if (controller.get().isFinishing()) {
                    controller.destroy();
                }
                // The new screen becomes the one followed and drawn.
                controller = start(next);
            }
        }
        Activity activity = controller.get();

        System.out.println("showing: " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        // Sized to the activity's decor; at xhdpi, 360dp by 640dp is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Every window of the app (activity, dialogs, toasts, pop-ups), bottom first: by window type,
        // as the system stacks them (a dialog shown in onCreate is added before its activity).
        List<View> windows = new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews());
        // List.sort is stable, so windows of equal type keep the order getWindowViews gave them.
        windows.sort(Comparator.comparingInt(v -> ((WindowManager.LayoutParams) v.getLayoutParams()).type));
        for (View window : windows) {
            // Hidden windows are neither printed nor drawn.
            if (!window.isShown()) {
                continue;
            }
            printTexts(window);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
            if (window != decor && (params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // Dims what is drawn so far; a dimAmount of 0.6 gives alpha 153.
                canvas.drawColor(Color.argb((int) (255 * params.dimAmount), 0, 0, 0));
            }
            // Placed as the window manager would, by the window's gravity and offsets on the screen.
            Rect frame = new Rect();
            // Example: a 300 by 200 window with CENTER on 720 by 1280 gets left 210, top 540.
            Gravity.apply(params.gravity, window.getWidth(), window.getHeight(),
                    new Rect(0, 0, decor.getWidth(), decor.getHeight()), params.x, params.y, frame);
            canvas.save();
            canvas.translate(frame.left, frame.top);
            window.draw(canvas);
            canvas.restore();
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Copies ARGB pixels row by row into a BufferedImage, so ImageIO can write the PNG.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, w, h, pixels, 0, w);
        // The folder comes from the "screenshot.dir" property, by default target/screenshots.
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), "RunApp.png");
        // Creates the folder if needed; ImageIO does not create folders.
        out.getParentFile().mkdirs();
        ImageIO.write(image, "png", out);
        System.out.println("screen: " + out.getAbsolutePath());
    }

    private static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws if the started component is not an activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("started: " + type.getName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        // Texts scrolled or clipped off the screen (e.g. a refresh header) are not visible.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
