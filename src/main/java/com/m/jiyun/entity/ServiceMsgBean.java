/*
 * Serializable pair of a String content and an Integer cmd, both null until assigned.
 */
package com.m.jiyun.entity;

import java.io.Serializable;

public class ServiceMsgBean implements Serializable {
    public String content;
    public Integer cmd;

}
