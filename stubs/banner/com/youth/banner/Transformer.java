/*
 * Stand-in for the banner library's page animations (com.youth.banner 1.x, whose API no registry
 * serves). Only the default, a plain switch to the next image, is here.
 */
package com.youth.banner;

public class Transformer {
    public static final int Default = 0;
}
