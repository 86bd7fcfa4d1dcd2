/*
 * Checks how the launch screen picks the next screen from the server's replies and the stored tab
 * choice, that it caches the ad, and that tapping the ad takes over from the timed switch. Each
 * test changes server.data or the stored values before launching, then advances looper time. The
 * timed switch fires at two seconds; with the server down, a one-second idle is enough.
 */
package com.rallaria.daikuanguanjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonNull;
import com.rallaria.daikuanguanjia.main.activity.WebActivity;
import com.rallaria.daikuanguanjia.net.API;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.CountDownLatch;

public class SplashActivityTest extends AppHarness {

    private SplashActivity launch() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // runnable is set once the splash has scheduled its switch, and the tests advance time
        // only after that.
        waitFor(() -> splash.runnable != null);
        return splash;
    }

    private static void idleFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void opensMainActivityAfterTwoSecondsWhenLoansShowAndCachesTheAd() throws Exception {
        SplashActivity splash = launch();
        // The ad reply is handled off the main thread, so this polls until its image name has been
        // cached.
        waitFor(() -> !Main.getString("ad").isEmpty());
        assertEquals("splash.png", Main.getString("ad"));
        // Nothing has been started before the two-second delay has been idled through.
        assertNull(started(splash));
        idleFor(2000);
        assertEquals(MainActivity.class.getName(), started(splash));
        // After a normal reply the splash stores "tab", and that stored value is what a later
        // launch without the server uses to pick MainActivity.
        assertEquals("tab", Main.getString("tab"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void opensMainActivity2ForTheVersionUnderReview() throws Exception {
        // Setting reviewVersion to the app's own version code makes the splash choose
        // MainActivity2 and clear the stored tab to an empty string.
        server.data.addProperty("reviewVersion", Main.getVersionCode(RuntimeEnvironment.getApplication()));
        Main.putString("tab", "tab");
        SplashActivity splash = launch();
        idleFor(2000);
        assertEquals(MainActivity2.class.getName(), started(splash));
        assertEquals("", Main.getString("tab"));
    }

    @Test
    public void anAdReplyWithNoResultLeavesTheSwitchAlone() throws Exception {
        // A null ad result still leads to MainActivity after two seconds.
        server.data.add("ad", JsonNull.INSTANCE);
        SplashActivity splash = launch();
        idleFor(2000);
        assertEquals(MainActivity.class.getName(), started(splash));
    }

    @Test
    public void anAdReplyReachingTheSplashThatARotationReplacedIsHandled() throws Exception {
        CountDownLatch rotated = new CountDownLatch(1);
        // The held product id keeps the ad reply from being written until after the recreate, so
        // the reply arrives after the splash was replaced. The test then waits for the new splash
        // to wire up its ad tap.
        server.data.getAsJsonObject("ad").add("productId", heldNumber(1, rotated));
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.recreate();
        rotated.countDown();
        waitFor(() -> controller.get().imageView.hasOnClickListeners());
    }

    @Test
    public void onANetworkErrorOpensTheScreenTheStoredTabNames() throws Exception {
        // With the server stopped the request fails, and the stored tab decides the screen: "tab"
        // opens MainActivity, and an empty value opens MainActivity2.
        server.stop();
        Main.putString("tab", "tab");
        SplashActivity splash = launch();
        idleFor(1000);
        assertEquals(MainActivity.class.getName(), started(splash));

        Main.putString("tab", "");
        splash = launch();
        idleFor(1000);
        assertEquals(MainActivity2.class.getName(), started(splash));
    }

    @Test
    public void tappingTheAdOpensItsPageAndCancelsTheSwitch() throws Exception {
        SplashActivity splash = launch();
        waitFor(() -> splash.imageView.hasOnClickListeners());
        click(splash.imageView);
        assertEquals("code", shadowOf(splash).peekNextStartedActivity().getStringExtra("code"));
        WebActivity web = follow(splash);
        // Three seconds is past the two-second switch, so finding nothing started shows that the
        // tap cancelled it.
        idleFor(3000);
        assertNull(started(splash));

        assertEquals("新人专享", ((TextView) web.findViewById(R.id.title)).getText().toString());
        assertEquals(API.HOST + "/web/ad", shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // Backing out of the ad page starts MainActivity2 and finishes the page.
        web.onBackPressed();
        assertEquals(MainActivity2.class.getName(), started(web));
        assertTrue(web.isFinishing());
    }
}
