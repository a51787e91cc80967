/*
 * Holds a list of stored item records with a totle counter and, unlike the other list beans here,
 * no pagesnum. Each record carries tracking, express company, size, shelf, status and time fields.
 */
package com.m.jiyun.entity;

import java.io.Serializable;
import java.util.List;

public class UnOrderBean implements Serializable {

    public Integer totle;
    public List<ListBean> list;

    public static class ListBean  implements Serializable{

        public Integer id;
        public String userid;
        public Integer shelfnum_id;
        public String username;
        public String usermobile;
        public String expresscompany;
        public String tracknum;
        public Object ordernum;
        public String goodsdescript;
        public String weight;
        public String outsidelong;
        public String outsidewide;
        public String outsideheight;
        public String shelfnum;
        public Integer passstocktime;
        public String discribe;
        public String remark;
        public Integer createtime;
        public Integer updatetime;
        public Object deletetime;
        public String status;
        public String expressname;
        /**
         * A primitive flag that starts false on each new record; it is the one field that
         * TobePaidDetailsBean.StoragesBean lacks.
         */
        public boolean isCheck = false;
    }
}
