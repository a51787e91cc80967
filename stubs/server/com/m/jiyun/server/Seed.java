package com.m.jiyun.server;

import com.m.jiyun.server.StubServer.Row;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Seed data of the stand-in server (StubServer loads it on start and on reset): everything it starts
 * with, in one place. The demo account demo / 123456 (user id 10000) is set up through the server's
 * own calls, so its parcels, order, points and notices hang together.
 */
final class Seed {

    /** Level 2 of the region picker with its level-3 districts, once per address type (1 住宅區, 2 工商業區). */
    private static final String[][] REGIONS = {
            {"香港島", "中西區,灣仔區,東區,南區"},
            {"九龍", "油尖旺區,深水埗區,九龍城區,黃大仙區,觀塘區"},
            {"新界", "荃灣區,屯門區,元朗區,北區,大埔區,沙田區,西貢區,葵青區,離島區"}};

    /** Rate rows 1-4: name, initial cost (first 1 kg), cost per further 1 kg, surcharge, list text. */
    private static final String[][] RATES = {
            {"商鋪自提服務站", "20", "8", "0", "商鋪自提服務站取件"},
            {"順豐自取點", "25", "10", "0", "順豐自取點取件"},
            {"順豐智能櫃", "22", "10", "0", "順豐智能櫃取件"},
            {"送貨上門", "40", "12", "20", "全港送貨上門（住宅區附加費HK$20，離島除外）"}};

    private static final String[] COURIERS = {"順豐速運", "中通快遞", "圓通速遞", "韻達快遞", "申通快遞", "京東物流", "EMS", "極兔速遞"};

    /** Pickup points 1-9: type (= rate row), region, name, address, latitude, longitude, contact, phone. */
    private static final String[][] POINTS = {
            {"1", "香港島", "銅鑼灣服務站", "銅鑼灣軒尼詩道500號地舖", "22.2800", "114.1830", "陳先生", "51234561"},
            {"1", "九龍", "旺角服務站", "旺角西洋菜南街1號地舖", "22.3193", "114.1694", "陳先生", "51234567"},
            {"1", "新界", "沙田服務站", "沙田正街18號地舖", "22.3817", "114.1880", "李小姐", "51234563"},
            {"2", "香港島", "中環順豐站", "中環德輔道中100號地舖", "22.2830", "114.1570", "張先生", "51234564"},
            {"2", "九龍", "尖沙咀順豐站", "尖沙咀彌敦道30號地舖", "22.2990", "114.1720", "張先生", "51234565"},
            {"2", "新界", "荃灣順豐站", "荃灣沙咀道200號地舖", "22.3710", "114.1140", "黃小姐", "51234566"},
            {"3", "香港島", "灣仔智能櫃", "灣仔莊士敦道150號", "22.2770", "114.1730", "客服", "51234560"},
            {"3", "九龍", "觀塘智能櫃", "觀塘開源道60號", "22.3120", "114.2250", "客服", "51234560"},
            {"3", "新界", "元朗智能櫃", "元朗青山公路80號", "22.4440", "114.0300", "客服", "51234560"}};

    /** Unowned parcels 1-12 (claimable): tracking number, courier id, weight. */
    private static final String[][] POOL = {
            {"SF1000000001", "1", "0.50"}, {"SF1000000002", "1", "1.20"}, {"SF1000000003", "1", "0.80"}, {"SF1000000004", "1", "2.40"},
            {"ZT2000000001", "2", "1.50"}, {"ZT2000000002", "2", "3.20"}, {"ZT2000000003", "2", "0.90"}, {"ZT2000000004", "2", "1.10"},
            {"YT3000000001", "3", "2.00"}, {"YT3000000002", "3", "0.60"}, {"YT3000000003", "3", "1.80"}, {"YT3000000004", "3", "2.70"}};

    /** The demo account's parcels 13-16 (courier 6): tracking number, weight, content; 16 goes into the paid order. */
    private static final String[][] DEMO = {
            {"JD6000000001", "1.20", "衣服"}, {"JD6000000002", "0.80", "書籍"}, {"JD6000000003", "1.50", "電子配件"},
            {"JD6000000004", "1.00", "鞋子"}};

