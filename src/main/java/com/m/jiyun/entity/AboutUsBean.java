/*
 * Serializable holder of an Integer id, seven String link and contact fields and three Object
 * timestamps, with a toString that prints every field by name.
 */
package com.m.jiyun.entity;

import java.io.Serializable;

public class AboutUsBean implements Serializable {

    public Integer id;
    public String iosurl;
    public String androidurl;
    public String pdaurl;
    public String guangwang;
    public String facebook;
    public String MExpressemail;
    /**
     * Object-typed, so any value type or null fits here; toString prints it through the value's
     * own toString, or as null.
     */
    public Object createtime;
    public Object updatetime;
    public Object deletetime;

    @Override
    public String toString() {
        return "AboutUsBean{" +
                "id=" + id +
                ", iosurl='" + iosurl + '\'' +
                ", androidurl='" + androidurl + '\'' +
                ", pdaurl='" + pdaurl + '\'' +
                ", guangwang='" + guangwang + '\'' +
                ", facebook='" + facebook + '\'' +
                ", MExpressemail='" + MExpressemail + '\'' +
                ", createtime=" + createtime +
                ", updatetime=" + updatetime +
                ", deletetime=" + deletetime +
                '}';
    }
}
