package com.zalrolio.android.bean;

/**
 * Address of an uploaded image (POST api/uploadFileToOss).
 * url : https://…/x.jpg
 */
public class UploadFileToOss {

    /**
     * Stays null until set, as Java object fields default to null.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
