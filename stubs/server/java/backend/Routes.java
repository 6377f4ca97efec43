/*
 * Stand-in for the app's backend: the path table. Each business (rent, need-rent, sell, buy, ...)
 * gets the same set of paths from one generic record store; the other paths are grouped by what
 * they do (accounts, reference lists, messages, points, wallet, shop, moments).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 路径表：路径（不带开头的 /）→ 处理。业务信息的路径由 {@link #BUSINESSES} 生成。
 */
final class Routes {

    /** 一个路径的处理：返回 data（JsonElement、String、数字…），出错抛 ApiError */
    interface Handler {
        Object handle(BackendServer.Req r);
    }

    /**
     * 业务表：路径前缀、业务类型 id、名称、发布时必填的字段、新增是否返回整条记录（否则返回 id）。
     * 业务类型 id 与 App 的一致：BusinessType、BusinessJumpUtil、DialHelper 与各详情页发的类型；
     * 二手设备的记录按 classify 记为 25–28（SecBusinessType），29 是它们合在一起。
     */
    static final Object[][] BUSINESSES = {
            {"rentOut", 1, "出租", "mechanicalTypeId,contactNumber", false},
            {"rent", 2, "求租", "mechanicalTypeId,contactNumber", false},
            {"sell", 3, "出售", "mechanicalTypeId,contactNumber", false},
            {"buy", 4, "求购", "mechanicalTypeId,contactNumber", false},
            {"secondHandAccessory", 5, "二手市场", "", false},
            {"recruitment", 6, "招工", "", true},
            {"jobHunting", 7, "求职", "", true},
            {"goodsFindCar", 8, "货找车", "", false},
            {"carFindGoods", 9, "车找货", "", false},
            {"maintenanceService", 10, "维修保养", "", false},
            {"vulnerableAccessory", 11, "易损耗件", "", false},
            {"training", 12, "培训", "", false},
            {"project", 13, "工程信息", "", false},
            {"moment", 14, "机友圈", "", false},
            {"secondHandMarket", 29, "二手设备", "", false},
            {"transport", 31, "大件运输", "", false},
            {"repair", 32, "维修站点", "", false},
            {"repairStore", 39, "配件维修店铺", "", false},
    };

    private Routes() {
    }

