package com.qiyukf.unicorn.api;

/** Stand-in for Qiyu's YSFUserInfo (not served by any registry here): the user shown to the service staff. */
public class YSFUserInfo {
    public String userId;
    public String authToken;
    public String data;
}
