/*
 * Models a grouped list of art works in three levels. The outer object holds a count and a list of
 * groups. Each group holds an id, a name, a count and a list of works, and each work holds an id
 * and a list of pictures. The nested types are non-static inner classes, so a group can only exist
 * inside an outer instance and a work only inside a group. Nothing here checks that num or art_num
 * match the sizes of their lists.
 */
package com.zalrolio.android.bean;

import java.util.ArrayList;

public class PersonalPageArtWorkFragmentBean {


    /**
     * num : 8
     */

    private int num;
    /**
     * Null until setData is called; the getter returns the stored list itself, so changes made
     * through it change this object.
     */
    private ArrayList<PersonalPageArtWorkFragmentBeanData> data;

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public ArrayList<PersonalPageArtWorkFragmentBeanData> getData() {
        return data;
    }

    public void setData(ArrayList<PersonalPageArtWorkFragmentBeanData> data) {
        this.data = data;
    }


    private PersonalPageArtWorkFragmentBean personalPageArtWorkFragmentBean;

    public PersonalPageArtWorkFragmentBean getPersonalPageArtWorkFragmentBean() {
        return personalPageArtWorkFragmentBean;
    }

    public void setPersonalPageArtWorkFragmentBean(PersonalPageArtWorkFragmentBean personalPageArtWorkFragmentBean) {
        this.personalPageArtWorkFragmentBean = personalPageArtWorkFragmentBean;
    }


    /**
     * Non-static inner class: creating one needs an enclosing PersonalPageArtWorkFragmentBean
     * instance, as in outer.new PersonalPageArtWorkFragmentBeanData().
     */
    public class PersonalPageArtWorkFragmentBeanData {

        /**
         * id : 46
         * group_name : 早期
         * art_num : 4
         */

        private int id;
        private String group_name;
        private int art_num;
        /**
         * Null until setArt is called; like data above, the getter hands back this same list
         * rather than a copy.
         */
        private ArrayList<PersonalPageArtWorkFragmentBeanDataArtList> art;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public int getArt_num() {
            return art_num;
        }

        public void setArt_num(int art_num) {
            this.art_num = art_num;
        }

        public ArrayList<PersonalPageArtWorkFragmentBeanDataArtList> getArt() {
            return art;
        }

        public void setArt(ArrayList<PersonalPageArtWorkFragmentBeanDataArtList> art) {
            this.art = art;
        }

        private PersonalPageArtWorkFragmentBeanDataArtList personalPageArtWorkFragmentBeanDataArtList;

        public PersonalPageArtWorkFragmentBeanDataArtList getPersonalPageArtWorkFragmentBeanDataArtList() {
            return personalPageArtWorkFragmentBeanDataArtList;
        }

        public void setPersonalPageArtWorkFragmentBeanDataArtList(PersonalPageArtWorkFragmentBeanDataArtList personalPageArtWorkFragmentBeanDataArtList) {
            this.personalPageArtWorkFragmentBeanDataArtList = personalPageArtWorkFragmentBeanDataArtList;
        }

        public class PersonalPageArtWorkFragmentBeanDataArtList {

            /**
             * id : 530
             */

            private int id;
            /**
             * Raw ArrayList with no element type, so each element comes back as Object and callers
             * must cast it to whatever type was stored.
             */
            private ArrayList work_pic;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public ArrayList getWork_pic() {
                return work_pic;
            }

            public void setWork_pic(ArrayList work_pic) {
                this.work_pic = work_pic;
            }
        }
    }
}
