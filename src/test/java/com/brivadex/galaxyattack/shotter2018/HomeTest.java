/*
 * Tests, under Robolectric, that the app's launcher entry hands on to Home and that Home turns
 * game events into ad SDK calls. Each test first calls launch(), which creates the launcher
 * activity, takes the intent it started and sets Home up with it. The SDK class writes each call's
 * name to the log under the tag CORESDK, so sdk() reads those names back. shown() then builds a
 * space-separated trace with one entry per event, which the tests compare with the expected cycle.
 */
package com.brivadex.galaxyattack.shotter2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.gamengine.oprisonbreak.OPS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Intent that the launcher activity started, kept so a test can check which activity it
     * resolves to.
     */
    private Intent handedOn;

    /** Starts the app from its launcher intent, as the device does, and creates Home with the splash's intent. */
    private ActivityController<Home> launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> first = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(first, launcher).create().get();
        assertTrue(splash.isFinishing());
        handedOn = shadowOf(splash).getNextStartedActivity();
        ActivityController<Home> home = Robolectric.buildActivity(Home.class, handedOn).setup();
        // Clears the SDK calls logged while Home was set up, so a test sees only the calls its own
        // steps cause.
        ShadowLog.clear();
        return home;
    }

    /** What the ad SDK was asked for on each of n events, "-" where nothing. */
    private String shown(Runnable event, int n) {
        String calls = "";
        for (int i = 0; i < n; i++) {
            // Clearing before each event keeps each entry limited to that one event's calls.
            ShadowLog.clear();
            event.run();
            // An event with no call adds " -", and one that calls showPopup then showVideo adds "
            // showPopup+showVideo".
            calls += " " + (sdk().isEmpty() ? "-" : String.join("+", sdk()));
        }
        // trim drops the space that the first entry starts with.
        return calls.trim();
    }

    private List<String> sdk() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CORESDK")) calls.add(item.msg);
        return calls;
    }

    @Test
    public void launcherHandsOnToHomeThatReceivesTheGameEvents() throws Exception {
        Home home = launch().get();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        assertEquals(Home.class.getName(), pm.resolveActivity(handedOn, 0).activityInfo.name);
        // OPS.receiver is static, so after each launch it points at the newest Home and later
        // events go there.
        assertSame(home, OPS.receiver);
    }

    @Test
    public void lifecycleReachesTheSdk() throws Exception {
        // The resume after setup was already cleared by launch(), so only these three steps should
        // log.
        launch().pause().resume().destroy();
        assertEquals(Arrays.asList("onPauseSDK", "onResumeSDK", "onDestroySDK"), sdk());
    }

    @Test
    public void exitShowsTheExitPopup() throws Exception {
        launch();
        assertEquals("showExit", shown(OPS.receiver::onExit, 1));
    }

    @Test
    public void rateAndLinksOpenTheStoreOrTheLinkAndEmptyOpensNothing() throws Exception {
        Home home = launch().get();
        OPS.receiver.onRate();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + home.getPackageName(), rate.getDataString());
        home.openURLLink(home, "https://example.org/more");
        assertEquals("https://example.org/more", shadowOf(home).getNextStartedActivity().getDataString());
        home.openURLLink(home, "");
        // Neither the empty URL nor the null context may start an activity; one assertNull covers
        // both calls.
        home.openURLLink(null, "https://example.org/more");
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void everyThirdGamePauseShowsAPopup() throws Exception {
        launch();
        // The count runs across calls, so the popups fall on the third and sixth pause.
        assertEquals("- - showPopup - - showPopup -", shown(OPS.receiver::onGamePause, 7));
    }

    @Test
    public void interstitialsShowThreePopupsThenAVideoInACycle() throws Exception {
        launch();
        // A four-step cycle: three popups, then one video, then the cycle starts again.
        assertEquals("showPopup showPopup showPopup showVideo showPopup showPopup showPopup showVideo",
                shown(OPS.receiver::onShowInteristitial, 8));
    }

    @Test
    public void everyFourthReturnHomeShowsAPopup() throws Exception {
        launch();
        assertEquals("- - - showPopup - - - showPopup", shown(OPS.receiver::onGameMenuHome, 8));
    }

    @Test
    public void everyPlayAgainShowsAPopup() throws Exception {
        launch();
        assertEquals("showPopup showPopup showPopup", shown(OPS.receiver::onPlayAgain, 3));
    }
}
