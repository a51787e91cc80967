/*
 * Holds the full record of one order: the order's own fields, its address as an AddressBean and
 * its stored items as a list of StoragesBean. The outer class and StoragesBean both override
 * toString to print every field, so a whole order with its items reads as one string. AddressBean
 * has no override, so inside that string it prints in the default Object form of class name and
 * hash.
 */
package com.m.jiyun.entity;

import java.io.Serializable;
import java.util.List;

public class TobePaidDetailsBean implements Serializable {

    public Integer id;
    public String status;
    public String consolidaorderno;
    public String shipmethod;
    public String shipnum;
    public String goodsids;
    public String userid;
    public String useraddressid;
    public String weight;
    public String cost;
    public String ordertime;
    public Object packingorderno;
    public Object packagequantity;
    public String remark;
    public Object deliverytime;
    public Integer createtime;
    public Object arrivestime;
    public Object updatetime;
    public Object deletetime;
    public String orderstatus;
    public AddressBean address;
    public String usermoney;
    /**
     * A primitive flag that starts false, so it is never null even when the other fields are.
     */
    public boolean isUpDown = false;
    /**
     * Null until assigned; toString then prints storages=null rather than an empty list.
     */
    public List<StoragesBean> storages;

    /**
     * Nested values print through their own toString: address gives the inherited
     * class-name-and-hash form, and storages gives the List form, with each element printed by
     * StoragesBean.toString.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and Integer or Object fields are not, so id=5
        // with status "1" prints as id=5, status='1'; a null String still gets the quotes and
        // prints as 'null'.
        return "TobePaidDetailsBean{" +
                "id=" + id +
                ", status='" + status + '\'' +
                ", consolidaorderno='" + consolidaorderno + '\'' +
                ", shipmethod='" + shipmethod + '\'' +
                ", shipnum='" + shipnum + '\'' +
                ", goodsids='" + goodsids + '\'' +
                ", userid='" + userid + '\'' +
                ", useraddressid='" + useraddressid + '\'' +
                ", weight='" + weight + '\'' +
                ", cost='" + cost + '\'' +
                ", ordertime='" + ordertime + '\'' +
                ", packingorderno=" + packingorderno +
                ", packagequantity=" + packagequantity +
                ", remark='" + remark + '\'' +
                ", deliverytime=" + deliverytime +
                ", createtime=" + createtime +
                ", arrivestime=" + arrivestime +
                ", updatetime=" + updatetime +
                ", deletetime=" + deletetime +
                ", orderstatus='" + orderstatus + '\'' +
                ", address=" + address +
                ", usermoney='" + usermoney + '\'' +
                ", isUpDown=" + isUpDown +
                ", storages=" + storages +
                '}';
    }

    /**
     * The order's address; realname and mobile start as empty strings rather than null, while the
     * other reference fields start as null.
     */
    public static class AddressBean implements Serializable {

        public Integer id;
        public Integer userid;
        public Object isdefault;
        public String sname;
        public String realname = "";
        public String mobile = "";
        public String city;
        public String address;
        public String isdeliverycash;
        public Integer createtime;
        public Integer updatetime;
        public Object deletetime;
        public String status;
        public Object username;
        public String connectperson;
        public String connectmobile;
    }

    /**
     * One stored item of the order, with the same fields as UnOrderBean.ListBean except its
     * isCheck flag; the outside sizes are kept as strings.
     */
    public static class StoragesBean implements Serializable {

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

        @Override
        public String toString() {
            // Prints all twenty-two fields in declaration order with the same quoting rule as the
            // outer toString, so a weight of "1.5" gives weight='1.5'.
            return "StoragesBean{" +
                    "id=" + id +
                    ", userid='" + userid + '\'' +
                    ", shelfnum_id=" + shelfnum_id +
                    ", username='" + username + '\'' +
                    ", usermobile='" + usermobile + '\'' +
                    ", expresscompany='" + expresscompany + '\'' +
                    ", tracknum='" + tracknum + '\'' +
                    ", ordernum=" + ordernum +
                    ", goodsdescript='" + goodsdescript + '\'' +
                    ", weight='" + weight + '\'' +
                    ", outsidelong='" + outsidelong + '\'' +
                    ", outsidewide='" + outsidewide + '\'' +
                    ", outsideheight='" + outsideheight + '\'' +
                    ", shelfnum='" + shelfnum + '\'' +
                    ", passstocktime=" + passstocktime +
                    ", discribe='" + discribe + '\'' +
                    ", remark='" + remark + '\'' +
                    ", createtime=" + createtime +
                    ", updatetime=" + updatetime +
                    ", deletetime=" + deletetime +
                    ", status='" + status + '\'' +
                    ", expressname='" + expressname + '\'' +
                    '}';
        }
    }
}
