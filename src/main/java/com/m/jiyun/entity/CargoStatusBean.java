/*
 * Serializable pair of record lists, list1 and list2, whose element types List1Bean and List2Bean
 * declare the same 30 String fields under the same names; each list is null until assigned.
 */
package com.m.jiyun.entity;

import java.io.Serializable;
import java.util.List;

public class CargoStatusBean implements Serializable {

    /**
     * The element type differs from list2's, so an entry cannot move from one list to the other
     * without copying its fields across one by one.
     */
    public List<List1Bean> list1;
    public List<List2Bean> list2;


    /**
     * Every field is a String, including id, weight, the three outside sizes and all the time
     * fields, so any arithmetic or date handling must parse first and cope with null or empty
     * text.
     */
    public static class List1Bean implements Serializable {

        public String deletetime;
        public String picktime;
        public String backtime;
        public String signtime;
        public String packtime;
        public String outhousetime;
        public String notuptime;
        public String passstocktime;
        public String id;
        public String userid;
        public String username;
        public String usermobile;
        public String ordernum;
        public String tracknum;
        public String expressname;
        public String selfpointid;
        public String discribe;
        public String weight;
        public String goodsdescript;
        public String shelfnum;
        public String shelfnum_id;
        public String remark;
        public String expresscompany;
        public String outsidelong;
        public String outsidewide;
        public String outsideheight;
        public String status;
        public String backreason;
        public String createtime;
        public String updatetime;
    }

    /**
     * Declares the same fields as List1Bean in the same order, but the two classes are unrelated
     * types, so code written for one does not accept the other.
     */
    public static class List2Bean implements Serializable {

        public String deletetime;
        public String picktime;
        public String backtime;
        public String signtime;
        public String packtime;
        public String outhousetime;
        public String notuptime;
        public String passstocktime;
        public String id;
        public String userid;
        public String username;
        public String usermobile;
        public String ordernum;
        public String tracknum;
        public String expressname;
        public String selfpointid;
        public String discribe;
        public String weight;
        public String goodsdescript;
        public String shelfnum;
        public String shelfnum_id;
        public String remark;
        public String expresscompany;
        public String outsidelong;
        public String outsidewide;
        public String outsideheight;
        public String status;
        public String backreason;
        public String createtime;
        public String updatetime;
    }
}
