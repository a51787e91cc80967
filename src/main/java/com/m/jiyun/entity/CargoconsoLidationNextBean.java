/*
 * Serializable three-String record whose constructor sets code, content and weight; unlike
 * CargoconsoLidationBean it has no check flag or count.
 */
package com.m.jiyun.entity;

import java.io.Serializable;

public class CargoconsoLidationNextBean implements Serializable {


    public String code; //运单号

    public String content;
    public String weight;

    public CargoconsoLidationNextBean(String code, String content, String weight) {
        this.code = code;
        this.content = content;
        this.weight = weight;

    }
}
