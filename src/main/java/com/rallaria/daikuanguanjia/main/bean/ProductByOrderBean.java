/*
 * Holds one page of products under result. Each product has the id that Main1Rn2Adapter passes to
 * DetailsActivity, plus the logo, name, moneyStr and rate that the row shows.
 */
package com.rallaria.daikuanguanjia.main.bean;

import java.util.List;

/**
 * Reply of getProductByOrder: one page of products.
 */
public class ProductByOrderBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * An int field, so it reads as 0 if the reply leaves it out.
         */
        private int id;
        private String name;
        private String logo;
        private String moneyStr;
        private String rate;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getMoneyStr() {
            return moneyStr;
        }

        public String getRate() {
            return rate;
        }
    }
}
