/*
 * Serializable holder of one orderstatus String, null until assigned.
 */
package com.m.jiyun.entity;

import java.io.Serializable;

public class OrderStatus implements Serializable {
    public String orderstatus;
}
