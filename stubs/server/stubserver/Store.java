// Stand-in for the app's backend and ad server: the data it keeps in memory, loaded from stubs/server/seed.json
// (field names are the JSON keys the app parses), plus its runtime state (SMS codes, tokens, signing tickets).
package stubserver;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

class Store {
    static class User {
        int id, role;
        String uuid, phone, niceName, avatar;
        Integer inviterId;
        Company company;
        Agent commonAgent;
    }

    /** Enterprise (roleType 1 publisher, 2 agent) or personal publisher (roleType 6) qualification. */
    static class Company {
        int status, contractStatus, roleType;
        String name, linkedName, linkedEmail, linkedPhone, legalPerson, taxCode, linkedAddress, accountName, accountNo,
                accountBank, contractId, updateTime, companyLicense, softCopyright;
    }

    /** Personal agent qualification: cacheStatus 0 under review, 1 failed, 2 approved. */
    static class Agent {
        int cacheStatus;
        String name, phone, idcard, accountName, accountNo, accountBank, idcardFront, idcardVerso;
    }

    /** status 0 审核中, 1 审核通过, 2 认证中 (contract opened), 3 已认证, 4 审核失败. */
    static class App {
        int id, userId, status;
        Integer agentId;
        double separateRatio;
        String name, icon, appStore, downloadUrl, sha1, packageName, industry;
        List<Integer> types = new ArrayList<>();
    }

    /** unsettledStatus 0 等待签订, 1 未开始, 2 支付中, 3 已完成, 4 签约失败; type 1 媒体收益, 2 推荐收益. */
    static class Bill {
        int id, userId, type, unsettledStatus;
        String createDate;
        double complyPrice;
    }

    /** type 0 notice, 1 sign 居间服务 contract, 2 sign 授权 contract, 3 add media, 4 bind payment, 5 referral; status 0 unread. */
    static class Msg {
        int id, userId, type, status;
        String title, content, createDate, icon;
    }

    static class Industry {
        int id;
        String industryName, industryIcon;
    }

    /** kind 1 home carousel (skipId article id, -1 invite routing), 2 home case strip, 3 case library (id = brand id). */
    static class Banner {
        int id, kind, skipId;
        String connectUrl;
    }

    static class Brand {
        int id;
        String title, thumbnail, image, content;
    }

    static class Article {
        int id, industryId, brandId, readNum;
        boolean nominate;
        String title, thumbnail, publishDate, content;
    }

    static class Sample {
        int type;
        String thumbnail, title, depict, budgetPrice, priceName, example;
    }

    static class AdType {
        int type;
        String typeValue;
    }

    static class Version {
        int platform;
        String versionNo, downloadUrl, versionExplain;
    }

    static class AdConfig {
        Map<String, List<Map<String, String>>> advertData;
        List<Map<String, String>> splash;
        String interactUrl;
    }

    /** One day of one ad type of one app. */
    static class Rec {
        int appId, type;
        LocalDate date;
        long display, hits;
        double profit;
    }

    /** Set by tests: statistics come back as an empty list, as for a period without data. */
    transient volatile boolean noStatistics;

    // ---- seed
    int auditStatus;
    double recommendRatio;
    String inviteRules;
    Map<String, String> account;
    List<Version> versions;
    List<AdType> adTypes;
    List<User> users;
    List<App> apps;
    List<Bill> bills;
    List<Msg> messages;
    List<Industry> industries;
    List<Brand> brands;
    List<Article> articles;
    List<Banner> banners;
    List<Sample> samples;
    Map<String, AdConfig> adConfigs;
    /** [appId, adType, day (-1 = yesterday, relative to the day the server starts), display, hits, profit] */
    List<double[]> daily;

    // ---- runtime state
    transient List<Rec> recs;
    transient Map<String, User> tokens;
    transient Map<String, String[]> codes;
    transient Map<String, String> lastCodes;
    transient Map<String, Runnable> tickets;
    transient Map<String, String> ticketTitles;
    transient Map<String, byte[]> uploads;
    transient Map<String, Integer> adEvents;
    transient Set<Integer> phoneChecked;
    transient SecureRandom random;

    void init() {
        recs = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (double[] d : daily) {
            Rec r = new Rec();
            r.appId = (int) d[0];
            r.type = (int) d[1];
            r.date = today.plusDays((long) d[2]);
            r.display = (long) d[3];
            r.hits = (long) d[4];
            r.profit = d[5];
            recs.add(r);
        }
        for (User u : users) {
            if (u.uuid == null) {
                u.uuid = uuid(u.id);
            }
        }
        tokens = new HashMap<>();
        codes = new HashMap<>();
        lastCodes = new HashMap<>();
        tickets = new HashMap<>();
        ticketTitles = new HashMap<>();
        uploads = new HashMap<>();
        adEvents = new HashMap<>();
        phoneChecked = new HashSet<>();
        random = new SecureRandom();
    }

    static String uuid(int id) {
        return String.valueOf(800000 + id);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    User userByPhone(String phone) {
        for (User u : users) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    String token(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        return t;
    }

    /** Makes a random 6-digit code for phone + type, valid 10 minutes, and "sends" it by printing it. */
    void newCode(String phone, int type) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "/" + type, new String[]{code, String.valueOf(System.currentTimeMillis() + 600_000)});
        lastCodes.put(phone, code);
        System.out.println("[sms] " + phone + " type " + type + " code " + code);
    }

    /** Checks and uses up the code sent to phone for type. */
    void checkCode(String phone, int type, String code) throws StandInServer.Biz {
        String[] c = codes.get(phone + "/" + type);
        if (c == null || code == null || !c[0].equals(code) || Long.parseLong(c[1]) < System.currentTimeMillis()) {
            throw new StandInServer.Biz(1005, "验证码错误或已过期");
        }
        codes.remove(phone + "/" + type);
    }

    /** A one-use signing page: base + "esign/" + ticket; confirming it runs the action. */
    String ticket(String base, String title, Runnable action) {
        String t = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        tickets.put(t, action);
        ticketTitles.put(t, title);
        return base + "esign/" + t;
    }

    void message(User u, int type, String title, String content) {
        Msg m = new Msg();
        m.id = messages.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
        m.userId = u.id;
        m.type = type;
        m.title = title;
        m.content = content;
        m.createDate = now();
        messages.add(m);
    }

    String typeName(int type) {
        for (AdType t : adTypes) {
            if (t.type == type) {
                return t.typeValue;
            }
        }
        return "综合数据";
    }
}
