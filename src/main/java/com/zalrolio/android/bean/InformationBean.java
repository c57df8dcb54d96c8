/*
 * Holds one page of messages: a finally_id value plus a list of entries. Each entry has a title,
 * content and creation time, all kept as text.
 */
package com.zalrolio.android.bean;

import java.util.List;

/**
 * One page of the user's messages (GET api/getMsgList).
 * finally_id : 57 (id of the newest message, the same on every page)
 * list : [{"push_title":"…","push_content":"…","created_at":"…"}]
 */
public class InformationBean {

    /**
     * A String even though the example value is numeric, so it must be parsed before any numeric
     * comparison.
     */
    private String finally_id;
    private List<InformationBeanData> list;

    public String getFinally_id() {
        return finally_id;
    }

    public void setFinally_id(String finally_id) {
        this.finally_id = finally_id;
    }

    public List<InformationBeanData> getList() {
        return list;
    }

    public void setList(List<InformationBeanData> list) {
        this.list = list;
    }

    public static class InformationBeanData {

        private String push_title;
        private String push_content;
        /**
         * Kept as the server's text and not parsed into a date, so its display format is whatever
         * the server sends.
         */
        private String created_at;

        public String getPush_title() {
            return push_title;
        }

        public void setPush_title(String push_title) {
            this.push_title = push_title;
        }

        public String getPush_content() {
            return push_content;
        }

        public void setPush_content(String push_content) {
            this.push_content = push_content;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }
    }
}
