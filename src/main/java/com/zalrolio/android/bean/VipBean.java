package com.zalrolio.android.bean;

/**
 * What the pay page passes to the JS bridge hello(json): {"payType":"1","vipMoney":"3"}.
 * payType "1" = WeChat, anything else Alipay; vipMoney is sent as member_type.
 */
public class VipBean {

    /**
     * Both stay null when the JSON has no such key; the values are kept as the strings the page
     * sent.
     */
    private String payType;
    private String vipMoney;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getVipMoney() {
        return vipMoney;
    }

    public void setVipMoney(String vipMoney) {
        this.vipMoney = vipMoney;
    }
}
