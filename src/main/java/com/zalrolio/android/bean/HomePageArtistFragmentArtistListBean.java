/*
 * Holds one page of the home artist list under data. Each artist has an id, a display name, a
 * picture address, money and num. money is a String, so the figure is kept exactly as the server
 * formats it, while num is an int.
 */
package com.zalrolio.android.bean;

import java.util.List;

/**
 * One page of the home page artist list (GET api/artistList).
 * data : [{"id":12,"name":"…","artist_pictrueUrl":"https://…","money":"…","num":34}]
 */
public class HomePageArtistFragmentArtistListBean {

    /**
     * Entries of this page only, in server order.
     */
    private List<HomePageArtistFragmentArtistListBeanData> data;

    public List<HomePageArtistFragmentArtistListBeanData> getData() {
        return data;
    }

    public void setData(List<HomePageArtistFragmentArtistListBeanData> data) {
        this.data = data;
    }

    public static class HomePageArtistFragmentArtistListBeanData {

        private int id;
        /**
         * A single name field, where the address book beans carry separate English and Chinese
         * names.
         */
        private String name;
        /**
         * Spelled as the JSON key artist_pictrueUrl, so the parser can match it.
         */
        private String artist_pictrueUrl;
        private String money; // 成交额
        private int num; // 上拍量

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

        public String getArtist_pictrueUrl() {
            return artist_pictrueUrl;
        }

        public void setArtist_pictrueUrl(String artist_pictrueUrl) {
            this.artist_pictrueUrl = artist_pictrueUrl;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
