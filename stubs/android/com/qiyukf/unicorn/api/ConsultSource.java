package com.qiyukf.unicorn.api;

/** Stand-in for Qiyu's ConsultSource (not served by any registry here): where a chat was opened from. */
public class ConsultSource {
    public final String uri;
    public final String title;
    public final String custom;
    public String vipStaffName;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
