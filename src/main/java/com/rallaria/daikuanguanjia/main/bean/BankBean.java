/*
 * Holds the banks under result. getResult can be null, which BankListActivity checks before
 * copying the list.
 */
package com.rallaria.daikuanguanjia.main.bean;

import java.util.List;

/**
 * Reply of getBanks.
 */
public class BankBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * One bank: its name, a logo value passed to API.getIMAGEHOST, and the page url that a tap
     * opens.
     */
    public static class ResultBean {
        private String name;
        private String logo;
        private String url;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getUrl() {
            return url;
        }
    }
}
