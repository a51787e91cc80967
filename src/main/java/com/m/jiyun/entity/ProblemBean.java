/*
 * Row with a title, a subtitle and an arrow flag, all set by the constructor; unlike the other
 * entities it is not Serializable.
 */
package com.m.jiyun.entity;

public class ProblemBean {
    public String title;
    public String subtitle;

    public boolean isUpDown = false; //箭头向上还是向下  false为向下，即默认不展开状态

    public ProblemBean(String title, String subtitle, boolean isUpDown) {
        this.title = title;
        this.subtitle = subtitle;
        this.isUpDown = isUpDown;
    }
}
