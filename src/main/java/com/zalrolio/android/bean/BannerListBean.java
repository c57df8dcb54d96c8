/*
 * Wraps the home page banners under the JSON key data; each entry pairs a picture address with the
 * address of the page to open.
 */
package com.zalrolio.android.bean;

import java.util.List;

/**
 * Home page banners (GET api/bannerList).
 * data : [{"banner_pic":"https://…jpg","banner_url":"https://…html"}]
 */
public class BannerListBean {

    /**
     * Banner order follows the JSON array, so the first element is the first banner.
     */
    private List<BannerListDataBean> data;

    public List<BannerListDataBean> getData() {
        return data;
    }

    public void setData(List<BannerListDataBean> data) {
        this.data = data;
    }

    public static class BannerListDataBean {

        private String banner_pic; // 轮播图片
        private String banner_url; // 点击打开的页面

        public String getBanner_pic() {
            return banner_pic;
        }

        public void setBanner_pic(String banner_pic) {
            this.banner_pic = banner_pic;
        }

        public String getBanner_url() {
            return banner_url;
        }

        public void setBanner_url(String banner_url) {
            this.banner_url = banner_url;
        }
    }
}
