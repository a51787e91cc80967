/*
 * Serializable selectable row: the constructor sets yundan, content, weight and the check flag,
 * while count starts at 0 and changes only by direct assignment.
 */
package com.m.jiyun.entity;

import java.io.Serializable;

public class CargoconsoLidationBean implements Serializable {

    public String yundan;

    public String content;
    public String weight;

    public boolean isCheck = false;

    /**
     * Left out of the constructor; toString prints it after isCheck, e.g. count=0 for a freshly
     * built row.
     */
    public int count = 0; //数量

    public CargoconsoLidationBean(String yundan, String content, String weight, boolean isCheck) {
        this.yundan = yundan;
        this.content = content;
        this.weight = weight;
        this.isCheck = isCheck;
    }

    @Override
    public String toString() {
        return "CargoconsoLidationBean{" +
                "yundan='" + yundan + '\'' +
                ", content='" + content + '\'' +
                ", weight='" + weight + '\'' +
                ", isCheck=" + isCheck +
                ", count=" + count +
                '}';
    }
}
