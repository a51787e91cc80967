/*
 * Serializable order summary of six String fields; toString prints each of them quoted, in
 * declaration order.
 */
package com.m.jiyun.entity;

import java.io.Serializable;

public class OrderBean implements Serializable {

    public String orderid;
    public String orderstatus;
    public String username;
    public String mobile;
    public String ordernum;
    public String consolidaorderno;


    @Override
    public String toString() {
        // A null field prints as the bare word null inside its quotes, e.g. orderid='null'.
        return "OrderBean{" +
                "orderid='" + orderid + '\'' +
                ", orderstatus='" + orderstatus + '\'' +
                ", username='" + username + '\'' +
                ", mobile='" + mobile + '\'' +
                ", ordernum='" + ordernum + '\'' +
                ", consolidaorderno='" + consolidaorderno + '\'' +
                '}';
    }
}
