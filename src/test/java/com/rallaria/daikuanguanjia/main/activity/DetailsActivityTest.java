/*
 * Checks the product screen for product 1: its fields fill from the server, applying goes through
 * login, and a reply is still handled after a rotation. The shared intent passes an empty title,
 * so the title shown comes from the server's product data.
 */
package com.rallaria.daikuanguanjia.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.rallaria.daikuanguanjia.AppHarness;
import com.rallaria.daikuanguanjia.R;
import com.rallaria.daikuanguanjia.net.API;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;

public class DetailsActivityTest extends AppHarness {
    /**
     * A new intent is built for each test instance, and both tests open product 1.
     */
    private final Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
            .putExtra("title", "").putExtra("id", 1);

    @Test
    public void detailsFillFromTheServerAndApplyAfterLogin() throws Exception {
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        waitFor(() -> details.name.getText().length() > 0);
        // Eleven fields joined by spaces, in the order listed below, let a single assertion cover
        // them all.
        assertEquals("信用快贷 信用快贷 1137人申请 1000 2-12个月 500-5000元 0.04% 2小时 身份证,银行卡 18-55周岁,信用良好 纯线上审核、自动审批、最快2小时放款",
                String.join(" ", details.title.getText(), details.name.getText(), details.sqrs.getText(), details.text.getText(),
                        details.qx.getText(), details.ed.getText(), details.ll.getText(), details.fk.getText(),
                        details.sxclv.getText(), details.sqtj.getText(), details.shsm.getText()));

        // Tapping send starts LoginActivity; the test runs that screen and logs in with a phone.
        click(details.send);
        LoginActivity login = follow(details);
        ((EditText) login.findViewById(R.id.phone)).setText("13800000000");
        click(login.findViewById(R.id.login));
        // Login finishes only after the server replies, so this polls instead of asserting at
        // once.
        waitFor(login::isFinishing);

        click(details.findViewById(R.id.sq));
        // The started screen is polled for rather than read at once; it is then expected to be
        // WebActivity with the product name and /web/product/1, and the details screen finishes.
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent web = shadowOf(details).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("信用快贷", web.getStringExtra("title"));
        assertEquals(API.HOST + "/web/product/1", web.getStringExtra("url"));
        assertTrue(details.isFinishing());
    }

    @Test
    public void aReplyReachingTheScreenThatARotationReplacedIsHandled() throws Exception {
        CountDownLatch rotated = new CountDownLatch(1);
        // Holding the first product's id delays that reply until after the recreate, so it is
        // handled after its screen was replaced. Both the old instance and the new one must still
        // fill their name.
        server.data.getAsJsonArray("products").get(0).getAsJsonObject().add("id", heldNumber(1, rotated));
        ActivityController<DetailsActivity> controller = Robolectric.buildActivity(DetailsActivity.class, intent).setup();
        DetailsActivity old = controller.get();
        controller.recreate();
        rotated.countDown();
        waitFor(() -> old.name.getText().length() > 0 && controller.get().name.getText().length() > 0);
    }
}
