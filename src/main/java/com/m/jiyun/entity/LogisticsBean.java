/*
 * Serializable tracking reply in three levels: top-level resultcode, reason and errorCode; a
 * ResultDTO with company, com, no and status fields; and a list of ListDTO steps with zone,
 * datetime and remark.
 */
package com.m.jiyun.entity;

import java.io.Serializable;
import java.util.List;

public class LogisticsBean implements Serializable {


    public String resultcode;
    public String reason;
    public ResultDTO result;
    public Integer errorCode;


    /**
     * result is printed with ResultDTO's inherited toString, a class name and hash, because
     * ResultDTO does not override it; null prints as null.
     */
    @Override
    public String toString() {
        return "LogisticsBean{" +
                "resultcode='" + resultcode + '\'' +
                ", reason='" + reason + '\'' +
                ", result=" + result +
                ", errorCode=" + errorCode +
                '}';
    }

    public static class ResultDTO implements Serializable {

        public String company;
        public String com;
        public String no;
        public String status;
        public String statusDetail;
        public List<ListDTO> list;

        public static class ListDTO implements Serializable {

            public String zone;
            public String datetime;
            public String remark;


            /**
             * Prints datetime, remark and zone in that order, which differs from the declaration
             * order.
             */
            @Override
            public String toString() {
                return "ListDTO{" +
                        "datetime='" + datetime + '\'' +
                        ", remark='" + remark + '\'' +
                        ", zone='" + zone + '\'' +
                        '}';
            }
        }
    }
}
