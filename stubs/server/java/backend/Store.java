/*
 * Stand-in for the app's backend: the in-memory data behind BackendServer (accounts, sessions,
 * one-time codes, the records users publish, favourites, browse history, likes, comments,
 * messages, points, wallet, cart, orders, addresses and pending payments). Reference lists are read
 * from the data files beside it (classpath /data/*.json or stubs/server/data).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 后端替身的数据：账号、会话、验证码、各业务发布的信息及其收藏/浏览/点赞/评论，消息、积分、钱包、购物车、订单、地址、待支付单。
 */
final class Store {

    /** 验证码有效期 */
    static final long CODE_TTL_MS = 5 * 60 * 1000L;
    /** 置顶每天消耗的积分 */
    static final int TOP_POINTS_PER_DAY = 10;
    /** 每日签到得到的积分 */
    static final int SIGN_IN_POINTS = 5;
    /** 信息标签的底色与字色 */
    static final String LABEL_BACKGROUND = "#FFF2E8";
    static final String LABEL_FONT = "#FF6A00";

    static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();

    final AtomicLong ids = new AtomicLong(1000);
    /** 手机号 → 账号（member 对象，另带 password） */
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    final Map<Long, JsonObject> members = new HashMap<>();
    /** mtoken → memberId */
    final Map<String, Long> sessions = new HashMap<>();
    /** 手机号 → {code, expires} */
    final Map<String, long[]> codes = new HashMap<>();
    final Map<String, String> codeText = new HashMap<>();
    /** 业务类型 → (id → 记录) */
    final Map<Integer, LinkedHashMap<Long, JsonObject>> records = new HashMap<>();
    /** memberId → 收藏 / 点赞 的 "type:id" */
    final Map<Long, Set<String>> favourites = new HashMap<>();
    final Map<Long, Set<String>> likes = new HashMap<>();
    /** memberId → 浏览记录 "type:id" → 时间 */
    final Map<Long, LinkedHashMap<String, Long>> browses = new HashMap<>();
    /** 按 memberId 存的列表：消息、账单、积分记录、购物车、地址、订单、设备 ... */
    final Map<String, List<JsonObject>> lists = new HashMap<>();
    /** 待支付单：id → 支付后要做的事 */
    final Map<Long, Runnable> payments = new HashMap<>();
    /** 微信支付：App 的 appid（App 注册的那个）、商户号与这次运行的商户密钥 */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String WECHAT_PARTNER_ID = "1230000109";
    private final String payKey = UUID.randomUUID().toString();
    /** 参考数据（data/*.json） */
    final Map<String, JsonElement> seed = new HashMap<>();

    Store() {
        for (String name : new String[]{"types", "brands", "models", "regions", "dicts", "jobdicts", "adverts", "shop", "misc"}) {
            seed.put(name, readSeed(name));
        }
    }

