/*
 * Serializable login result holding one UserinfoBean, which stays null until assigned.
 */
package com.m.jiyun.entity;

import java.io.Serializable;

/**
 * 登录
 */
public class Login implements Serializable {

    public UserinfoBean userinfo;

    public static class UserinfoBean implements Serializable {

        /**
         * Every field starts at -1 or an empty string, so an unfilled record reads as these values
         * instead of null, e.g. id == -1.
         */
        public Integer id = -1;
        public Integer group_id = -1;
        public String username = "";
        public String nickname = "";
        public String mobile = "";
        public String avatar = "";
        public Integer score = -1;
        public String token = "";
        public Integer user_id = -1;
        public Integer createtime = -1;
        public Integer expiretime = -1;
        public Integer expires_in = -1;
    }
}
