/*
 * Message holder built only through getInstance, as the constructor is private; each call creates
 * a new object.
 */
package com.m.jiyun.entity;

import java.io.Serializable;

public class MessageWrap implements Serializable {
    public String message;

    private MessageWrap(String message) {
        this.message = message;
    }

    public static MessageWrap getInstance(String message) {
        return new MessageWrap(message);
    }
}
