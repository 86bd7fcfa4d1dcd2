package com.rallaria.daikuanguanjia.main.bean;

/**
 * A preset of the rate picker, e.g. name "7折" and rate "3.43%".
 */
public class InterestRateBean {
    private String name;
    private String rate;

    public InterestRateBean(String name, String rate) {
        this.name = name;
        this.rate = rate;
    }

    public String getName() {
        return name;
    }

    public String getRate() {
        return rate;
    }
}