    /** Text pages by id from 1: status ("0" page, "1" FAQ, "2" tutorial), title, body. */
    private static final String[][] TEXTS = {
            {"0", "集運流程說明", "網購寄往集運倉，認領貨物，合併下單付款，送貨上門或自取。"},
            {"0", "賬戶充值說明", "轉賬後上傳付款截圖，確認後即到賬。"},
            {"0", "用戶服務協議", "使用本服務即表示同意本協議。"},
            {"0", "隱私政策", "我們只為提供服務而使用您的資料。"},
            {"0", "條款細則", "運費按計重重量計算。"},
            {"0", "事件處理", "貨物遺失或損壞請於簽收後3日內聯絡客服。"},
            {"0", "承運契約", "本公司按本契約承運貨物。"},
            {"0", "淘寶店付款說明", "於淘寶店拍下對應金額後填寫淘寶訂單號。"},
            {"0", "禁運物品", "易燃、易爆、液體及仿冒品不予承運。"},
            {"0", "集運倉地址使用須知", "收件人後請保留會員號，以便倉庫識別貨物。"},
            {"0", "積分規則", "每消費HK$1得1積分；每10積分抵HK$1，最多抵運費50%。"},
            {"0", "收款賬戶資料", "收款銀行：示例銀行<br>賬號：000-000000-001<br>戶名：示例集運有限公司"},
            {"1", "如何認領貨物？", "在貨物認領輸入國內運單號並選擇快遞公司。"},
            {"1", "運費如何計算？", "首重加續重計算，住宅區送貨另收附加費。"},
            {"1", "貨物可以存倉多久？", "免費存倉30天。"},
            {"1", "如何使用積分？", "下單時選擇積分抵扣。"},
            {"1", "可以貨到付款嗎？", "送貨上門及部分自取點支持貨到付款。"},
            {"1", "充值多久到賬？", "上傳付款截圖後即時到賬。"},
            {"2", "註冊與登錄", "以手機號收取驗證碼註冊，再以用戶名或手機號登錄。"},
            {"2", "使用集運倉地址", "網購時填寫轉運地址，收件人後加上會員號。"},
            {"2", "合併集運下單", "在合併集運選擇貨物及收件地址或自取點，確認運費後下單。"},
            {"2", "自取點取件", "貨物到達自取點後，憑運單號及身份證明取件。"}};

    private static final String[] BANNERS = {"新用戶優惠", "順豐智能櫃自取", "積分抵運費"};

    private static final String[] ANNOUNCEMENTS = {"新增順豐智能櫃自取服務", "每日18:00截單，當日出倉", "積分可抵扣最多50%運費"};

