package com.m.jiyun.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in for the company's server, which can't be had here; not part of the app. It answers every
 * call of the app's api/ApiService with the app's envelope, checks and failure messages, on in-memory
 * state that starts from {@link Seed}. Rows are kept as JSON objects with the field names of the app's
 * beans; a reply may carry more fields than a bean reads (Gson skips them). Its path "track" is the
 * stand-in for the outside courier-tracking service ({@link Tracking}).
 * Run alone with the port as argument (0 = any free port); tests start it through TestServer.
 */
public class StubServer {

    /** A JSON object: a row of a table or a reply. */
    static class Row extends LinkedHashMap<String, Object> {
        Row(Object... kv) {
            with(kv);
        }

        Row with(Object... kv) {
            for (int i = 0; i < kv.length; i += 2) put((String) kv[i], kv[i + 1]);
            return this;
        }

        String text(String k) {
            Object v = get(k);
            return v == null ? "" : v.toString();
        }

        int number(String k) {
            return Integer.parseInt(text(k));
        }

        Row copy() {
            Row r = new Row();
            r.putAll(this);
            return r;
        }
    }

    /** A failed call: code 0 with this message. */
    static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** Base URL, "http://127.0.0.1:PORT/". */
    public final String url;
    private final Random random = new Random();

    final List<Row> users = new ArrayList<>(), addrs = new ArrayList<>(), parcels = new ArrayList<>(),
            orders = new ArrayList<>(), topups = new ArrayList<>(), scores = new ArrayList<>(),
            notices = new ArrayList<>(), regions = new ArrayList<>(), rates = new ArrayList<>(),
            couriers = new ArrayList<>(), points = new ArrayList<>(), texts = new ArrayList<>(),
            banners = new ArrayList<>(), announcements = new ArrayList<>();
    final Row site = new Row(), about = new Row();
    final Map<String, Integer> seq = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();

    private Map<String, String> params;
    private byte[] body;
    private String type, msg;

    public StubServer(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        reset();
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("stub server at " + new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url);
    }

    /** Drops all state and seeds it again. */
    public synchronized void reset() {
        for (List<Row> t : Arrays.asList(users, addrs, parcels, orders, topups, scores, notices, regions, rates,
                couriers, points, texts, banners, announcements)) t.clear();
        site.clear();
        about.clear();
        seq.clear();
        codes.clear();
        files.clear();
        Seed.load(this);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        body = read(ex.getRequestBody());
        type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        byte[] out = files.get(path);
        ex.getResponseHeaders().set("Content-Type", out != null ? "image/png" : "application/json; charset=utf-8");
        if (out == null) {
            params = form(ex.getRequestURI().getRawQuery());
            if (!type.startsWith("multipart/")) params.putAll(form(new String(body, StandardCharsets.UTF_8)));
            out = GSON.toJson(path.equals(Tracking.PATH) ? Tracking.reply(this, param("no"), param("com")) : reply(path)).getBytes(StandardCharsets.UTF_8);
        }
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** The app's envelope {code, msg, time, data} of one call on the fields in params. */
    private Row reply(String path) {
        Row env = new Row("code", 1, "msg", "", "time", now(), "data", null);
        msg = "操作成功";
        try {
            env.put("data", route(path));
        } catch (RuntimeException e) {
            env.put("code", 0);
            msg = e instanceof Refused ? e.getMessage() : "參數錯誤";
            if (!(e instanceof Refused)) e.printStackTrace();
        }
        return env.with("msg", msg);
    }

    /** Makes a call from inside (the seed); kv are the form fields; returns data. */
    Object call(String path, String... kv) {
        params = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) params.put(kv[i], kv[i + 1]);
        Row env = reply(path);
        if (env.number("code") != 1) throw new IllegalStateException(path + ": " + env.text("msg"));
        return env.get("data");
    }

