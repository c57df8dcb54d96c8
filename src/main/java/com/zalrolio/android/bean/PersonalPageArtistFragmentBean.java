/*
 * Holds one page of the artists the user follows: a page-level num, then artists with an id, name,
 * description, picture address, num and money. Fields are filled from JSON keys of the same names.
 */
package com.zalrolio.android.bean;

import java.util.List;

/**
 * One page of the artists the user follows (GET api/userArtistList).
 * num : 3
 * data : [{"id":12,"name":"…","artist_describe":"…","artist_pictrueUrl":"…","num":120,"money":"1.2亿"}]
 */
public class PersonalPageArtistFragmentBean {

    /**
     * Separate from each artist's own num; the example shows 3 here and 120 on one artist.
     */
    private int num;
    private List<PersonalPageArtistFragmentBeanData> data;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<PersonalPageArtistFragmentBeanData> getData() {
        return data;
    }

    public void setData(List<PersonalPageArtistFragmentBeanData> data) {
        this.data = data;
    }

    public static class PersonalPageArtistFragmentBeanData {

        private int id;
        private String name;
        private String artist_describe;
        /**
         * The spelling matches the JSON key artist_pictrueUrl.
         */
        private String artist_pictrueUrl;
        /**
         * An int count, while money beside it stays text, because a value such as "1.2亿" carries a
         * unit and would not parse as a number.
         */
        private int num;
        private String money; // 直接 setText，必须是 String

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getArtist_describe() {
            return artist_describe;
        }

        public void setArtist_describe(String artist_describe) {
            this.artist_describe = artist_describe;
        }

        public String getArtist_pictrueUrl() {
            return artist_pictrueUrl;
        }

        public void setArtist_pictrueUrl(String artist_pictrueUrl) {
            this.artist_pictrueUrl = artist_pictrueUrl;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
