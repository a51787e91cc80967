/*
 * Keeps the session in one static field that getInstance fills on first use and saveUser replaces;
 * the three alias getters all go through getInstance.
 */
package com.m.jiyun.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.m.jiyun.entity.Login;

/**
 * The signed-in session. Never null: signed out means userinfo == null. At first use it is restored
 * from the Login JSON that LoginActivity stores under PrefKeys.USER_INFO.
 */
public class UserManager {

    private static Login session;

    public static Login getInstance() {
        // Preferences are read only while the field is null, so after the first call saveUser is
        // the only way the session changes; saving null makes the next call reload from
        // preferences.
        if (session == null) {
            String json = CommonUtil.getAppContext().getSharedPreferences("preferences", Context.MODE_PRIVATE)
                    .getString(PrefKeys.USER_INFO, null);
            session = json == null ? new Login() : new Gson().fromJson(json, Login.class);
        }
        return session;
    }

    public static void saveUser(Login login) {
        session = login;
    }

    public static Login getUser() { return getInstance(); }

    public static Login getLoginUser() { return getInstance(); }

    public static Login getLoginBean() { return getInstance(); }
}
