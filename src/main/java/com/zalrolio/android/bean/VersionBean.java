/*
 * Holds the newest version number, a safe_version floor, a message and a download address.
 * Example: installed 5 against version 6 and safe_version 6 means an update exists and cannot be
 * cancelled.
 */
package com.zalrolio.android.bean;

/**
 * Newest app version (GET api/helpUpdate); version and safe_version are compared with the installed versionCode.
 * {"version":1,"safe_version":1,"msg":"…","url":"https://…apk"}
 */
public class VersionBean {

    /**
     * A long, so it compares directly with a long versionCode without narrowing.
     */
    private long version;
    private long safe_version; // 低于此版本不能取消更新
    private String msg;
    /**
     * The download address, an apk link in the example.
     */
    private String url;

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public long getSafe_version() {
        return safe_version;
    }

    public void setSafe_version(long safe_version) {
        this.safe_version = safe_version;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
