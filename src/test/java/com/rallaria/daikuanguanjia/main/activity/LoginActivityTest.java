/*
 * Checks login against the server: an empty phone is refused with a toast, and a filled one is
 * stored together with the account id from the reply.
 */
package com.rallaria.daikuanguanjia.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.rallaria.daikuanguanjia.AppHarness;
import com.rallaria.daikuanguanjia.Main;
import com.rallaria.daikuanguanjia.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppHarness {

    @Test
    public void emptyPhoneIsRefusedAndAPhoneIsStoredWithItsAccount() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.login));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        ((EditText) login.findViewById(R.id.phone)).setText(" 13800000000 ");
        click(login.findViewById(R.id.login));
        waitFor(login::isFinishing);
        assertEquals("13800000000", Main.getString("phone"));
        // 10001 is the account id the server's default data returns.
        assertEquals("10001", Main.getString("accountId"));
    }
}
