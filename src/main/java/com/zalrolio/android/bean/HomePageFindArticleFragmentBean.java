/*
 * Bean for a list of articles, each with an id, title, description, picture, labels in both string
 * and list form, and a creation time string, plus one standalone entry.
 */
package com.zalrolio.android.bean;

import java.util.ArrayList;

//发现板块资讯
public class HomePageFindArticleFragmentBean
{
    /**
     * Not initialised, so getData returns null until setData is called.
     */
    private ArrayList<HomePageFindArticleFragmentDataBean> data;
    /**
     * Single entry held alongside the list; nothing here ties it to an element of data.
     */
    private HomePageFindArticleFragmentDataBean homePageFindArticleFragmentDataBean;

    public ArrayList<HomePageFindArticleFragmentDataBean> getData()
    {
        return data;
    }

    public void setData(ArrayList<HomePageFindArticleFragmentDataBean> data)
    {
        this.data = data;
    }

    public HomePageFindArticleFragmentDataBean getHomePageFindArticleFragmentDataBean()
    {
        return homePageFindArticleFragmentDataBean;
    }

    public void setHomePageFindArticleFragmentDataBean(HomePageFindArticleFragmentDataBean homePageFindArticleFragmentDataBean)
    {
        this.homePageFindArticleFragmentDataBean = homePageFindArticleFragmentDataBean;
    }

    /**
     * Non-static inner class: instances need an enclosing HomePageFindArticleFragmentBean to
     * exist.
     */
    public class HomePageFindArticleFragmentDataBean
    {
        /**
         * Zero until set.
         */
        private int id;
        private String article_title;
        private String article_describe;
        private String article_pic;
        /**
         * The string and list forms of the labels are stored separately; setting one never updates
         * the other.
         */
        private String article_label_str;//资讯标签（字符串）
        private ArrayList<String> article_label;//资讯标签
        /**
         * Creation time is a string; no parsing or time zone is applied.
         */
        private String created_at;//入库时间

        public String getArticle_label_str()
        {
            return article_label_str;
        }

        public void setArticle_label_str(String article_label_str)
        {
            this.article_label_str = article_label_str;
        }

        public int getId()
        {
            return id;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        public String getArticle_title()
        {
            return article_title;
        }

        public void setArticle_title(String article_title)
        {
            this.article_title = article_title;
        }

        public String getArticle_describe()
        {
            return article_describe;
        }

        public void setArticle_describe(String article_describe)
        {
            this.article_describe = article_describe;
        }

        public String getArticle_pic()
        {
            return article_pic;
        }

        public void setArticle_pic(String article_pic)
        {
            this.article_pic = article_pic;
        }

        public ArrayList<String> getArticle_label()
        {
            return article_label;
        }

        /**
         * Takes a raw ArrayList and stores it unchecked, so a non-String element only fails with
         * ClassCastException when a caller reads it as a String from getArticle_label.
         */
        public void setArticle_label(ArrayList article_label)
        {
            this.article_label = article_label;
        }

        public String getCreated_at()
        {
            return created_at;
        }

        public void setCreated_at(String created_at)
        {
            this.created_at = created_at;
        }
    }
}
