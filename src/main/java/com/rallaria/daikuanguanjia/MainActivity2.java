package com.rallaria.daikuanguanjia;

import android.support.v4.app.Fragment;

import com.rallaria.daikuanguanjia.main.fragment.DkMain1Fragment;

/**
 * Main screen without the loan products: tab 1 is the loan tools; the other tabs are those of
 * MainActivity.
 */
public class MainActivity2 extends MainActivity {
    @Override
    protected Fragment firstTab() {
        return new DkMain1Fragment();
    }
}