    private Object route(String path) {
        switch (path) {
            case "api/sms/send": {
                String mobile = need("mobile", "請輸入手機號"), kind = param("event").equals("resetpwd") ? "resetpwd" : "register";
                boolean known = find(users, "mobile", mobile) != null;
                if (known && kind.equals("register")) throw new Refused("該手機號已註冊");
                if (!known && !kind.equals("register")) throw new Refused("該手機號未註冊");
                String code = String.valueOf(1000 + random.nextInt(9000));
                codes.put(kind + mobile, code);
                msg = "驗證碼已發送，驗證碼：" + code;
                return new Row("mobile", mobile, "event", param("event"));
            }
            case "api/user/register": {
                String name = need("username", "參數錯誤"), pwd = need("password", "參數錯誤"), mobile = need("mobile", "參數錯誤");
                if (find(users, "username", name) != null) throw new Refused("用戶名已存在");
                if (find(users, "mobile", mobile) != null) throw new Refused("該手機號已註冊");
                code("register", mobile, param("code"));
                return login(addUser(name, pwd, param("email"), mobile));
            }
            case "api/user/login": {
                String a = param("account");
                Row u = first(users, r -> (r.text("username").equals(a) || r.text("mobile").equals(a)) && r.text("password").equals(param("password")));
                if (a.isEmpty() || u == null) throw new Refused("帳號或密碼錯誤");
                u.with("token", UUID.randomUUID().toString().replace("-", ""), "prevtime", u.get("logintime"), "logintime", now());
                return login(u);
            }
            case "api/user/editpwd": {
                Row u = find(users, "username", param("account"));
                if (u == null || !u.text("password").equals(param("password"))) throw new Refused("原密碼錯誤");
                u.put("password", need("newpassword", "請輸入新密碼"));
                return new Row();
            }
            case "api/user/resetpwd": {
                String pwd = need("newpassword", "請輸入新密碼");
                code("resetpwd", param("mobile"), param("captcha"));
                find(users, "mobile", param("mobile")).put("password", pwd);
                msg = "密碼重置成功";
                return new Row();
            }
            case "api/sms/getusername": {
                Row u = find(users, "mobile", param("mobile"));
                if (u == null) throw new Refused("該手機號未註冊");
                msg = "您的帳號為：" + u.text("username");
                return new Row();
            }
            case "api/user/user_info": {
                Row u = user().copy();
                u.remove("notify");
                return u.with("password", "", "usablescore", u.get("score"));
            }
            case "api/user/user_n":
                return user().get("notify");
            case "api/user/user_s": {
                Row n = (Row) user().get("notify");
                if (!n.containsKey(param("type")) || !param("v").matches("[12]")) throw new Refused("參數錯誤");
                return n.with(param("type"), Integer.valueOf(param("v")));
            }
            case "api/useraddress/address":
                return regions;
            case "api/useraddress/insertuseraddress": {
                Row u = user();
                String[] city = param("city").split("/");
                if (city.length != 3 || !city[0].matches("住宅區|工商業區") || param("address").isEmpty()) throw new Refused("請輸入地址");
                if (mine(addrs, "userid", u).size() >= 5) throw new Refused("最多添加五個");
                Row a = new Row("id", id("address"), "userid", u.get("id"), "realname", param("realname"), "mobile", param("mobile"),
                        "city", param("city"), "address", param("address"), "status", "normal", "createtime", now());
                addrs.add(a);
                return a;
            }
            case "api/useraddress/appointuseraddress":
                return mine(addrs, "userid", user());
            case "api/useraddress/deluseraddress":
                if (!addrs.remove(find(addrs, "id", param("useraddressid")))) throw new Refused("地址不存在");
                return new Row();
            case "api/content/adimage":
                return page(pick(banners, r -> r.number("isswitch") == 1));
            case "api/content/announcement":
                return page(announcements);
            case "api/content/textcontent": {
                String k = param("keywords");
                return page(pick(texts, r -> r.text("status").equals(param("status")) && (r.text("title").contains(k) || r.text("detailcontent").contains(k))));
            }
            case "api/content/textcontentone": {
                Row t = find(texts, "id", param("id"));
                if (t == null) throw new Refused("內容不存在");
                return new Row("list", t);
            }
            case "api/content/activitynotice": {
                Row u = user();
                return page(newest(pick(notices, r -> r.get("userid") == null || r.get("userid").equals(u.get("id")))));
            }
            case "api/index/site":
                return site;
            case "api/user/m_url":
                return about;
            case "api/storage/generalsetselect":
                return rates;
            case "api/storage/expressselect":
                return couriers;
            case "api/storage/selfaccesspointselect":
                return page(pick(points, r -> r.text("isokswitch").equals("1") && any(param("status"), r.text("status")) && any(param("city"), r.text("city"))
                        && (r.text("sname").contains(param("name")) || r.text("address").contains(param("name")))));
            case "api/storage/selfjwselect":
                return new Row("list", pick(points, r -> r.text("isokswitch").equals("1")));
            case "api/storage/claimstoragegoods": {
                Row u = user(), c = find(couriers, "id", param("expressid"));
                String track = need("tracknum", "請輸入運單號");
                if (c == null) throw new Refused("請選擇快遞公司");
                Row g = first(parcels, r -> r.text("tracknum").equalsIgnoreCase(track));
                if (g == null) throw new Refused("倉庫暫未收到該運單");
                if (g.get("userid") != null) throw new Refused(g.get("userid").equals(u.get("id")) ? "您已認領該貨物" : "該貨物已被其他用戶認領");
                g.with("userid", u.get("id"), "username", u.get("username"), "usermobile", u.get("mobile"),
                        "expressname", c.get("expressname"), "expresscompany", c.get("expressname"), "updatetime", now());
                if (!param("content").isEmpty()) g.put("goodsdescript", param("content"));
                notice(u, "認領成功", "運單 " + g.text("tracknum") + " 已認領，可合併集運");
                return g;
            }
            case "api/storage/unorderstoragegoods": {
                List<Row> l = pick(mine(parcels, "userid", user()), r -> r.text("status").equals("1"));
                return new Row("totle", l.size(), "list", l);
            }
            case "api/storage/appointuserstoragegoods": {
                List<Row> l = mine(parcels, "userid", user());
                return new Row("list1", pick(l, r -> r.text("status").equals("1")), "list2", pick(l, r -> !r.text("status").equals("1")));
            }
            case "api/storage/editcontent": {
                Row g = find(parcels, "id", param("storagegoodsid"));
                if (g == null || !g.text("status").equals("1")) throw new Refused("貨物已下單，不能修改");
                return g.with("goodsdescript", param("goodscontent"), "updatetime", now());
            }
            case "api/order/costcalculation": {
                Quote q = new Quote(user());
                Row c = q.freight.copy();
                for (String k : new String[]{"fee", "payfee", "surcharge", "replaceyuan"}) c.put(k, money(new BigDecimal(c.text(k))));
                return c.with("surcharge_ishomearea", q.home ? "1" : "0", "addressdetail_his", q.his);
            }
            case "api/order/distributecalculat": {
                Row rate = find(rates, "id", 4);
                return freight(guest(), rate, weight(), param("addressType").equals("1") ? Integer.parseInt(rate.text("surcharge")) : 0);
            }
            case "api/order/selfpointcalculat":
                return freight(guest(), rates.get(0), weight(), 0);
            case "api/order/order":
                return createOrder();
            case "api/order/waitpayorder": {
                Row u = user();
                return page(newest(pick(mine(orders, "userid", u), r -> r.number("ispay") == 0)));
            }
            case "api/order/payorderesc": {
                Row u = user(), o = order(u, 0, "訂單不存在或已支付");
                for (Row g : goods(o)) g.with("status", "1", "ordernum", null, "packtime", null);
                if (o.number("score_used") > 0) score(u, o.number("score_used"), "訂單" + o.text("ordernum") + "取消，退回積分");
                orders.remove(o);
                return new Row("orderid", o.text("id"));
            }
            case "api/order/payorderinfo": {
                Row u = user(), o = order(u, 0, "訂單不存在或已支付");
                return o.copy().with("usermoney", u.get("money"), "storages", goods(o));
            }
            case "api/order/orderpay":
                return payOrder();
            case "api/order/appointuserorder": {
                Row u = user();
                return page(newest(pick(mine(orders, "userid", u), r -> r.number("ispay") == 1)));
            }
            case "api/order/ispayorderinfo": {
                Row o = order(user(), 1, "訂單不存在或未支付");
                return o.copy().with("storages", goods(o));
            }
            case "api/common/upload": {
                String b = new String(body, StandardCharsets.ISO_8859_1);
                int at = b.indexOf("name=\"file\""), start = b.indexOf("\r\n\r\n", at) + 4, bound = type.indexOf("boundary=");
                int end = bound < 0 ? -1 : b.indexOf("\r\n--" + type.substring(bound + 9).replace("\"", ""), start);
                if (at < 0 || start < 4 || end < 0) throw new Refused("未上傳文件");
                String file = "uploads/" + day("yyyyMMdd") + "/" + UUID.randomUUID().toString().substring(0, 8) + ".png";
                files.put(file, Arrays.copyOfRange(body, start, end));
                return new Row("url", "/" + file, "fullurl", url + file);
            }
            case "api/user/user_money_add": {
                Row u = user();
                if (!param("money").matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(param("money")).signum() <= 0) throw new Refused("請輸入正確的充值金額");
                need("images", "請上傳付款成功截圖");
                Row t = topup(u, param("money"), "1", "").with("images", param("images"));
                notice(u, "充值成功", "HK$" + t.text("money"));
                return t;
            }
            case "api/user/user_money_log": {
                Row u = user();
                return page(newest(mine(topups, "user_id", u))).with("availablepoints", u.get("money"));
            }
            case "api/user/user_score_log": {
                Row u = user();
                return page(newest(mine(scores, "userId", u))).with("availablepoints", u.text("score"));
            }
            case "api/pda/selfhandgoods":
                return selfHandGoods();
            case "api/order/orderstatus": {
                user();
                String k = param("orderid");
                Row o = first(orders, r -> r.text("consolidaorderno").equals(k) || r.text("ordernum").equals(k) || r.text("id").equals(k));
                if (o == null) throw new Refused("暫無訂單信息");
                return orderBean(o);
            }
            default:
                throw new Refused("接口不存在");
        }
    }

