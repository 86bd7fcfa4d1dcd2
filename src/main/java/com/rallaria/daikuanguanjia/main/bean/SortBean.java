/*
 * Holds the categories under result. Each category has a name and an icon value that
 * Main1Rn1Adapter passes to API.getIMAGEHOST.
 */
package com.rallaria.daikuanguanjia.main.bean;

import java.util.List;

/**
 * Reply of getSorts: the product categories.
 */
public class SortBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String name;
        private String icon;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }
    }
}
