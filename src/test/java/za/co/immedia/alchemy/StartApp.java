/*
 * Each start is a loop over screens. show prints and saves the current activity, find picks its
 * first visible clickable view to tap, and next runs the main looper until another activity is
 * started or the text changes. Visited states are kept per start, so a start ends on a screen that
 * stays unchanged for about three seconds or comes back as it was before.
 */
package za.co.immedia.alchemy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command (not one of the tests): starts the stub server, launches the
 * launcher activity three times (first launch, a later start, a start with no billboards left),
 * lets the app go its own way, taps on where a screen waits for the user, and prints what each
 * screen shows, with a screenshot of each in target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Counts screenshots across all starts to number the files. If the third screenshot is of
     * HomeActivity, it is saved as 03-HomeActivity.png.
     */
    private int screenshots;

    @Test
    public void start() throws Exception {
        Stub.start();
        // The launcher intent names the activity class, which open then builds by reflection.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (String start : new String[] {"First launch", "Later start", "Start with no billboards left"}) {
            System.out.println("== " + start);
            Activity screen = show(open(launcher));
            // A screen shown again (home's search and back, for one) ends the start.
            java.util.Set<String> shown = new java.util.HashSet<>();
            // A state is the activity instance plus all its visible text. Set.add returns false
            // for a repeat, and that ends the loop.
            while (screen != null && shown.add(screen + text(screen.getWindow().getDecorView()))) {
                View button = find(screen.getWindow().getDecorView(), View::isClickable);
                // Peeking leaves a start that the screen has already made on its own queued for
                // next to pick up, so no tap is made on top of it.
                if (button != null && shadowOf(screen).peekNextStartedActivity() == null) {
                    System.out.println("   (tap " + describe(button) + ")");
                    button.performClick();
                }
                screen = show(next(screen));
            }
        }
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        // setup takes the activity through create, start and resume and makes it visible, so its
        // views can be read at once.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /**
     * Runs the app until the screen opens another, or shows something new in place; null when it
     * stays as it is.
     */
    private Activity next(Activity screen) throws Exception {
        String shown = text(screen.getWindow().getDecorView());
        // Up to 300 rounds of 10 ms each, about three seconds, each round running whatever the
        // main looper has queued.
        for (int i = 0; i < 300; i++) {
            Thread.sleep(10);
            shadowOf(screen.getMainLooper()).idle();
            // Uses get rather than peek, so each started activity is opened only once.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                System.out.println("   -> " + next.getComponent().getShortClassName());
                return open(next);
            }
            if (!text(screen.getWindow().getDecorView()).equals(shown)) {
                return screen;
            }
        }
        return null;
    }

    private Activity show(Activity screen) {
        if (screen == null) {
            return null;
        }
        View root = screen.getWindow().getDecorView();
        System.out.println(screen.getClass().getSimpleName() + ": " + text(root));
        try {
            // A view that has not been laid out has zero size, which makes createBitmap throw.
            // That, or missing native graphics, only skips the picture.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/start", String.format("%02d-%s.png", ++screenshots, screen.getClass().getSimpleName()));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot: " + file);
        } catch (Exception | LinkageError e) {
            System.out.println("   (no screenshot: " + e + ")");
        }
        return screen;
    }

    /**
     * The texts of the visible views, and the descriptions of the image views, in layout order.
     */
    private static String text(View view) {
        // Hidden or gone views drop out together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof ViewGroup) {
            StringBuilder texts = new StringBuilder();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = text(((ViewGroup) view).getChildAt(i));
                // A separator goes only between non-empty parts: children reading A, nothing and B
                // give "A | B".
                texts.append(texts.length() > 0 && !text.isEmpty() ? " | " : "").append(text);
            }
            return texts.toString();
        }
        return describe(view);
    }

    private static String describe(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        return view.getContentDescription() == null ? "" : "[" + view.getContentDescription() + "]";
    }

    /**
     * Searches depth first, parent before children, and skips invisible branches. A clickable
     * group is returned before anything inside it.
     */
    private static View find(View view, java.util.function.Predicate<View> test) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
