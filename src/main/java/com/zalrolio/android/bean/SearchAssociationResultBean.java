/*
 * Holds search suggestions under data. Each pairs an artist id with keySearch, the text shown for
 * it, which in the example joins a Chinese name and an English name with spaces.
 */
package com.zalrolio.android.bean;

import java.util.List;

/**
 * Search suggestions (GET api/searchAssociation); id is an artist id.
 * data : [{"id":12,"keySearch":"毕加索 Pablo Picasso"}]
 */
public class SearchAssociationResultBean {

    private List<SearchAssociationResultBeanData> data;

    public List<SearchAssociationResultBeanData> getData() {
        return data;
    }

    public void setData(List<SearchAssociationResultBeanData> data) {
        this.data = data;
    }

    public static class SearchAssociationResultBeanData {

        private int id;
        private String keySearch;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getKeySearch() {
            return keySearch;
        }

        public void setKeySearch(String keySearch) {
            this.keySearch = keySearch;
        }
    }
}
