/*
 * Holds interest labels under data, each with an id, a name and an image address, plus a
 * client-side select flag. The same type reads both the full label list and the user's saved
 * labels.
 */
package com.zalrolio.android.bean;

import java.util.List;

/**
 * Interest labels (GET api/labelList: all labels; GET api/labelshow: the user's saved ones).
 * data : [{"id":3,"label_name":"油画","label_image":"https://…"}]
 */
public class PreferencesPageBean {

    private List<PreferencesPageBeanData> data;

    public List<PreferencesPageBeanData> getData() {
        return data;
    }

    public void setData(List<PreferencesPageBeanData> data) {
        this.data = data;
    }

    public static class PreferencesPageBeanData {

        private int id;
        private String label_name;
        private String label_image;
        /**
         * Java starts this field as false for every parsed entry, so a freshly read list has
         * nothing selected until code calls setSelect.
         */
        private boolean select; // 客户端选中状态，不在 JSON 里

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLabel_name() {
            return label_name;
        }

        public void setLabel_name(String label_name) {
            this.label_name = label_name;
        }

        public String getLabel_image() {
            return label_image;
        }

        public void setLabel_image(String label_image) {
            this.label_image = label_image;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
