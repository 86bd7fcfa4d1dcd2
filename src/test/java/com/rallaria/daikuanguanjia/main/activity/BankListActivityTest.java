/*
 * Loads the bank list from the server, then follows the last bank into its web page and back out.
 * The list fills from a reply on another thread, so the test polls until a row is laid out before
 * reading anything.
 */
package com.rallaria.daikuanguanjia.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.rallaria.daikuanguanjia.AppHarness;
import com.rallaria.daikuanguanjia.R;
import com.rallaria.daikuanguanjia.net.API;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BankListActivityTest extends AppHarness {

    @Test
    public void listsAllBanksAndOpensABanksPage() throws Exception {
        BankListActivity banks = Robolectric.buildActivity(BankListActivity.class).setup().get();
        RecyclerView list = banks.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals("银行列表", ((TextView) banks.findViewById(R.id.title)).getText().toString());
        assertEquals(7, list.getAdapter().getItemCount());

        // The seventh row, index 6, opens a page titled with that bank's name at the address
        // /web/bank/7.
        click(list.getChildAt(6));
        WebActivity web = follow(banks);
        assertEquals("浦发银行", ((TextView) web.findViewById(R.id.title)).getText().toString());
        assertEquals(API.HOST + "/web/bank/7", shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // The back button only finishes the page; no other screen is started.
        click(web.findViewById(R.id.back));
        assertTrue(web.isFinishing());
        assertNull(started(web));
    }
}
