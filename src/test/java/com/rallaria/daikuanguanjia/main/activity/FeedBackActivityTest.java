/*
 * Checks the feedback form on its own, without a server. Choosing itemQt clears the other choices,
 * choosing another clears itemQt, and sending requires text.
 */
package com.rallaria.daikuanguanjia.main.activity;

import static com.rallaria.daikuanguanjia.AppHarness.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void otherExcludesTheFourAndContentIsRequired() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertEquals("意见反馈", feedback.title.getText().toString());

        click(feedback.itemShjd);
        click(feedback.itemSyty);
        click(feedback.itemQt);
        assertTrue(feedback.itemQt.isChecked());
        // Tapping itemQt cleared the two items tapped before it.
        assertFalse(feedback.itemShjd.isChecked() || feedback.itemSyty.isChecked());
        click(feedback.itemLcfs);
        assertTrue(feedback.itemLcfs.isChecked());
        assertFalse(feedback.itemQt.isChecked());

        // An empty description shows a toast and keeps the form open.
        click(feedback.send);
        assertEquals("请描述您遇到的问题", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        feedback.feedContent.setText("审核太慢");
        // The counter updates as text is set; four characters show as 4/200.
        assertEquals("4/200", feedback.textNum.getText().toString());
        click(feedback.send);
        // A send with text thanks the user and finishes the form.
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
