/*
 * Serializable freight figures in mixed types: fee, payfee, surcharge and the score and replace
 * values are Integers, initialcost and the renewal fields Strings, totalweight Object.
 */
package com.m.jiyun.entity;

import java.io.Serializable;

/**
 * 运费
 */
public class FreightBean implements Serializable {


    public Integer fee;

    public Integer isreplace;

    public Integer replaceyuan;

    public Integer score_all;

    public Integer surcharge;

    public String initialcost;

    public Integer payfee;

    public String renewalcost;

    public String renewalweight;

    public Object totalweight;

    public Integer score_okuse;


}
