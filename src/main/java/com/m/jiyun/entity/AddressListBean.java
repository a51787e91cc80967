/*
 * Serializable address entry whose cityList holds more entries of the same type, so entries can
 * nest into a tree.
 */
package com.m.jiyun.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddressListBean implements Serializable {


    public Integer id;

    public String pid;

    public String pname;

    public String areaname;

    public Integer createtime;

    public Object deletetime;

    public Integer updatetime;

    public String status;

    public String addresstype;

    public String addresstypename;

    /**
     * Starts as an empty list rather than null, so iterating an entry with no children finds
     * nothing instead of failing.
     */
    public List<AddressListBean> cityList = new ArrayList<>();

}
