/*
 * Holds sort directions and filter values as strings with no defaults, so every field is null
 * until its setter runs. It covers the same criteria as ShaiXuanDataBean, plus a work_auction sort
 * and an art_idStr string. It has no in-use flags, so a null or empty value is the only sign that
 * a criterion is absent.
 */
package com.zalrolio.android.bean;

public class WebViewGetEchartsSortingBean {
    private String  work_auctionDate;//拍卖时间排序
    private String work_auction;//拍卖行排序   ASC是升序，DESC是降序
    private String  work_strike_price_us;//拍卖佣金排序
    /**
     * A String here, unlike the int work_medium in ShaiXuanDataBean.
     */
    private String work_medium;//介质
    /**
     * The date bounds have no default here, unlike the empty strings that ShaiXuanDataBean starts
     * them with.
     */
    private String begintime;
    private String endtime;
    private String work_auctionHouse;
    private String art_idStr;

    public String getArt_idStr() {
        return art_idStr;
    }

    public void setArt_idStr(String art_idStr) {
        this.art_idStr = art_idStr;
    }

    public String getWork_strike_price_us() {
        return work_strike_price_us;
    }

    public void setWork_strike_price_us(String work_strike_price_us) {
        this.work_strike_price_us = work_strike_price_us;
    }

    public String getWork_auctionDate() {
        return work_auctionDate;
    }

    public void setWork_auctionDate(String work_auctionDate) {
        this.work_auctionDate = work_auctionDate;
    }

    public String getWork_medium() {
        return work_medium;
    }

    public void setWork_medium(String work_medium) {
        this.work_medium = work_medium;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getWork_auctionHouse() {
        return work_auctionHouse;
    }

    public void setWork_auctionHouse(String work_auctionHouse) {
        this.work_auctionHouse = work_auctionHouse;
    }

    public String getWork_auction() {
        return work_auction;
    }

    public void setWork_auction(String work_auction) {
        this.work_auction = work_auction;
    }
}
