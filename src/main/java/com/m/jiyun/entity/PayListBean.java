/*
 * Serializable page of payment orders: totle and pagesnum sit beside a list of ListBean rows.
 */
package com.m.jiyun.entity;

import java.io.Serializable;
import java.util.List;

public class PayListBean implements Serializable {

    public Integer totle;
    public Integer pagesnum;
    public List<ListBean> list;


    /**
     * Lighter order row than PayDetailsBean: it has no ispay, paytype, address or storages, adds
     * the sname String, and mixes an Integer createtime with Object updatetime and deletetime.
     */
    public static class ListBean implements Serializable {

        public Integer id;
        public String weight;
        public String userid;
        public String cost;
        public String goodsids;
        public String status;
        public String remark;
        public Object arrivestime;
        public Object deliverytime;
        public Integer createtime;
        public Object updatetime;
        public Object deletetime;
        public String useraddressid;
        public String ordertime;
        public Object packingorderno;
        public Object packagequantity;
        public String consolidaorderno;
        public String shipnum;
        public String shipmethod;
        public String orderstatus;
        public String sname;
    }
}