    private Row createOrder() {
        Row u = user();
        Quote q = new Quote(u);
        int n = id("order"), used = param("isdiscount").equals("1") && q.freight.number("isreplace") == 1 ? q.freight.number("score_okuse") : 0;
        String ordernum = "JY" + day("yyyyMMdd") + String.format("%04d", n), t = now();
        Row o = new Row("id", n, "userid", u.get("id"), "ordernum", ordernum, "consolidaorderno", "MJ" + (1000000000L + n),
                "goodsids", q.goods.stream().map(g -> g.text("id")).collect(Collectors.joining(",")), "shipnum", String.valueOf(q.goods.size()),
                "weight", q.freight.get("totalweight"), "cost", money(new BigDecimal(q.freight.text(used > 0 ? "payfee" : "fee"))),
                "score_used", used, "shipmethod", param("addressType"), "useraddressid", param("addressId"), "sname", q.address.get("sname"),
                "address", q.address, "username", q.name, "mobile", q.mobile, "remark", param("remark"), "ispay", 0, "orderstatus", "0",
                "status", "normal", "createtime", t, "ordertime", day("yyyy-MM-dd HH:mm:ss"));
        for (Row g : q.goods) g.with("status", "2", "ordernum", ordernum, "packtime", t);
        if (used > 0) score(u, -used, "訂單" + ordernum + "積分抵扣HK$" + q.freight.text("replaceyuan"));
        orders.add(o);
        notice(u, "訂單已建立", "訂單 " + ordernum + " 待支付 HK$" + o.text("cost"));
        return orderBean(o);
    }

