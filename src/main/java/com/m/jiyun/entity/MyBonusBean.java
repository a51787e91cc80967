/*
 * Serializable points summary: an availablepoints String and a list of ListDTO entries, each with
 * String id, score, before, after and memo and an Integer createtime.
 */
package com.m.jiyun.entity;

import java.io.Serializable;
import java.util.List;

public class MyBonusBean implements Serializable {

    public String availablepoints;
    public List<ListDTO> list;

    public static class ListDTO implements Serializable{

        public String id;
        public String userId;
        public String score;
        public String before;
        public String after;
        public String memo;
        public Integer createtime;
    }
}
