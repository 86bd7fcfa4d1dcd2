/*
 * Holds one ad under result. Nothing here sets the fields; they are only read through the getters.
 */
package com.rallaria.daikuanguanjia.main.bean;

/**
 * Reply of getAD (the splash ad) and getHomeDialog (the home dialog ad).
 */
public class ADBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String logo;
        private String name;
        private String url;
        /**
         * productId is an int, so it reads as 0 if the reply leaves it out.
         */
        private int productId;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public int getProductId() {
            return productId;
        }
    }
}