    static void register(BackendServer server, Map<String, Handler> t) {
        Store s = server.store;
        for (Object[] b : BUSINESSES) {
            business(s, t, (String) b[0], (Integer) b[1], ((String) b[3]).split(","), (Boolean) b[4]);
        }
        // 招工、求职的详情：工种按工种树，求职另有姓名与期望地点（Members.job）
        for (String p : new String[]{"recruitment/detail", "recruitment/called/detail", "jobHunting/detail", "jobHunting/called/detail"}) {
            Handler plain = t.get(p);
            t.put(p, r -> Members.job(s, (JsonObject) plain.handle(r), true));
        }
        // 拨号后的详情：打电话的人看到联系人与号码（如求购的详情带 contactNumber；隐私号码由对话框另取）
        for (String[] p : new String[][]{{"recruitment", "member/recruitment"}, {"jobHunting", "member/newJobHunting"}}) {
            Handler plain = t.get(p[0] + "/called/detail");
            t.put(p[1] + "/called/detail", r -> {
                JsonObject o = (JsonObject) plain.handle(r);
                o.add("realName", o.get("contactName"));
                o.addProperty("realPhone", phoneOf(s, r, o.get("businessTypeId").getAsInt(), o.get("id").getAsLong()));
                return o;
            });
        }
        // 招工、求职的新接口用同一批记录
        // the new save paths answer the id only (Long / String in the app), the old insert paths the record
        // 带 id（编辑）时修改那一条
        Handler insertRecruitment = t.get("recruitment/member/insert");
        Handler updateRecruitment = t.get("recruitment/member/update");
        t.put("member/recruitment/saveRecruitment", r -> ((JsonObject) (r.obj().has("id") ? updateRecruitment : insertRecruitment)
                .handle(r)).get("id").getAsLong());
        // 招工列表：同一会员的多条折叠成一行（fold，innerTotal 条），点开是其名片
        t.put("member/recruitment/queryRecruitmentList", r -> {
            Map<Long, List<JsonObject>> byMember = new LinkedHashMap<>();
            for (JsonObject rec : s.query(6, r.obj(), true)) {
                byMember.computeIfAbsent(rec.get("memberId").getAsLong(), k -> new ArrayList<>()).add(rec);
            }
            List<JsonObject> rows = new ArrayList<>();
            byMember.values().forEach(mine -> rows.add(mine.get(0)));
            return wrap(r.page(rows, rec -> {
                JsonObject out = distance(s.view(rec, r.member), r);
                List<JsonObject> mine = byMember.get(rec.get("memberId").getAsLong());
                out.addProperty("fold", mine.size() > 1);
                out.addProperty("innerTotal", mine.size());
                JsonArray inner = new JsonArray();
                mine.forEach(m -> inner.add(m.get("description")));
                out.add("innerData", inner);
                return out;
            }), 6);
        });
        alias(t, "member/recruitment/queryCardRecruitmentList", "recruitment/listByMemberId");
        alias(t, "member/recruitment/queryMemberRecruitmentList", "recruitment/listByMemberId");
        alias(t, "member/recruitment/queryRecruitmentDetailsById", "recruitment/detail");
        // 编辑招工：答其工种（workTypeVO）
        Handler forUpdate = t.get("recruitment/detailForUpdate");
        t.put("member/recruitment/queryRecruitmentById", r -> Members.job(s, (JsonObject) forUpdate.handle(r), false));
        alias(t, "member/recruitment/top", "recruitment/top");
        alias(t, "member/recruitment/top/score", "recruitment/top/score");
        alias(t, "member/recruitment/top/detail", "recruitment/top/detail");
        // 求职名片每人一张：已有时保存即修改它
        Handler insertJobHunting = t.get("jobHunting/member/insert");
        Handler updateJobHunting = t.get("jobHunting/member/update");
        t.put("member/newJobHunting/save", r -> {
            JsonObject card = myOnly(s, r, 7);
            if (card != null) {
                r.obj().add("id", card.get("id"));
            }
            return ((JsonObject) (card == null ? insertJobHunting : updateJobHunting).handle(r)).get("id").getAsString();
        });
        // 求职列表的行与名片、详情一样答姓名、工种（Members.job）
        t.put("member/newJobHunting/queryJobHuntingList", r -> wrap(r.page(s.query(7, r.obj(), true),
                rec -> Members.job(s, distance(s.view(rec, r.member), r), false)), 7));
        alias(t, "member/newJobHunting/queryJobHuntingNewDetailsById", "jobHunting/detail");
        alias(t, "member/newJobHunting/jobHuntingTop", "jobHunting/top");
        alias(t, "member/newJobHunting/top/score", "jobHunting/top/score");
        // 求职置顶页：名片的期望地点（市、省）与工种如名片那样答
        Handler topDetail = t.get("jobHunting/top/detail");
        t.put("member/newJobHunting/top/detail", r -> {
            JsonObject o = (JsonObject) topDetail.handle(r);
            Members.job(s, o.getAsJsonObject("info"), false);
            return o;
        });
        alias(t, "jobHunting/queryJobHuntingInvitedList", "jobHunting/browseList");
        // 机友圈：带 memberId（我的好友）只答该会员的，新的在前；不带（圈子）答所有人的
        Handler allMoments = t.get("moment/page");
        Handler memberMoments = t.get("moment/listByMemberId");
        t.put("moment/page", r -> (r.str("memberId") == null ? allMoments : memberMoments).handle(r));
        t.put("repairStore/myRepairStore", r -> myOnly(s, r, 39));
        // 店铺每人一家：保存时不带 id，没有店铺就新建，有就修改
        Handler insertStore = t.get("repairStore/member/insert");
        Handler updateStore = t.get("repairStore/member/update");
        t.put("repairStore/member/update", r -> {
            JsonObject store = r.obj().has("id") ? null : myOnly(s, r, 39);
            if (store != null) {
                r.obj().add("id", store.get("id"));
            }
            return (r.obj().has("id") ? updateStore : insertStore).handle(r);
        });
        for (String p : new String[]{"member/recruitment/queryPhoneById", "member/newJobHunting/queryPhoneById"}) {
            int type = p.contains("recruitment") ? 6 : 7;
            t.put(p, r -> phoneOf(s, r, type, r.num("id", 0)));
        }
        t.put("member/newJobHunting/detail", r -> Members.job(s, myOnly(s, r, 7), false));
        t.put("member/newJobHunting/card", r -> Members.job(s, myOnly(s, r, 7), false));
        t.put("member/newJobHunting/queryJobHunting", r -> Members.job(s, myOnly(s, r, 7), false));
        t.put("member/newJobHunting/detail/Refresh", r -> refresh(s, r, 7, r.num("jobId", 0)));
        t.put("member/newJobHunting/delete", r -> {
            JsonObject mine = myOnly(s, r, 7);
            return mine == null ? "" : remove(s, r, 7, mine.get("id").getAsLong());
        });
        Accounts.register(s, t);
        Others.register(s, t);
        Members.register(s, t);
    }

