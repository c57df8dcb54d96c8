/*
 * Holds one page of the user's artwork groups: a page-level num, then each group's id, name,
 * art_num and an art list of works. Each work carries an id and a list of picture addresses.
 * Groups nest works, which nest pictures, so reaching a first picture goes through three lists,
 * and each must be checked for size before reading index 0.
 */
package com.zalrolio.android.bean;

import java.util.List;

/**
 * One page of the user's artwork groups with their first works (GET api/userGroupList).
 * num : 8
 * data : [{"id":46,"group_name":"早期","art_num":4,"art":[{"id":530,"work_pic":["https://…"]}]}]
 */
public class PersonalPageArtWorkBean {

    /**
     * A count at page level, separate from each group's art_num; the example has 8 here and 4 on a
     * group.
     */
    private int num;
    private List<PersonalPageArtWorkBeanData> data;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<PersonalPageArtWorkBeanData> getData() {
        return data;
    }

    public void setData(List<PersonalPageArtWorkBeanData> data) {
        this.data = data;
    }

    public static class PersonalPageArtWorkBeanData {

        private int id;
        private String group_name;
        private int art_num;
        /**
         * May hold fewer works than art_num says; the example has art_num 4 with one work listed.
         */
        private List<PersonalPageArtWorkBeanArt> art;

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

        public List<PersonalPageArtWorkBeanArt> getArt() {
            return art;
        }

        public void setArt(List<PersonalPageArtWorkBeanArt> art) {
            this.art = art;
        }

        public static class PersonalPageArtWorkBeanArt {

            private int id;
            /**
             * A list, so one work can have several pictures; calling get(0) on an empty list
             * throws IndexOutOfBoundsException.
             */
            private List<String> work_pic;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public List<String> getWork_pic() {
                return work_pic;
            }

            public void setWork_pic(List<String> work_pic) {
                this.work_pic = work_pic;
            }
        }
    }
}
