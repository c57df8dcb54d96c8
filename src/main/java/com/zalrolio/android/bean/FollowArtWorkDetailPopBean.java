/*
 * Holds the user's artwork groups under data. Each group has an id, a name and an art_num count,
 * all read straight from the JSON keys of the same names.
 */
package com.zalrolio.android.bean;

import java.util.List;

/**
 * The user's artwork groups (GET api/groupList), newest first.
 * data : [{"id":46,"group_name":"早期","art_num":4}]
 */
public class FollowArtWorkDetailPopBean {

    private List<FollowArtWorkDetailPopBeanData> data;

    public List<FollowArtWorkDetailPopBeanData> getData() {
        return data;
    }

    public void setData(List<FollowArtWorkDetailPopBeanData> data) {
        this.data = data;
    }

    public static class FollowArtWorkDetailPopBeanData {

        /**
         * Group id; the groups in PersonalPageArtWorkBean carry the same id, group_name and
         * art_num keys.
         */
        private int id;
        private String group_name;
        /**
         * An int, so the JSON value must be a whole number such as 4.
         */
        private int art_num;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public int getArt_num() {
            return art_num;
        }

        public void setArt_num(int art_num) {
            this.art_num = art_num;
        }
    }
}
