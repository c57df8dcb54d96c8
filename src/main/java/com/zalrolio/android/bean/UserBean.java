/*
 * Holds the logged-in user's profile: identifiers, name, avatar address, phone, email, status,
 * membership fields, dates as text and vip_enable. Compared with VcLoginBean.UserInfo, this type
 * adds user_buy_method, user_expire_at, created_at, user_member_lab and vip_enable. It also stores
 * user_status with a different type, so values move between the two only field by field.
 */
package com.zalrolio.android.bean;

/**
 * The logged-in user's data (GET api/userShow). user_status is a String here, unlike the login beans.
 * {"uuid":"…","user_name":"…","user_header":"https://…","user_phone":"13800000000","user_email":"…",
 *  "user_id":"10001","user_status":"1","user_member":1,"user_buy_method":0,"user_expire_at":"2025-01-01",
 *  "created_at":"2023-01-01 00:00:00","user_expire_lab":"…","user_member_lab":"年度会员","vip_enable":1}
 */
public class UserBean {

    /**
     * uuid and user_id are two separate identifiers, both kept as text; the example user_id is
     * "10001".
     */
    private String uuid;
    private String user_name;
    private String user_header;
    /**
     * Text, which matters because a number like 13800000000 is larger than the int maximum of
     * 2147483647.
     */
    private String user_phone;
    private String user_email;
    private String user_id;
    /**
     * Text such as "1". Check it with "1".equals(...), since the int status from login cannot be
     * compared with it directly.
     */
    private String user_status;
    /**
     * An int code, such as 1, whose label arrives separately in user_member_lab, for example
     * "年度会员".
     */
    private int user_member;
    /**
     * An int code; the example value is 0.
     */
    private int user_buy_method;
    /**
     * A date only, such as "2025-01-01", while created_at also includes the time, as in
     * "2023-01-01 00:00:00". Each of the two needs its own pattern if parsed.
     */
    private String user_expire_at;
    private String created_at;
    private String user_expire_lab;
    private String user_member_lab;
    private int vip_enable; // 1 = 显示开通会员按钮

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_header() {
        return user_header;
    }

    public void setUser_header(String user_header) {
        this.user_header = user_header;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    public int getUser_member() {
        return user_member;
    }

    public void setUser_member(int user_member) {
        this.user_member = user_member;
    }

    public int getUser_buy_method() {
        return user_buy_method;
    }

    public void setUser_buy_method(int user_buy_method) {
        this.user_buy_method = user_buy_method;
    }

    public String getUser_expire_at() {
        return user_expire_at;
    }

    public void setUser_expire_at(String user_expire_at) {
        this.user_expire_at = user_expire_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUser_expire_lab() {
        return user_expire_lab;
    }

    public void setUser_expire_lab(String user_expire_lab) {
        this.user_expire_lab = user_expire_lab;
    }

    public String getUser_member_lab() {
        return user_member_lab;
    }

    public void setUser_member_lab(String user_member_lab) {
        this.user_member_lab = user_member_lab;
    }

    public int getVip_enable() {
        return vip_enable;
    }

    public void setVip_enable(int vip_enable) {
        this.vip_enable = vip_enable;
    }
}
