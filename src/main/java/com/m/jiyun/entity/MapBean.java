/*
 * Serializable list of map points, each ListBean carrying String coordinates, cost and weight
 * values, switch flags, account and contact fields, plus Integer timestamps and an Object
 * deletetime.
 */
package com.m.jiyun.entity;

import java.io.Serializable;
import java.util.List;

public class MapBean implements Serializable {

    public List<ListBean> list;


    public static class ListBean implements Serializable{

        public Integer id;

        /**
         * Coordinates are Strings, so they need parsing before any numeric use and may be null or
         * empty.
         */
        public String longitude;

        public String latitude;

        public String city;

        public String address;

        public String sname;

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

        public String status;

        public Integer createtime;

        public Integer updatetime;

        public Object deletetime;

    }


}
