/*
 * Drives the app from its launch screen the way a user would, then dumps what the resulting screen
 * shows to the console. The order matters: the splash must first schedule its switch, then the
 * looper is advanced past the delay, and the followed screen gets real time for its own requests
 * before its views are printed.
 */
package com.rallaria.daikuanguanjia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * The README's start command (not one of the tests): launches SplashActivity against the backend
 * stand-in, follows it into the screen it opens, and prints that screen's class and visible texts.
 */
public class AppStart extends AppHarness {

    @Test
    public void start() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The two-second idle below can only run the switch once the splash has scheduled it.
        waitFor(() -> splash.runnable != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity screen = follow(splash);
        // This is real time rather than looper time, so replies from the server's threads can
        // arrive. The idle afterwards then delivers them to the screen.
        long settled = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > settled);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("Screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view skips its whole subtree, so only visible text is printed.
        if (!view.isShown()) {
            return;
        }
        // Empty labels are left out, and multi-line text is printed on one line with " / " in
        // place of each newline.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace("\n", " / "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
