package com.rallaria.daikuanguanjia.main.bean;

/**
 * Reply of applyProduct: rtnCode "0" and the product's url as result, or another rtnCode.
 */
public class ApplyBean {
    private String rtnCode;
    private String result;

    public String getRtnCode() {
        return rtnCode;
    }

    public String getResult() {
        return result;
    }
}
