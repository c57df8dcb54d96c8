/*
 * Holds a list of entries, each with an id, a title and a picture string, exposed only through
 * plain accessors.
 */
package com.zalrolio.android.bean;

import java.util.List;

public class SearchResultPaiMingFragmentBean {


    private List<SearchResultPaiMingFragmentBeanData> data;


    public List<SearchResultPaiMingFragmentBeanData> getData() {
        return data;
    }

    public void setData(List<SearchResultPaiMingFragmentBeanData> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each entry needs an enclosing SearchResultPaiMingFragmentBean
     * instance before it can be created.
     */
    public class SearchResultPaiMingFragmentBeanData {

        /**
         * id : 5
         * recommend_title : 毛泽东
         */

        int id;
        /**
         * These fields have package access, so other classes in this package can read or change
         * them without the getters.
         */
        String recommend_title;
        String recommend_pic;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRecommend_title() {
            return recommend_title;
        }

        public void setRecommend_title(String recommend_title) {
            this.recommend_title = recommend_title;
        }

        public String getRecommend_pic() {
            return recommend_pic;
        }

        public void setRecommend_pic(String recommend_pic) {
            this.recommend_pic = recommend_pic;
        }
    }
}