    private Row payOrder() {
        Row u = user(), o = order(u, 0, "訂單不存在或已支付");
        String paytype = param("paytype");
        BigDecimal cost = new BigDecimal(o.text("cost")), balance = new BigDecimal(u.text("money"));
        if (paytype.equals("1")) {
            if (balance.compareTo(cost) < 0) throw new Refused("賬戶餘額不足");
            u.put("money", money(balance.subtract(cost)));
        } else if (paytype.equals("2")) {
            need("taobaonum", "請輸入淘寶訂單號");
        } else if (paytype.equals("3")) {
            if (!((Row) o.get("address")).text("isdeliverycash").equals("1")) throw new Refused("該地址不支持貨到付款");
        } else {
            throw new Refused("請選擇支付方式");
        }
        String t = now();
        o.with("ispay", 1, "paytype", paytype, "taobaonum", param("taobaonum"), "orderstatus", "1", "departuretime", t, "usermoney", u.get("money"));
        for (Row g : goods(o)) g.with("status", "3", "outhousetime", t);
        int earned = cost.multiply(new BigDecimal(find(rates, "id", 4).text("addintegral"))).intValue();
        if (earned > 0) score(u, earned, "訂單" + o.text("ordernum") + "消費獲得積分");
        u.put("lastordertime", t);
        notice(u, "支付成功", "訂單 " + o.text("ordernum") + " 已發貨");
        return orderBean(o);
    }

