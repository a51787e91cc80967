/*
 * Holds one page of order records, with totle and pagesnum counters beside a list of ListBean
 * entries. Most order values, weight and cost among them, are kept as strings. Several optional
 * values, such as packingorderno and deliverytime, are typed Object, so they can hold any value or
 * null.
 */
package com.m.jiyun.entity;

import java.io.Serializable;
import java.util.List;

public class TobePaidBean implements Serializable {

    public Integer totle;
    public Integer pagesnum;
    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public Integer id;
        public String status;
        public String consolidaorderno;
        public String shipmethod;
        public String shipnum;
        public String sname;
        public String goodsids;
        public String userid;
        public String useraddressid;
        public String weight;
        public String cost;
        public String ordertime;
        public Object packingorderno;
        public Object packagequantity;
        public String remark;
        public Object deliverytime;
        /**
         * Only createtime is an Integer here; the other time fields are Object or String.
         */
        public Integer createtime;
        public Object arrivestime;
        public Object updatetime;
        public Object deletetime;
        public String orderstatus;
        public String ispay;
    }
}
