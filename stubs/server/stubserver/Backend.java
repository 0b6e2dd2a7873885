// Stand-in for the app's backend and ad server: the endpoints, with the paths, parameters and reply shapes that
// the app's requests and parsers use. Every answer is worked out from the stored state in Store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stubserver.StandInServer.Biz;
import stubserver.StandInServer.Raw;
import stubserver.StandInServer.Req;
import stubserver.Store.App;
import stubserver.Store.Article;
import stubserver.Store.Bill;
import stubserver.Store.Company;
import stubserver.Store.Msg;
import stubserver.Store.Rec;
import stubserver.Store.User;

class Backend {
    private static final int PAGE = 10;
    private static final String[] ARTICLE = {"id", "title", "thumbnail", "readNum", "publishDate"};
    private static final Map<Integer, String> CERT = Map.of(1001, "您还未完成资质认证", 1002, "您的认证正在审核中",
            1003, "您的审核已通过，请签署合同", 1006, "您的认证审核失败，请重新提交", 1007, "由于信息不匹配合同创建失败，请重新填写",
            1008, "个人流量主认证审核中", 1009, "个人流量主认证失败");
    private final Store st;
    private final String base;

    Backend(Store st, String base) {
        this.st = st;
        this.base = base;
    }

    void register(StandInServer s) {
        // ---- log in, register, phone
        s.api("GET", "sms/sendCode/*/*", false, this::sendCode);
        s.api("GET", "user/checkPhone/*/*", false, r -> {
            User u = st.userByPhone(phone(r.s(1)));
            refuse(r.i(0) == 1 && u == null, 1000, "该手机号未注册，请先注册");
            refuse(r.i(0) != 1 && u != null, 1000, "该手机号已注册，请直接登录");
            return null;
        });
        s.api("POST", "sms/register", false, r -> {
            String phone = phone(r.p("phone"));
            st.checkCode(phone, 0, r.p("code"));
            refuse(st.userByPhone(phone) != null, 1000, "该手机号已注册，请直接登录");
            User u = new User();
            u.id = st.users.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
            u.role = 5;
            u.phone = phone;
            u.uuid = Store.uuid(u.id);
            st.users.add(u);
            r.msg = "注册成功";
            return map("token", st.token(u), "loginTag", 0);
        });
        s.api("POST", "sms/login", false, r -> {
            User u = registered(r.p("phone"));
            st.checkCode(u.phone, 1, r.p("code"));
            boolean noMedia = u.role == 1 && certCode(u) == 0 && st.apps.stream().noneMatch(a -> a.userId == u.id);
            r.msg = "登录成功";
            return map("token", st.token(u), "loginTag", noMedia ? 1 : 0);
        });
        s.api("POST", "phone/login", false, r -> {
            User u = registered(r.p("phone"));
            refuse(u.role != 0, 1000, "该手机号不是管理员账号");
            return map("token", st.token(u), "loginTag", 0);
        });
        s.api("POST", "api/user/sendSmsCode", false, r -> {
            st.newCode(agent(r.p("phone")).phone, 2);
            r.msg = "验证码已发送";
            return null;
        });
        s.api("POST", "api/user/agentCodeLogin", false, r -> {
            User u = agent(r.p("phone"));
            st.checkCode(u.phone, 2, r.p("code"));
            return map("token", st.token(u));
        });
        // ---- user
        s.api("GET", "user/getInfo", true, r -> {
            User u = r.user;
            return map("user", pick(u, "id", "role", "uuid", "phone", "niceName", "avatar"),
                    "company", u.company == null ? null : pick(u.company, "status", "contractStatus", "name", "roleType"),
                    "commonAgent", u.commonAgent, "signingFlag", u.commonAgent != null && u.commonAgent.cacheStatus == 2);
        });
        s.api("PUT", "user", true, r -> {
            refuse(r.p("id") != null && !r.p("id").equals(String.valueOf(r.user.id)), 1000, "无权修改其他用户的资料");
            if (r.p("avatar") != null) {
                r.user.avatar = r.p("avatar");
            }
            if (r.p("niceName") != null) {
                r.user.niceName = r.p("niceName");
            }
            r.msg = "修改成功";
            return null;
        });
        s.api("GET", "user/checkWornPhone/*", true, r -> {
            st.checkCode(r.user.phone, 3, r.s(0));
            st.phoneChecked.add(r.user.id);
            return null;
        });
        s.api("PUT", "user/alterPhone", true, r -> {
            String phone = phone(r.p("phone"));
            refuse(!st.phoneChecked.contains(r.user.id), 1000, "请先验证原手机号");
            st.checkCode(phone, 4, r.p("code"));
            refuse(st.userByPhone(phone) != null, 1000, "该手机号已被绑定");
            r.user.phone = phone;
            st.phoneChecked.remove(r.user.id);
            r.msg = "手机号修改成功";
            return null;
        });
        s.api("GET", "user/personAgent", true, r -> r.user.commonAgent);
        s.api("GET", "user/inviteRegister", true, r -> map("InviteCode", r.user.uuid,
                "InviteQrcode", base + "static/img/qrcode.png"));
        s.api("GET", "user/share", true, r -> map("title", "邀请您一起做流量主",
                "description", "使用邀请码 " + r.user.uuid + " 注册，开通广告变现", "url", base + "static/ZyEngIne121.apk?inviteCode=" + r.user.uuid));
        // ---- system
        s.api("GET", "sysVersion/appAuditStatus/*", false, r -> map("auditStatus", st.auditStatus));
        s.api("GET", "sysVersion/currentVersion/*", false, r -> {
            Store.Version v = st.versions.stream().filter(x -> String.valueOf(x.platform).equals(r.s(0)))
                    .max(Comparator.comparing(x -> versionKey(x.versionNo))).orElseThrow(() -> new Biz(1000, "暂无版本信息"));
            JsonObject o = pick(v, "versionNo", "downloadUrl", "versionExplain");
            o.addProperty("auditStatus", st.auditStatus);
            return o;
        });
        // ---- messages
        s.api("GET", "messageRecive/noReadNum", true, r -> myMessages(r.user).stream().filter(m -> m.status == 0).count());
        s.api("GET", "messageRecive/msgList/*/*", true, r -> page(myMessages(r.user).stream()
                .filter(m -> r.s(0).equals("1") || m.status == 0).collect(Collectors.toList()), r.i(1), PAGE,
                "id", "type", "title", "content", "createDate", "status", "icon"));
        s.api("GET", "messageRecive/msgDetail/*", true, r -> {
            Msg m = message(r);
            m.status = 1;
            return map("id", m.id, "type", m.type, "title", m.title, "sendTime", m.createDate, "content", m.content);
        });
        s.api("POST", "messageRecive/delMsg/*", true, r -> {
            st.messages.remove(message(r));
            r.msg = "删除成功";
            return null;
        });
        // ---- qualification and contracts
        s.api("GET", "company/signJudge", true, r -> r.user.company);
        s.api("GET", "company/identificat/*", true, r -> r.user.company);
        s.api("POST", "company/signing", true, this::companySigning);
        s.api("POST", "company/signingUrl", true, r -> {
            Company c = r.user.company;
            refuse(c == null || c.roleType == 6 || c.status != 0, 1000, c == null || c.roleType == 6 ? "请先提交企业资质" : "企业实名认证已完成");
            return map("data", map("authUrl", companyAuth(r.user)));
        });
        s.api("POST", "company/contractPage", true, r -> {
            int code = certCode(r.user);
            refuse(code != 1003 || r.user.company.roleType == 6, code == 0 ? 1000 : code, code == 0 ? "合同已签署" : CERT.get(code));
            User u = r.user;
            return map("pageUrl", st.ticket(base, u.company.roleType == 2 ? "企业代理商合同" : "企业流量主授权合同", () -> {
                Company c = u.company;
                if (c != null && c.status == 1 && c.contractStatus == 2) {
                    c.contractStatus = 4;
                    c.contractId = "HT" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%03d", u.id);
                    c.updateTime = Store.now();
                    u.role = c.roleType == 2 ? 2 : 1;
                    st.message(u, 3, "认证成功", "合同签署完成，现在去添加媒体吧~");
                }
            }));
        });
        s.api("GET", "company/documentDownload", true, r -> {
            refuse(r.user.company == null || r.user.company.contractStatus != 4, 1000, "合同尚未签署");
            return map("url", "contract.pdf");
        });
        s.api("POST", "company/updateContract", true, r -> {
            Company c = r.user.company;
            refuse(c == null || c.status != 1 || c.contractStatus == 4 || c.roleType == 6, 1000, "当前无需修改合同信息");
            refuse(r.p("legalPerson") == null || r.p("linkedPhone") == null, 1000, "请填写法人姓名和手机号");
            c.legalPerson = r.p("legalPerson");
            c.linkedPhone = r.p("linkedPhone");
            c.contractStatus = 2;
            r.msg = "修改成功，请重新签署合同";
            return null;
        });
        s.api("POST", "personageCompany/personalQualificationsSubmit", true, this::personalSubmit);
        s.api("GET", "personageCompany/getPersonalUrl", true, r -> {
            Company c = r.user.company;
            refuse(c == null || c.roleType != 6 || c.status == 1, 1000, c == null || c.roleType != 6 ? "请先提交个人流量主资质" : "个人认证已完成");
            return map("data", map("authUrl", personalAuth(r.user)));
        });
        s.api("POST", "commonAgent/addCacheMsg", true, r -> {
            User u = r.user;
            if (r.p("userId") != null && !r.p("userId").equals(String.valueOf(u.id))) {
                throw new Biz(1000, "用户信息不一致");
            } else if (u.commonAgent != null && u.commonAgent.cacheStatus == 2) {
                throw new Biz(1000, "您已通过代理商认证");
            }
            required(r, "name", "phone", "idcard");
            u.commonAgent = bind(r, Store.Agent.class);
            u.commonAgent.cacheStatus = 0;
            u.role = 4;
            r.msg = "提交信息成功";
            return null;
        });
        // ---- apps (media)
        s.api("GET", "appInfo/curentApps", true, r -> {
            User u = r.user;
            if (u.role == 2 || u.role == 4) {
                return agentIndex(u);
            }
            certified(u);
            return st.apps.stream().filter(a -> a.userId == u.id).map(a -> pick(a, "id", "name", "icon", "status",
                    "appStore", "downloadUrl", "sha1", "packageName", "industry")).collect(Collectors.toList());
        });
        s.api("POST", "appInfo/add", true, this::addApp);
        s.api("GET", "appInfo/appContractStatus/*", true, r -> {
            App a = myApp(r);
            refuse(a.status != 1 && a.status != 2, 1000, new String[]{"应用审核中，请耐心等待", "", "", "应用已认证", "应用审核失败，请重新提交"}[a.status]);
            return null;
        });
        s.api("POST", "appInfo/contractPage/*", true, r -> {
            App a = myApp(r);
            refuse(a.status != 1 && a.status != 2, 1000, "当前应用无需签署合同");
            a.status = 2;
            User u = r.user;
            return map("pageUrl", st.ticket(base, "媒体合作合同（" + a.name + "）", () -> {
                if (a.status == 2) {
                    a.status = 3;
                    if (a.types.isEmpty()) {
                        st.adTypes.forEach(t -> a.types.add(t.type));
                    }
                    st.message(u, 0, "媒体认证成功", "您的媒体“" + a.name + "”已完成认证，可以查看广告数据了。");
                }
            }));
        });
        s.api("GET", "appInfo/documentDownload/*", true, r -> {
            refuse(app(r, r.i(0)).status != 3, 1000, "合同尚未签署");
            return map("url", "contract.pdf");
        });
        s.api("GET", "appInfo/synthesisDatas", true, r -> {
            User u = r.user;
            refuse(u.company == null, 1001, "请先资质信息认证");
            certified(u);
            return map("company", pick(u.company, "status", "roleType", "name"), "avatar", u.avatar,
                    "appInfo", st.apps.stream().filter(a -> a.userId == u.id && a.status == 3).map(a -> pick(a, "id", "name"))
                            .collect(Collectors.toList()));
        });
        // ---- statistics
        s.api("GET", "advertisement/*", true, r -> {
            App a = app(r, r.i(0));
            List<Object> l = new ArrayList<>();
            l.add(map("typeValue", "综合数据", "type", 0));
            a.types.forEach(t -> l.add(map("typeValue", st.typeName(t), "type", t)));
            return l;
        });
        s.api("GET", "advertisingStatistics/advertising/*/*/*", true, r -> advertising(app(r, r.i(0)), r.i(1), r.i(2)));
        s.api("GET", "advertisingStatistics/advertising/*/*", true, r -> advertising(app(r, r.i(0)), r.i(1), 0));
        s.api("GET", "advertisingStatistics/getEcpmCurve/*/*", true, r -> {
            App a = app(r, r.i(0));
            int type = Math.max(0, r.i(1));
            List<String> dates = new ArrayList<>();
            List<Float> ecpms = new ArrayList<>();
            for (LocalDate d = yesterday().minusDays(6); !d.isAfter(yesterday()); d = d.plusDays(1)) {
                double[] s3 = sum(recs(a, type, d, d));
                dates.add(d.format(DateTimeFormatter.ofPattern("MM-dd")));
                ecpms.add(ecpm(s3[2], s3[0]).floatValue());
            }
            return map("dates", dates, "ecpms", ecpms);
        });
        s.api("GET", "advertisingStatistics/everydayProfiy/*", true, r -> everydayProfit(app(r, r.i(0))));
        s.api("GET", "advertisingStatistics/agent/everydayProfiy/*", true, r -> everydayProfit(app(r, r.i(0))));
        s.api("GET", "advertisingStatistics/allMediaDetail/*/*/*/*", true, this::mediaDetail);
        // ---- income and bills
        s.api("GET", "meidiaProfit/notSettledThisMonth", true, r -> {
            LocalDate y = yesterday();
            double month = 0, yest = 0;
            for (App a : st.apps) {
                if (a.userId == r.user.id) {
                    month += sum(recs(a, 0, y.withDayOfMonth(1), y))[2];
                    yest += sum(recs(a, 0, y, y))[2];
                }
            }
            return map("notSettled", money(month), "yesterdayProfits", money(yest));
        });
        s.api("GET", "meidiaProfit/userBill", true, this::userBill);
        s.api("POST", "meidiaProfit/contractPage/*", true, r -> map("pageUrl", billContract(r.user, r.i(0))));
        s.api("POST", "api/advertiserBill/getBillContract", true, r -> map("result", map("pageUrl",
                billContract(r.user, Integer.parseInt(required(r, "billId"))))));
        s.api("GET", "meidiaProfit/documentDownload/*", true, r -> {
            Bill b = bill(r.user, r.i(0));
            refuse(b.unsettledStatus != 2 && b.unsettledStatus != 3, 1000, "该账单暂无结算单");
            return map("url", "contract.pdf");
        });
        s.api("GET", "account", true, r -> st.account);
        s.api("GET", "meidiaProfit/appRecommendBillList", true, this::recommendBills);
        // ---- content
        s.api("GET", "brandIndustry/homePage", true, r -> st.industries.stream().limit(9)
                .map(i -> pick(i, "id", "industryName", "industryIcon")).collect(Collectors.toList()));
        s.api("GET", "brandIndustry/obtainMore/*", true, r -> page(st.industries, r.i(0), 20, "id", "industryName", "industryIcon"));
        s.api("GET", "banner/adBrand/*", true, r -> {
            int kind = r.i(0);
            return st.banners.stream().filter(b -> b.kind == kind).map(b -> pick(b, "id", "connectUrl", "skipId")).collect(Collectors.toList());
        });
        s.api("GET", "brandArticles/daysNominate/*", true, r -> page(articles(a -> a.nominate), r.i(0), PAGE, ARTICLE));
        s.api("GET", "brandArticles/articlesByType/*/*", true, r -> {
            int industry = r.i(0);
            Map<String, Object> p = page(articles(a -> industry == -1 || a.industryId == industry), r.i(1), PAGE, ARTICLE);
            p.put("homeItemBeans", p.get("records"));
            return p;
        });
        s.api("GET", "brandArticles/articlesByCase/*/*", true, r -> {
            int brand = r.i(0);
            return page(articles(a -> a.brandId == brand), r.i(1), PAGE, ARTICLE);
        });
        s.api("GET", "brandArticles/articlesById/*", true, r -> {
            int id = r.i(0);
            Article a = st.articles.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new Biz(1000, "文章不存在"));
            a.readNum++;
            return pick(a, "id", "title", "content", "readNum", "publishDate");
        });
        s.api("GET", "brandArticles/hotEntry", true, r -> st.articles.stream().sorted(Comparator.comparingInt((Article a) -> -a.readNum))
                .limit(6).map(a -> map("entry", a.title, "skipId", a.id)).collect(Collectors.toList()));
        s.api("GET", "brandArticles/articlesMate", true, r -> {
            String name = r.p("name") == null ? null : r.p("name").trim().toLowerCase();
            return page(articles(a -> name != null && !name.isEmpty() && a.title.toLowerCase().contains(name)),
                    r.p("page") == null ? 1 : Integer.parseInt(r.p("page")), PAGE, ARTICLE);
        });
        s.api("GET", "brandCasees/brandByCas/*", true, r -> {
            int id = r.i(0);
            return st.brands.stream().filter(b -> b.id == id).findFirst().orElseThrow(() -> new Biz(1000, "品牌不存在"));
        });
        s.api("GET", "shows/showSample/*", true, r -> page(st.samples, r.i(0), PAGE).get("records"));
        // ---- files and signing pages
        s.api("POST", "upload/image", true, this::upload);
        s.api("GET", "upload/*", false, r -> {
            byte[] b = st.uploads.get(r.s(0));
            refuse(b == null, 404, "文件不存在");
            return new Raw(StandInServer.contentType(r.s(0)), b);
        });
        s.api("GET", "esign/*", false, r -> {
            String title = st.ticketTitles.get(r.s(0));
            return title == null || !st.tickets.containsKey(r.s(0)) ? Raw.html("链接已失效", "<p>该签署链接已使用或不存在。</p>")
                    : Raw.html(title, "<p>请确认以上信息无误后完成签署。</p><p><a href=\"/esign/" + r.s(0) + "/confirm\">确认签署</a></p>");
        });
        s.api("GET", "esign/*/confirm", false, r -> {
            Runnable action = st.tickets.remove(r.s(0));
            if (action == null) {
                return Raw.html("链接已失效", "<p>该签署链接已使用或不存在。</p>");
            }
            action.run();
            return Raw.html("签署完成", "<p>" + st.ticketTitles.get(r.s(0)) + "已完成，请返回应用。</p>");
        });
        registerAdServer(s);
    }

    /** The ad server (ad.url): slot configuration, splash slots, the interactive ad and event reports. */
    private void registerAdServer(StandInServer s) {
        s.ad("GET", "api/adConfig", r -> map("advertData", adConfig(r.p("appKey")).advertData));
        s.ad("POST", "api/getRandomOpen", r -> {
            List<Map<String, String>> l = new ArrayList<>(adConfig(r.p("packageLink")).splash);
            refuse(l.isEmpty(), 1000, "没有配置开屏广告位");
            // Start after the slot shown last time (flag = its backId), so the slots take turns.
            int last = -1;
            for (int i = 0; i < l.size(); i++) {
                if (l.get(i).get("backId").equals(r.p("flag"))) {
                    last = i;
                }
            }
            List<Map<String, String>> out = new ArrayList<>(l.subList(last + 1, l.size()));
            out.addAll(l.subList(0, last + 1));
            return out;
        });
        s.ad("GET", "interactAdvertApi/getInteractAdvert", r -> map("url", adConfig(r.p("packageLink")).interactUrl));
        s.ad("POST", "api/adEvent", r -> {
            String key = r.p("advertId") + " " + r.p("adType") + " " + r.p("event");
            st.adEvents.merge(key, 1, Integer::sum);
            return null;
        });
    }

    // ---- handlers

    private Object sendCode(Req r) throws Biz {
        int type = r.i(0);
        String phone = phone(r.s(1));
        User u = st.userByPhone(phone);
        if (type < 0 || type > 4 || type == 2) {
            throw new Biz(1000, "验证码类型错误");
        } else if ((type == 0 || type == 4) && u != null) {
            throw new Biz(1000, "该手机号已注册");
        } else if (type == 1 && u == null) {
            throw new Biz(1000, "该手机号未注册，请先注册");
        } else if (type == 3 && (r.user == null || !r.user.phone.equals(phone))) {
            throw new Biz(r.user == null ? 1004 : 1000, r.user == null ? "登录已失效，请重新登录" : "手机号与当前账号不一致");
        }
        st.newCode(phone, type);
        r.msg = "验证码已发送";
        return null;
    }

    private Object companySigning(Req r) throws Biz {
        User u = r.user;
        refuse(certCode(u) == 0, 1000, "资质已认证，请勿重复提交");
        required(r, "name", "legalPerson", "linkedPhone");
        Company c = qualification(r);
        c.roleType = c.roleType == 2 ? 2 : 1;
        c.linkedName = u.niceName != null ? u.niceName : u.phone;
        u.company = c;
        u.role = c.roleType;
        r.msg = "提交成功，请完成企业实名认证";
        return map("authUrl", companyAuth(u));
    }

    /** Enterprise real-name authentication page: confirming it passes the review, and the contract is next. */
    private String companyAuth(User u) {
        return st.ticket(base, "企业实名认证", () -> {
            Company c = u.company;
            if (c != null && c.roleType != 6 && c.status == 0) {
                c.status = 1;
                c.contractStatus = 2;
                st.message(u, 2, "请签署授权合同", "您的企业资质已审核通过，请尽快签署授权合同。");
            }
        });
    }

    private Object personalSubmit(Req r) throws Biz {
        User u = r.user;
        refuse(certCode(u) == 0, 1000, "资质已认证，请勿重复提交");
        required(r, "name", "linkedPhone", "taxCode");
        Company c = qualification(r);
        c.roleType = 6;
        c.linkedName = c.name;
        u.company = c;
        u.role = 1;
        r.msg = "提交成功，请完成个人实名认证";
        return map("authUrl", personalAuth(u));
    }

    /** A new qualification from the submitted fields, waiting for real-name authentication (status 0). */
    private static Company qualification(Req r) {
        Company c = bind(r, Company.class);
        c.status = 0;
        c.contractStatus = 0;
        c.contractId = null;
        c.updateTime = Store.now();
        return c;
    }

    /** Personal real-name authentication page: confirming it certifies the personal publisher. */
    private String personalAuth(User u) {
        return st.ticket(base, "个人实名认证", () -> {
            Company c = u.company;
            if (c != null && c.roleType == 6 && c.status != 1) {
                c.status = 1;
                c.contractStatus = 4;
                c.contractId = "GR" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%03d", u.id);
                c.updateTime = Store.now();
                st.message(u, 3, "认证成功", "个人流量主认证成功，现在去添加媒体吧~");
            }
        });
    }

    private Object addApp(Req r) throws Biz {
        User u = r.user;
        certified(u);
        String pkg = required(r, "packageName");
        App a = st.apps.stream().filter(x -> x.userId == u.id && x.packageName.equals(pkg)).findFirst().orElse(null);
        refuse(a != null && a.status != 4, 1000, "该应用已添加");
        if (a == null) {
            a = new App();
            a.id = st.apps.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
            a.userId = u.id;
            st.apps.add(a);
        }
        App in = bind(r, App.class);
        a.name = required(r, "name");
        a.packageName = pkg;
        a.appStore = in.appStore;
        a.downloadUrl = in.downloadUrl;
        a.icon = in.icon;
        a.industry = in.industry;
        a.sha1 = in.sha1;
        a.status = 0;
        r.msg = "提交成功，等待审核";
        return null;
    }

    private Object agentIndex(User u) throws Biz {
        refuse(certCode(u) != 0, 1000, "代理商认证未通过，暂无数据");
        Bill last = st.bills.stream().filter(b -> b.userId == u.id).max(Comparator.comparing((Bill b) -> b.createDate)).orElse(null);
        double yest = 0;
        JsonArray apps = new JsonArray();
        for (App a : st.apps) {
            if (a.agentId != null && a.agentId == u.id) {
                double profit = sum(recs(a, 0, yesterday(), yesterday()))[2];
                yest += profit * a.separateRatio;
                JsonObject o = pick(a, "id", "name", "separateRatio");
                o.addProperty("ydEstimatedEarnings", money(profit));
                o.addProperty("agentYdEstimatedEarnings", money(profit * a.separateRatio));
                apps.add(o);
            }
        }
        return map("unsettledStatus", last == null ? 1 : last.unsettledStatus, "unsettled", money(last == null ? 0 : last.complyPrice).toPlainString(),
                "meidiaProfitId", last == null ? 0 : last.id, "yesterdayProfit", money(yest).toPlainString(), "appInfos", apps);
    }

    private Object advertising(App a, int type, int days) {
        LocalDate to = yesterday(), from = days >= 30 ? to.withDayOfMonth(1) : to.minusDays(Math.max(0, days));
        double[] s = sum(recs(a, type, from, to));
        double agentShare = a.agentId == null ? 0 : s[2] * a.separateRatio;
        return map("type", type, "statistics", st.noStatistics ? List.of() : List.of(map("displayQuantity", (long) s[0], "hitsQuantity", (long) s[1],
                "hitsRatio", ratio(s[1], s[0]), "ecpm", ecpm(s[2], s[0]), "profitYestday", money(s[2]),
                "profitAgent", money(agentShare).toPlainString(), "createTime", to.toString())));
    }

    private Object everydayProfit(App a) {
        List<Object> l = new ArrayList<>();
        List<Integer> types = new ArrayList<>(a.types);
        types.add(0, 0);
        for (int type : types) {
            double[] s = sum(recs(a, type, yesterday(), yesterday()));
            l.add(map("typeValue", st.typeName(type), "type", type, "statistics", List.of(map("displayQuantity", (long) s[0],
                    "hitsQuantity", (long) s[1], "hitsRatio", s[0] == 0 ? 0 : BigDecimal.valueOf(s[1] / s[0]).setScale(4, RoundingMode.HALF_UP),
                    "ecpm", ecpm(s[2], s[0]).toPlainString(), "profitYestday", money(s[2]).toPlainString(),
                    "profitAgent", money(a.agentId == null ? 0 : s[2] * a.separateRatio).toPlainString(), "createTime", yesterday().toString()))));
        }
        return l;
    }

    private Object mediaDetail(Req r) throws Biz {
        App a = app(r, r.i(0));
        LocalDate from, to;
        try {
            if (r.s(1).length() == 7) {
                YearMonth m = YearMonth.parse(r.s(1));
                from = m.atDay(1);
                to = m.atEndOfMonth();
            } else {
                from = LocalDate.parse(r.s(1));
                to = r.s(2).equals("-1") ? LocalDate.now() : LocalDate.parse(r.s(2));
            }
        } catch (DateTimeParseException e) {
            throw new Biz(1000, "日期格式错误");
        }
        int slot = r.i(3), type = slot == 0 ? 0 : slot % 100;
        refuse(slot != 0 && (slot / 100 != a.id || !a.types.contains(type)), 1000, "广告类型不存在");
        List<Rec> l = recs(a, type, from, to);
        List<Object> tabs = new ArrayList<>();
        l.stream().map(x -> x.date).distinct().sorted().forEach(d -> {
            double[] s = sum(recs(a, type, d, d));
            tabs.add(map("createTime", d.toString(), "displayQuantity", s[0], "hitsQuantity", s[1], "hitsRatio", ratio(s[1], s[0]),
                    "ecpm", ecpm(s[2], s[0]), "profitEstimate", money(s[2])));
        });
        double[] s = sum(l);
        return map("displayQuantity", s[0], "hitsQuantity", s[1], "hitsRatio", ratio(s[1], s[0]), "ecpm", ecpm(s[2], s[0]),
                "profitEstimate", money(s[2]), "mediaDetailTabs", tabs, "voList", a.types.stream().map(t -> map("id", a.id * 100 + t,
                        "appId", a.id, "type", t, "typeValue", st.typeName(t))).collect(Collectors.toList()));
    }

    /** sort=field: ascending; order=field: descending; neither: newest first. Fields create_time, unsettled. */
    private Object userBill(Req r) {
        String sort = r.p("sort"), order = r.p("order"), field = sort != null ? sort : order;
        Comparator<Bill> c = "unsettled".equals(field) ? Comparator.comparingDouble(b -> b.complyPrice) : Comparator.comparing(b -> b.createDate);
        c = c.thenComparingInt(b -> b.id);
        List<Bill> l = st.bills.stream().filter(b -> b.userId == r.user.id).sorted(sort != null ? c : c.reversed()).collect(Collectors.toList());
        int size = r.p("pageSize") == null ? PAGE : Integer.parseInt(r.p("pageSize"));
        Map<String, Object> p = page(l, r.p("page") == null ? 1 : Integer.parseInt(r.p("page")), size);
        List<Object> rows = new ArrayList<>();
        for (Object o : (List<?>) p.get("records")) {
            Bill b = (Bill) o;
            rows.add(map("id", b.id, "createDate", b.createDate, "complyPrice", money(b.complyPrice).toPlainString(), "type", b.type,
                    "unsettledStatus", b.unsettledStatus));
        }
        return map("total", l.size(), "rows", rows);
    }

    /** The bill's settlement confirmation page: confirming it signs the bill (等待签订 -> 未开始). */
    private String billContract(User u, int id) throws Biz {
        Bill b = bill(u, id);
        refuse(b.unsettledStatus != 0, 1000, "该账单无需签订");
        return st.ticket(base, "结算确认单（" + b.createDate + "）", () -> {
            if (b.unsettledStatus == 0) {
                b.unsettledStatus = 1;
            }
        });
    }

    private Object recommendBills(Req r) {
        User me = r.user;
        List<Object> media = new ArrayList<>();
        double forecast = 0;
        for (App a : st.apps) {
            User owner = st.users.stream().filter(u -> u.id == a.userId).findFirst().orElse(null);
            if (a.status == 3 && owner != null && owner.inviterId != null && owner.inviterId == me.id) {
                double profit = sum(recs(a, 0, yesterday(), yesterday()))[2];
                forecast += profit * st.recommendRatio;
                media.add(map("name", a.name, "yesterdayEarnings", money(profit), "separateRatio",
                        BigDecimal.valueOf(st.recommendRatio * 100).stripTrailingZeros().toPlainString() + "%",
                        "yesterdayCountEarnings", money(profit * st.recommendRatio)));
            }
        }
        double billMoney = st.bills.stream().filter(b -> b.userId == me.id && b.type == 2 && b.unsettledStatus != 3)
                .mapToDouble(b -> b.complyPrice).sum();
        return map("date", yesterday().toString(), "media", String.valueOf(media.size()), "yesterdayForecast", money(forecast),
                "content", st.inviteRules, "billMoney", money(billMoney), "appMedia", media);
    }

    private Object upload(Req r) throws Biz {
        refuse(r.body == null || !r.contentType.contains("boundary="), 1000, "请上传文件");
        String boundary = "--" + r.contentType.substring(r.contentType.indexOf("boundary=") + 9).replace("\"", "");
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) {
                continue;
            }
            String headers = part.substring(0, head), ext = "jpg";
            int fn = headers.indexOf("filename=\"");
            if (fn >= 0) {
                String file = headers.substring(fn + 10, headers.indexOf('"', fn + 10));
                if (file.contains(".")) {
                    ext = file.substring(file.lastIndexOf('.') + 1).toLowerCase();
                }
            }
            String data = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = "img" + (st.uploads.size() + 1) + "-" + r.user.id + "." + ext;
            st.uploads.put(name, data.getBytes(StandardCharsets.ISO_8859_1));
            r.msg = "上传成功";
            return base + "upload/" + name;
        }
        throw new Biz(1000, "请上传文件");
    }

    // ---- state checks

    /**
     * 0 when certified; else the code the overall-data tab branches on: 1001 no qualification (or not an approved
     * personal agent), 1002 enterprise submitted (authentication pending), 1003 passed with the contract to sign,
     * 1006 failed, 1007 contract creation failed, 1008 personal publisher pending, 1009 personal publisher failed.
     */
    static int certCode(User u) {
        if (u.role == 4) {
            return u.commonAgent != null && u.commonAgent.cacheStatus == 2 ? 0 : 1001;
        }
        Company c = u.company;
        if (c == null) {
            return 1001;
        } else if (c.roleType == 6) {
            return c.status == 1 ? 0 : c.status == 2 ? 1009 : 1008;
        } else if (c.status != 1) {
            return c.status == 0 ? 1002 : 1006;
        }
        return c.contractStatus == 4 ? 0 : c.contractStatus == 2 ? 1003 : 1007;
    }

    private static void certified(User u) throws Biz {
        int code = certCode(u);
        refuse(code != 0, code, code == 1001 ? "请先资质信息认证" : CERT.get(code));
    }

    private String phone(String phone) throws Biz {
        refuse(phone == null || !phone.matches("1\\d{10}"), 1000, "请输入正确的手机号");
        return phone;
    }

    private User registered(String phone) throws Biz {
        User u = st.userByPhone(phone(phone));
        refuse(u == null, 1000, "该手机号未注册，请先注册");
        return u;
    }

    private User agent(String phone) throws Biz {
        User u = registered(phone);
        refuse(u.role != 2 && u.role != 4, 1000, "该手机号不是代理商账号");
        return u;
    }

    private static void refuse(boolean refused, int code, String msg) throws Biz {
        if (refused) {
            throw new Biz(code, msg);
        }
    }

    private static String required(Req r, String... keys) throws Biz {
        for (String key : keys) {
            refuse(r.p(key) == null, 1000, "缺少参数：" + key);
        }
        return r.p(keys[0]);
    }

    /** The request's parameters (field names as the app's request beans send them) as a bean. */
    private static <T> T bind(Req r, Class<T> type) {
        JsonObject o = new JsonObject();
        r.params.forEach((k, v) -> {
            if (!v.isEmpty()) {
                o.addProperty(k, v);
            }
        });
        return StandInServer.GSON.fromJson(o, type);
    }

    private List<Msg> myMessages(User u) {
        return st.messages.stream().filter(m -> m.userId == u.id)
                .sorted(Comparator.comparing((Msg m) -> m.createDate).thenComparingInt(m -> m.id).reversed()).collect(Collectors.toList());
    }

    private Msg message(Req r) throws Biz {
        int id = r.i(0);
        return st.messages.stream().filter(m -> m.id == id && m.userId == r.user.id).findFirst().orElseThrow(() -> new Biz(1000, "消息不存在"));
    }

    /** An app the user owns or is the agent of. */
    private App app(Req r, int id) throws Biz {
        return st.apps.stream().filter(a -> a.id == id && (a.userId == r.user.id || a.agentId != null && a.agentId == r.user.id))
                .findFirst().orElseThrow(() -> new Biz(1000, "应用不存在"));
    }

    private App myApp(Req r) throws Biz {
        int id = r.i(0);
        return st.apps.stream().filter(a -> a.id == id && a.userId == r.user.id).findFirst().orElseThrow(() -> new Biz(1000, "应用不存在"));
    }

    private Bill bill(User u, int id) throws Biz {
        return st.bills.stream().filter(b -> b.id == id && b.userId == u.id).findFirst().orElseThrow(() -> new Biz(1000, "账单不存在"));
    }

    private Store.AdConfig adConfig(String pkg) throws Biz {
        Store.AdConfig c = pkg == null ? null : st.adConfigs.get(pkg);
        refuse(c == null, 1000, "应用未配置广告位：" + pkg);
        return c;
    }

    // ---- statistics helpers

    private static LocalDate yesterday() {
        return LocalDate.now().minusDays(1);
    }

    /** Records of app a in [from, to]; type 0 = all ad types. */
    private List<Rec> recs(App a, int type, LocalDate from, LocalDate to) {
        return st.recs.stream().filter(x -> x.appId == a.id && (type == 0 || x.type == type) && !x.date.isBefore(from) && !x.date.isAfter(to))
                .collect(Collectors.toList());
    }

    /** {display, hits, profit} */
    private static double[] sum(List<Rec> l) {
        double[] s = new double[3];
        for (Rec x : l) {
            s[0] += x.display;
            s[1] += x.hits;
            s[2] += x.profit;
        }
        return s;
    }

    private static String ratio(double hits, double display) {
        return display == 0 ? "0.00%" : String.format("%.2f%%", hits * 100 / display);
    }

    private static BigDecimal ecpm(double profit, double display) {
        return display == 0 ? BigDecimal.ZERO : BigDecimal.valueOf(profit * 1000 / display).setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal money(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP);
    }

    private static int versionKey(String v) {
        int key = 0;
        for (String p : v.split("\\.")) {
            key = key * 1000 + Integer.parseInt(p.trim());
        }
        return key;
    }

    // ---- reply helpers

    private List<Article> articles(Predicate<Article> filter) {
        return st.articles.stream().filter(filter).sorted(Comparator.comparing((Article a) -> a.publishDate).thenComparingInt(a -> a.id).reversed())
                .collect(Collectors.toList());
    }

    /** A page like {records, total, size, current, pages}; with fields given, each record keeps only those. */
    private static Map<String, Object> page(List<?> all, int page, int size, String... fields) {
        int from = Math.max(0, (page - 1) * size);
        List<?> l = from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
        return map("records", fields.length == 0 ? new ArrayList<>(l) : l.stream().map(o -> pick(o, fields)).collect(Collectors.toList()),
                "total", all.size(), "size", size, "current", page, "pages", (all.size() + size - 1) / size);
    }

    static JsonObject pick(Object o, String... fields) {
        JsonObject src = StandInServer.GSON.toJsonTree(o).getAsJsonObject(), out = new JsonObject();
        for (String f : fields) {
            JsonElement v = src.get(f);
            if (v != null) {
                out.add(f, v);
            }
        }
        return out;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