    /** Pickup-point staff: a request with consolidaorderno signs an order in, anything else lists. */
    private Object selfHandGoods() {
        user();
        List<Row> paid = pick(orders, r -> r.text("shipmethod").equals("2") && r.number("ispay") == 1);
        if (!params.containsKey("consolidaorderno")) {
            String k = param("keywords");
            return params.containsKey("keywords")
                    ? pick(paid, r -> Stream.of("consolidaorderno", "ordernum", "username", "mobile").anyMatch(c -> r.text(c).contains(k)))
                    : pick(paid, r -> r.text("orderstatus").equals(param("signtype")));
        }
        Row o = first(paid, r -> r.text("consolidaorderno").equals(param("consolidaorderno")));
        String sign = param("signtype");
        if (o == null) throw new Refused("暫無訂單信息");
        if (!sign.matches("[23]")) throw new Refused("參數錯誤");
        if (o.number("orderstatus") != Integer.parseInt(sign) - 1) throw new Refused("訂單狀態不符");
        o.with("orderstatus", sign, sign.equals("2") ? "arrivestime" : "deliverytime", now());
        notice(find(users, "id", o.get("userid")), sign.equals("2") ? "貨物已到自取點" : "已簽收",
                sign.equals("2") ? o.text("sname") : "訂單 " + o.text("ordernum") + " 已簽收");
        return Collections.singletonList(o);
    }

    /** The goods, address or pickup point and price of the order the request describes. */
    private class Quote {
        final List<Row> goods = new ArrayList<>();
        final Row freight, address, his;
        final String name, mobile;
        final boolean home;

