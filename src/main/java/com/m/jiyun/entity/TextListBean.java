/*
 * Holds one page of text entries, with the totle and pagesnum counters kept alongside the entry
 * list.
 */
package com.m.jiyun.entity;

import java.io.Serializable;
import java.util.List;

public class TextListBean implements Serializable {

    public Integer totle;
    public Integer pagesnum;
    public List<ListBean> list;

    public static class ListBean implements Serializable{

        public Integer id;
        public String title;
        public String detailcontent;
        public String status;
        public Integer createtime;
        public Integer updatetime;
        public Object deletetime;
        public Integer sort;
        /**
         * Starts false for each new entry and, as a primitive, is never null, unlike the other
         * fields.
         */
        public boolean isUpDown = false;
    }
}
