package com.m.jiyun.server;

import com.m.jiyun.server.StubServer.Row;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the outside courier-tracking service that the app's tracking page
 * (LogisticsDetailsActivity) asks, which can't be had here; not part of the app. StubServer answers
 * its path (GET track?no=&com=) from its own parcel state: the parcel with that tracking number
 * gives its events (received in the warehouse, packed into an order, left the warehouse, signed),
 * newest first; an unknown number gets a refusal with a reason. The reply is the service's own
 * {resultcode, reason, result {company, com, no, status, list [{datetime, remark, zone}]}, errorCode}.
 */
final class Tracking {

    static final String PATH = "track";

    private Tracking() {
    }

    static Row reply(StubServer s, String no, String com) {
        Row g = StubServer.first(s.parcels, r -> !no.isEmpty() && r.text("tracknum").equalsIgnoreCase(no));
        if (g == null) return new Row("resultcode", "201", "reason", "查無此運單：" + no, "errorCode", 201);
        Row o = StubServer.find(s.orders, "ordernum", g.text("ordernum"));
        String signed = o == null ? "" : o.text("deliverytime");
        List<Row> events = new ArrayList<>();
        event(events, g.text("passstocktime"), "貨物已到達集運倉", "集運倉");
        event(events, g.text("packtime"), "已打包，合併入訂單 " + g.text("ordernum"), "集運倉");
        event(events, g.text("outhousetime"), "已出倉，發往香港", "集運倉");
        event(events, signed, "已簽收", o == null ? "" : o.text("sname"));
        Collections.reverse(events);
        return new Row("resultcode", "200", "reason", "查詢成功", "result", new Row("company", g.text("expressname"),
                "com", com, "no", g.text("tracknum"), "status", signed.isEmpty() ? "0" : "1", "list", events), "errorCode", 0);
    }

    /** An event at a time in Unix seconds; none where the parcel has no such time. */
    private static void event(List<Row> events, String time, String remark, String zone) {
        if (time.isEmpty()) return;
        String at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(time) * 1000));
        events.add(new Row("datetime", at, "remark", remark, "zone", zone));
    }
}
