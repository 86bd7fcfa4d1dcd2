package com.rallaria.daikuanguanjia.main.bean;

/**
 * Reply of login: the account id of the phone.
 */
public class LoginBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String accountId;

        public String getAccountId() {
            return accountId;
        }
    }
}
