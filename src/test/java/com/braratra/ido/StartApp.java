/*
 * Launches the app through the manifest's launcher entry inside Robolectric. It follows each
 * activity that the current one starts, idling the main looper so that posted starts happen. When
 * the chain stops, it saves a PNG of the last screen and prints the chain of class names. The
 * 360x640 dp xhdpi qualifier fixes the screen size used for the image.
 */
package com.braratra.ido;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README "Start"): starts the app as the launcher would, with the weather
 * stand-in server running, follows the screens it opens by itself and writes the last one to
 * target/start.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        // The class is taken from the first launcher match, so an app without any launcher
        // activity fails here with an index error.
        launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        StringBuilder path = new StringBuilder();
        Activity activity = null;
        // Each pass builds and sets up the activity named by the intent, then asks it for the
        // activity it started next. The loop ends once that returns null, leaving the last screen
        // in activity.
        for (Intent next = launch; next != null; next = shadowOf(activity).getNextStartedActivity()) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The names are joined with arrows, for example "SplashActivity -> MainActivity".
            path.append(path.length() == 0 ? "" : " -> ").append(activity.getClass().getSimpleName());
        }
        assertNotNull(activity);

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and the whole view hierarchy is drawn
        // into it.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and its target folder must already exist
        // or the stream fails to open.
        File out = new File("target/start.png");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Started: " + path + " (waiting for the user there); screen: " + out);
    }
}
