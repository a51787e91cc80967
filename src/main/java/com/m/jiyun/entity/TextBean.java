/*
 * Holds one text entry wrapped in a single list field; the nested ListBean carries the entry's
 * title, body text, status, timestamps and sort value.
 */
package com.m.jiyun.entity;

import java.io.Serializable;

public class TextBean implements Serializable {

    public ListBean list;

    public static class ListBean implements Serializable{

        public Integer id;
        public String title;
        public String detailcontent;
        public String status;
        public Integer createtime;
        public Integer updatetime;
        /**
         * Typed Object rather than Integer, so it can hold any value or null.
         */
        public Object deletetime;
        public Integer sort;
    }
}
