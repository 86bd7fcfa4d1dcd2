/*
 * Stand-in for the banner library's tap listener (com.youth.banner 1.x, whose API no registry
 * serves).
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    /**
     * position is the index of the tapped image in the list given to Banner.setImages.
     */
    void OnBannerClick(int position);
}
