/*
 * Holds artist search results under data, with the same fields as the home artist list: id, name,
 * picture address, money as text and num as an int. It is a separate type, so changing one
 * response's fields does not change the other.
 */
package com.zalrolio.android.bean;

import java.util.List;

/**
 * Artist search results (GET api/searchList type=1).
 * data : [{"id":12,"name":"…","artist_pictrueUrl":"…","money":"…","num":34}]
 */
public class SearchResultArtistFragmentBean {

    private List<SearchResultArtistFragmentBeanData> data;

    public List<SearchResultArtistFragmentBeanData> getData() {
        return data;
    }

    public void setData(List<SearchResultArtistFragmentBeanData> data) {
        this.data = data;
    }

    public static class SearchResultArtistFragmentBeanData {

        private int id;
        private String name;
        /**
         * Spelled as the JSON key artist_pictrueUrl, so the parser can fill it.
         */
        private String artist_pictrueUrl;
        /**
         * Text, so a formatted figure is kept exactly as sent.
         */
        private String money;
        private int num;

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
