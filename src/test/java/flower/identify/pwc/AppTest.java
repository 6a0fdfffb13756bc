/*
 * Shared base of the Robolectric tests. Its static block starts the config and Baidu servers and
 * sets the system properties the app reads, such as baidu.host, before any app class loads. The
 * helpers drive the app as a user would: waitUntil advances the main looper while background
 * threads work, click taps and idles, follow builds the activity that was started, and texts
 * collects what is visible so tests can assert on the screen.
 */
package flower.identify.pwc;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.BaiduServer;
import standin.ConfigServer;

/**
 * The base of the app's tests: runs the stand-in servers on this machine, points the app at them
 * by its settings before any app class loads, and follows the app from screen to screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Started once per JVM in the static block and shared by every test class.
     */
    public static final ConfigServer CONFIG;
    public static final BaiduServer BAIDU;

    static {
        try {
            CONFIG = ConfigServer.start(0);
            BAIDU = BaiduServer.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Set after both servers are up, so their addresses are known.
        System.setProperty("api.baseUrl", CONFIG.baseUrl());
        System.setProperty("baidu.host", BAIDU.host());
        System.setProperty("baidu.apiKey", "test-api-key");
        System.setProperty("baidu.secretKey", "test-secret-key");
    }

    /** Runs the main looper, its clock moving on, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        // At most 200 rounds, each moving the looper clock 50 ms and sleeping 10 ms of real time,
        // about 2 s of waiting; the real sleep lets background threads such as BaiduImageApi's
        // make progress.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Checked once more after the last round, so a condition met by the final idle still
        // passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met in time");
        }
    }

    /** Taps the view and lets the main looper run, as ButterKnife's debounced taps need. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so each started activity can
        // be followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent);
        try {
            // The class comes from the intent's component, so only explicit intents can be
            // followed; an implicit one has no component and throws.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start, resume and visible, as a real launch
            // would.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts shown on the activity's screen. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts shown in the latest dialog, such as a tip. */
    public static List<String> dialogTexts() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden views and their children are skipped, so only what the user sees is collected.
        if (!view.isShown()) {
            return;
        }
        // QMUIQQFaceView is not a TextView, so the texts of tip dialogs need their own case.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof QMUIQQFaceView ? ((QMUIQQFaceView) view).getText() : null;
        if (text != null && text.length() > 0) {
            texts.add(text.toString());
        }
        // Depth first in child order, so the list follows the layout's order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Prints the screen: its activity and texts. */
    public static void print(Activity activity) {
        System.out.println("[screen] " + activity.getClass().getSimpleName() + " " + texts(activity));
    }
}