    /** A placeholder file shipped in stubs/server (on the test class path) under its served path. */
    private static byte[] file(String path) {
        try (InputStream in = Seed.class.getResourceAsStream("/" + path)) {
            return StubServer.read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static void load(StubServer s) {
        String t = StubServer.now();
        int id = 0;
        for (int type = 1; type <= 2; type++) {
            for (String[] r : REGIONS) {
                int pid = ++id;
                s.regions.add(region(pid, 0, "", r[0], type, t));
                for (String d : r[1].split(",")) s.regions.add(region(++id, pid, r[0], d, type, t));
            }
        }
        for (int i = 0; i < RATES.length; i++) {
            String[] r = RATES[i];
            s.rates.add(new Row("id", i + 1, "expressname", r[0], "sname", r[0], "initialcost", r[1], "firstweight", "1",
                    "renewalweight", "1", "renewalcost", r[2], "surcharge", r[3], "listtext", r[4], "spendintegral", "10",
                    "spendyuan", "1", "offsetfreight", "50", "addintegral", "1", "cuttime", "每日18:00截單",
                    "businesshours", "10:00-19:00", "status", "1", "isokswitch", "1", "createtime", t));
        }
        for (int i = 0; i < COURIERS.length; i++) {
            s.couriers.add(new Row("id", i + 1, "expressname", COURIERS[i], "isokswitch", 1, "status", "1", "createtime", t));
        }
        for (int i = 0; i < POINTS.length; i++) {
            String[] r = POINTS[i];
            Row rate = s.rates.get(Integer.parseInt(r[0]) - 1);
            s.points.add(new Row("id", i + 1, "status", r[0], "city", r[1], "sname", r[2], "address", r[3], "latitude", r[4],
                    "longitude", r[5], "connectperson", r[6], "connectmobile", r[7], "businesshours", "11:00-21:00",
                    "cuttime", "每日20:00", "servicearea", r[1], "noticething", "請憑取件碼及身份證明取件", "other", "—",
                    "isdeliverycash", r[0].equals("3") ? "0" : "1", "isokswitch", "1", "accountname", "point" + (i + 1), "pwd", "",
                    "initialcost", rate.get("initialcost"), "firstweight", "1", "renewalweight", "1",
                    "renewalcost", rate.get("renewalcost"), "surcharge", "0", "createtime", t));
        }
        for (String[] r : POOL) parcel(s, r[0], COURIERS[Integer.parseInt(r[1]) - 1], r[2]);
        for (String[] r : DEMO) parcel(s, r[0], COURIERS[5], r[1]);
        for (int i = 0; i < TEXTS.length; i++) {
            s.texts.add(new Row("id", i + 1, "status", TEXTS[i][0], "title", TEXTS[i][1], "detailcontent", "<p>" + TEXTS[i][2] + "</p>",
                    "sort", i + 1, "createtime", t));
        }
        for (int i = 0; i < BANNERS.length; i++) {
            String image = "uploads/banner/" + (i + 1) + ".png";
            s.banners.add(new Row("id", i + 1, "title", BANNERS[i], "adimage", image, "isswitch", 1, "sort", i + 1, "createtime", t));
            s.files.put(image, file(image));
        }
        for (int i = 0; i < ANNOUNCEMENTS.length; i++) {
            s.announcements.add(new Row("id", i + 1, "title", ANNOUNCEMENTS[i], "isswitch", 1, "sort", i + 1, "createtime", t));
        }
        s.site.with("m_receiver", "林先生", "m_post", "518103", "m_address", "廣東省深圳市寶安區福永街道集運倉A棟3樓",
                "m_contact", "13800138000");
        s.about.with("id", 1, "guangwang", "http://www.courier.example/", "facebook", "http://facebook.example/mjiyun",
                "MExpressemail", "service@courier.example", "iosurl", "", "androidurl", "", "pdaurl", "");
        s.notice(null, "歡迎使用集運服務", "網購寄往集運倉，合併後寄港。");
        s.notice(null, "自取點服務時間", "各自取點營業至21:00。");

        s.seq.put("user", 9999);
        Row demo = s.addUser("demo", "123456", "demo@courier.example", "61234567");
        String uid = demo.text("id");
        s.topup(demo, "500.00", "1", "");
        s.topup(demo, "200.00", "2", "");
        s.topup(demo, "100.00", "3", "截圖不清晰，請重新上傳");
        s.score(demo, 300, "新用戶註冊贈送積分");
        s.call("api/useraddress/insertuseraddress", "userid", uid, "realname", "陳大文", "mobile", "61234567",
                "city", "住宅區/九龍/油尖旺區", "address", "彌敦道100號5樓A室");
        for (String[] r : DEMO) s.call("api/storage/claimstoragegoods", "userid", uid, "expressid", "6", "tracknum", r[0], "content", r[2]);
        Row order = (Row) s.call("api/order/order", "userid", uid, "goodsids", "16", "addressType", "2", "addressId", "2",
                "isdiscount", "0", "remark", "");
        s.call("api/order/orderpay", "userid", uid, "paytype", "2", "waitorderid", order.text("orderid"), "taobaonum", "TB0000000001");
    }

    private static Row region(int id, int pid, String parent, String name, int type, String t) {
        return new Row("id", id, "pid", String.valueOf(pid), "pname", parent, "areaname", name, "addresstype", String.valueOf(type),
                "addresstypename", type == 1 ? "住宅區" : "工商業區", "status", "normal", "createtime", t);
    }

    private static void parcel(StubServer s, String track, String courier, String weight) {
        int id = s.parcels.size() + 1;
        String in = String.valueOf(Long.parseLong(StubServer.now()) - id * 86400L);
        s.parcels.add(new Row("id", id, "userid", null, "tracknum", track, "expressname", courier, "expresscompany", courier,
                "goodsdescript", "", "weight", weight, "outsidelong", "30", "outsidewide", "20", "outsideheight", "15",
                "shelfnum", String.format("A-01-%02d", id), "shelfnum_id", id, "discribe", "外箱完好", "remark", "", "status", "1",
                "passstocktime", in, "createtime", in));
    }
}
