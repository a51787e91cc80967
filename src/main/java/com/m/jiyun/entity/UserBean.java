/*
 * Holds one user's account record: identity and contact fields, login counters, times and
 * addresses, money and score values, and a token string. Times are kept as Integer, money as a
 * string and birthday as Object, so any of them can be null when absent.
 */
package com.m.jiyun.entity;

import java.io.Serializable;

public class UserBean implements Serializable {

    public Integer id;
    public Integer group_id;
    public String username;
    public String nickname;
    public String password;
    public String salt;
    public String email;
    public String mobile;
    public String verification;
    public String avatar;
    public Integer level;
    public Integer gender;
    public Object birthday;
    public String bio;
    public String money;
    public Integer score;
    public Integer successions;
    public Integer maxsuccessions;
    public Integer prevtime;
    public Integer logintime;
    public String loginip;
    public Integer loginfailure;
    public String joinip;
    public Integer jointime;
    public Integer lastordertime;
    public Integer createtime;
    public Integer updatetime;
    public String token;
    public String status;
    public Integer usablescore;
}
