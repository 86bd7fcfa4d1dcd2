/*
 * Stand-in for the banner library's constants (com.youth.banner 1.x, whose API no registry
 * serves).
 */
package com.youth.banner;

import android.view.Gravity;

public class BannerConfig {
    public static final int RIGHT = Gravity.RIGHT;
}