        Quote(Row u) {
            for (String id : new LinkedHashSet<>(Arrays.asList(param("goodsids").split("\\s*,\\s*")))) {
                if (id.isEmpty()) continue;
                Row g = find(parcels, "id", id);
                if (g == null || !u.get("id").equals(g.get("userid")) || !g.text("status").equals("1")) throw new Refused("貨物狀態已變更，請刷新");
                goods.add(g);
            }
            if (goods.isEmpty()) throw new Refused("請選擇貨物");
            BigDecimal w = BigDecimal.ZERO;
            for (Row g : goods) w = w.add(new BigDecimal(g.text("weight")));
            String id = param("addressId");
            Row rate;
            if (param("addressType").equals("1")) {
                Row a = first(mine(addrs, "userid", u), r -> r.text("id").equals(id));
                if (a == null) throw new Refused("請選擇收件地址");
                rate = find(rates, "id", 4);
                home = a.text("city").startsWith("住宅區/");
                name = a.text("realname").isEmpty() ? u.text("nickname") : a.text("realname");
                mobile = a.text("mobile").isEmpty() ? u.text("mobile") : a.text("mobile");
                address = a.copy().with("sname", rate.get("expressname"), "isdeliverycash", "1");
                his = a.copy().with("addresstype", home ? "1" : "2");
            } else if (param("addressType").equals("2")) {
                rate = first(points, r -> r.text("id").equals(id) && r.text("isokswitch").equals("1"));
                if (rate == null) throw new Refused("請選擇自取點");
                home = false;
                name = u.text("nickname");
                mobile = u.text("mobile");
                address = rate.copy();
                his = new Row("id", rate.get("id"), "realname", rate.get("sname"), "mobile", rate.get("connectmobile"),
                        "city", rate.get("city"), "address", rate.get("address"), "addresstype", "");
            } else {
                throw new Refused("參數錯誤");
            }
            freight = freight(u, rate, w, home || param("addressType").equals("2") ? Integer.parseInt(rate.text("surcharge")) : 0);
        }
    }

    /** First weight + renewal steps + surcharge, and what the user's points can offset (FreightBean). */
    private Row freight(Row u, Row rate, BigDecimal w, int surcharge) {
        BigDecimal over = w.subtract(new BigDecimal(rate.text("firstweight"))).max(BigDecimal.ZERO);
        int fee = rate.number("initialcost") + surcharge
                + over.divide(new BigDecimal(rate.text("renewalweight")), 0, RoundingMode.CEILING).intValue() * rate.number("renewalcost");
        Row set = find(rates, "id", 4);
        int spend = set.number("spendintegral"), yuan = set.number("spendyuan"), score = u.number("score");
        int replace = Math.min(score / spend * yuan, fee * set.number("offsetfreight") / 100);
        return new Row("fee", fee, "payfee", fee - replace, "surcharge", surcharge, "isreplace", replace >= 1 ? 1 : 0,
                "replaceyuan", replace, "score_okuse", replace / yuan * spend, "score_all", score, "initialcost", rate.get("initialcost"),
                "renewalcost", rate.get("renewalcost"), "renewalweight", rate.get("renewalweight"), "totalweight", money(w));
    }

    private BigDecimal weight() {
        String w = param("totalweight");
        if (!w.matches("\\d+(\\.\\d+)?") || new BigDecimal(w).signum() <= 0) throw new Refused("請輸入正確重量");
        return new BigDecimal(w);
    }

    /** The user's order of the request's waitorderid with this ispay. */
    private Row order(Row u, int ispay, String failure) {
        Row o = first(mine(orders, "userid", u), r -> r.text("id").equals(param("waitorderid")) && r.number("ispay") == ispay);
        if (o == null) throw new Refused(failure);
        return o;
    }

    private List<Row> goods(Row o) {
        return pick(parcels, r -> r.text("ordernum").equals(o.text("ordernum")));
    }

    private static Row orderBean(Row o) {
        return o.copy().with("orderid", o.text("id"));
    }

    Row addUser(String name, String password, String email, String mobile) {
        int id = id("user");
        String t = now();
        Row u = new Row("id", id, "user_id", id, "group_id", 1, "username", name, "nickname", name, "password", password,
                "salt", "", "email", email, "mobile", mobile, "avatar", "", "level", 1, "gender", 0, "bio", "", "money", "0.00",
                "score", 0, "successions", 1, "maxsuccessions", 1, "prevtime", t, "logintime", t, "loginip", "127.0.0.1",
                "loginfailure", 0, "joinip", "127.0.0.1", "jointime", t, "lastordertime", "0", "createtime", t, "updatetime", t,
                "token", "", "status", "normal", "verification", "", "notify", new Row("n1", 1, "n2", 1, "n3", 1, "n4", 1, "n5", 1));
        users.add(u);
        return u;
    }