    private static void alias(Map<String, Handler> t, String path, String target) {
        t.put(path, t.get(target));
    }

    /** 一个业务的全部路径 */
    private static void business(Store s, Map<String, Handler> t, String p, int type, String[] required, boolean insertReturnsRecord) {
        Handler list = r -> wrap(r.page(s.query(type, r.obj(), true), rec -> distance(s.view(rec, r.member), r)), type);
        for (String path : new String[]{"QueryListByEs", "listByCondition", "listEsByCondition", "listByConditionForMap",
                "listByConditionForMergeMap", "list", "page", "search", "QueryNewList"}) {
            t.put(p + "/" + path, list);
        }
        Handler detail = r -> distance(s.browse(type, r.num("id", r.num("momentsId", 0)), r.member), r);
        for (String path : new String[]{"detail", "called/detail", "detail/*"}) {
            t.put(p + "/" + path, path.endsWith("*") ? r -> distance(s.browse(type, lastSegment(r), r.member), r) : detail);
        }
        // 编辑时取详情：不算浏览
        t.put(p + "/detailForUpdate", r -> distance(s.view(s.get(type, r.num("id", 0)), r.member), r));
        Handler insert = r -> {
            JsonObject me = r.me();
            for (String key : required) {
                if (!key.isEmpty()) {
                    r.need(key, "请填写必填项: " + key);
                }
            }
            if (r.obj().size() == 0) {
                throw new ApiError(10001, "请填写发布内容");
            }
            String phone = r.str("contactNumber");
            if (r.str("captchaCode") != null && phone != null && !phone.equals(me.get("phone").getAsString())) {
                s.checkCode(phone, r.str("captchaCode"), true);
            }
            JsonObject rec = s.insert(type, r.obj(), me);
            return insertReturnsRecord ? s.view(rec, me) : String.valueOf(rec.get("id").getAsLong());
        };
        t.put(p + "/member/insert", insert);
        t.put(p + "/member/create", insert);
        t.put(p + "/member/update", r -> {
            JsonObject rec = s.update(type, r.obj(), r.me());
            return insertReturnsRecord ? s.view(rec, r.member) : String.valueOf(rec.get("id").getAsLong());
        });
        t.put(p + "/member/delete", r -> remove(s, r, type, r.num("momentId", r.num("id", 0))));
        Handler byMember = r -> {
            long memberId = r.num("targetMemberId", r.num("memberId", r.member == null ? -1 : r.member.get("id").getAsLong()));
            boolean own = r.member != null && r.member.get("id").getAsLong() == memberId;
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject rec : s.query(type, new JsonObject(), !own)) {
                if (rec.get("memberId").getAsLong() == memberId) {
                    mine.add(rec);
                }
            }
            return wrap(r.page(mine, rec -> distance(s.view(rec, r.member), r)), type);
        };
        t.put(p + "/listByMemberId", byMember);
        t.put(p + "/listByMemberRelease", r -> {
            r.me();
            return byMember.handle(r);
        });
        t.put(p + "/favouriteList", r -> wrap(r.page(s.marked(r.me(), type, true), rec -> distance(s.view(rec, r.member), r)), type));
        t.put(p + "/browseList", r -> wrap(r.page(s.marked(r.me(), type, false), rec -> distance(s.view(rec, r.member), r)), type));
        // 置顶：用积分，每天 TOP_POINTS_PER_DAY
        t.put(p + "/top/score", r -> topCost(r));
        t.put(p + "/top", r -> {
            JsonObject me = r.me();
            // 招工的置顶页把信息整个放在 info 里，id 只在已置顶时有
            JsonElement info = r.obj().get("info");
            JsonObject rec = s.get(type, r.num("id", info != null && info.isJsonObject() ? info.getAsJsonObject().get("id").getAsLong() : 0));
            Store.requireOwner(rec, me);
            s.points(me, -topCost(r), "置顶");
            rec.addProperty("isTop", true);
            rec.addProperty("topEndTime", System.currentTimeMillis() + r.num("topDays", 1) * 86_400_000L);
            rec.addProperty("topDays", r.str("topDays"));
            rec.add("topCityIds", r.obj().get("cityIds"));
            return "";
        });
        // 置顶页（BaseTopDetail）：信息本身、天数选项、置顶的地区（已置顶的所选地区，全国为 -1；未置顶时为空，页面
        // 从信息自己的省、市给出可选的）、规则；已置顶的带 id 与到期时间
        t.put(p + "/top/detail", r -> {
            JsonObject rec = s.get(type, r.num("id", 0));
            JsonObject out = new JsonObject();
            out.add("info", s.view(rec, r.me()));
            out.add("topDayConfig", s.misc().get("topDayConfig"));
            JsonArray cities = new JsonArray();
            JsonElement cityIds = rec.get("isTop").getAsBoolean() ? rec.get("topCityIds") : null;
            for (JsonElement id : cityIds == null ? new JsonArray() : cityIds.isJsonArray() ? cityIds.getAsJsonArray() : List.of(cityIds)) {
                JsonObject region = "-1".equals(Store.text(id)) ? Others.nationwide()
                        : Store.ref(s.seed.get("regions").getAsJsonArray(), Store.text(id));
                if (region != null) {
                    cities.add(region);
                }
            }
            out.add("cities", cities);
            String phone = s.misc().getAsJsonObject("systemSetting/get").get("serviceLine").getAsString();
            JsonObject rule = new JsonObject();
            rule.addProperty("name", phone);
            rule.addProperty("value", "置顶的信息在所选地区的列表里排在前面，如有疑问请致电客服 " + phone);
            out.add("topRuleConfig", rule);
            if (rec.get("isTop").getAsBoolean()) {
                out.add("id", rec.get("id"));
                out.add("topDays", rec.get("topDays"));
                out.add("endTime", rec.get("topEndTime"));
            }
            return out;
        });
    }

    /** 列表条目离请求里的 lat/lng 多远：distanceD 与 distance（取整）公里，及 displayDistance；没有坐标时为空 */
    static JsonObject distance(JsonObject out, BackendServer.Req r) {
        String lat = r.str("lat");
        String lng = r.str("lng");
        out.addProperty("displayDistance", "");
        if (lat != null && lng != null && out.has("lat") && out.has("lng")) {
            double la1 = Math.toRadians(Double.parseDouble(lat));
            double la2 = Math.toRadians(out.get("lat").getAsDouble());
            double dLng = Math.toRadians(out.get("lng").getAsDouble() - Double.parseDouble(lng));
            double km = 6371 * Math.acos(Math.min(1, Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dLng)));
            out.addProperty("distanceD", km);
            out.addProperty("distance", Math.round(km));
            out.addProperty("displayDistance", km < 1 ? Math.round(km * 1000) + "m" : String.format("%.1fkm", km));
        }
        return out;
    }

    static int topCost(BackendServer.Req r) {
        long days = r.num("topDays", r.num("days", 1));
        if (days <= 0) {
            throw new ApiError(10001, "请选择置顶天数");
        }
        return (int) days * Store.TOP_POINTS_PER_DAY;
    }

    /**
     * 列表的几种外壳都由同一页给出：页本身（list/hasNextPage…，即 PageInfoBean），
     * 以及 pageInfo / userListPageInfoBean / memberCompanyList 里的同一页（…DataRes、SecCardDto 等），
     * 机友圈的列表键为 moments。多出的键 App 的 Gson 不理会。
     */
    static JsonObject wrap(JsonObject page, int type) {
        if (type == 14) {
            page.add("moments", page.get("list"));
        }
        JsonObject out = page.deepCopy();
        out.add("pageInfo", page);
        out.add("userListPageInfoBean", page);
        out.add("memberCompanyList", page);
        return out;
    }

    static long lastSegment(BackendServer.Req r) {
        try {
            return Long.parseLong(r.path.substring(r.path.lastIndexOf('/') + 1));
        } catch (NumberFormatException e) {
            throw new ApiError(10001, "参数错误");
        }
    }

    static String remove(Store s, BackendServer.Req r, int type, long id) {
        synchronized (s) {
            Store.requireOwner(s.get(type, id), r.me());
            s.recordsOf(type).remove(id);
        }
        return "";
    }

    static String refresh(Store s, BackendServer.Req r, int type, long id) {
        synchronized (s) {
            JsonObject rec = s.get(type, id);
            Store.requireOwner(rec, r.me());
            rec.addProperty("refreshTime", System.currentTimeMillis());
        }
        return "";
    }

    /** 看联系电话：须登录 */
    static String phoneOf(Store s, BackendServer.Req r, int type, long id) {
        r.me();
        JsonObject rec = s.get(type, id);
        JsonElement phone = rec.has("contactNumber") ? rec.get("contactNumber") : rec.get("phone");
        if (phone == null) {
            JsonObject owner = s.members.get(rec.get("memberId").getAsLong());
            phone = owner == null ? null : owner.get("phone");
        }
        return Store.text(phone);
    }

    /** 自己在该业务里的唯一一条（如求职名片）；没有则 null */
    static JsonObject myOnly(Store s, BackendServer.Req r, int type) {
        JsonObject me = r.me();
        for (JsonObject rec : s.query(type, new JsonObject(), false)) {
            if (rec.get("memberId").getAsLong() == me.get("id").getAsLong()) {
                return s.view(rec, me);
            }
        }
        return null;
    }

    static String nameOf(int type) {
        for (Object[] b : BUSINESSES) {
            if ((Integer) b[1] == type) {
                return (String) b[2];
            }
        }
        throw new ApiError(10001, "业务类型不存在");
    }

    /**
     * 业务类型列表（BusinessTypeBean / HomeBusinessNavBean 的形状），可附各类的条数；
     * 给了会员时（名片上的经营业务，CompanyBusiness）另附按机械类型筛选的 screenConditions，二手设备算在 5 里。
     */
    static JsonArray businessTypes(Store s, Long memberId, String countKey) {
        JsonArray out = new JsonArray();
        for (Object[] b : BUSINESSES) {
            JsonObject o = new JsonObject();
            o.addProperty("id", (Integer) b[1]);
            o.addProperty("name", (String) b[2]);
            if (memberId != null) {
                if ((Integer) b[1] == 29) {
                    continue;
                }
                int n = 0;
                Map<String, JsonObject> conditions = new LinkedHashMap<>();
                List<JsonObject> recs = new ArrayList<>(s.query((Integer) b[1], new JsonObject(), false));
                if ((Integer) b[1] == 5) {
                    recs.addAll(s.query(29, new JsonObject(), false));
                }
                for (JsonObject rec : recs) {
                    if (rec.get("memberId").getAsLong() == memberId) {
                        n++;
                        String typeId = Store.text(rec.has("mechanicalTypeId") ? rec.get("mechanicalTypeId") : rec.get("typeId"));
                        if (typeId != null && rec.has("typeName")) {
                            JsonObject c = new JsonObject();
                            c.addProperty("id", Long.parseLong(typeId));
                            c.add("name", rec.get("typeName"));
                            conditions.put(typeId, c);
                        }
                    }
                }
                if (n == 0 && countKey == null) {
                    continue;
                }
                o.addProperty(countKey == null ? "num" : countKey, n);
                JsonArray screen = new JsonArray();
                conditions.values().forEach(screen::add);
                o.add("screenConditions", screen);
            }
            out.add(o);
        }
        return out;
    }

    static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    static LinkedHashMap<String, Object> map(Object... kv) {
        LinkedHashMap<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