    private static JsonElement readSeed(String name) {
        try (InputStream in = Store.class.getResourceAsStream("/" + name + ".json")) {
            if (in != null) {
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
            Path file = Path.of(System.getProperty("backend.data", "stubs/server/data"), name + ".json");
            return JsonParser.parseString(Files.readString(file));
        } catch (Exception e) {
            throw new IllegalStateException("seed data " + name + ".json not readable", e);
        }
    }

    JsonObject misc() {
        return seed.get("misc").getAsJsonObject();
    }

    // ---------------------------------------------------------------- accounts

    /** 发验证码：生成 6 位码，5 分钟有效；没有短信，码打印到 stdout 并可由 {@link BackendServer#lastCode} 读到 */
    synchronized String sendCode(String phone) {
        requirePhone(phone);
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(phone, new long[]{System.currentTimeMillis() + CODE_TTL_MS});
        codeText.put(phone, code);
        System.out.println("[backend] verification code for " + phone + ": " + code);
        return code;
    }

    /** 校验验证码；consume 为 true 时用过即失效 */
    synchronized void checkCode(String phone, String code, boolean consume) {
        requirePhone(phone);
        if (code == null || code.isEmpty()) {
            throw new ApiError(10003, "请输入验证码");
        }
        long[] sent = codes.get(phone);
        if (sent == null || !code.equals(codeText.get(phone))) {
            throw new ApiError(10004, "验证码错误");
        }
        if (System.currentTimeMillis() > sent[0]) {
            throw new ApiError(10005, "验证码已过期");
        }
        if (consume) {
            codes.remove(phone);
            codeText.remove(phone);
        }
    }

    static void requirePhone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new ApiError(10002, "手机号格式不正确");
        }
    }

    /** 按手机号取账号，没有则注册；返回的 member 里 isRegister 标出是否刚注册 */
    synchronized JsonObject accountOf(String phone, boolean create) {
        JsonObject m = accounts.get(phone);
        if (m == null && create) {
            m = new JsonObject();
            long id = ids.incrementAndGet();
            m.addProperty("id", id);
            m.addProperty("phone", phone);
            m.addProperty("realPhone", phone);
            m.addProperty("nickname", "用户" + phone.substring(7));
            m.addProperty("avatar", "");
            m.addProperty("balance", 0.0);
            m.addProperty("points", 0);
            m.addProperty("gmtCreate", String.valueOf(System.currentTimeMillis()));
            m.addProperty("isVerifyRealname", 0);
            m.addProperty("verifyType", 0);
            m.addProperty("dataStatus", 1);
            // 邀请码（MemberBean.code），邀请注册的链接带上它
            m.addProperty("code", Long.toString(id, 36).toUpperCase());
            accounts.put(phone, m);
            members.put(id, m);
            m.addProperty("isRegister", 1);
        } else if (m != null) {
            m.addProperty("isRegister", 0);
        }
        return m;
    }

    /** 登录：发 mtoken，返回 UserInfoBean 的形状 */
    synchronized JsonObject login(JsonObject m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, m.get("id").getAsLong());
        m.addProperty("token", token);
        m.addProperty("lastLoginTime", String.valueOf(System.currentTimeMillis()));
        JsonObject info = userInfo(m);
        info.addProperty("mtoken", token);
        return info;
    }

    JsonObject userInfo(JsonObject m) {
        JsonObject info = new JsonObject();
        info.add("member", publicMember(m));
        info.addProperty("isRegister", m.has("isRegister") ? m.get("isRegister").getAsInt() : 0);
        info.addProperty("myIntegral", m.get("points").getAsInt());
        info.addProperty("cartCount", list(m, "cart").size());
        // 0: the phone is bound (UserInfoBean.isBindPhone); every account here has one
        info.addProperty("bindPhoneFlag", 0);
        // the session's token too: UserProfileActivity saves this answer as the logged-in user
        if (m.has("token")) {
            info.add("mtoken", m.get("token"));
        }
        info.addProperty("openRealPhoneAuth", m.has("openRealPhoneAuth") && m.get("openRealPhoneAuth").getAsBoolean());
        info.addProperty("isMemberAuth", m.get("isVerifyRealname").getAsInt() == 1);
        // 1: the member is in good standing (UserInfoBean.isFindJobInvalid)
        info.addProperty("busCardStatus", m.get("dataStatus").getAsInt() == 1 ? 1 : 0);
        // -1 until a company is submitted, then its review state (CompanyAuth.applyStatus)
        info.addProperty("companyApplyStatus", m.has("memberVerifyCompany")
                ? m.getAsJsonObject("memberVerifyCompany").get("applyStatus").getAsInt() : -1);
        return info;
    }

    /** 对外的 member（不含密码） */
    static JsonObject publicMember(JsonObject m) {
        JsonObject copy = m.deepCopy();
        copy.remove("password");
        copy.remove("isRegister");
        return copy;
    }

    synchronized JsonObject memberOfToken(String token) {
        Long id = token == null ? null : sessions.get(token);
        return id == null ? null : members.get(id);
    }

    synchronized void logoff(JsonObject m) {
        accounts.remove(m.get("phone").getAsString());
        members.remove(m.get("id").getAsLong());
        sessions.values().removeIf(id -> id == m.get("id").getAsLong());
    }

    // ---------------------------------------------------------------- per-member lists

    synchronized List<JsonObject> list(JsonObject m, String name) {
        return lists.computeIfAbsent(m.get("id").getAsLong() + ":" + name, k -> new ArrayList<>());
    }

    synchronized JsonObject addTo(JsonObject m, String name, JsonObject item) {
        if (!item.has("id") || item.get("id").getAsLong() <= 0) {
            item.addProperty("id", ids.incrementAndGet());
        }
        item.addProperty("gmtCreate", System.currentTimeMillis());
        list(m, name).add(0, item);
        return item;
    }

    synchronized JsonObject findIn(JsonObject m, String name, long id) {
        for (JsonObject o : list(m, name)) {
            if (o.get("id").getAsLong() == id) {
                return o;
            }
        }
        throw new ApiError(10010, "记录不存在");
    }

    /**
     * 给会员发一条消息，形状是消息中心的 MsgItem：kind/kindName 是消息类型，title、content 各一行，
     * description 一行点出所涉的信息（机友圈的信息按 App 的伙伴消息，业务类型记为 14）
     */
    synchronized void message(long memberId, int kind, String kindName, String title, String content,
                              int businessTypeId, long businessId) {
        JsonObject m = members.get(memberId);
        if (m == null) {
            return;
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("classifyId", kind);
        msg.addProperty("messageTypeId", kind);
        msg.addProperty("messageTypeName", kindName);
        msg.add("title", part(title, null));
        msg.add("content", part(content, null));
        JsonObject rec = recordsOf(businessTypeId).get(businessId);
        if (rec != null) {
            JsonObject info = new JsonObject();
            info.addProperty("classify", 2);
            String name = text(rec.get("title")) != null ? text(rec.get("title")) : text(rec.get("content"));
            info.addProperty("text", name == null ? "" : name);
            info.addProperty("businessId", businessId);
            info.addProperty("businessTypeId", isMoment(businessTypeId) ? 14 : businessTypeId);
            msg.add("description", part("%s", info));
        }
        msg.addProperty("businessTypeId", businessTypeId);
        msg.addProperty("businessId", businessId);
        msg.addProperty("gmtModified", System.currentTimeMillis());
        msg.addProperty("dateTime", System.currentTimeMillis());
        msg.addProperty("read", false);
        addTo(m, "messages", msg);
    }

    /** 消息的一行（MsgPartItem）：文字，及可点的一项 */
    static JsonObject part(String text, JsonObject info) {
        JsonObject p = new JsonObject();
        p.addProperty("text", text);
        JsonArray infos = new JsonArray();
        if (info != null) {
            infos.add(info);
        }
        p.add("info", infos);
        return p;
    }

    static boolean isMoment(int businessTypeId) {
        for (Object[] b : Routes.BUSINESSES) {
            if ("moment".equals(b[0])) {
                return (Integer) b[1] == businessTypeId;
            }
        }
        return false;
    }

    /** 积分变动并记一笔；不够扣时报积分不足 */
    synchronized void points(JsonObject m, int delta, String businessName) {
        int now = m.get("points").getAsInt();
        if (now + delta < 0) {
            throw new ApiError(20105, "积分不足");
        }
        m.addProperty("points", now + delta);
        JsonObject rec = new JsonObject();
        rec.addProperty("points", delta);
        rec.addProperty("businessName", businessName);
        rec.addProperty("description", businessName);
        rec.addProperty("gmtModified", System.currentTimeMillis());
        addTo(m, "pointsRecords", rec);
    }

    /** 余额变动并记一笔账单 */
    synchronized void balance(JsonObject m, double delta, int type) {
        double now = m.get("balance").getAsDouble();
        if (now + delta < 0) {
            throw new ApiError(10020, "余额不足");
        }
        m.addProperty("balance", now + delta);
        JsonObject bill = new JsonObject();
        bill.addProperty("type", type);
        bill.addProperty("amount", delta);
        bill.addProperty("balance", now + delta);
        addTo(m, "bills", bill);
    }

    /**
     * 建一笔待支付单，支付（只有测试能置为已付）后执行 onPaid；返回 PaySign / PaymentBean 形状。
     * 微信（payType 1、3）另答 App 调起支付的 appid、partnerid、package（PaymentBean 读 packageX）与这些值连同商户密钥的签名；
     * 支付宝（payType 2）另答 aliBody：App 交给支付宝 SDK 的订单串，由这笔单（单号、金额、品名）组成
     */
    synchronized JsonObject pendingPayment(long payType, double amount, String subject, Runnable onPaid) {
        long id = ids.incrementAndGet();
        payments.put(id, onPaid);
        JsonObject pay = new JsonObject();
        pay.addProperty("prepayid", String.valueOf(id));
        pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
        pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("payStatus", 0);
        if (payType == 2) {
            JsonObject biz = new JsonObject();
            biz.add("out_trade_no", pay.get("prepayid"));
            biz.addProperty("total_amount", String.format("%.2f", amount));
            biz.addProperty("subject", subject);
            biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
            // The order string has only biz_content, charset, method, timestamp and version. A
            // real Alipay app-payment order string also carries app_id, sign_type and sign, and
            // the Alipay SDK will not start a payment without them.
            pay.addProperty("aliBody", "biz_content=" + java.net.URLEncoder.encode(biz.toString(), StandardCharsets.UTF_8)
                    + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + pay.get("timestamp").getAsString() + "&version=1.0");
        } else {
            pay.addProperty("appid", WECHAT_APP_ID);
            pay.addProperty("partnerid", WECHAT_PARTNER_ID);
            pay.addProperty("package", "Sign=WXPay");
            pay.addProperty("packageX", "Sign=WXPay");
            List<String> signed = new ArrayList<>(List.of("key=" + payKey));
            for (String k : new String[]{"appid", "partnerid", "prepayid", "package", "noncestr", "timestamp"}) {
                signed.add(k + "=" + pay.get(k).getAsString());
            }
            pay.addProperty("sign", Accounts.sha1(signed.toArray(new String[0])));
        }
        return pay;
    }

    synchronized boolean setPaid(long paymentId) {
        Runnable r = payments.remove(paymentId);
        if (r != null) {
            r.run();
        }
        return r != null;
    }

    /**
     * 只给测试用：实名通过（verifyType 1，个人认证 status 3）；company 为 true 时是已提交的企业入驻通过
     * （applyStatus 1、status 3，verifyType 2，两者都过为 3）。没有该账号或未提交企业时为 false
     */
    synchronized boolean setVerified(String phone, boolean company) {
        JsonObject m = accounts.get(phone);
        String kind = company ? "memberVerifyCompany" : "memberVerifyPersonal";
        if (m == null || (company && !m.has(kind))) {
            return false;
        }
        if (!m.has(kind)) {
            JsonObject v = new JsonObject();
            v.add("memberId", m.get("id"));
            m.add(kind, v);
        }
        m.getAsJsonObject(kind).addProperty("status", 3);
        if (company) {
            m.getAsJsonObject(kind).addProperty("applyStatus", 1);
        } else {
            m.addProperty("isVerifyRealname", 1);
        }
        m.addProperty("verifyType", m.get("verifyType").getAsInt() | (company ? 2 : 1));
        return true;
    }

    // ---------------------------------------------------------------- business records

    synchronized LinkedHashMap<Long, JsonObject> recordsOf(int type) {
        return records.computeIfAbsent(kind(type), k -> new LinkedHashMap<>());
    }

    /** 二手设备的出租、出售、求租、求购（25–28，SecBusinessType）同在二手设备（29）的记录里 */
    static int kind(int type) {
        return type >= 25 && type <= 28 ? 29 : type;
    }

    /** 新发布：保存请求体，补上 id、发布人、时间、状态，DTO 字段另存为 VO 字段，类型/品牌/型号名从参考数据取 */
    synchronized JsonObject insert(int type, JsonObject body, JsonObject owner) {
        JsonObject rec = body.deepCopy();
        long id = ids.incrementAndGet();
        long now = System.currentTimeMillis();
        rec.addProperty("id", id);
        rec.addProperty("businessTypeId", type == 29 && body.has("classify") ? body.get("classify").getAsInt() : type);
        rec.addProperty("memberId", owner.get("id").getAsLong());
        rec.addProperty("gmtCreate", now);
        rec.addProperty("status", 1);
        rec.addProperty("dataStatus", 1);
        rec.addProperty("browseNum", 0);
        rec.addProperty("likeNum", 0);
        rec.addProperty("replyNum", 0);
        rec.addProperty("shareNum", 0);
        rec.addProperty("isTop", false);
        fill(rec, body, now);
        recordsOf(type).put(id, rec);
        return rec;
    }

    /** 修改：只有发布人能改 */
    synchronized JsonObject update(int type, JsonObject body, JsonObject owner) {
        JsonObject rec = get(type, body.has("id") ? body.get("id").getAsLong() : 0);
        requireOwner(rec, owner);
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("memberId")) {
                rec.add(e.getKey(), e.getValue());
            }
        }
        fill(rec, body, System.currentTimeMillis());
        return rec;
    }

    static void requireOwner(JsonObject rec, JsonObject member) {
        if (member == null || rec.get("memberId").getAsLong() != member.get("id").getAsLong()) {
            throw new ApiError(10011, "无权操作该信息");
        }
    }

    private void fill(JsonObject rec, JsonObject body, long now) {
        rec.addProperty("gmtModified", now);
        rec.addProperty("refreshTime", now);
        media(rec.get("pictureDTOs"));
        media(rec.get("pictures"));
        for (String key : new ArrayList<>(rec.keySet())) {
            String vo = key.replace("DTOList", "VOList").replace("DTOs", "VOs").replace("DTOS", "VOS");
            if (!vo.equals(key)) {
                rec.add(vo, rec.get(key));
            }
        }
        // 没有图片、标签的记录也答空列表
        if (body.has("pictures") || !rec.has("pictureVOs")) {
            rec.add("pictureVOs", rec.has("pictures") ? rec.get("pictures") : new JsonArray());
        }
        if (!rec.has("businessTags")) {
            rec.add("businessTags", new JsonArray());
        }
        // 维修的标签：选的字典项（tagIds）的名称
        if (rec.has("tagIds")) {
            JsonArray tags = new JsonArray();
            for (String id : ids(rec.get("tagIds"))) {
                JsonObject dict = ref(seed.get("dicts").getAsJsonArray(), id);
                if (dict != null) {
                    tags.add(dict.get("name"));
                }
            }
            rec.add("tags", tags);
        }
        // 招工所选的工种（列表行读 workTypeIdList）
        if (rec.has("workTypeIds")) {
            rec.add("workTypeIdList", rec.get("workTypeIds"));
        }
        // 标签（LabelBean，带底色与字色）与 businessTags（标签名）由发布时的 tags 而来
        JsonArray labels = new JsonArray();
        if (rec.has("tags") && rec.get("tags").isJsonArray()) {
            JsonArray names = new JsonArray();
            for (JsonElement tag : rec.getAsJsonArray("tags")) {
                JsonObject label = new JsonObject();
                label.addProperty("tag", tag.isJsonObject() ? text(tag.getAsJsonObject().get("name")) : text(tag));
                label.addProperty("backgroundColor", LABEL_BACKGROUND);
                label.addProperty("fontColor", LABEL_FONT);
                labels.add(label);
                names.add(label.get("tag"));
            }
            rec.add("businessTags", names);
        }
        rec.add("labels", labels);
        // 价格条目的单位名（PriceVOBean.name）即所选字典项的名称
        if (rec.has("priceVOList") && rec.get("priceVOList").isJsonArray()) {
            for (JsonElement price : rec.getAsJsonArray("priceVOList")) {
                if (price.isJsonObject() && price.getAsJsonObject().has("dictionaryName")) {
                    price.getAsJsonObject().add("name", price.getAsJsonObject().get("dictionaryName"));
                }
            }
        }
        nameOf(rec, "mechanicalTypeId", "typeName", types());
        nameOf(rec, "mechanicalBrandId", "brandName", seed.get("brands").getAsJsonObject().getAsJsonArray("all"));
        nameOf(rec, "mechanicalModelId", "modelName", seed.get("models").getAsJsonArray());
        // 求租、求购的多个型号：发来的是 "11,12"，答数字列表与对应的型号名，没选时为空列表
        int business = rec.get("businessTypeId").getAsInt();
        if (business == 2 || business == 4) {
            JsonArray modelIds = new JsonArray();
            JsonArray modelNames = new JsonArray();
            List<String> names = new ArrayList<>();
            for (String id : ids(rec.get("mechanicalModelIds"))) {
                JsonObject model = ref(seed.get("models").getAsJsonArray(), id);
                if (model != null) {
                    modelIds.add(model.get("id"));
                    modelNames.add(model.get("name"));
                    names.add(model.get("name").getAsString());
                }
            }
            rec.add("mechanicalModelIds", modelIds);
            rec.add("mechanicalModelNames", modelNames);
            rec.addProperty("modelName", String.join("、", names));
        }
        // 维修的多个机型：答 "101,102" 与 "A、B"
        if (rec.has("mechanicalTypeIds")) {
            List<String> typeIds = new ArrayList<>();
            List<String> typeNames = new ArrayList<>();
            for (String id : ids(rec.get("mechanicalTypeIds"))) {
                JsonObject type = ref(types(), id);
                if (type != null) {
                    typeIds.add(id);
                    typeNames.add(type.get("name").getAsString());
                }
            }
            rec.addProperty("mechanicalTypeIds", String.join(",", typeIds));
            rec.addProperty("mechanicalTypeNames", String.join("、", typeNames));
        }
        // 二手设备的类别（typeId）出自二手市场的类别树
        if (kind(business) == 29) {
            nameOf(rec, "typeId", "typeName", types());
        }
        if (rec.has("cityName") && !rec.has("city")) {
            rec.add("city", rec.get("cityName"));
        }
        JsonArray regions = seed.get("regions").getAsJsonArray();
        // App 发布时只发城市名：市与省的 id（置顶页预选的地区）按名称从地区表取
        if (body.has("cityName") && !body.has("cityId")) {
            rec.remove("cityId");
            rec.remove("provinceId");
            for (JsonElement e : regions) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("level").getAsInt() == 2 && c.get("name").equals(body.get("cityName"))) {
                    rec.add("cityId", c.get("id"));
                    rec.add("provinceId", c.get("pid"));
                    rec.add("provinceName", c.get("pname"));
                }
            }
        }
        // 求职卡片列表的“期望地点”：选的地区（expectCityId）或地名
        nameOf(rec, "expectCityId", "location", regions);
        // 求职列表按城市（cityName）筛：期望地区所在的市
        for (JsonObject c = ref(regions, text(rec.get("expectCityId"))); c != null; c = ref(regions, text(c.get("pid")))) {
            if (c.get("level").getAsInt() == 2) {
                rec.add("cityName", c.get("name"));
            }
        }
        if (rec.has("cityName") && !rec.has("location")) {
            rec.add("location", rec.get("cityName"));
        }
        // 列表里的标题：发布时没填的，由品牌名、类型名组成；招工的由所选工种名组成
        if (!body.has("title") && rec.has("typeName")) {
            String brand = text(rec.get("brandName"));
            rec.addProperty("title", (brand == null ? "" : brand) + text(rec.get("typeName")));
        } else if (!body.has("title") && business == 6) {
            rec.addProperty("title", String.join("、", Members.workTypesOf(this, rec).stream().map(w -> text(w.get("name"))).toList()));
        }
    }

    /** 机械类型（父类的 children 展开） */
    JsonArray types() {
        JsonArray all = new JsonArray();
        for (JsonElement p : seed.get("types").getAsJsonArray()) {
            all.add(p);
            all.addAll(p.getAsJsonObject().getAsJsonArray("children"));
        }
        return all;
    }

    /** 一组 id：JSON 数组，或以逗号分隔的文字 */
    private static List<String> ids(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(id -> out.add(text(id)));
        } else if (text(e) != null && !text(e).isEmpty()) {
            out.addAll(List.of(text(e).split(",")));
        }
        return out;
    }

    /** 参考数据里 id 为 id 的一项；没有（或 id 为 null）则 null */
    static JsonObject ref(JsonArray refs, String id) {
        for (JsonElement e : refs) {
            if (id != null && id.trim().equals(text(e.getAsJsonObject().get("id")))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * 上传的图片、视频（UploadMediaBean）：图片为 {path: 地址, url: ""}，视频为 {path: "", url: 地址}；
     * 答成 PictureBean 的 url / videoUrl，缩略图即其本身
     */
    private static void media(JsonElement list) {
        if (list == null || !list.isJsonArray()) {
            return;
        }
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject m = e.isJsonObject() ? e.getAsJsonObject() : null;
            if (m == null || !m.has("path")) {
                continue;
            }
            String path = text(m.get("path"));
            String url = text(m.get("url"));
            if (path != null && !path.isEmpty()) {
                m.addProperty("url", path);
                m.addProperty("thumbnailUrl", path);
            } else if (url != null && !url.isEmpty()) {
                m.addProperty("videoUrl", url);
                m.addProperty("thumbnailUrl", url);
                m.addProperty("url", "");
            }
        }
    }

    private static void nameOf(JsonObject rec, String idKey, String nameKey, JsonArray refs) {
        String id = text(rec.get(idKey));
        if (id == null) {
            return;
        }
        for (JsonElement e : refs) {
            if (id.equals(text(e.getAsJsonObject().get("id")))) {
                rec.add(nameKey, e.getAsJsonObject().get("name"));
            }
        }
    }

    /** 会员的设备（EquipmentBean）：如记录一样，图片答成 pictureVOs，类型/品牌/型号名从参考数据取 */
    synchronized JsonObject device(JsonObject d) {
        media(d.get("pictureDTOs"));
        if (d.has("pictureDTOs")) {
            d.add("pictureVOs", d.get("pictureDTOs"));
        }
        nameOf(d, "mechanicalTypeId", "mechanicalTypeName", types());
        nameOf(d, "mechanicalBrandId", "mechanicalBrandName", seed.get("brands").getAsJsonObject().getAsJsonArray("all"));
        nameOf(d, "mechanicalModelId", "mechanicalModelName", seed.get("models").getAsJsonArray());
        return d;
    }

    synchronized JsonObject get(int type, long id) {
        JsonObject rec = recordsOf(type).get(id);
        if (rec == null) {
            throw new ApiError(10010, "信息不存在或已删除");
        }
        return rec;
    }

    synchronized JsonObject find(long id) {
        for (LinkedHashMap<Long, JsonObject> map : records.values()) {
            if (map.containsKey(id)) {
                return map.get(id);
            }
        }
        throw new ApiError(10010, "信息不存在或已删除");
    }

    /** 对外的一条记录：带发布人信息，以及对 viewer 而言的收藏/点赞状态 */
    synchronized JsonObject view(JsonObject rec, JsonObject viewer) {
        JsonObject out = rec.deepCopy();
        JsonObject owner = members.get(rec.get("memberId").getAsLong());
        if (owner != null) {
            JsonObject small = publicMember(owner);
            for (String hidden : new String[]{"token", "points", "balance", "phone", "realPhone"}) {
                small.remove(hidden);
            }
            out.add("memberSmallVO", small);
            out.add("member", small);
            out.add("nickName", owner.get("nickname"));
            out.add("avatarUrl", owner.get("avatar"));
            // 发布人的企业认证：行上的企业标记（点开企业名片）与企业名片（CompanyItem）；
            // isShowCompany 会把整行换成企业卡片行（名片里的列表也是），单条信息不设
            boolean company = owner.has("memberVerifyCompany") && rec.get("businessTypeId").getAsInt() != Members.COMPANY;
            out.addProperty("userEnumTypeId", company ? 2 : 0);
            out.addProperty("isShowCompany", false);
            out.addProperty("isCompany", company);
            if (company) {
                out.add("companyCard", Members.companyItem(this, view(Members.card(this, Members.COMPANY, owner), viewer)));
            }
        }
        String key = rec.get("businessTypeId").getAsInt() + ":" + rec.get("id").getAsLong();
        long viewerId = viewer == null ? -1 : viewer.get("id").getAsLong();
        out.addProperty("isFavourite", favourites.getOrDefault(viewerId, Set.of()).contains(key));
        out.addProperty("likeStatus", likes.getOrDefault(viewerId, Set.of()).contains(key) ? 1 : 0);
        Long browsed = browses.getOrDefault(viewerId, new LinkedHashMap<>()).get(key);
        if (browsed != null) {
            out.addProperty("browseDate", browsed);
        }
        out.addProperty("refreshTimeFormatStr", "刚刚");
        // 发布人自己（编辑时）看到的联系电话
        if (viewerId == rec.get("memberId").getAsLong() && rec.has("contactNumber")) {
            out.add("realPhone", rec.get("contactNumber"));
        }
        return out;
    }

    /** 看详情：浏览数加一，登录的人记一条浏览记录 */
    synchronized JsonObject browse(int type, long id, JsonObject viewer) {
        JsonObject rec = get(type, id);
        rec.addProperty("browseNum", rec.get("browseNum").getAsInt() + 1);
        if (viewer != null) {
            LinkedHashMap<String, Long> mine = browses.computeIfAbsent(viewer.get("id").getAsLong(), k -> new LinkedHashMap<>());
            String key = rec.get("businessTypeId").getAsInt() + ":" + id;
            mine.remove(key);
            mine.put(key, System.currentTimeMillis());
        }
        return view(rec, viewer);
    }

    /** 收藏 / 取消收藏 */
    synchronized void favourite(JsonObject m, int type, long id, boolean on) {
        get(type, id);
        Set<String> mine = favourites.computeIfAbsent(m.get("id").getAsLong(), k -> new HashSet<>());
        if (on) {
            mine.add(type + ":" + id);
        } else {
            mine.remove(type + ":" + id);
        }
    }

    /** 点赞 / 取消点赞，返回点赞数 */
    synchronized int like(JsonObject m, int type, long id, Boolean on) {
        JsonObject rec = get(type, id);
        Set<String> mine = likes.computeIfAbsent(m.get("id").getAsLong(), k -> new HashSet<>());
        String key = type + ":" + id;
        boolean now = on == null ? !mine.contains(key) : on;
        boolean changed = now ? mine.add(key) : mine.remove(key);
        int count = rec.get("likeNum").getAsInt() + (changed ? (now ? 1 : -1) : 0);
        rec.addProperty("likeNum", count);
        if (changed && now) {
            message(rec.get("memberId").getAsLong(), 4, "点赞", "收到点赞", m.get("nickname").getAsString() + " 赞了你的信息", type, id);
        }
        return count;
    }

    /**
     * 记下或撤下一次机友圈的点赞（likeType 1 信息、2 回复；likeId 为被赞的那条），带点赞人与被赞的内容、其作者
     */
    synchronized void likeEvent(JsonObject liker, int likeType, long likeId, long momentsId, String content, long ownerId, boolean on) {
        List<JsonObject> all = lists.computeIfAbsent("momentLikes", k -> new ArrayList<>());
        all.removeIf(l -> l.get("likeType").getAsInt() == likeType && l.get("likeId").getAsLong() == likeId
                && l.get("memberId").getAsLong() == liker.get("id").getAsLong());
        if (on) {
            JsonObject l = new JsonObject();
            l.addProperty("likeType", likeType);
            l.addProperty("likeId", likeId);
            l.addProperty("momentsId", momentsId);
            l.addProperty("likeContent", content);
            l.addProperty("ownerId", ownerId);
            l.add("memberId", liker.get("id"));
            l.add("memberName", liker.get("nickname"));
            l.add("memberAvatar", liker.get("avatar"));
            l.addProperty("gmtCreate", System.currentTimeMillis());
            all.add(0, l);
        }
    }

    /** 会员的收藏 / 浏览过的记录（最近的在前） */
    synchronized List<JsonObject> marked(JsonObject m, int type, boolean favouritesNotBrowses) {
        long memberId = m.get("id").getAsLong();
        List<String> keys = new ArrayList<>(favouritesNotBrowses
                ? favourites.getOrDefault(memberId, Set.of())
                : browses.getOrDefault(memberId, new LinkedHashMap<>()).keySet());
        if (!favouritesNotBrowses) {
            java.util.Collections.reverse(keys);
        }
        List<JsonObject> out = new ArrayList<>();
        for (String key : keys) {
            String[] p = key.split(":");
            JsonObject rec = kind(Integer.parseInt(p[0])) == kind(type) ? recordsOf(type).get(Long.parseLong(p[1])) : null;
            if (rec != null) {
                out.add(rec);
            }
        }
        return out;
    }

    /**
     * 列表：按请求体里的条件过滤（与记录同名的字段相等；xxxIds 数组含记录的 xxxId；关键字在文字字段里出现），
     * 置顶在前，再按 sort/orderBy 给的字段或刷新时间排序。
     */
    synchronized List<JsonObject> query(int type, JsonObject filter, boolean onlyOnShelf) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : recordsOf(type).values()) {
            if ((!onlyOnShelf || rec.get("status").getAsInt() == 1) && matches(rec, filter)) {
                out.add(rec);
            }
        }
        String sortKey = text(filter.has("sort") ? filter.get("sort") : filter.get("orderBy"));
        Comparator<JsonObject> order = Comparator.comparing((JsonObject r) -> r.get("isTop").getAsBoolean()).reversed();
        if (sortKey != null && !sortKey.matches("\\d*")) {
            Comparator<JsonObject> byKey = Comparator.comparing(r -> text(r.get(sortKey)), Comparator.nullsLast(Store::compareText));
            order = order.thenComparing("desc".equalsIgnoreCase(text(filter.get("order"))) ? byKey.reversed() : byKey);
        }
        out.sort(order.thenComparing(r -> -r.get("refreshTime").getAsLong()));
        return out;
    }

    private static final Set<String> NOT_FILTERS = Set.of("pageNum", "pageSize", "pageNumber", "currentPage", "memberId",
            "lat", "lng", "cityLevel", "distance", "geoCityName", "currentCityName", "sort", "orderBy", "order", "isMap",
            "near", "deviceType", "version", "token", "timeRange", "filterCondition", "size", "businessTypeId", "id");
    private static final Set<String> KEYWORDS = Set.of("keyword", "keyWord", "searchContent", "searchWord", "searchKey", "name", "content");

    private boolean matches(JsonObject rec, JsonObject filter) {
        for (Map.Entry<String, JsonElement> e : filter.entrySet()) {
            String key = e.getKey();
            JsonElement want = e.getValue();
            if (NOT_FILTERS.contains(key) || want == null || want.isJsonNull() || want.isJsonObject()) {
                continue;
            }
            if (key.equals("currentId")) {
                // 详情页的推荐：不含正在看的这条
                if (String.valueOf(text(want)).equals(text(rec.get("id")))) {
                    return false;
                }
            } else if (KEYWORDS.contains(key)) {
                String word = text(want);
                if (word != null && !word.isEmpty() && !rec.toString().contains(word)) {
                    return false;
                }
            } else if (want.isJsonArray()) {
                String one = key.endsWith("s") ? key.substring(0, key.length() - 1) : key;
                if (want.getAsJsonArray().size() > 0 && rec.has(one) && !rec.get(one).isJsonArray()) {
                    boolean any = false;
                    for (JsonElement w : want.getAsJsonArray()) {
                        any |= String.valueOf(text(w)).equals(text(rec.get(one)));
                    }
                    if (!any) {
                        return false;
                    }
                }
            } else if (rec.has(key) && rec.get(key).isJsonPrimitive()) {
                String w = text(want);
                String have = text(rec.get(key));
                // 城市为空或“全国”即所有城市；选的是整个省时，其下各市的记录都算
                boolean ok = w.isEmpty() || (key.equals("cityName") && w.equals("全国")) || w.equals(have)
                        || (key.endsWith("Name") && (have.contains(w) || w.contains(have))) || inRegion(key, w, have);
                if (!ok) {
                    return false;
                }
            }
        }
        return true;
    }

    /** 按城市（cityId 或 cityName，名称可为简称，如 App 发的“广东”）筛时，记录的城市在地区表里的上级（省）是所选的 */
    private boolean inRegion(String key, String want, String have) {
        if (!key.equals("cityId") && !key.equals("cityName")) {
            return false;
        }
        String field = key.equals("cityId") ? "id" : "name";
        JsonArray regions = seed.get("regions").getAsJsonArray();
        for (JsonElement e : regions) {
            for (JsonObject c = have.equals(text(e.getAsJsonObject().get(field))) ? e.getAsJsonObject() : null; c != null;
                 c = ref(regions, text(c.get("pid")))) {
                if (want.equals(text(c.get(field))) || key.equals("cityName") && want.equals(text(c.get("shortName")))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int compareText(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    /** JSON 值的文字形式；数字去掉多余的 .0 */
    static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (!e.isJsonPrimitive()) {
            return e.toString();
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d);
        }
        return p.getAsString();
    }
}
