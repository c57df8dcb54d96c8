package com.zalrolio.android.bean;

/**
 * Login result (POST api/pwdLogin).
 * token : abc
 * userInfo : {"uuid":"…","user_name":"…","user_header":"https://…","user_phone":"13800000000",
 *             "user_email":"…","user_id":"10001","user_status":1,"user_member":2,"user_expire_lab":"…"}
 */
public class LoginPageAccountPasswordBean {

    private String token;
    private UserInfo userInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public static class UserInfo {

        private String uuid;
        private String user_name;
        private String user_header;
        private String user_phone;
        private String user_email;
        private String user_id;
        private int user_status;
        private int user_member;
        private String user_expire_lab;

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

        public int getUser_status() {
            return user_status;
        }

        public void setUser_status(int user_status) {
            this.user_status = user_status;
        }

        public int getUser_member() {
            return user_member;
        }

        public void setUser_member(int user_member) {
            this.user_member = user_member;
        }

        public String getUser_expire_lab() {
            return user_expire_lab;
        }

        public void setUser_expire_lab(String user_expire_lab) {
            this.user_expire_lab = user_expire_lab;
        }
    }
}
