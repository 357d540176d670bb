/*
 * Each screen's activity is built from the intent the previous one started, which next reads from
 * the Robolectric shadow. This chains splash, Continue and main as the launcher would, without a
 * real activity stack. show writes the visible texts to standard output and draws the decor view
 * into a PNG, so the flow can be checked by eye. The test makes no assertions; it fails only if a
 * screen starts nothing or a lookup throws.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lantaza.restoreee.activities.Continuek;
import com.lantaza.restoreee.activities.MainActivity;
import com.lantaza.restoreee.activities.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import lantaza.restore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import testsupport.AppRun;

/**
 * Starts the app as its host does, under Robolectric with the stand-ins of stubs/: the launcher's
 * splash runs its countdown, the Continue screen appears, Continue is pressed, and MainActivity shows
 * the start screen. Prints each screen's visible texts and saves it as target/screens/N-name.png.
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Numbers the saved screenshots; it is incremented before use, so the first file is
     * 1-SplashActivity.png.
     */
    private int screens;

    @Test
    public void start() throws Exception {
        ShadowChoreographer.setPaused(true);
        AppRun.contacts();
        // Permissions are granted before any activity starts, so no screen stops on a permission
        // request.
        AppRun.grantPermissions();

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of clock pass before the splash is captured, then five more before the
        // intent it started is read.
        AppRun.run(Duration.ofSeconds(2));
        show(splash);
        AppRun.run(Duration.ofSeconds(5));

        // next(splash) is the intent the splash started; passing it on gives Continuek the same
        // extras the launcher would.
        Activity continuek = Robolectric.buildActivity(Continuek.class, next(splash)).setup().get();
        // Six seconds of clock pass before the Continue screen is captured.
        AppRun.run(Duration.ofSeconds(6));
        show(continuek);
        // Pressing Continue starts MainActivity; one second later that intent is read by next.
        continuek.findViewById(R.id.btn_continue).performClick();
        AppRun.run(Duration.ofSeconds(1));

        Activity main = Robolectric.buildActivity(MainActivity.class, next(continuek)).setup().get();
        AppRun.run(Duration.ofSeconds(1));
        show(main);
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name);
        print(root);
        // The size comes from the decor view after setup. With the w360dp-h640dp-xhdpi qualifiers
        // (2x scale), that is 720 by 1280 pixels. Drawing produces real pixels only because of
        // native graphics mode.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The files land under target/screens and are named by order and class, e.g.
        // 2-Continuek.png.
        File file = new File("target/screens/" + (++screens) + "-" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + file);
    }

    /**
     * Walks the tree depth first. A view that is not shown is skipped with all its children, and
     * only TextViews with non-empty text are printed, indented three spaces.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
