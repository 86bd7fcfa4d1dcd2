/*
 * Checks the bottom tabs of both main screens against the default data, and the account tab's
 * login-then-phone behaviour. Each tab is reached by clicking its button and reading back whatever
 * fragment now fills R.id.content. List tabs are summarised as their row count plus the name and
 * info of their first row, so a single string compares both.
 */
package com.rallaria.daikuanguanjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.rallaria.daikuanguanjia.main.activity.FeedBackActivity;
import com.rallaria.daikuanguanjia.main.activity.LoginActivity;
import com.rallaria.daikuanguanjia.main.fragment.DkMain1Fragment;
import com.rallaria.daikuanguanjia.main.fragment.Main1fragment;
import com.rallaria.daikuanguanjia.main.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityTest extends AppHarness {

    /**
     * click idles the main looper, so the fragment transaction has already run when the lookup
     * happens.
     */
    private static Fragment tab(MainActivity activity, View button) {
        click(button);
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * The row count of the tab's list, and the texts of its first row.
     */
    private static String list(Fragment tab) {
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        // This reads the first laid-out row, so the list must already have bound at least one
        // child.
        View row = list.getChildAt(0);
        return list.getAdapter().getItemCount() + " " + ((TextView) row.findViewById(R.id.name)).getText()
                + " | " + ((TextView) row.findViewById(R.id.info)).getText();
    }

    @Test
    public void mainActivityTabsShowTheirContent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof Main1fragment);
        // The info text is the subtitle and the time joined by two spaces, as TextListFragment
        // builds it.
        assertEquals("8 现金巴士新手教学，快上车！ | 阅读2341  2017-07-04 14：03", list(tab(activity, activity.rdBtn2)));
        assertEquals("20 网上申请借款，审核一般需要多久？ | 根据申请信息的完整性的不同,审核速度也不同,最快当天就可以通过审核。",
                list(tab(activity, activity.rdBtn3)));
        assertEquals("31 中国工商银行 | 95588", list(tab(activity, activity.rdBtn4)));
        assertTrue(tab(activity, activity.rdBtn5) instanceof MineFragment);
        assertTrue(tab(activity, activity.rdBtn1) instanceof Main1fragment);
    }

    @Test
    public void mainActivity2ShowsTheToolsAsTabOne() {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // Here the first tab is DkMain1Fragment rather than Main1fragment; the list and account
        // tabs are checked by their counts and type.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof DkMain1Fragment);
        assertTrue(list(tab(activity, activity.rdBtn2)).startsWith("8 "));
        assertTrue(list(tab(activity, activity.rdBtn3)).startsWith("20 "));
        assertTrue(list(tab(activity, activity.rdBtn4)).startsWith("31 "));
        assertTrue(tab(activity, activity.rdBtn5) instanceof MineFragment);
        assertTrue(tab(activity, activity.rdBtn1) instanceof DkMain1Fragment);
    }

    @Test
    public void mineTabShowsLoginUntilAPhoneIsStored() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TextView phone = tab(activity, activity.rdBtn5).getView().findViewById(R.id.phone);
        assertEquals("登录/注册", phone.getText().toString());
        click(phone);
        assertEquals(LoginActivity.class.getName(), started(activity));

        // Storing a phone does not update the visible row by itself. The pause and resume below
        // rerun MineFragment.onResume, which reads the stored value.
        Main.putString("phone", "13800000000");
        controller.pause().resume();
        assertEquals("13800000000", phone.getText().toString());
        // The feedback row is found through the activity, because the account fragment's view is
        // part of its window.
        click(activity.findViewById(R.id.feedback));
        assertEquals(FeedBackActivity.class.getName(), started(activity));
    }
}
