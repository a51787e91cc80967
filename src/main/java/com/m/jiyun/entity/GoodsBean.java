/*
 * Serializable shipment order with 28 public fields: amounts, weight and order numbers as Strings;
 * ispay, id, createtime, updatetime, deliverytime and departuretime as Integers; and several
 * Object fields.
 */
package com.m.jiyun.entity;

import java.io.Serializable;

public class GoodsBean implements Serializable {

    public String shipnum;
    public String weight;
    public String userid;
    public String cost;
    public String goodsids;
    public String status;
    public Integer ispay;
    /**
     * Object-typed like arrivestime, remark and ordernum, so any value type or null fits and
     * readers must check the type before casting.
     */
    public Object paytype;
    public Object arrivestime;
    public Integer deliverytime;
    public String packagequantity;
    public String packingorderno;
    public Object remark;
    public Integer id;
    public String consolidaorderno;
    public String username;
    public String mobile;
    public Object notsignreason;
    public String shipmethod;
    public String ordertime;
    public Integer createtime;
    public Integer updatetime;
    public Object deletetime;
    public String taobaonum;
    public String useraddressid;
    public Object ordernum;
    public String orderstatus;
    public Integer departuretime;
}
