/*
 * Drives the launcher under Robolectric against the server answers held in CONFIG. It checks what
 * one start does with the answer: the splash code id, the record number shown on screen, the
 * UMConfigure key it stores and the splash ad request it logs, then the hand-over to MainActivity.
 * resetConfig clears the static AdConfig fields before each test, because they outlive an activity
 * and would carry one test's answer into the next. The other two tests change CONFIG for a single
 * launch and restore it in finally.
 */
package flower.identify.pwc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mukt.yrt.vdsf.R;
import com.umeng.commonsdk.UMConfigure;

import flower.identify.pwc.activty.LauncherActivity;
import flower.identify.pwc.ad.AdConfig;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, as a user starts the app; the README's start command runs this class, which
 * prints each screen it reaches.
 */
public class LauncherActivityTest extends AppTest {
    private static final String PACKAGE = "com.mukt.yrt.vdsf.vivo";

    @Before
    public void resetConfig() {
        AdConfig.adClosed = false;
        AdConfig.recordNumber = "";
        // Clearing the code id means the first test's 887000001 can only come from this launch's
        // own fetch, not from an earlier test.
        AdConfig.setSplashCodeId(null);
    }

    private LauncherActivity launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Blocks until the launcher finishes itself, so the asserts below see the state after the
        // hand-over and not the middle of the start.
        waitUntil(launcher::isFinishing);
        print(launcher);
        return launcher;
    }

    @Test
    public void startsFromTheConfigServerAndOpensMain() {
        LauncherActivity launcher = launch();
        assertEquals("887000001", AdConfig.getSplashCodeId());
        assertEquals("京ICP备00000000号-1A", ((TextView) launcher.findViewById(R.id.tvRecordNumber)).getText().toString());
        assertEquals("5f4d1aa276282c204fff94fc", UMConfigure.appKey);
        assertTrue(ShadowLog.getLogsForTag("TTAdSdk").stream().anyMatch(log -> log.msg.startsWith("splash ad 887000001")));
        MainActivity main = follow(launcher);
        print(main);
        assertTrue(texts(main).contains("识别"));
    }

    @Test
    public void closeAdGoesStraightOnWithAdsClosed() {
        JsonObject answer = CONFIG.packages.get(PACKAGE);
        // Works on a deep copy so the shared answer object in CONFIG is never changed; finally
        // puts the original back for the other tests.
        JsonObject closed = answer.deepCopy();
        closed.addProperty("closeAd", 1);
        CONFIG.packages.put(PACKAGE, closed);
        try {
            LauncherActivity launcher = launch();
            assertTrue(AdConfig.adClosed);
            follow(launcher);
        } finally {
            CONFIG.packages.put(PACKAGE, answer);
        }
    }

    @Test
    public void serverDownIsAskedThreeTimesThenMainOpens() {
        int before = CONFIG.requests("api/queryAdIdByPackage");
        CONFIG.down = true;
        try {
            LauncherActivity launcher = launch();
            // Counted as a difference from before, since CONFIG's count can include earlier tests.
            // Three asks means one first try and two retries before the launcher gives up.
            assertEquals(3, CONFIG.requests("api/queryAdIdByPackage") - before);
            assertTrue("no splash code id: ads are closed", AdConfig.adClosed);
            follow(launcher);
        } finally {
            CONFIG.down = false;
        }
    }
}
