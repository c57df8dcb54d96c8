/*
 * Holds search results under data, where each entry has an id, a title, a picture address, a list
 * of label strings and a creation time as text. Despite the class name, every field is an
 * article_* key apart from id and created_at.
 */
package com.zalrolio.android.bean;

import java.util.List;

/**
 * Article search results (GET api/searchList type=2).
 * data : [{"id":3,"article_title":"…","article_pic":"…","article_label":["标签"],"created_at":"…"}]
 */
public class SearchResultWorkFragmentBean {

    private List<SearchResultWorkFragmentBeanData> data;

    public List<SearchResultWorkFragmentBeanData> getData() {
        return data;
    }

    public void setData(List<SearchResultWorkFragmentBeanData> data) {
        this.data = data;
    }

    public static class SearchResultWorkFragmentBeanData {

        private int id;
        private String article_title;
        private String article_pic;
        /**
         * A list of strings, such as ["标签"]. Reading get(0) relies on the guarantee above, because
         * an empty list would throw IndexOutOfBoundsException.
         */
        private List<String> article_label; // 至少一个
        /**
         * Text exactly as the server sends it, not parsed into a date.
         */
        private String created_at;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getArticle_title() {
            return article_title;
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public String getArticle_pic() {
            return article_pic;
        }

        public void setArticle_pic(String article_pic) {
            this.article_pic = article_pic;
        }

        public List<String> getArticle_label() {
            return article_label;
        }

        public void setArticle_label(List<String> article_label) {
            this.article_label = article_label;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
