/*
 * Holds the banners under result. Each banner carries both a productId and a url, and its type
 * decides which of the two applies.
 */
package com.rallaria.daikuanguanjia.main.bean;

import java.util.List;

/**
 * Reply of getBanners. type 1 leads to a product, type 2 to a web page.
 */
public class BannerBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int bannerId;
        /**
         * An int field, so a reply without a type reads as 0 and matches neither 1 nor 2.
         */
        private int type;
        private String name;
        private int productId;
        private String url;

        public int getBannerId() {
            return bannerId;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public int getProductId() {
            return productId;
        }

        public String getUrl() {
            return url;
        }
    }
}
