/*
 * Serializable express option with an Integer id, isokswitch and timestamps, an Object deletetime,
 * and every other value, including ykg and surcharge, as a String.
 */
package com.m.jiyun.entity;

import java.io.Serializable;

public class ExpressageBean implements Serializable {


    public Integer id;

    public String expressname;

    public String ykg;

    public String discribe;

    public String surcharge;

    public String continuedweight;

    public String remark;

    public Integer isokswitch;

    public String status;

    public Integer createtime;

    public Integer updatetime;

    public Object deletetime;

    public String deliverycashstatus;
}
