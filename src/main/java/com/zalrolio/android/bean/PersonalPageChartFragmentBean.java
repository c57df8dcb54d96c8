/*
 * Holds the user's saved charts: a num, then each chart's id, artist name, picture address and the
 * conditions it was built with. Each condition pairs a code with its label: chartType with
 * chartType_lab, and work_medium with work_medium_lab. A begin year and an end year complete the
 * conditions, and every condition field is text. Because code and label arrive together, the label
 * can be shown without mapping the code on the client.
 */
package com.zalrolio.android.bean;

import java.util.List;

/**
 * The user's saved charts (GET api/userChartList).
 * num : 2
 * data : [{"id":7,"artist_name":"…","artist_pictrueUrl":"…",
 *          "conditional_data":{"chartType":"1","chartType_lab":"作品历年成交额","work_medium":"0",
 *                             "work_medium_lab":"全部","begintime":"2010","endtime":"2020"}}]
 */
public class PersonalPageChartFragmentBean {

    /**
     * A count sent beside data and read as an int; the example has 2.
     */
    private int num;
    private List<PersonalPageChartFragmentBeanData> data;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<PersonalPageChartFragmentBeanData> getData() {
        return data;
    }

    public void setData(List<PersonalPageChartFragmentBeanData> data) {
        this.data = data;
    }

    public static class PersonalPageChartFragmentBeanData {

        private int id;
        private String artist_name;
        private String artist_pictrueUrl;
        /**
         * All chart conditions come as one nested JSON object, held as a single ConditionalData
         * instead of flat fields on the chart.
         */
        private ConditionalData conditional_data;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getArtist_name() {
            return artist_name;
        }

        public void setArtist_name(String artist_name) {
            this.artist_name = artist_name;
        }

        public String getArtist_pictrueUrl() {
            return artist_pictrueUrl;
        }

        public void setArtist_pictrueUrl(String artist_pictrueUrl) {
            this.artist_pictrueUrl = artist_pictrueUrl;
        }

        public ConditionalData getConditional_data() {
            return conditional_data;
        }

        public void setConditional_data(ConditionalData conditional_data) {
            this.conditional_data = conditional_data;
        }

        public static class ConditionalData {

            /**
             * A code as text, for example "1", with chartType_lab holding its label, such as
             * "作品历年成交额". Compare codes with equals, not ==, since these are Strings.
             */
            private String chartType;
            private String chartType_lab;
            /**
             * The same pairing as chartType: the example has code "0" with the label "全部".
             */
            private String work_medium;
            private String work_medium_lab;
            /**
             * Years as text, for example "2010" to "2020". Using them as a numeric range needs
             * Integer.parseInt, which throws NumberFormatException on non-numeric text.
             */
            private String begintime;
            private String endtime;

            public String getChartType() {
                return chartType;
            }

            public void setChartType(String chartType) {
                this.chartType = chartType;
            }

            public String getChartType_lab() {
                return chartType_lab;
            }

            public void setChartType_lab(String chartType_lab) {
                this.chartType_lab = chartType_lab;
            }

            public String getWork_medium() {
                return work_medium;
            }

            public void setWork_medium(String work_medium) {
                this.work_medium = work_medium;
            }

            public String getWork_medium_lab() {
                return work_medium_lab;
            }

            public void setWork_medium_lab(String work_medium_lab) {
                this.work_medium_lab = work_medium_lab;
            }

            public String getBegintime() {
                return begintime;
            }

            public void setBegintime(String begintime) {
                this.begintime = begintime;
            }

            public String getEndtime() {
                return endtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }
        }
    }
}
