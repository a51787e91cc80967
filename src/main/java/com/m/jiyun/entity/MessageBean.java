/*
 * Serializable holder of one msg String, set through the constructor.
 */
package com.m.jiyun.entity;

import java.io.Serializable;

public class MessageBean implements Serializable {
    public String msg;

    public MessageBean(String msg) {
        this.msg = msg;
    }
}
