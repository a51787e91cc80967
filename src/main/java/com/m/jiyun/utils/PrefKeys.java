/*
 * Holds shared string constants, so the code that reads preferences, the code that writes them and
 * the screens that open text pages all agree on the same keys and ids.
 */
package com.m.jiyun.utils;

/**
 * Preference keys, text page ids (the "id" extra of TextContentActivity) and fixed URLs.
 */
public class PrefKeys {

    /**
     * Renaming a preference key leaves values already stored under the old name unreadable.
     */
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String USER_INFO = "user_info";
    public static final String PRIVACY_AGREED = "privacy_agreed";

    /**
     * Page ids are strings because they travel as Intent string extras; the agreement link of the
     * privacy dialog loads id 3.
     */
    public static final String USER_AGREEMENT = "3";
    public static final String PRIVACY_POLICY = "4";
    public static final String TIAOKUANXIZE_ID = "5";
    public static final String SHIJIANCHULI_ID = "6";
    public static final String CHENRENQIYUE_ID = "7";
    // help text of the Taobao payment
    public static final String CONTENT_ID = "8";

    // the Taobao shop
    public static final String WEB_URL = "http://shop.example/";
    public static final String TAOBAO_URL = "http://shop.example/";
}
