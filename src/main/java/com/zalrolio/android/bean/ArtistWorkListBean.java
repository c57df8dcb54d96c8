/*
 * Bean for a list of artwork entries, each with an id, a name, a US-dollar strike price, a
 * user_member string and a list of picture strings.
 */
package com.zalrolio.android.bean;

import java.util.ArrayList;
import java.util.List;

public class ArtistWorkListBean
{
    /**
     * Initialised empty, so callers can iterate getData without a null check unless setData(null)
     * is called.
     */
    private List<ArtistWorkListBeanData> data = new ArrayList<>();

    public List<ArtistWorkListBeanData> getData()
    {
        return data;
    }

    public void setData(List<ArtistWorkListBeanData> data)
    {
        this.data = data;
    }

    /**
     * Non-static inner class, so each entry holds a reference to an enclosing ArtistWorkListBean.
     */
    public class ArtistWorkListBeanData
    {
        private int id;
        private String work_name;
        private String work_strike_price_us;
        /**
         * user_member is carried as an opaque string; nothing here interprets it.
         */
        private String user_member;
        /**
         * Null until set; setWork_pic keeps the caller's list rather than copying it.
         */
        private ArrayList<String> work_pic;

        public String getUser_member()
        {
            return user_member;
        }

        public void setUser_member(String user_member)
        {
            this.user_member = user_member;
        }

        public int getId()
        {
            return id;
        }

        public void setId(int id)
        {
            this.id = id;
        }

        public String getWork_name()
        {
            return work_name;
        }

        public void setWork_name(String work_name)
        {
            this.work_name = work_name;
        }

        public ArrayList<String> getWork_pic()
        {
            return work_pic;
        }

        public void setWork_pic(ArrayList<String> work_pic)
        {
            this.work_pic = work_pic;
        }

        public String getWork_strike_price_us()
        {
            return work_strike_price_us;
        }

        public void setWork_strike_price_us(String work_strike_price_us)
        {
            this.work_strike_price_us = work_strike_price_us;
        }
    }
}
