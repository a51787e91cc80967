/*
 * Holds two strings, url and fullurl.
 */
package com.m.jiyun.entity;

import java.io.Serializable;

public class UpLoadBean implements Serializable {

    public String url;
    public String fullurl;
}
