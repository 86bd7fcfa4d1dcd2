/*
 * Loads the home fragment in MainActivity from the harness's server data and checks what it shows
 * and where its taps lead. home() builds the activity and waits until the banner, the first two
 * lists and the bank adapter hold content. Tests may change server.data first, stop the server, or
 * trigger a refresh after loading. next() flattens each started intent into one string, so a
 * single assertion covers target, title, id, url and code.
 */
package com.rallaria.daikuanguanjia.main.fragment;

import static com.rallaria.daikuanguanjia.AppHarness.click;
import static com.rallaria.daikuanguanjia.AppHarness.started;
import static com.rallaria.daikuanguanjia.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.gson.JsonArray;
import com.rallaria.daikuanguanjia.AppHarness;
import com.rallaria.daikuanguanjia.MainActivity;
import com.rallaria.daikuanguanjia.R;
import com.rallaria.daikuanguanjia.main.activity.BankListActivity;
import com.rallaria.daikuanguanjia.main.activity.DetailsActivity;
import com.rallaria.daikuanguanjia.main.activity.WebActivity;
import com.rallaria.daikuanguanjia.net.API;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

public class Main1fragmentTest extends AppHarness {
    /**
     * Set by home() and read by next() and started(), so each test calls home() before checking
     * any launch.
     */
    private MainActivity activity;

    private Main1fragment home() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Main1fragment home = (Main1fragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        // The third list is judged by its adapter's item count, not by laid-out children like the
        // others.
        waitFor(() -> home.banner.getChildCount() > 0 && home.recyclerView1.getChildCount() > 0
                && home.recyclerView2.getChildCount() > 0 && home.recyclerView3.getAdapter().getItemCount() > 0);
        return home;
    }

    /**
     * Indexes laid-out children, so position counts the rows currently attached to the list.
     */
    private static String name(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position).findViewById(R.id.name)).getText().toString();
    }

    /**
     * The next activity started, as "class title id url code".
     */
    private String next() {
        // Throws if nothing was started. A missing id prints 0 and missing strings print "null",
        // e.g. ".main.activity.DetailsActivity 信用快贷 1 null null". The short class name keeps the
        // leading dot relative to the package.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getShortClassName() + " " + intent.getStringExtra("title") + " "
                + intent.getIntExtra("id", 0) + " " + intent.getStringExtra("url") + " " + intent.getStringExtra("code");
    }

    /**
     * Calls the SwipeRefreshLayout's private listener by reflection, running the refresh without a
     * swipe gesture. This depends on the field being named "mListener".
     */
    private static void refresh(Main1fragment home) {
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(home.swipe, "mListener")).onRefresh();
    }

    @Test
    public void homeShowsTheServersDataAndLinksIt() throws Exception {
        Main1fragment home = home();
        assertEquals(2, home.banner.getChildCount());
        ImageView first = (ImageView) home.banner.getChildAt(0);
        // The image arrives after the banner's child exists, so the test waits for a drawable
        // before checking its type.
        waitFor(() -> first.getDrawable() != null);
        assertTrue(first.getDrawable() instanceof GlideBitmapDrawable);
        click(home.banner.getChildAt(0));
        assertEquals(".main.activity.DetailsActivity 信用快贷 1 null null", next());
        click(home.banner.getChildAt(1));
        // The url extra is absolute, API.HOST followed by "/web/guide".
        assertEquals(".main.activity.WebActivity 贷款攻略 0 " + API.HOST + "/web/guide code2", next());

        assertEquals("抵押贷", name(home.recyclerView1, 0));
        assertEquals(8, home.recyclerView2.getAdapter().getItemCount());
        click(home.recyclerView2.getChildAt(0));
        assertEquals(".main.activity.DetailsActivity 信用快贷 1 null null", next());

        assertEquals(5, home.recyclerView3.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.more.getVisibility());
        assertEquals(View.VISIBLE, home.image.getVisibility());
        click(home.more);
        assertEquals(BankListActivity.class.getName(), started(activity));

        // Taps again on every poll until a start is queued. peek leaves the intent in the queue
        // for next() to take.
        waitFor(() -> {
            click(home.send);
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        // The empty title produces the double space, and the id is 2.
        assertEquals(".main.activity.DetailsActivity  2 null null", next());
    }

    @Test
    public void withNoBannersTheLocalSlideIgnoresATap() throws Exception {
        // Emptying the banner list before loading still leaves one child, whose tap starts
        // nothing.
        server.data.add("banners", new JsonArray());
        Main1fragment home = home();
        assertEquals(1, home.banner.getChildCount());
        click(home.banner.getChildAt(0));
        assertNull(started(activity));
    }

    @Test
    public void refreshWithNineBanksHidesTheStrip() throws Exception {
        Main1fragment home = home();
        JsonArray banks = server.data.getAsJsonArray("banks");
        // Appends copies of two existing banks, giving the nine of the test's name. The strip, its
        // list and bankLines should then be GONE.
        banks.add(banks.get(0));
        banks.add(banks.get(1));
        refresh(home);
        waitFor(() -> home.banks.getVisibility() == View.GONE);
        assertEquals(View.GONE, home.recyclerView3.getVisibility());
        assertEquals(View.GONE, home.bankLines.getVisibility());
        // Advances the main looper one second so work the refresh posted with a delay runs before
        // the spinner is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(home.swipe.isRefreshing());
    }

    @Test
    public void aNetworkErrorStopsTheSpinnerAndToasts() throws Exception {
        Main1fragment home = home();
        // Stopping the server makes the refresh request fail, which must end the spinner and show
        // the "网络异常" toast.
        server.stop();
        refresh(home);
        waitFor(() -> !home.swipe.isRefreshing());
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }
}
