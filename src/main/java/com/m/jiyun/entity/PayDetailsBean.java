/*
 * Serializable detail of one payment order: top-level order fields plus one nested AddressBean and
 * a list of StoragesBean entries, both null until assigned.
 */
package com.m.jiyun.entity;

import java.io.Serializable;
import java.util.List;

public class PayDetailsBean implements Serializable {


    public Integer id;
    public String weight;
    public String userid;
    public String cost;
    public String goodsids;
    public String status;
    public String remark;
    public Integer ispay;
    /**
     * Integer here, unlike the Object-typed paytype in GoodsBean.
     */
    public Integer paytype;
    public Object arrivestime;
    /**
     * A String here, while GoodsBean holds departuretime as an Integer, so values cannot move
     * between the two beans without conversion.
     */
    public String departuretime;
    public Object deliverytime;
    public Integer createtime;
    public Object updatetime;
    public Object deletetime;
    public String notsignreason;
    public String taobaonum;
    public String useraddressid;
    public String ordertime;
    public Object packingorderno;
    public Object packagequantity;
    public String consolidaorderno;
    public String shipnum;
    public String shipmethod;
    public String ordernum;
    public String usermoney;
    public String orderstatus;
    public AddressBean address;
    public List<StoragesBean> storages;

    /**
     * Combines address fields with cost, weight, switch, contact and account fields in one record;
     * all are Strings except id, the two Integer timestamps and an Object deletetime.
     */
    public static class AddressBean implements Serializable {

        public Integer id;
        public String status;
        public String realname;
        public String mobile;
        public String address;
        public String city;
        public Integer createtime;
        public Integer updatetime;
        public Object deletetime;
        public String username;
        public String accountname;
        public String sname;
        public String initialcost;
        public String firstweight;
        public String renewalweight;
        public String renewalcost;
        public String surcharge;
        public String isdeliverycash;
        public String isokswitch;
        public String pwd;
        public String connectperson;
        public String connectmobile;
    }

    /**
     * Shares many field names with CargoStatusBean's rows, but types id, shelfnum_id, createtime,
     * updatetime and passstocktime as Integer and username, usermobile, ordernum, shelfnum and
     * deletetime as Object.
     */
    public static class StoragesBean implements Serializable {

        public Integer id;
        public String userid;
        public Object username;
        public Object usermobile;
        public Object ordernum;
        public String tracknum;
        public String expressname;
        public String discribe;
        public String weight;
        public String goodsdescript;
        public Object shelfnum;
        public Integer shelfnum_id;
        public String remark;
        public String expresscompany;
        public String outsidelong;
        public String outsidewide;
        public String outsideheight;
        public String status;
        public Integer createtime;
        public Integer updatetime;
        public Object deletetime;
        public Integer passstocktime;
    }
}
