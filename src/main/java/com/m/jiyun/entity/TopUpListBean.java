/*
 * Holds one page of ListBean records plus the totle, pagesnum and availablepoints values. Every
 * record field is a string, including id, money, before and after.
 */
package com.m.jiyun.entity;

import java.io.Serializable;
import java.util.List;

public class TopUpListBean implements Serializable {

    public Integer totle;
    public Integer pagesnum;
    public String availablepoints;
    public List<ListBean> list;

    public static class ListBean implements Serializable{

        public String id;
        public String user_id;
        public String after;
        public String before;
        public String money;
        public String memo;
        public String createtime;
        public String status;
        /**
         * Starts as an empty string, not null, when no value is set.
         */
        public String failreason="";
    }
}
