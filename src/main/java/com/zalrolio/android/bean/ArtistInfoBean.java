/*
 * Mutable getter/setter bean carrying one artist's profile text fields plus a count, a money
 * string and the user's follow state; every getter returns the stored value unchanged.
 */
package com.zalrolio.android.bean;

public class ArtistInfoBean
{
    /**
     * Primitive fields id and num default to 0 when never set, so 0 cannot be told apart from an
     * absent value.
     */
    private int id;
    private String artist_cnName;
    private String artist_enName;
    /**
     * Dates are kept as strings; no parsing or format check happens here.
     */
    private String artist_beginDate;
    private String artist_endDate;
    private String artist_describe;
    private String artist_pictrueUrl;
    private String updated_at;
    private int num;
    /**
     * Boxed Boolean, so it has three states: true, false, or null when never set.
     */
    private Boolean follows;//用户是否收藏该艺术家
    /**
     * Amount kept as a string, so no rounding or numeric check is done.
     */
    private String money;
    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getArtist_cnName()
    {
        return artist_cnName;
    }

    public void setArtist_cnName(String artist_cnName)
    {
        this.artist_cnName = artist_cnName;
    }

    public String getArtist_enName()
    {
        return artist_enName;
    }

    public void setArtist_enName(String artist_enName)
    {
        this.artist_enName = artist_enName;
    }

    public String getArtist_beginDate()
    {
        return artist_beginDate;
    }

    public void setArtist_beginDate(String artist_beginDate)
    {
        this.artist_beginDate = artist_beginDate;
    }

    public String getArtist_endDate()
    {
        return artist_endDate;
    }

    public void setArtist_endDate(String artist_endDate)
    {
        this.artist_endDate = artist_endDate;
    }

    public String getArtist_describe()
    {
        return artist_describe;
    }

    public void setArtist_describe(String artist_describe)
    {
        this.artist_describe = artist_describe;
    }

    public String getArtist_pictrueUrl()
    {
        return artist_pictrueUrl;
    }

    public void setArtist_pictrueUrl(String artist_pictrueUrl)
    {
        this.artist_pictrueUrl = artist_pictrueUrl;
    }

    public String getUpdated_at()
    {
        return updated_at;
    }

    public void setUpdated_at(String updated_at)
    {
        this.updated_at = updated_at;
    }

    public int getNum()
    {
        return num;
    }

    public void setNum(int num)
    {
        this.num = num;
    }

    /**
     * May return null; unboxing the result into a boolean throws NullPointerException in that
     * case.
     */
    public Boolean getFollows() {
        return follows;
    }

    public void setFollows(Boolean follows) {
        this.follows = follows;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

}
