/*
 * Same paged shape as AnnounBean: totle, pagesnum and a list of ListDTO entries, which add an
 * adimage String to the title, switch, sort and timestamp fields.
 */
package com.m.jiyun.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 轮播图
 */
public class BannerBean implements Serializable {

    public Integer totle;

    public Integer pagesnum;

    public List<ListDTO> list;


    public static class ListDTO implements Serializable {

        public Integer id;

        public String title;

        public String adimage;

        public Integer isswitch;

        public Integer sort;

        public Integer createtime;

        public Integer updatetime;

        public Object deletetime;

    }


}
