package com.rallaria.daikuanguanjia.main.bean;

import java.util.List;

/**
 * The local data of the news (Json.jsons), bank service number (Json.BankTelJson) and question
 * (CPjson.data, whose list sits under "data") tabs.
 */
public class LocalBean {
    private List<ItemBean> list;
    private LocalBean data;

    public List<ItemBean> getList() {
        return list;
    }

    public LocalBean getData() {
        return data;
    }

    public static class ItemBean {
        private String title;
        private String subtitle;
        private String time;
        private String name;
        private String tel;
        private List<String> answer;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTime() {
            return time;
        }

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }

        public List<String> getAnswer() {
            return answer;
        }
    }
}
