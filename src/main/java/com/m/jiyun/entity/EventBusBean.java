/*
 * Serializable message and code pair, both Strings set once by the constructor.
 */
package com.m.jiyun.entity;

import java.io.Serializable;

public class EventBusBean implements Serializable {
    public String message;
    public String code;

    public EventBusBean(String message, String code) {
        this.message = message;
        this.code = code;
    }
}
