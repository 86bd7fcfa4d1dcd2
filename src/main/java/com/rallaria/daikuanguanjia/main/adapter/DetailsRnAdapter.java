package com.rallaria.daikuanguanjia.main.adapter;

/**
 * DetailsActivity declares a field of this type and never fills or uses it.
 */
public class DetailsRnAdapter {
}
