/*
 * Serializable user address with Integer id, userid and createtime, String contact and status
 * fields, and Object isdefault, updatetime, deletetime and username.
 */
package com.m.jiyun.entity;

import java.io.Serializable;

public class HkAddressBean implements Serializable {

    public Integer id;
    public Integer userid;
    public Object isdefault;
    public String realname;
    public String mobile;
    public String city;
    public String address;
    public Integer createtime;
    public Object updatetime;
    public Object deletetime;
    public String status;
    public Object username;

}
