/*
 * Holds totle, pagesnum and a list of ListBean entries, each with an Integer id, title, sort,
 * isswitch and timestamps and an Object deletetime.
 */
package com.m.jiyun.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 首页公告
 */
public class AnnounBean implements Serializable {

    public Integer totle;

    public Integer pagesnum;

    public List<ListBean> list;


    public static class ListBean implements Serializable {

        public Integer id;

        public String title;

        public Integer sort;

        public Integer isswitch;

        public Integer createtime;

        public Integer updatetime;

        public Object deletetime;

    }


}
