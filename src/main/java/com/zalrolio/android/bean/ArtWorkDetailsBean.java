/*
 * Mutable getter/setter bean holding a list of artwork summaries, each with a name, an id, a
 * US-dollar strike price string and a picture list.
 */
package com.zalrolio.android.bean;

import java.util.ArrayList;
import java.util.List;

public class ArtWorkDetailsBean
{
    /**
     * Starts as an empty list, so getData returns non-null until setData is given null.
     */
    private ArrayList<ArtWorkDetailsBeanData> data=new ArrayList<>();

    public ArrayList<ArtWorkDetailsBeanData> getData()
    {
        return data;
    }

    public void  setData(ArrayList<ArtWorkDetailsBeanData> data)
    {
        this.data = data;
    }

    /**
     * Non-static inner class: every instance keeps a reference to an enclosing ArtWorkDetailsBean
     * and needs one to be created.
     */
    public class ArtWorkDetailsBeanData
    {
        private String work_name;
        private int id;
        private String work_strike_price_us;
        /**
         * Raw List, so element types are not checked when pictures are stored or read.
         */
        private List work_pic;
        public List getWork_pic()
        {
            return work_pic;
        }

        public void setWork_pic(List work_pic)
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
    }
}
