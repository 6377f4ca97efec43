/*
 * Stand-in for the app's backend: the paths about members' own pages — company, personal and agent
 * cards and the company list (built from the company verification a member submitted and the records
 * the member published), timed refresh settings, likes on moment replies, the recruitment publish
 * checks and the recently browsed work types.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 名片、企业列表、定时刷新、回复点赞、招工发布前的检查、最近浏览的工种。
 */
final class Members {

    /** 企业、个人名片在记录表里的业务类型（与 App 的 BusinessType 一致），记录 id 即会员 id */
    static final int COMPANY = 22;
    static final int PERSONAL = 30;
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");

    private Members() {
    }

    static void register(Store s, Map<String, Routes.Handler> t) {
        // 企业名片、列表、经营业务、置顶申请
        t.put("memberVerifyCompany/card", r -> {
            JsonObject m = member(s, r.num("memberId", 0));
            JsonObject v = company(m);
            JsonObject seen = s.browse(COMPANY, card(s, COMPANY, m).get("id").getAsLong(), r.member);
            JsonObject out = copy(v, new JsonObject(), "companyName", "companyProfile", "companyPhone", "location",
                    "cityId", "cityName", "lat", "lng", "licenseNum", "licenseUrl", "reason", "companyContacts",
                    "businessScope", "companyPictures", "businessTags");
            out.add("id", seen.get("id"));
            out.add("memberId", seen.get("memberId"));
            out.add("memberVerifyCompanyId", v.get("id"));
            out.add("dataStatus", v.get("status"));
            out.add("isFavourite", seen.get("isFavourite"));
            int browsed = 0;
            for (JsonObject rec : published(s, m)) {
                browsed += rec.get("browseNum").getAsInt();
            }
            out.addProperty("businessBrowseCount", browsed);
            out.add("mechanicalBrands", brands(s, m));
            out.add("businessList", Routes.businessTypes(s, m.get("id").getAsLong(), null));
            return out;
        });
        t.put("memberVerifyCompany/list", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject m : new ArrayList<>(s.members.values())) {
                if (m.has("memberVerifyCompany")) {
                    card(s, COMPANY, m);
                }
            }
            for (JsonObject rec : s.query(COMPANY, r.obj(), true)) {
                if (near(rec, r)) {
                    all.add(rec);
                }
            }
            JsonObject out = new JsonObject();
            out.add("memberCompanyList", r.page(all, rec -> companyItem(s, s.view(rec, r.member))));
            JsonObject mine = r.member == null || !r.member.has("memberVerifyCompany") ? null
                    : r.member.getAsJsonObject("memberVerifyCompany");
            out.add("memberCompanyId", mine == null ? null : mine.get("id"));
            out.addProperty("topStatus", mine == null || !mine.has("topApply") ? 2 : mine.get("topStatus").getAsInt());
            JsonArray distances = new JsonArray();
            for (JsonElement d : s.seed.get("dicts").getAsJsonArray()) {
                if ("18".equals(Store.text(d.getAsJsonObject().get("dictionaryTypeId")))) {
                    distances.add(d);
                }
            }
            out.add("distanceRange", distances);
            return out;
        });
        // 置顶是申请：记下，等待审核（替身里没有审核人，也不收费，保持待审核）
        t.put("memberVerifyCompany/topApply", r -> {
            JsonObject v = company(r.me());
            r.need("cityName", "请选择置顶城市");
            r.need("mechanicalTypeId", "请选择置顶类型");
            v.add("topApply", r.obj().deepCopy());
            v.addProperty("topStatus", 0);
            return "";
        });
        t.put("memberVerifyCompany/companyBusiness", r -> Routes.businessTypes(s, member(s, r.num("memberId", 0))
                .get("id").getAsLong(), null));
        // 个人名片与经纪人名片：浏览数、点赞（类型 30）记在以会员 id 为 id 的名片记录上
        t.put("memberVerifyCompany/memberCard", r -> {
            JsonObject m = member(s, r.num("memberId", 0));
            JsonObject out = personal(s, m, r);
            out.add("description", m.get("description"));
            out.addProperty("isMemberAuth", m.get("isVerifyRealname").getAsInt() == 1);
            return out;
        });
        t.put("memberVerifyCompany/intermediaryCard", r -> {
            JsonObject m = member(s, r.num("memberId", 0));
            JsonObject out = personal(s, m, r);
            if (r.member != null) {
                out.add("contactNumber", m.get("phone"));
            }
            return out;
        });
        // 招聘企业名片：企业资料 + 在招职位
        t.put("member/company/queryCompanyCard", r -> {
            JsonObject m = member(s, r.num("memberId", 0));
            JsonObject v = m.has("memberVerifyCompany") ? m.getAsJsonObject("memberVerifyCompany") : new JsonObject();
            JsonObject out = copy(v, new JsonObject(), "companyName", "lat", "lng", "location", "industry", "culture");
            if (!out.has("companyName")) {
                out.add("companyName", m.get("nickname"));
            }
            out.add("id", m.get("id"));
            out.add("memberId", m.get("id"));
            out.add("description", v.get("companyProfile"));
            JsonElement pictures = v.get("companyPictures");
            if (pictures != null && pictures.isJsonArray() && pictures.getAsJsonArray().size() > 0) {
                out.add("logo", pictures.getAsJsonArray().get(0).getAsJsonObject().get("url"));
            }
            int positions = 0;
            int browsed = 0;
            Map<String, JsonObject> types = new LinkedHashMap<>();
            for (JsonObject rec : published(s, m)) {
                if (rec.get("businessTypeId").getAsInt() == 6) {
                    positions++;
                    browsed += rec.get("browseNum").getAsInt();
                    for (JsonObject w : workTypesOf(s, rec)) {
                        types.put(w.get("id").getAsString(), w);
                    }
                }
            }
            out.addProperty("positionNum", positions);
            out.addProperty("browseNum", browsed);
            JsonArray positionTypes = new JsonArray();
            types.values().forEach(w -> positionTypes.add(copy(w, new JsonObject(), "id", "name")));
            out.add("positionTypes", positionTypes);
            return out;
        });

        // 机友圈回复的点赞：再点一次取消
        t.put("moment/member/reply/like", r -> {
            JsonObject me = r.me();
            long id = r.num("likeId", 0);
            synchronized (s) {
                for (JsonObject c : s.lists.getOrDefault("comments", List.of())) {
                    if (c.get("id").getAsLong() == id) {
                        JsonArray by = c.has("likedBy") ? c.getAsJsonArray("likedBy") : new JsonArray();
                        boolean on = !by.remove(me.get("id"));
                        if (on) {
                            by.add(me.get("id"));
                            s.message(c.get("memberId").getAsLong(), 4, "点赞", "收到点赞",
                                    me.get("nickname").getAsString() + " 赞了你的回复", 14, c.get("businessId").getAsLong());
                        }
                        s.likeEvent(me, 2, id, c.get("businessId").getAsLong(), Store.text(c.get("content")),
                                c.get("memberId").getAsLong(), on);
                        c.add("likedBy", by);
                        c.addProperty("likeNum", by.size());
                        JsonObject o = new JsonObject();
                        o.addProperty("status", on);
                        o.addProperty("intStatus", on ? 1 : 0);
                        o.addProperty("likeCount", by.size());
                        return o;
                    }
                }
            }
            throw new ApiError(10010, "回复不存在");
        });

        // 招工：描述里找出电话与工种；发布前检查（不消耗验证码，保存时才用掉）
        t.put("member/recruitment/analysis", r -> {
            String content = r.need("content", "请输入招工要求");
            JsonObject out = new JsonObject();
            Matcher phone = PHONE.matcher(content);
            if (phone.find()) {
                out.addProperty("phone", phone.group());
            }
            for (JsonObject w : workTypes(s)) {
                if (!out.has("workType") && content.contains(w.get("name").getAsString())) {
                    out.add("workType", w);
                }
            }
            return out;
        });
        t.put("member/recruitment/verifyReleaseParam", r -> {
            JsonObject me = r.me();
            r.need("description", "请输入招工要求");
            r.need("contactName", "请输入联系人");
            String phone = r.need("contactNumber", "请输入联系电话");
            Store.requirePhone(phone);
            JsonElement workTypeIds = r.obj().get("workTypeIds");
            if (workTypeIds == null || !workTypeIds.isJsonArray() || workTypeIds.getAsJsonArray().size() == 0) {
                throw new ApiError(10001, "请选择工种");
            }
            if (!phone.equals(me.get("phone").getAsString())) {
                s.checkCode(phone, r.str("captchaCode"), false);
            }
            return "";
        });

        // 最近浏览的工种：从浏览过的招工、求职信息里取
        t.put("work/queryRecentBrowse", r -> {
            Map<String, JsonObject> seen = new LinkedHashMap<>();
            if (r.member != null) {
                List<String> keys;
                synchronized (s) {
                    keys = new ArrayList<>(s.browses.getOrDefault(r.member.get("id").getAsLong(), new LinkedHashMap<>()).keySet());
                }
                java.util.Collections.reverse(keys);
                for (String key : keys) {
                    String[] p = key.split(":");
                    JsonObject rec = p[0].equals("6") || p[0].equals("7")
                            ? s.recordsOf(Integer.parseInt(p[0])).get(Long.parseLong(p[1])) : null;
                    for (JsonObject w : rec == null ? List.<JsonObject>of() : workTypesOf(s, rec)) {
                        JsonObject one = w.deepCopy();
                        one.addProperty("recentBrowse", true);
                        seen.putIfAbsent(one.get("id").getAsString(), one);
                    }
                }
            }
            JsonArray out = new JsonArray();
            seen.values().stream().limit(10).forEach(out::add);
            return out;
        });

        tasks(s, t);
    }

    /** 定时刷新：按业务类型的设置（旧弹窗），以及会员的一份定时刷新配置（按天，消耗积分） */
    private static void tasks(Store s, Map<String, Routes.Handler> t) {
        Routes.Handler save = r -> {
            JsonObject me = r.me();
            int type = (int) r.num("businessTypeId", 0);
            JsonElement ids = r.obj().get("businessIds");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
                throw new ApiError(10001, "请选择要刷新的信息");
            }
            for (JsonElement id : ids.getAsJsonArray()) {
                Store.requireOwner(s.get(type, id.getAsLong()), me);
            }
            JsonObject task = setting(s, me, type);
            if (task == null) {
                task = s.addTo(me, "refreshTasks", new JsonObject());
                task.addProperty("status", 1);
            }
            task.addProperty("businessTypeId", type);
            task.add("businessIds", ids);
            task.addProperty("refreshType", 2);
            task.addProperty("timeHour", clock(r, "timeHour", 23));
            task.addProperty("timeMinute", clock(r, "timeMinute", 59));
            return "";
        };
        t.put("task/save", save);
        t.put("task/saveMemberRefresh", save);
        t.put("task/listByRefresh", r -> {
            JsonObject me = r.me();
            int type = (int) r.num("businessTypeId", 0);
            JsonObject task = setting(s, me, type);
            List<String> chosen = new ArrayList<>();
            if (task != null) {
                task.getAsJsonArray("businessIds").forEach(e -> chosen.add(Store.text(e)));
            }
            JsonArray list = new JsonArray();
            for (JsonObject rec : published(s, me)) {
                if (rec.get("businessTypeId").getAsInt() == type) {
                    JsonObject item = copy(rec, new JsonObject(), "id", "cityId", "cityName", "refreshTime", "title");
                    if (rec.has("price") && Store.text(rec.get("price")).matches("-?\\d+(\\.\\d+)?")) {
                        item.add("price", rec.get("price"));
                    }
                    if (!item.has("title")) {
                        item.addProperty("title", Routes.nameOf(type));
                    }
                    item.addProperty("refreshTimeFormatStr", "刚刚");
                    item.addProperty("isSelect", chosen.contains(Store.text(rec.get("id"))));
                    list.add(item);
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("businessIds", String.join(",", chosen));
            out.add("businessList", list);
            out.addProperty("businessTypeId", type);
            out.add("memberId", me.get("id"));
            out.addProperty("refreshType", task == null ? 1 : task.get("refreshType").getAsInt());
            out.addProperty("timeHour", task == null ? 0 : task.get("timeHour").getAsInt());
            out.addProperty("timeMinute", task == null ? 0 : task.get("timeMinute").getAsInt());
            return out;
        });
        t.put("task/delete", r -> {
            JsonObject task = setting(s, r.me(), (int) r.num("businessTypeId", 0));
            if (task == null) {
                throw new ApiError(10010, "未设置定时刷新");
            }
            s.list(r.me(), "refreshTasks").remove(task);
            return "";
        });
        t.put("task/openOrClose", r -> {
            JsonObject task = setting(s, r.me(), (int) r.num("businessTypeId", 0));
            if (task == null) {
                throw new ApiError(10010, "未设置定时刷新");
            }
            task.addProperty("status", r.num("status", 1 - task.get("status").getAsInt()));
            return task;
        });
        t.put("task/detail/*", r -> {
            JsonObject me = r.me();
            if (Routes.lastSegment(r) != me.get("id").getAsLong()) {
                throw new ApiError(10011, "无权查看");
            }
            JsonObject out = new JsonObject();
            out.add("memberId", me.get("id"));
            JsonArray list = new JsonArray();
            s.list(me, "refreshTasks").forEach(list::add);
            out.add("list", list);
            out.add("timeConfig", timeConfig(s, me));
            return out;
        });
        // 按天的定时刷新：新设置时按 每天积分 × 天数 扣积分，已在生效的只改时刻与信息
        t.put("task/saveMemberTimeRefreshConfig", r -> {
            JsonObject me = r.me();
            JsonElement data = r.obj().get("businessData");
            if (data == null || !data.isJsonArray() || data.getAsJsonArray().size() == 0) {
                throw new ApiError(10001, "请选择要刷新的数据");
            }
            long days = r.num("timeDay", 0);
            if (days <= 0) {
                throw new ApiError(10001, "请选择刷新天数");
            }
            for (JsonElement e : data.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                Store.requireOwner(s.get(o.get("businessTypeId").getAsInt(), o.get("businessId").getAsLong()), me);
            }
            JsonObject now = timeConfig(s, me);
            int hour = clock(r, "timeHour", 23);
            int minute = clock(r, "timeMinute", 59);
            synchronized (s) {
                if (now == null) {
                    int perDay = s.misc().getAsJsonObject("task/getRefreshIntegralConfig").get("timeRefreshIntegral").getAsInt();
                    s.points(me, (int) -(perDay * days), "定时刷新");
                    now = new JsonObject();
                    now.add("memberId", me.get("id"));
                    now.addProperty("timeDay", days);
                    now.addProperty("endTime", System.currentTimeMillis() + days * 86_400_000L);
                    s.list(me, "timedRefresh").clear();
                    s.list(me, "timedRefresh").add(now);
                }
                now.add("businessData", data);
                now.addProperty("timeHour", hour);
                now.addProperty("timeMinute", minute);
            }
            return "";
        });
        t.put("task/getNewMemberTimeRefreshConfig", r -> timeConfig(s, r.me()));
    }

    /** 还在生效的按天定时刷新配置；没有则 null */
    private static JsonObject timeConfig(Store s, JsonObject me) {
        for (JsonObject c : s.list(me, "timedRefresh")) {
            if (c.get("endTime").getAsLong() > System.currentTimeMillis()) {
                return c;
            }
        }
        return null;
    }

    private static JsonObject setting(Store s, JsonObject me, int type) {
        for (JsonObject task : s.list(me, "refreshTasks")) {
            if (task.get("businessTypeId").getAsInt() == type) {
                return task;
            }
        }
        return null;
    }

    private static int clock(BackendServer.Req r, String key, int max) {
        long v = r.num(key, 0);
        if (v < 0 || v > max) {
            throw new ApiError(10001, "刷新时间不正确");
        }
        return (int) v;
    }

    private static JsonObject member(Store s, long id) {
        JsonObject m;
        synchronized (s) {
            m = s.members.get(id);
        }
        if (m == null) {
            throw new ApiError(10010, "用户不存在");
        }
        return m;
    }

    private static JsonObject company(JsonObject m) {
        if (!m.has("memberVerifyCompany")) {
            throw new ApiError(10010, "该用户未入驻企业");
        }
        return m.getAsJsonObject("memberVerifyCompany");
    }

    /** 名片记录（企业的带上认证资料）：没有就建，id 为会员 id */
    static JsonObject card(Store s, int type, JsonObject m) {
        synchronized (s) {
            long id = m.get("id").getAsLong();
            JsonObject rec = s.recordsOf(type).get(id);
            if (rec == null) {
                rec = new JsonObject();
                rec.addProperty("id", id);
                rec.addProperty("memberId", id);
                rec.addProperty("businessTypeId", type);
                rec.addProperty("status", 1);
                rec.addProperty("isTop", false);
                rec.addProperty("browseNum", 0);
                rec.addProperty("likeNum", 0);
                rec.addProperty("refreshTime", System.currentTimeMillis());
                s.recordsOf(type).put(id, rec);
            }
            if (type == COMPANY) {
                copy(m.getAsJsonObject("memberVerifyCompany"), rec, "companyName", "companyPhone", "location",
                        "cityId", "cityName", "lat", "lng", "companyPictures");
            }
            return rec;
        }
    }

    private static JsonObject personal(Store s, JsonObject m, BackendServer.Req r) {
        JsonObject seen = s.browse(PERSONAL, card(s, PERSONAL, m).get("id").getAsLong(), r.member);
        JsonObject out = copy(m, new JsonObject(), "nickname", "avatar", "gender", "businessTags");
        out.add("memberId", m.get("id"));
        JsonElement personal = m.get("memberVerifyPersonal");
        out.add("realname", personal != null && personal.isJsonObject()
                ? personal.getAsJsonObject().get("name") : m.get("realname"));
        out.add("mechanicalBrands", brands(s, m));
        out.add("businessList", Routes.businessTypes(s, m.get("id").getAsLong(), null));
        out.add("thumbsNum", seen.get("likeNum"));
        out.add("browseNum", seen.get("browseNum"));
        out.addProperty("isLike", seen.get("likeStatus").getAsInt() == 1);
        out.add("isFavourite", seen.get("isFavourite"));
        return out;
    }

    /** CompanyItem 的形状 */
    static JsonObject companyItem(Store s, JsonObject rec) {
        JsonObject m = member(s, rec.get("memberId").getAsLong());
        JsonObject out = copy(rec, new JsonObject(), "id", "memberId", "companyName", "companyPhone", "location",
                "cityId", "cityName", "browseNum");
        out.addProperty("isTop", rec.get("isTop").getAsBoolean() ? 1 : 0);
        out.add("city", rec.get("cityName"));
        out.add("thumbsNum", rec.get("likeNum"));
        out.addProperty("isLike", rec.get("likeStatus").getAsInt() == 1);
        out.add("avatar", rec.has("companyPictures") && rec.get("companyPictures").isJsonArray()
                ? rec.get("companyPictures") : new JsonArray());
        JsonArray names = new JsonArray();
        Routes.businessTypes(s, m.get("id").getAsLong(), null).forEach(b -> names.add(b.getAsJsonObject().get("name")));
        out.add("businessList", names);
        out.add("brandList", brands(s, m));
        return out;
    }

    /** 距离条件：给了 distance（公里）与 lat/lng 时，只留范围内有坐标的企业 */
    private static boolean near(JsonObject rec, BackendServer.Req r) {
        String km = r.str("distance");
        if (km == null || km.isEmpty() || r.str("lat") == null || r.str("lng") == null) {
            return true;
        }
        if (!rec.has("lat") || !rec.has("lng")) {
            return false;
        }
        double la1 = Math.toRadians(Double.parseDouble(r.str("lat")));
        double la2 = Math.toRadians(rec.get("lat").getAsDouble());
        double dLng = Math.toRadians(rec.get("lng").getAsDouble() - Double.parseDouble(r.str("lng")));
        double d = 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dLng)));
        return d <= Double.parseDouble(km);
    }

    /** 会员在各业务里在架的信息 */
    private static List<JsonObject> published(Store s, JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (Object[] b : Routes.BUSINESSES) {
            for (JsonObject rec : s.query((Integer) b[1], new JsonObject(), true)) {
                if (rec.get("memberId").getAsLong() == m.get("id").getAsLong()) {
                    out.add(rec);
                }
            }
        }
        return out;
    }

    /** 会员发布的信息里出现的品牌名 */
    private static JsonArray brands(Store s, JsonObject m) {
        JsonArray out = new JsonArray();
        for (JsonObject rec : published(s, m)) {
            if (rec.has("brandName") && !out.contains(rec.get("brandName"))) {
                out.add(rec.get("brandName"));
            }
        }
        return out;
    }

    /** 工种（参考数据里的工种树的子项） */
    private static List<JsonObject> workTypes(Store s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement p : s.misc().getAsJsonObject("work/queryWorkTree").getAsJsonArray("allTypes")) {
            p.getAsJsonObject().getAsJsonArray("childList").forEach(c -> out.add(c.getAsJsonObject()));
        }
        return out;
    }

    /** 一条招工/求职信息的工种（workTypeIds 或 workTypeId） */
    static List<JsonObject> workTypesOf(Store s, JsonObject rec) {
        List<String> ids = new ArrayList<>();
        if (rec.has("workTypeIds") && rec.get("workTypeIds").isJsonArray()) {
            rec.getAsJsonArray("workTypeIds").forEach(e -> ids.add(Store.text(e)));
        } else if (rec.has("workTypeId")) {
            ids.add(Store.text(rec.get("workTypeId")));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : workTypes(s)) {
            if (ids.contains(Store.text(w.get("id")))) {
                out.add(w);
            }
        }
        return out;
    }

    /**
     * 招工、求职的一条（其详情、求职名片、列表的行或置顶页的信息）：wfWorkTypeVOS 是所选的工种，tree 时按工种树放在父工种的
     * childList 里（详情页读子工种），否则是所选工种本身（名片的编辑）；求职的 realname 是保存的 userName，
     * expectCity 是期望地点（ExpectAddress：cites 是从省到所选地区的一串，或只填的地名）；招工的详情另带发布人的名片（publisher）
     */
    static JsonObject job(Store s, JsonObject rec, boolean tree) {
        if (rec == null) {
            return null;
        }
        List<JsonObject> chosen = workTypesOf(s, rec);
        JsonArray types = new JsonArray();
        if (!tree) {
            chosen.forEach(types::add);
        }
        for (JsonElement p : tree ? s.misc().getAsJsonObject("work/queryWorkTree").getAsJsonArray("allTypes") : new JsonArray()) {
            JsonObject parent = p.getAsJsonObject().deepCopy();
            JsonArray children = new JsonArray();
            chosen.stream().filter(w -> w.get("pid").equals(parent.get("id"))).forEach(children::add);
            parent.add("childList", children);
            if (children.size() > 0) {
                types.add(parent);
            }
        }
        rec.add("wfWorkTypeVOS", types);
        if (!chosen.isEmpty()) {
            rec.add("workTypeVO", chosen.get(0));
        }
        // 列表行（FindJobItem.workTypeNames，以逗号分隔）与置顶页（workTypeIdName）的工种名
        String names = String.join(",", chosen.stream().map(w -> w.get("name").getAsString()).toList());
        rec.addProperty("workTypeNames", names);
        rec.addProperty("workTypeIdName", names);
        if (rec.has("userName")) {
            rec.add("realname", rec.get("userName"));
        }
        // 发布人已实名（名片的置顶要先实名）
        JsonObject owner = s.members.get(rec.get("memberId").getAsLong());
        rec.addProperty("isMemberAuth", owner != null && owner.get("isVerifyRealname").getAsInt() == 1);
        if (tree && owner != null && rec.get("businessTypeId").getAsInt() == 6) {
            publisher(rec, owner);
        }
        List<JsonObject> cites = new ArrayList<>();
        JsonArray regions = s.seed.get("regions").getAsJsonArray();
        for (JsonObject c = Store.ref(regions, Store.text(rec.get("expectCityId"))); c != null; c = Store.ref(regions, Store.text(c.get("pid")))) {
            cites.add(0, c);
        }
        if (cites.isEmpty() && rec.has("cityName")) {
            JsonObject named = new JsonObject();
            named.add("name", rec.get("cityName"));
            cites.add(named);
        }
        if (!cites.isEmpty()) {
            JsonObject expect = new JsonObject();
            JsonArray list = new JsonArray();
            cites.forEach(list::add);
            expect.add("cityId", rec.get("expectCityId"));
            expect.addProperty("pullCityName", String.join("·", cites.stream().map(c -> c.get("name").getAsString()).toList()));
            expect.add("cites", list);
            rec.add("expectCity", expect);
            // 置顶页的期望地点：所选地区（及其级别）与其所在的省；只填了地名时只有地名
            JsonObject place = cites.get(cites.size() - 1);
            rec.add("expectCityName", place.get("name"));
            rec.add("level", place.get("level"));
            if (cites.get(0).has("id")) {
                rec.add("expectProvinceId", cites.get(0).get("id"));
                rec.add("expectProvinceName", cites.get(0).get("name"));
            }
        }
        return rec;
    }

    /**
     * 招工详情里发布人的名片（RecruitmentDetailTopView）：企业入驻已通过的答 identity 2 与企业名，否则 1 与其实名（未实名时昵称）；
     * 头像，以及由最近登录算出的活跃（activeState）
     */
    private static void publisher(JsonObject rec, JsonObject owner) {
        JsonObject company = owner.has("memberVerifyCompany") ? owner.getAsJsonObject("memberVerifyCompany") : new JsonObject();
        boolean admitted = company.has("applyStatus") && company.get("applyStatus").getAsInt() == 1;
        JsonElement personal = owner.get("memberVerifyPersonal");
        JsonElement realname = rec.get("isMemberAuth").getAsBoolean() && personal != null && personal.isJsonObject()
                ? personal.getAsJsonObject().get("name") : null;
        rec.addProperty("identity", admitted ? 2 : 1);
        rec.add("realName", admitted ? company.get("companyName") : realname != null ? realname : owner.get("nickname"));
        rec.add("avatar", owner.get("avatar"));
        if (owner.has("lastLoginTime")) {
            long days = (System.currentTimeMillis() - owner.get("lastLoginTime").getAsLong()) / 86_400_000L;
            rec.addProperty("activeState", days == 0 ? "今日活跃" : days + "天前活跃");
        }
    }

    /** 把 from 里有的这些键（非 null）抄到 to */
    private static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            JsonElement v = from.get(key);
            if (v != null && !v.isJsonNull()) {
                to.add(key, v);
            }
        }
        return to;
    }
}
