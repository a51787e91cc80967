/*
 * Serializable record of one express point: id and two timestamps are Integers, city and
 * deletetime are Object, and the cost, weight, address, hours and text fields are Strings.
 */
package com.m.jiyun.entity;

import java.io.Serializable;

public class ExpressBean implements Serializable {


    public Integer id;

    public String sname;

    public Object city;

    public String renewalcost;

    public String initialcost;

    public String surcharge;

    public String firstweight;

    public String renewalweight;

    public String offsetfreight;

    public String address;

    public String cuttime;

    public String spendintegral;

    public String addintegral;

    public String spendyuan;

    public String noticething;

    public String status;

    public String servicearea;

    public String businesshours;

    public String storeaddress;

    public String freightaddress;

    public String rechargecontent;

    public String expressname;

    public String isokswitch;

    public String other;

    public String screenshotcontent;

    public Integer createtime;

    public Integer updatetime;

    public Object deletetime;

    /**
     * Only field with a default: it starts as an empty string, so appending to it before any
     * assignment does not produce the text null.
     */
    public String listtext = "";
}
