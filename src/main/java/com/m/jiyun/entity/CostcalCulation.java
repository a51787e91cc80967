/*
 * Serializable fee result in which every amount, weight and flag is a String, so values need
 * parsing before any sum; one nested address record comes with it.
 */
package com.m.jiyun.entity;

import java.io.Serializable;

/**
 * 计算费用
 */
public class CostcalCulation implements Serializable {


    public String fee;
    public String payfee;
    public String initialcost;
    public String renewalcost;
    public String renewalweight;
    public String surcharge;
    public String surcharge_ishomearea;
    public String totalweight;

    public String isreplace;
    public String replaceyuan;
    public String score_okuse;

    public AddressdetailHisBean addressdetail_his;

    /**
     * Nested address record, null until assigned; Object-typed fields such as isdefault accept any
     * value type, so read them with a type check.
     */
    public static class AddressdetailHisBean implements Serializable {

        public String id;
        public String userid;
        public String status;
        public String realname;
        public String mobile;
        public String address;
        public String city;
        public Object isdefault;
        public String createtime;
        public Object updatetime;
        public Object deletetime;
        public Object username;
        public String addresstype;
    }
}
