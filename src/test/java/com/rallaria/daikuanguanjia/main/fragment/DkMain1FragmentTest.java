/*
 * Drives the loan-tools fragment inside MainActivity2 under Robolectric by clicking each of its
 * four rows and checking the intent each click starts. Both rate rows open
 * InterestRateSelectActivity with a "title" extra. The test then feeds results back through the
 * shadow activity and reads the row's label. A result of 0 with no data leaves the placeholder
 * "请选择". A result of 9 carrying "lv" puts that rate in the row, and picking the second rate leaves
 * the first one unchanged.
 */
package com.rallaria.daikuanguanjia.main.fragment;

import static com.rallaria.daikuanguanjia.AppHarness.click;
import static com.rallaria.daikuanguanjia.AppHarness.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rallaria.daikuanguanjia.AppHarness;
import com.rallaria.daikuanguanjia.MainActivity2;
import com.rallaria.daikuanguanjia.R;
import com.rallaria.daikuanguanjia.main.activity.BankListActivity;
import com.rallaria.daikuanguanjia.main.activity.FeedBackActivity;
import com.rallaria.daikuanguanjia.main.activity.InterestRateSelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DkMain1FragmentTest extends AppHarness {

    /**
     * Reads the label with id lv inside a row. It holds either the picked rate or the placeholder.
     */
    private static String rate(RelativeLayout row) {
        return ((TextView) row.findViewById(R.id.lv)).getText().toString();
    }

    @Test
    public void rowsOpenTheirScreensAndShowAPickedRate() {
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // Found in the R.id.content container, so setup() must already have attached this fragment
        // there. Any other fragment in that container fails the cast.
        DkMain1Fragment tools = (DkMain1Fragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals("贷款工具", tools.title.getText().toString());

        click(tools.relat1);
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(InterestRateSelectActivity.class.getName(), request.getComponent().getClassName());
        assertEquals("商业利率", request.getStringExtra("title"));
        // Answers the request just captured. The fragment is then expected to show the "lv" extra,
        // "3.43%", in the first row.
        shadowOf(activity).receiveResult(request, 9, new Intent().putExtra("lv", "3.43%"));
        assertEquals("3.43%", rate(tools.relat1));

        click(tools.relat2);
        request = shadowOf(activity).getNextStartedActivity();
        assertEquals("公积金利率", request.getStringExtra("title"));
        // A result of 0 with null data must leave the row at its placeholder, so the fragment has
        // to cope with having no intent.
        shadowOf(activity).receiveResult(request, 0, null);
        assertEquals("请选择", rate(tools.relat2));
        click(tools.relat2);
        request = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(request, 9, new Intent().putExtra("lv", "3.25%"));
        assertEquals("3.25%", rate(tools.relat2));
        // Confirms that the second row's result did not overwrite the first row.
        assertEquals("3.43%", rate(tools.relat1));

        click(tools.relat3);
        assertEquals(BankListActivity.class.getName(), started(activity));
        click(tools.relat4);
        assertEquals(FeedBackActivity.class.getName(), started(activity));
    }
}
