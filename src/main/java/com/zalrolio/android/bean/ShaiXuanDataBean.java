/*
 * Holds the state of a filter form in which each criterion pairs a value field with a boolean
 * saying whether that criterion is in use. The isShaixuan flag marks whether filtering as a whole
 * is on. Nothing links a value to its flag, so callers must set both, and a value left in place
 * while its flag is false stays stored. The two sort fields and work_medium carry no flag of their
 * own.
 */
package com.zalrolio.android.bean;

public class ShaiXuanDataBean {

    //成交价
    private boolean isPrice ;

    //起始日期
    private String begintime = "";
    /**
     * begintime and endtime start as empty strings and their flags as false, so a fresh object
     * reports no date range.
     */
    private boolean isbegintime = false;

    //结束日期
    private String endtime = "";
    private boolean isendtime = false;

    //拍卖行
    private String  work_auctionDate;//拍卖时间排序
    /**
     * Unlike the empty-string fields, both sort strings start as null until they are set.
     */
    private String  work_strike_price_us;//拍卖佣金排序
    /**
     * Stored as an int here, while WebViewGetEchartsSortingBean keeps the medium as a String, so
     * copying between them needs a conversion.
     */
    private int work_medium;//介质
    private String work_auctionHouse = "";
    private boolean iswork_auctionHouse = false;

    //长
    private double work_leigth;
    /**
     * Like the width, height and range flags below, this starts false, which is what separates an
     * unused default of 0.0 from a chosen zero.
     */
    private boolean iswork_leigth = false;

    //宽
    private double work_weigth;
    private boolean iswork_weigth = false;

    //高
    private double work_higth;
    private boolean iswork_higth = false;

    //最大差值高低
    private double range;
    private boolean isrange = false;

    public boolean isShaixuan() {
        return isShaixuan;
    }

    public void setShaixuan(boolean shaixuan) {
        isShaixuan = shaixuan;
    }

    /**
     * Declared after its accessors, which Java allows; it defaults to false like the other flags.
     */
    private boolean isShaixuan = false;

    public boolean isPrice() {
        return isPrice;
    }

    /**
     * Named setPrice and isPrice rather than setIsPrice, so tools that derive property names from
     * accessors see this flag as price, while the others appear as isbegintime, isendtime and so
     * on.
     */
    public void setPrice(boolean price) {
        isPrice = price;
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

    public int getWork_medium() {
        return work_medium;
    }

    public void setWork_medium(int work_medium) {
        this.work_medium = work_medium;
    }

    public String getBegintime() {
        return begintime;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public boolean isIsbegintime() {
        return isbegintime;
    }

    public void setIsbegintime(boolean isbegintime) {
        this.isbegintime = isbegintime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public boolean isIsendtime() {
        return isendtime;
    }

    public void setIsendtime(boolean isendtime) {
        this.isendtime = isendtime;
    }

    public String getWork_auctionHouse() {
        return work_auctionHouse;
    }

    public void setWork_auctionHouse(String work_auctionHouse) {
        this.work_auctionHouse = work_auctionHouse;
    }

    public boolean isIswork_auctionHouse() {
        return iswork_auctionHouse;
    }

    public void setIswork_auctionHouse(boolean iswork_auctionHouse) {
        this.iswork_auctionHouse = iswork_auctionHouse;
    }

    public double getWork_leigth() {
        return work_leigth;
    }

    public void setWork_leigth(double work_leigth) {
        this.work_leigth = work_leigth;
    }

    public boolean isIswork_leigth() {
        return iswork_leigth;
    }

    public void setIswork_leigth(boolean iswork_leigth) {
        this.iswork_leigth = iswork_leigth;
    }

    public double getWork_weigth() {
        return work_weigth;
    }

    public void setWork_weigth(double work_weigth) {
        this.work_weigth = work_weigth;
    }

    public boolean isIswork_weigth() {
        return iswork_weigth;
    }

    public void setIswork_weigth(boolean iswork_weigth) {
        this.iswork_weigth = iswork_weigth;
    }

    public double getWork_higth() {
        return work_higth;
    }

    public void setWork_higth(double work_higth) {
        this.work_higth = work_higth;
    }

    public boolean isIswork_higth() {
        return iswork_higth;
    }

    public void setIswork_higth(boolean iswork_higth) {
        this.iswork_higth = iswork_higth;
    }

    public double getRange() {
        return range;
    }

    public void setRange(double range) {
        this.range = range;
    }

    public boolean isIsrange() {
        return isrange;
    }

    public void setIsrange(boolean isrange) {
        this.isrange = isrange;
    }
}