    private static Row login(Row u) {
        Row info = new Row();
        for (String k : new String[]{"id", "user_id", "group_id", "username", "nickname", "mobile", "avatar", "score", "token", "createtime"}) {
            info.put(k, u.get(k));
        }
        return new Row("userinfo", info.with("expiretime", String.valueOf(Long.parseLong(now()) + 2592000), "expires_in", 2592000));
    }

    Row topup(Row u, String amount, String status, String failreason) {
        BigDecimal before = new BigDecimal(u.text("money")), m = new BigDecimal(amount);
        u.put("money", money(status.equals("1") ? before.add(m) : before));
        Row t = new Row("id", id("topup"), "user_id", u.get("id"), "money", money(m), "before", money(before), "after", u.get("money"),
                "memo", "賬戶充值", "status", status, "failreason", failreason, "createtime", now());
        topups.add(t);
        return t;
    }

    void score(Row u, int change, String memo) {
        int before = u.number("score");
        u.put("score", before + change);
        scores.add(new Row("id", id("score"), "userId", u.get("id"), "score", String.valueOf(change), "before", before,
                "after", before + change, "memo", memo, "createtime", now()));
    }

    /** A notice of the news feed; user null = for everyone. */
    void notice(Row u, String title, String text) {
        notices.add(new Row("id", id("notice"), "userid", u == null ? null : u.get("id"), "title", title,
                "detailcontent", "<p>" + text + "</p>", "status", "1", "sort", 0, "createtime", now()));
    }

    private void code(String kind, String mobile, String code) {
        if (!code.equals(codes.get(kind + mobile))) throw new Refused("驗證碼錯誤");
        codes.remove(kind + mobile);
    }

    private Row user() {
        Row u = find(users, "id", param("userid"));
        if (u == null) throw new Refused("用戶不存在");
        return u;
    }

    /** The calculators are open to signed-out users (empty userid), who have no points. */
    private Row guest() {
        return param("userid").isEmpty() ? new Row("score", 0) : user();
    }

    private String param(String k) {
        String v = params.get(k);
        return v == null ? "" : v.trim();
    }

    private String need(String k, String failure) {
        if (param(k).isEmpty()) throw new Refused(failure);
        return param(k);
    }

    /** pagenum (from 1) and limit of the request: {totle, pagesnum, list}. */
    private Row page(List<Row> rows) {
        int l = Math.max(1, param("limit").isEmpty() ? 20 : Integer.parseInt(param("limit")));
        int from = Math.min(rows.size(), (Math.max(1, param("pagenum").isEmpty() ? 1 : Integer.parseInt(param("pagenum"))) - 1) * l);
        return new Row("totle", rows.size(), "pagesnum", (rows.size() + l - 1) / l,
                "list", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + l))));
    }

    int id(String table) {
        return seq.merge(table, 1, Integer::sum);
    }

    private static boolean any(String filter, String value) {
        return filter.isEmpty() || filter.equals(value);
    }

    static List<Row> pick(List<Row> t, Predicate<Row> c) {
        return t.stream().filter(c).collect(Collectors.toList());
    }

    static Row first(List<Row> t, Predicate<Row> c) {
        return t.stream().filter(c).findFirst().orElse(null);
    }

    static Row find(List<Row> t, String k, Object v) {
        return first(t, r -> r.text(k).equals(String.valueOf(v)));
    }

    private static List<Row> mine(List<Row> t, String k, Row u) {
        return pick(t, r -> u.get("id").equals(r.get(k)));
    }

    private static List<Row> newest(List<Row> t) {
        List<Row> l = new ArrayList<>(t);
        Collections.reverse(l);
        return l;
    }

    static String money(BigDecimal m) {
        return m.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Unix seconds as a string (the app's times). */
    static String now() {
        return String.valueOf(new Date().getTime() / 1000);
    }

    private static String day(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private static Map<String, String> form(String s) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (s != null) for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (!kv.isEmpty()) m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return m;
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }
}
