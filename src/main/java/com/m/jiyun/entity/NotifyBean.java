/*
 * Serializable holder of five Integer fields, each null until assigned.
 */
package com.m.jiyun.entity;

import java.io.Serializable;

/**
 * 推送信息
 */
public class NotifyBean implements Serializable {

    public Integer n1;
    public Integer n2;
    public Integer n3;
    public Integer n4;
    public Integer n5;
}
