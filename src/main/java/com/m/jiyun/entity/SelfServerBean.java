/*
 * Holds totle, pagesnum and a list of ListBean entries, each with String coordinates, cost and
 * weight values, contact and account fields, hours and notice text, plus Integer timestamps.
 */
package com.m.jiyun.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 自提点列表
 */
public class SelfServerBean implements Serializable {

    public Integer totle;

    public Integer pagesnum;

    public List<ListBean> list;


    public static class ListBean implements Serializable {

        public Integer id;

        /**
         * Latitude and longitude are Strings, so they need parsing before any numeric use.
         */
        public String longitude;

        public String latitude;

        public String city;

        public String address;

        public String initialcost;

        public String firstweight;

        public String renewalweight;

        public String renewalcost;

        public String surcharge;

        public String isdeliverycash;

        public String isokswitch;

        public String pwd;

        public String accountname;

        public String connectperson;

        public String connectmobile;

        public String servicearea;

        public String businesshours;

        public String cuttime;

        public String other;

        public String noticething;

        public String status;

        public Integer createtime;

        public Integer updatetime;

        public Object deletetime;

        /**
         * Only field with a default: an entry whose sname is never set reads as an empty string,
         * not null.
         */
        public String sname = "";

    }


}
