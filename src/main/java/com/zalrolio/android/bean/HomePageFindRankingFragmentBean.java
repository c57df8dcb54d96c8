/*
 * Bean for a list of recommendation entries, each holding an id, a title and a picture string,
 * plus a single standalone entry.
 */
package com.zalrolio.android.bean;

import java.util.ArrayList;

public class HomePageFindRankingFragmentBean
{
    /**
     * Not initialised, so getData returns null until setData is called.
     */
    private ArrayList<HomePageFindRankingFragmentDataBean> data;
    /**
     * Separate single entry; nothing here keeps it in sync with the list.
     */
    private HomePageFindRankingFragmentDataBean homePageFindRankingFragmentDataBean;

    public ArrayList<HomePageFindRankingFragmentDataBean> getData()
    {
        return data;
    }

    public void setData(ArrayList<HomePageFindRankingFragmentDataBean> data)
    {
        this.data = data;
    }

    public HomePageFindRankingFragmentDataBean getHomePageFindRankingFragmentDataBean()
    {
        return homePageFindRankingFragmentDataBean;
    }

    public void setHomePageFindRankingFragmentDataBean(HomePageFindRankingFragmentDataBean homePageFindRankingFragmentDataBean)
    {
        this.homePageFindRankingFragmentDataBean = homePageFindRankingFragmentDataBean;
    }

    /**
     * Non-static inner class, so every entry needs and keeps a reference to an enclosing
     * HomePageFindRankingFragmentBean.
     */
    public class HomePageFindRankingFragmentDataBean
    {
        /**
         * Primitive id reads 0 when never set.
         */
        private int id;
        private String recommend_title;
        private String recommend_pic;

        public int getId()
        {
            return id;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        public String getRecommend_title()
        {
            return recommend_title;
        }

        public void setRecommend_title(String recommend_title)
        {
            this.recommend_title = recommend_title;
        }

        /**
         * Returns whatever string was set, or null; no format check is made.
         */
        public String getRecommend_pic()
        {
            return recommend_pic;
        }

        public void setRecommend_pic(String recommend_pic)
        {
            this.recommend_pic = recommend_pic;
        }
    }
}
