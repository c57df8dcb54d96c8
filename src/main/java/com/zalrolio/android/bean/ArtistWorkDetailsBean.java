/*
 * Mutable bean for the detail of one artwork: identity, artist names, creation and auction data,
 * local and US-dollar prices, description, dimensions, pictures and the user's follow flag. Every
 * accessor reads or writes one field with no conversion, so prices, dates and sizes stay as the
 * strings they were set with. Nothing is initialised, so object fields stay null and numeric and
 * boolean fields stay 0 and false until set.
 */
package com.zalrolio.android.bean;

import java.util.ArrayList;

//艺术家作品
public class ArtistWorkDetailsBean
{
    /**
     * Zero until set; setId does not reject zero or negative values.
     */
    private int id;//艺术家作品id
    private String work_name;//艺术家作品名称
    private String work_artist_cnName;//艺术家中文名
    private String work_artist_enName;//艺术家英文名
    private String work_date;//艺术家作品创作时间
    private String work_auctionDate;//艺术家作品拍卖日期
    private String work_auctionHouse;//艺术家作品拍卖行
    /**
     * Medium is an int code; its values are not interpreted here.
     */
    private int work_medium;//艺术家作品介质
    /**
     * Null until setWork_pic is called; the setter stores the given list itself, so later changes
     * to that list show through getWork_pic.
     */
    private ArrayList<String> work_pic;//艺术家作品展示图（数组形式）
    private String work_currency;//艺术家作品当地币种
    /**
     * Strike and estimate prices come in pairs, one in the local currency named by work_currency
     * and one in US dollars; the two are stored independently and never checked against each
     * other.
     */
    private String work_strike_price;//成交价格
    private String work_strike_price_us;//成交价格（美元）
    private String work_estimate_price;//预估价
    private String work_estimate_price_us;//预估价(美元)
    private String work_describe;//作品描述
    /**
     * The three dimensions are strings with no unit attached here.
     */
    private String work_leigth;//作品长
    private String work_weigth;//作品宽
    private String work_higth;//作品高
    /**
     * Primitive boolean, so an unset follow state reads as false rather than unknown.
     */
    private boolean artwork_follow;

    /**
     * Uses the is prefix because the field is a primitive boolean.
     */
    public boolean isArtwork_follow() {
        return artwork_follow;
    }

    public void setArtwork_follow(boolean artwork_follow) {
        this.artwork_follow = artwork_follow;
    }

    public String getWork_leigth() {
        return work_leigth;
    }

    public void setWork_leigth(String work_leigth) {
        this.work_leigth = work_leigth;
    }

    public String getWork_weigth() {
        return work_weigth;
    }

    public void setWork_weigth(String work_weigth) {
        this.work_weigth = work_weigth;
    }

    public String getWork_higth() {
        return work_higth;
    }

    public void setWork_higth(String work_higth) {
        this.work_higth = work_higth;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public int getWork_medium()
    {
        return work_medium;
    }

    public void setWork_medium(int work_medium)
    {
        this.work_medium = work_medium;
    }

    public String getWork_artist_cnName()
    {
        return work_artist_cnName;
    }

    public void setWork_artist_cnName(String work_artist_cnName)
    {
        this.work_artist_cnName = work_artist_cnName;
    }

    public String getWork_name()
    {
        return work_name;
    }

    public void setWork_name(String work_name)
    {
        this.work_name = work_name;
    }

    public String getWork_artist_enName()
    {
        return work_artist_enName;
    }

    public void setWork_artist_enName(String work_artist_enName)
    {
        this.work_artist_enName = work_artist_enName;
    }

    public String getWork_date()
    {
        return work_date;
    }

    public void setWork_date(String work_date)
    {
        this.work_date = work_date;
    }

    public String getWork_auctionDate()
    {
        return work_auctionDate;
    }

    public void setWork_auctionDate(String work_auctionDate)
    {
        this.work_auctionDate = work_auctionDate;
    }

    public String getWork_auctionHouse()
    {
        return work_auctionHouse;
    }

    public void setWork_auctionHouse(String work_auctionHouse)
    {
        this.work_auctionHouse = work_auctionHouse;
    }
    /**
     * Returns the stored list itself, possibly null; callers that modify it change this bean.
     */
    public ArrayList<String> getWork_pic()
    {
        return work_pic;
    }

    public void setWork_pic(ArrayList<String> work_pic)
    {
        this.work_pic = work_pic;
    }

    public String getWork_currency()
    {
        return work_currency;
    }

    public void setWork_currency(String work_currency)
    {
        this.work_currency = work_currency;
    }

    public String getWork_strike_price()
    {
        return work_strike_price;
    }

    public void setWork_strike_price(String work_strike_price)
    {
        this.work_strike_price = work_strike_price;
    }

    public String getWork_strike_price_us()
    {
        return work_strike_price_us;
    }

    public void setWork_strike_price_us(String work_strike_price_us)
    {
        this.work_strike_price_us = work_strike_price_us;
    }

    public String getWork_estimate_price()
    {
        return work_estimate_price;
    }

    public void setWork_estimate_price(String work_estimate_price)
    {
        this.work_estimate_price = work_estimate_price;
    }

    public String getWork_estimate_price_us()
    {
        return work_estimate_price_us;
    }

    public void setWork_estimate_price_us(String work_estimate_price_us)
    {
        this.work_estimate_price_us = work_estimate_price_us;
    }

    public String getWork_describe()
    {
        return work_describe;
    }

    public void setWork_describe(String work_describe)
    {
        this.work_describe = work_describe;
    }
}
