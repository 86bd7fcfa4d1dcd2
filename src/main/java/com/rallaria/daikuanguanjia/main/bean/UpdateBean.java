/*
 * Only the flag displayXianjin is read from the reply, and it is false if the reply leaves it out.
 */
package com.rallaria.daikuanguanjia.main.bean;

/**
 * Reply of checkUpdate.
 */
public class UpdateBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private boolean displayXianjin;

        public boolean isDisplayXianjin() {
            return displayXianjin;
        }
    }
}
