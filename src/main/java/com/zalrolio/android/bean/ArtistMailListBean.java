/*
 * Holds one group of the artist address book as read from JSON: the group name and its artists.
 * Each artist carries an id, an English name, a Chinese name and a picture address. Field names
 * match the JSON keys one for one.
 */
package com.zalrolio.android.bean;

import java.util.List;

/**
 * One letter group of the artist address book (element of the bare array of GET api/artistMailList).
 * name : A
 * list : [{"id":12,"artist_enName":"Andy …","artist_cnName":"安迪…","artist_pictrueUrl":"https://…"}]
 */
public class ArtistMailListBean {

    private String name; // 分组名（索引字母）
    /**
     * Artists listed under name, in the order of the JSON array.
     */
    private List<ListBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int id;
        private String artist_enName;
        private String artist_cnName;
        /**
         * The spelling follows the JSON key "artist_pictrueUrl"; correcting only the Java name
         * would stop the field from being filled.
         */
        private String artist_pictrueUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getArtist_enName() {
            return artist_enName;
        }

        public void setArtist_enName(String artist_enName) {
            this.artist_enName = artist_enName;
        }

        public String getArtist_cnName() {
            return artist_cnName;
        }

        public void setArtist_cnName(String artist_cnName) {
            this.artist_cnName = artist_cnName;
        }

        public String getArtist_pictrueUrl() {
            return artist_pictrueUrl;
        }

        public void setArtist_pictrueUrl(String artist_pictrueUrl) {
            this.artist_pictrueUrl = artist_pictrueUrl;
        }
    }
}
