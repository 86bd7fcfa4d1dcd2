/*
 * Checks the rate picker without a server. Its preset list depends on the title it is opened with,
 * and each pick ends with the picker finishing, result code 9, and the rate under "lv".
 */
package com.rallaria.daikuanguanjia.main.activity;

import static com.rallaria.daikuanguanjia.AppHarness.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InterestRateSelectActivityTest {

    private static InterestRateSelectActivity open(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterestRateSelectActivity.class).putExtra("title", title);
        return Robolectric.buildActivity(InterestRateSelectActivity.class, intent).setup().get();
    }

    /**
     * Formats the outcome as code, then rate, for example "9 3.68%", after checking that the
     * picker closed.
     */
    private static String result(InterestRateSelectActivity picker) {
        assertTrue(picker.isFinishing());
        return shadowOf(picker).getResultCode() + " " + shadowOf(picker).getResultIntent().getStringExtra("lv");
    }

    @Test
    public void presetsFollowTheTitleAndATappedOneComesBack() {
        // The housing fund title gives 2 presets and the commercial title gives 8.
        assertEquals(2, open("公积金利率").recyclerView.getAdapter().getItemCount());
        InterestRateSelectActivity picker = open("商业利率");
        assertEquals("商业利率", picker.title.getText().toString());
        assertEquals(8, picker.recyclerView.getAdapter().getItemCount());
        // The second preset returns 3.68%.
        click(picker.recyclerView.getChildAt(1));
        assertEquals("9 3.68%", result(picker));
    }

    @Test
    public void saveRefusesAnEmptyRateAndReturnsATypedOne() {
        InterestRateSelectActivity picker = open("商业利率");
        // Input that is only spaces counts as empty and is refused.
        picker.edit_zdylv.setText("  ");
        click(picker.save);
        assertEquals("请输入自定义利率或选择常用利率", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        picker.edit_zdylv.setText("4.5");
        click(picker.save);
        // A typed 4.5 is returned with a percent sign added.
        assertEquals("9 4.5%", result(picker));
    }
}
