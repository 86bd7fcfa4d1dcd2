/*
 * Holds one product's details under result. appAmount and input are ints, while deadline,
 * moneyStr, rate and lendingTime stay strings, and no getter converts or formats them.
 */
package com.rallaria.daikuanguanjia.main.bean;

import java.util.List;

/**
 * Reply of getProductDesc.
 */
public class DetailsBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        private String logo;
        private int appAmount;
        private int input;
        private String deadline;
        private String moneyStr;
        private String rate;
        private String lendingTime;
        /**
         * required and application are lists of strings. Like the other object fields, either list
         * stays null if the reply leaves it out, so code that iterates them has to check for null
         * first.
         */
        private List<String> required;
        private List<String> application;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public int getAppAmount() {
            return appAmount;
        }

        public int getInput() {
            return input;
        }

        public String getDeadline() {
            return deadline;
        }

        public String getMoneyStr() {
            return moneyStr;
        }

        public String getRate() {
            return rate;
        }

        public String getLendingTime() {
            return lendingTime;
        }

        public List<String> getRequired() {
            return required;
        }

        public List<String> getApplication() {
            return application;
        }
    }
}
