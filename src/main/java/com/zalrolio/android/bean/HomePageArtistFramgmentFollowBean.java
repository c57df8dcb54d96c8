/*
 * Holds one followed artist read from an element of a bare JSON array: an id, an English name and
 * a picture address. There is no wrapper object, so the response is parsed as a list of this type.
 */
package com.zalrolio.android.bean;

/**
 * An artist the user follows (element of the bare array of GET api/myFollows).
 * {"id":12,"artist_enName":"…","artist_pictrueUrl":"https://…"}
 */
public class HomePageArtistFramgmentFollowBean {

    private int id;
    private String artist_enName;
    /**
     * The spelling matches the JSON key.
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

    public String getArtist_pictrueUrl() {
        return artist_pictrueUrl;
    }

    public void setArtist_pictrueUrl(String artist_pictrueUrl) {
        this.artist_pictrueUrl = artist_pictrueUrl;
    }
}
