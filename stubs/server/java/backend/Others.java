/*
 * Stand-in for the app's backend: app status, reference lists (from the data files), the IP
 * lookup of the fixed outside hosts, paths shared by all businesses (favourite, like, comment,
 * browse history, shelf state), messages, uploads and the shop (goods, cart, addresses, orders).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 其余的路径：App 状态、参考数据、IP 查询、各业务共用的操作、消息、上传、商城。
 */
final class Others {

    private static final Map<Long, byte[]> FILES = new ConcurrentHashMap<>();
    /** App 的 BusinessType 有的业务类型（企业 22 另算） */
    private static final java.util.Set<Integer> SEARCHED = java.util.Set.of(1, 2, 3, 4, 5, 6, 7, 11, 13, 31, 32, 39);
    /** 某机型的页（HotTypeHomeActivity）的机器信息页，按其发布按钮（mPublish）的页序：出售、出租、求租、求购 */
    private static final List<Integer> MODEL_PAGES = List.of(3, 1, 2, 4);
    /** BusinessJumpUtil.openBusinessPage 打得开的业务类型（商城 20 另加） */
    private static final java.util.Set<Integer> OPENED = java.util.Set.of(1, 2, 3, 4, 5, 6, 7, 11, 12, 13, 31, 32);
    /** 刷新页（TimingRefreshPagerAdapter）有分页的业务类型 */
    private static final java.util.Set<Integer> REFRESHED = java.util.Set.of(1, 2, 3, 4, 5, 13, 31, 32);

    private Others() {
    }

    static void register(Store s, Map<String, Routes.Handler> t) {
        JsonObject misc = s.misc();
        // App 状态：1 = 正常
        t.put("app/security", r -> {
            JsonObject o = misc.getAsJsonObject("appSecurity").deepCopy();
            o.addProperty("appPackageName", r.str("appPackageName"));
            o.addProperty("appType", r.num("appType", 0));
            return o;
        });
        for (String key : new String[]{"systemSetting/get", "developSetting/queryAllSetting",
                "privacyAgreement/list", "help/list", "festival/festivalInfo",
                "systemKeyword/list", "quickChooseConfig/queryHotKeysForRelease",
                "work/queryHotKeys", "work/queryHotKeysForRelease", "businessTag/list", "certificatType/queryAllTypes",
                "carType/queryAllTypes", "workType/queryAllTypes", "workType/queryAllTypesNewVersion",
                "work/queryWorkTree", "work/queryOperatorDriver", "system/queryNationalityList", "express/findAll",
                "MallHotKey/getHotKey", "task/getRefreshIntegralConfig", "phonePrivacyProtection/queryPrivacyConfig",
                "phonePrivacyProtection/queryPrivacyConfig/v3", "phonePrivacyProtection/queryTopGavePrivacyConfig",
                "system/getWeChatNum", "work/getNavigationToGTY"}) {
            t.put(key, r -> misc.get(key));
        }
        // 最新版本（AppVersionInfo）：取自数据文件的 appVersion，版本号大于装着的即提示更新
        t.put("version/get", r -> {
            JsonObject v = misc.getAsJsonObject("appVersion");
            JsonObject o = new JsonObject();
            o.add("code", v.get("versionCode"));
            o.add("version", v.get("versionName"));
            o.add("content", v.get("content"));
            o.add("linkUrl", v.get("linkUrl"));
            o.add("size", v.get("size"));
            return o;
        });
        // 分享 App：分享文字与下载链接（链接在本替身上）
        t.put("share/appShare", r -> {
            JsonObject share = misc.getAsJsonObject("appShare");
            return share.get("text").getAsString() + " " + System.getProperty(BackendServer.PROP_API, BackendServer.DEFAULT_API)
                    + share.get("path").getAsString();
        });
        // 邀请返现：邀请链接带上会员的邀请码，人数与金额按记下的邀请算
        t.put("member/memberInvite/select", r -> {
            JsonObject me = r.me();
            JsonObject o = misc.getAsJsonObject("memberInvite").deepCopy();
            o.addProperty("shareUrl", System.getProperty(BackendServer.PROP_API, BackendServer.DEFAULT_API)
                    + o.get("sharePath").getAsString() + "?inviteCode=" + me.get("code").getAsString());
            o.remove("sharePath");
            List<JsonObject> invites = s.list(me, "invites");
            o.addProperty("number", invites.size());
            o.addProperty("amount", invites.stream().mapToDouble(i -> i.get("amount").getAsDouble()).sum());
            return o;
        });
        t.put("help/detail/*", r -> misc.getAsJsonArray("help/list").get(0).getAsJsonObject()
                .getAsJsonArray("childItems").get(0));
        t.put("home/getHomeConfig", r -> {
            JsonObject o = misc.getAsJsonObject("homeConfig").deepCopy();
            o.add("carousel", adverts(s));
            // 首页的业务标签点开的是 BusinessJumpUtil.openBusinessPage 的页面：只给它打得开的类型，另有商城 20
            JsonArray tabs = new JsonArray();
            for (JsonElement b : Routes.businessTypes(s, null, null)) {
                if (OPENED.contains(b.getAsJsonObject().get("id").getAsInt())) {
                    tabs.add(b);
                }
            }
            JsonObject shop = new JsonObject();
            shop.addProperty("id", 20);
            shop.addProperty("name", "商城");
            tabs.add(shop);
            o.add("businessTypes", tabs);
            o.add("systemSetting", misc.get("systemSetting/get"));
            return o;
        });
        t.put("advert/festivalInfo", r -> adverts(s));
        t.put("business/homeList", r -> Routes.businessTypes(s, null, null));
        t.put("business/searchList", r -> Routes.businessTypes(s, null, null));
        t.put("business/listByRefresh", r -> {
            JsonArray tabs = new JsonArray();
            for (JsonElement b : Routes.businessTypes(s, null, null)) {
                if (REFRESHED.contains(b.getAsJsonObject().get("id").getAsInt())) {
                    tabs.add(b);
                }
            }
            return tabs;
        });

        // 机械类型、品牌、型号
        t.put("mechanicalType/queryAllTypes", r -> s.seed.get("types"));
        Routes.Handler tree = r -> {
            JsonObject o = new JsonObject();
            o.add("parentTypes", s.seed.get("types"));
            o.add("allTypes", s.seed.get("types"));
            return o;
        };
        t.put("mechanicalType/queryAllTypesTree", tree);
        t.put("secondHandMarket/getAllTypeTree", tree);
        t.put("secondHandMarket/getAllChildTypes", r -> childTypes(s));
        t.put("mechanicalType/queryHotMechanicalTypes", r -> childTypes(s));
        t.put("mechanicalType/getBusinessMechanicalTypeVO", r -> {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"rentOut", "rent", "sell", "buy", "repair", "repairStore"}) {
                o.add(k, (JsonElement) tree.handle(r));
            }
            o.addProperty("cacheTime", 0);
            return o;
        });
        t.put("mechanicalBrand/queryHotLetterBrands", r -> s.seed.get("brands"));
        // 快捷标签（BusinessQuickTag）：给了类型（navigationId）时是有该类型型号的热门品牌（type 2），没给时是热门类型（type 1）
        t.put("quickChooseConfig/queryHotKeyList", r -> {
            long type = r.num("navigationId", 0);
            JsonArray out = new JsonArray();
            for (JsonElement e : type > 0 ? s.seed.get("brands").getAsJsonObject().getAsJsonArray("hots") : childTypes(s)) {
                JsonObject o = e.getAsJsonObject();
                boolean ofType = type <= 0;
                for (JsonElement m : s.seed.get("models").getAsJsonArray()) {
                    ofType |= o.get("id").equals(m.getAsJsonObject().get("brandId")) && type == m.getAsJsonObject().get("typeId").getAsLong();
                }
                if (ofType) {
                    JsonObject tag = new JsonObject();
                    tag.addProperty("type", type > 0 ? 2 : 1);
                    tag.add("hotKeyId", o.get("id"));
                    tag.add("hotKeyName", o.get("name"));
                    tag.add("scope", o.get("scope"));
                    out.add(tag);
                }
            }
            return out;
        });
        t.put("mechanicalModel/queryLetterModels", r -> {
            JsonObject group = new JsonObject();
            JsonArray models = new JsonArray();
            // 按品牌、机械类型（所选的子类，或其父类）筛选
            String type = r.str("typeId");
            for (JsonElement m : s.seed.get("models").getAsJsonArray()) {
                String brand = r.str("brandId");
                String modelType = Store.text(m.getAsJsonObject().get("typeId"));
                boolean ofType = type == null || !type.matches("[1-9]\\d*") || type.equals(modelType);
                for (JsonElement c : s.types()) {
                    ofType |= modelType.equals(Store.text(c.getAsJsonObject().get("id"))) && type.equals(Store.text(c.getAsJsonObject().get("pid")));
                }
                if ((brand == null || brand.equals(Store.text(m.getAsJsonObject().get("brandId")))) && ofType) {
                    models.add(m);
                }
            }
            group.addProperty("letter", "#");
            group.add("modelVos", models);
            JsonArray out = new JsonArray();
            out.add(group);
            return out;
        });

        // 字典：按类型 id 取，或按一组类型 id 取
        Routes.Handler dictByType = r -> dicts(s, "dicts", r.str("id") != null ? r.str("id") : r.str("dictionaryTypeId"));
        t.put("dictionary/queryByTypeId", dictByType);
        t.put("rentOut/priceDictionaryList", dictByType);
        // 招工求职的字典（gyt/）有自己的一套类型
        for (String seed : new String[]{"dicts", "jobdicts"}) {
            t.put(seed.equals("dicts") ? "dictionary/queryDictionaryList" : "gyt/dictionary/queryDictionaryList", r -> {
                JsonArray out = new JsonArray();
                if (r.body.isJsonArray()) {
                    for (JsonElement id : r.body.getAsJsonArray()) {
                        out.addAll(dicts(s, seed, Store.text(id)));
                    }
                }
                return out;
            });
        }

        // 地区
        Routes.Handler byParent = r -> children(s, r.num("id", r.num("parentId", r.num("pid", 0))));
        for (String p : new String[]{"city/findByParent", "system/queryByPid", "system/findByParent"}) {
            t.put(p, byParent);
        }
        // 城市选择的抽屉：第 0 行代表整个省，所以先答省本身，再答它的城市
        t.put("city/queryByPid", r -> {
            long id = r.num("id", 0);
            JsonArray out = new JsonArray();
            for (JsonObject c : regions(s)) {
                if (c.get("id").getAsLong() == id) {
                    out.add(c);
                }
            }
            out.addAll(children(s, id));
            return out;
        });
        Routes.Handler byName = r -> {
            String name = r.str("name") != null ? r.str("name") : r.str("keyword");
            JsonArray out = new JsonArray();
            for (JsonObject c : regions(s)) {
                if (name != null && c.get("name").getAsString().contains(name)) {
                    out.add(c);
                }
            }
            return out;
        };
        t.put("city/queryByChat", byName);
        t.put("system/queryByChat", byName);
        // 热门是各城市；按首字母（A 到 Z）分组的，city/ 的是省（点省再取它的城市），system/ 的是城市
        t.put("city/queryLetterCitys", r -> letters(s, 1));
        t.put("system/queryLetterCitys", r -> letters(s, 2));
        // 全部城市（Region 树）：先是全国（id -1），再是各省，省的 child 以省自己（选全省）开头，后面是它的城市
        t.put("system/queryAllCity", r -> {
            JsonArray out = new JsonArray();
            out.add(nationwide());
            for (JsonObject p : regions(s)) {
                if (p.get("pid").getAsLong() == 0) {
                    JsonObject province = p.deepCopy();
                    JsonArray cities = new JsonArray();
                    cities.add(p);
                    cities.addAll(children(s, p.get("id").getAsLong()));
                    province.add("child", cities);
                    out.add(province);
                }
            }
            return out;
        });
        // IP 定位：本机地址落在默认城市
        t.put("ipCity/getCity", r -> defaultCity(s));
        t.put("systemSetting/getCityName", r -> defaultCity(s).get("name").getAsString());
        t.put("systemSetting/getCityNamebyAmap", r -> defaultCity(s).get("name").getAsString());
        // 固定外部主机的两条路径（IP 查询、地图 REST），经设置指到这里
        t.put("cityjson", r -> {
            JsonObject c = defaultCity(s);
            JsonObject o = new JsonObject();
            o.addProperty("cip", r.remoteIp);
            o.add("cid", c.get("id"));
            o.add("cname", c.get("name"));
            // 原服务答的是一段脚本文字，App 以字符串原样读入后截出其中的 {...}
            return new BackendServer.Raw("application/javascript;charset=UTF-8",
                    Routes.utf8("var returnCitySN = " + o + ";"));
        });
        // Answers the configured default city for every caller and reads no request parameter, so
        // any ip or key argument is ignored, whereas the public map web service's IP location
        // works out the city from the given or calling address and refuses a request that lacks a
        // valid key.
        t.put("v3/ip", r -> {
            JsonObject c = defaultCity(s);
            JsonObject o = new JsonObject();
            o.addProperty("status", "1");
            o.addProperty("info", "OK");
            o.addProperty("infocode", "10000");
            o.addProperty("province", c.get("pname").getAsString());
            o.addProperty("city", c.get("name").getAsString());
            double lat = c.get("lat").getAsDouble();
            double lng = c.get("lng").getAsDouble();
            // The rectangle is a box 0.1 degree each way around the default city's point, not the
            // city's own bounds as the public service returns them; for example lng 116.4 and lat
            // 39.9 give roughly "116.3,39.8;116.5,40.0", with the double arithmetic possibly
            // adding trailing digits.
            o.addProperty("rectangle", (lng - 0.1) + "," + (lat - 0.1) + ";" + (lng + 0.1) + "," + (lat + 0.1));
            return new BackendServer.Raw("application/json;charset=UTF-8", Routes.utf8(o.toString()));
        });

        shared(s, t);
        messages(s, t);
        Shop.register(s, t);

        // 上传：保存文件，返回可取回的地址
        t.put("upload/pictureUpload", r -> urls(r));
        t.put("upload/vedioUpload", r -> urls(r));
        t.put("gyt/upload/pictureUploads", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement u : urls(r)) {
                JsonObject o = new JsonObject();
                o.add("path", u);
                out.add(o);
            }
            return out;
        });
        t.put("gyt/upload/pictureUpload", r -> {
            JsonObject o = new JsonObject();
            o.add("path", urls(r).get(0));
            return o;
        });
        // 文件按原样取回；没有这个文件时答 HTTP 404，而不是 200 的 JSON
        t.put("files/*", r -> {
            String name = r.path.substring(r.path.lastIndexOf('/') + 1);
            byte[] b = name.matches("\\d{1,18}(\\.\\w+)?") ? FILES.get(Long.parseLong(name.replaceAll("\\..*", ""))) : null;
            if (b == null) {
                return new BackendServer.Raw(404, "text/plain;charset=UTF-8", Routes.utf8("文件不存在"));
            }
            return new BackendServer.Raw("application/octet-stream", b);
        });
        // 举报、反馈、错误上报、推送标签等：记下即可
        for (String p : new String[]{"businessComplaint/member/insert", "member/report", "member/report/save",
                "member/report/saveAppeal", "feedback/insert", "system/errorReport", "system/test",
                "member/interestedRecord/saveInterestedRecord", "jpush/createLabel", "system/saveSMSRegister",
                "memberVerifyCompany/cover"}) {
            t.put(p, r -> {
                JsonObject o = r.obj().deepCopy();
                o.addProperty("path", p);
                synchronized (s) {
                    s.lists.computeIfAbsent("log:" + p, k -> new ArrayList<>()).add(o);
                }
                return "";
            });
        }
        // 设备
        t.put("member/memberDevice/insert", r -> {
            s.addTo(r.me(), "devices", s.device(r.obj().deepCopy()));
            return "";
        });
        t.put("member/memberDevice/update", r -> {
            JsonObject d = s.findIn(r.me(), "devices", r.num("id", r.num("memberDeviceId", 0)));
            r.obj().entrySet().forEach(e -> d.add(e.getKey(), e.getValue()));
            s.device(d);
            return "";
        });
        t.put("member/memberDevice/delete", r -> {
            s.list(r.me(), "devices").remove(s.findIn(r.me(), "devices", r.num("memberDeviceId", 0)));
            return "";
        });
        t.put("member/memberDevice/listByMemberId", r -> r.page(s.list(r.me(), "devices"), o -> o));
    }

    /** 各业务共用：收藏、点赞、评论、浏览记录、上下架、刷新、看电话、我的发布分类 */
    private static void shared(Store s, Map<String, Routes.Handler> t) {
        // 招工求职的收藏用招工求职自己的类型：1 招工、2 求职
        t.put("member/memberFavouriteRecord/saveMemberFavouriteRecord", r -> {
            s.favourite(r.me(), 5 + (int) r.num("businessTypeId", 0), r.num("businessId", 0), true);
            return "";
        });
        t.put("member/memberFavouriteRecord/deleteMemberFavouriteRecruitment", r -> {
            s.favourite(r.me(), 5 + (int) r.num("businessTypeId", 0), r.num("businessId", 0), false);
            return "";
        });
        // 详情页的收藏按钮走 business/member/like / dislike
        t.put("business/member/like", r -> {
            s.favourite(r.me(), (int) r.num("businessTypeId", 0), r.num("id", 0), true);
            return "";
        });
        t.put("business/member/dislike", r -> {
            s.favourite(r.me(), (int) r.num("businessTypeId", 0), r.num("id", 0), false);
            return "";
        });
        t.put("business/thumbs/up", r -> s.like(r.me(), (int) r.num("businessTypeId", 0), r.num("id", 0), null));
        // 机友圈点赞：App 发的是 likeId（机友圈信息的 id）；点赞人记下，供点赞列表与“收到的赞”
        Routes.Handler moLike = r -> {
            long id = r.num("likeId", r.num("momentId", r.num("momentsId", r.num("id", 0))));
            int count = s.like(r.me(), 14, id, null);
            JsonObject o = new JsonObject();
            boolean on = s.likes.get(r.me().get("id").getAsLong()).contains("14:" + id);
            JsonObject moment = s.get(14, id);
            s.likeEvent(r.me(), 1, id, id, Store.text(moment.get("content")), moment.get("memberId").getAsLong(), on);
            o.addProperty("status", on);
            o.addProperty("intStatus", on ? 1 : 0);
            o.addProperty("likeCount", count);
            return o;
        };
        t.put("moment/member/like", moLike);
        t.put("moment/share/*", r -> {
            JsonObject rec = s.get(14, Routes.lastSegment(r));
            rec.addProperty("shareNum", (rec.has("shareNum") ? rec.get("shareNum").getAsInt() : 0) + 1);
            return "";
        });
        // 评论（业务评论与机友圈回复）
        Routes.Handler comment = r -> {
            JsonObject me = r.me();
            int type = (int) r.num("businessTypeId", 14);
            long id = r.num("businessId", r.num("momentId", r.num("momentsId", 0)));
            JsonObject rec = s.get(type, id);
            String text = r.str("description") != null ? r.str("description") : r.str("content");
            if (text == null || text.trim().isEmpty()) {
                throw new ApiError(10001, "请输入评论内容");
            }
            JsonObject c = new JsonObject();
            c.addProperty("businessTypeId", type);
            c.addProperty("businessId", id);
            c.addProperty("memberId", me.get("id").getAsLong());
            c.addProperty("nickName", me.get("nickname").getAsString());
            c.addProperty("avatarUrl", me.get("avatar").getAsString());
            c.add("member", Store.publicMember(me));
            c.addProperty("description", text);
            c.addProperty("content", text);
            c.addProperty("score", r.num("score", 0));
            c.addProperty("likeNum", 0);
            c.addProperty("refreshTimeFormatStr", "刚刚");
            synchronized (s) {
                List<JsonObject> all = s.lists.computeIfAbsent("comments", k -> new ArrayList<>());
                // 回复带上所回复的那条评论的人与内容（App 画成“文字//@昵称：原文”）
                if (r.str("replyId") != null) {
                    c.addProperty("replyId", r.num("replyId", 0));
                    for (JsonObject replied : all) {
                        if (replied.get("id").getAsLong() == r.num("replyId", 0)) {
                            c.add("replyMember", replied.get("member"));
                            c.add("replyContent", replied.get("content"));
                        }
                    }
                }
                c.addProperty("id", s.ids.incrementAndGet());
                c.addProperty("gmtCreate", System.currentTimeMillis());
                all.add(0, c);
                rec.addProperty("replyNum", (rec.has("replyNum") ? rec.get("replyNum").getAsInt() : 0) + 1);
                // 最新的一条评论（机友圈列表行上显示的 latestReply）
                JsonObject latest = new JsonObject();
                for (String key : new String[]{"id", "content", "member"}) {
                    latest.add(key, c.get(key));
                }
                rec.add("latestReply", latest);
            }
            if (rec.get("memberId").getAsLong() != me.get("id").getAsLong()) {
                s.message(rec.get("memberId").getAsLong(), 1, "评论", me.get("nickname").getAsString() + " 评论了你的信息",
                        text, type, id);
            }
            return "";
        };
        t.put("business/saveBusinessComment", comment);
        t.put("moment/member/reply", comment);
        Routes.Handler comments = r -> {
            long id = r.num("businessId", r.num("momentId", r.num("momentsId", r.num("id", 0))));
            long type = r.num("businessTypeId", r.num("businessType", 14));
            List<JsonObject> out = new ArrayList<>();
            synchronized (s) {
                for (JsonObject c : s.lists.getOrDefault("comments", List.of())) {
                    if (c.get("businessId").getAsLong() == id && c.get("businessTypeId").getAsLong() == type) {
                        out.add(c);
                    }
                }
            }
            JsonObject page = r.page(out, o -> o);
            page.add("comments", page.get("list"));
            return page;
        };
        t.put("business/businessComment/listByCondition", comments);
        t.put("moment/reply/page", comments);
        t.put("business/deleteBusinessComment", r -> {
            synchronized (s) {
                List<JsonObject> all = s.lists.getOrDefault("comments", new ArrayList<>());
                for (JsonObject c : all) {
                    if (c.get("id").getAsLong() == r.num("id", 0)) {
                        Store.requireOwner(c, r.me());
                        all.remove(c);
                        return "";
                    }
                }
            }
            throw new ApiError(10010, "评论不存在");
        });
        t.put("business/allowComment", r -> {
            r.me();
            s.get((int) r.num("businessTypeId", 0), r.num("businessId", 0));
            return "";
        });
        t.put("business/member/deleteBrowse", r -> {
            synchronized (s) {
                s.browses.getOrDefault(r.me().get("id").getAsLong(), new java.util.LinkedHashMap<>())
                        .remove(r.num("businessTypeId", 0) + ":" + r.num("id", 0));
            }
            return "";
        });
        t.put("business/member/delete", r -> Routes.remove(s, r, (int) r.num("businessTypeId", 0), r.num("id", 0)));
        t.put("business/member/deactivate", r -> shelf(s, r, 2));
        t.put("business/member/activate", r -> shelf(s, r, 1));
        t.put("business/member/refresh", r -> {
            Routes.refresh(s, r, (int) r.num("businessTypeId", 0), r.num("id", 0));
            JsonObject o = new JsonObject();
            o.addProperty("canRefresh", true);
            return o;
        });
        t.put("task/batchRefresh", r -> batchRefresh(s, r, 0));
        // 刷新页的立即刷新：每条扣 refreshNowIntegral 积分
        t.put("task/batchRefreshBusiness", r -> batchRefresh(s, r,
                s.misc().getAsJsonObject("task/getRefreshIntegralConfig").get("refreshNowIntegral").getAsInt()));
        // 刷新页各分页：会员在所给业务类型（businessTypeIds）里上架的信息
        t.put("business/getMemberAllBusinessData", r -> {
            List<String> wanted = new ArrayList<>();
            if (r.obj().get("businessTypeIds") instanceof JsonArray ids) {
                ids.forEach(id -> wanted.add(Store.text(id)));
            }
            JsonArray out = new JsonArray();
            for (Object[] b : Routes.BUSINESSES) {
                for (JsonObject rec : s.query((Integer) b[1], new JsonObject(), true)) {
                    if (rec.get("memberId").getAsLong() == r.me().get("id").getAsLong()
                            && wanted.contains(Store.text(rec.get("businessTypeId")))) {
                        out.add(s.view(rec, r.member));
                    }
                }
            }
            return out;
        });
        // 打电话：记一条来电消息给信息的发布人
        t.put("business/member/call", r -> {
            int type = (int) r.num("businessTypeId", 0);
            String phone = Routes.phoneOf(s, r, type, r.num("id", 0));
            JsonObject rec = s.get(type, r.num("id", 0));
            if (rec.get("memberId").getAsLong() != r.me().get("id").getAsLong()) {
                s.message(rec.get("memberId").getAsLong(), 2, "来电", "收到来电",
                        r.me().get("nickname").getAsString() + " 拨打了你发布的信息的电话", type, rec.get("id").getAsLong());
            }
            return phone;
        });
        t.put("business/getBusinessRealPhone", r -> Routes.phoneOf(s, r, (int) r.num("businessTypeId", 0), r.num("businessId", 0)));
        t.put("business/inviteOpenRealPhoneAuth", r -> {
            JsonObject rec = s.get((int) r.num("businessTypeId", 0), r.num("businessId", 0));
            s.message(rec.get("memberId").getAsLong(), 3, "真实号码", "邀请开通真实号码",
                    r.me().get("nickname").getAsString() + " 希望看到你的真实号码", rec.get("businessTypeId").getAsInt(), rec.get("id").getAsLong());
            return "";
        });
        t.put("business/listByPost", r -> Routes.businessTypes(s, r.num("memberId", 0), null));
        t.put("business/listByCount", r -> Routes.businessTypes(s, r.num("memberId", 0), "num"));
        t.put("business/listByBrowse", r -> Routes.businessTypes(s, null, null));
        t.put("business/listByFavourite", r -> Routes.businessTypes(s, null, null));
        t.put("business/getNewBusinessId", r -> {
            long newest = 0;
            for (JsonObject rec : s.query((int) r.num("businessTypeId", 0), new JsonObject(), true)) {
                if (rec.get("memberId").getAsLong() == r.me().get("id").getAsLong() && rec.get("id").getAsLong() > newest) {
                    newest = rec.get("id").getAsLong();
                }
            }
            return newest;
        });
        // 搜索：关键字在各业务里各有几条（只答 App 的 BusinessType 有的类型，含企业 22）；首页搜索给出命中的记录
        // 带 mechanicalTypeId（某机型的页）时只答那页有的：MODEL_PAGES 依次，再企业，各数该机型的
        t.put("business/searchEs", r -> {
            boolean model = r.obj().has("mechanicalTypeId");
            List<JsonElement> types = new ArrayList<>();
            Routes.businessTypes(s, null, null).forEach(types::add);
            if (model) {
                types.sort(java.util.Comparator.comparing(b -> MODEL_PAGES.indexOf(b.getAsJsonObject().get("id").getAsInt())));
            }
            JsonArray out = new JsonArray();
            for (JsonElement b : types) {
                JsonObject o = b.getAsJsonObject();
                if (model ? MODEL_PAGES.contains(o.get("id").getAsInt()) : SEARCHED.contains(o.get("id").getAsInt())) {
                    o.addProperty("num", s.query(o.get("id").getAsInt(), r.obj(), true).size());
                    out.add(o);
                }
            }
            int companies = s.query(Members.COMPANY, r.obj(), true).size();
            if (companies > 0 || model) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Members.COMPANY);
                o.addProperty("name", "企业");
                o.addProperty("num", companies);
                out.add(o);
            }
            return out;
        });
        // 首页列表：出租、求租、出售、求购，每条放在其业务的键（rentOut/rent/sell/buy）下
        t.put("home/getHomeESSearch", r -> {
            List<JsonObject> hits = new ArrayList<>();
            for (int type = 1; type <= 4; type++) {
                hits.addAll(s.query(type, r.obj(), true));
            }
            return r.page(hits, rec -> {
                JsonObject item = new JsonObject();
                int type = rec.get("businessTypeId").getAsInt();
                item.addProperty("businessTypeId", type);
                item.add((String) Routes.BUSINESSES[type - 1][0], Routes.distance(s.view(rec, r.member), r));
                return item;
            });
        });
        t.put("home/QueryTogetherSellAndRentOut", r -> {
            List<JsonObject> both = new ArrayList<>(s.query(1, r.obj(), true));
            both.addAll(s.query(3, r.obj(), true));
            both.sort((a, b) -> Long.compare(b.get("refreshTime").getAsLong(), a.get("refreshTime").getAsLong()));
            return Routes.wrap(r.page(both, rec -> Routes.distance(s.view(rec, r.member), r)), 0);
        });
        t.put("rentOut/getROSMapFilterInfo", r -> {
            JsonObject o = new JsonObject();
            o.add("mechanicalTypeVoList", s.seed.get("types"));
            o.add("brandVoList", s.seed.get("brands").getAsJsonObject().get("all"));
            return o;
        });
        t.put("secondHandMarket/QueryNewList", r -> {
            JsonObject o = new JsonObject();
            String[] keys = {"rentOutList", "rentList", "sellList", "buyList"};
            int[] types = {1, 2, 3, 4};
            for (int i = 0; i < keys.length; i++) {
                JsonArray list = new JsonArray();
                s.query(types[i], new JsonObject(), true).stream().limit(r.num("pageSize", 5))
                        .forEach(rec -> list.add(Routes.distance(s.view(rec, r.member), r)));
                o.add(keys[i], list);
            }
            return o;
        });
        // 机友圈
        // 会员主页：其发布的机友圈与各业务信息（UserMomentBean），新刷新的在前；行按 btype 点开业务详情
        t.put("noLoginMember/listAllByMemberId", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (Object[] b : Routes.BUSINESSES) {
                for (JsonObject rec : s.query((Integer) b[1], new JsonObject(), true)) {
                    if (rec.get("memberId").getAsLong() == r.num("memberId", 0)) {
                        mine.add(rec);
                    }
                }
            }
            mine.sort((a, b) -> Long.compare(b.get("refreshTime").getAsLong(), a.get("refreshTime").getAsLong()));
            return r.page(mine, rec -> {
                JsonObject o = new JsonObject();
                o.add("id", rec.get("id"));
                o.add("btype", rec.get("businessTypeId"));
                o.add("refreshTime", rec.get("refreshTime"));
                o.add("contactNumber", rec.get("contactNumber"));
                o.add("title", rec.has("title") ? rec.get("title") : rec.has("content") ? rec.get("content") : rec.get("description"));
                List<String> images = new ArrayList<>();
                for (JsonElement p : rec.getAsJsonArray("pictureVOs")) {
                    images.add(p.isJsonObject() ? Store.text(p.getAsJsonObject().get("url")) : Store.text(p));
                }
                o.addProperty("images", String.join(",", images));
                return o;
            });
        });
        // 机友圈首页的提示：别人最近一次赞（infoType 2，id 是所赞的）或回复（1，回复的 id）我的机友圈，及其人；没有则无
        t.put("moment/member/latestInfo", r -> {
            long me = r.me().get("id").getAsLong();
            JsonObject o = null;
            synchronized (s) {
                for (JsonObject l : s.lists.getOrDefault("momentLikes", List.of())) {
                    if (l.get("ownerId").getAsLong() == me && l.get("memberId").getAsLong() != me && !l.has("ownerRead")) {
                        o = latest(2, l.get("likeId"), l.get("memberName"), l.get("memberAvatar"), l.get("gmtCreate"));
                        break;
                    }
                }
                for (JsonObject c : s.lists.getOrDefault("comments", List.of())) {
                    JsonObject moment = Store.isMoment(c.get("businessTypeId").getAsInt())
                            ? s.recordsOf(c.get("businessTypeId").getAsInt()).get(c.get("businessId").getAsLong()) : null;
                    if (moment != null && moment.get("memberId").getAsLong() == me && c.get("memberId").getAsLong() != me
                            && !c.has("ownerRead")) {
                        if (o == null || c.get("gmtCreate").getAsLong() >= o.get("gmtCreate").getAsLong()) {
                            o = latest(1, c.get("id"), c.get("nickName"), c.get("avatarUrl"), c.get("gmtCreate"));
                        }
                        break;
                    }
                }
            }
            return o;
        });
        // 一条信息（likeId、likeType）的点赞人，新的在前（FriendLikeBean）
        t.put("moment/like/page", r -> {
            List<JsonObject> out = new ArrayList<>();
            synchronized (s) {
                for (JsonObject l : s.lists.getOrDefault("momentLikes", List.of())) {
                    if (l.get("likeId").getAsLong() == r.num("likeId", 0) && l.get("likeType").getAsLong() == r.num("likeType", 1)) {
                        out.add(l);
                    }
                }
            }
            JsonObject page = r.page(out, o -> o);
            page.add("likes", page.get("list"));
            return page;
        });
        // 收到的赞：别人赞了我的机友圈信息或回复（MyLikeBean）
        t.put("moment/member/myLike/page", r -> {
            long me = r.me().get("id").getAsLong();
            List<JsonObject> out = new ArrayList<>();
            synchronized (s) {
                for (JsonObject l : s.lists.getOrDefault("momentLikes", List.of())) {
                    if (l.get("ownerId").getAsLong() == me && l.get("memberId").getAsLong() != me) {
                        out.add(l);
                    }
                }
            }
            return r.page(out, o -> o);
        });
        // 收到的回复：别人在我的机友圈信息下的回复（MyReplyBean），replyContent 是所回复的信息或回复
        t.put("moment/member/myReply/page", r -> {
            long me = r.me().get("id").getAsLong();
            List<JsonObject> out = new ArrayList<>();
            synchronized (s) {
                List<JsonObject> all = s.lists.getOrDefault("comments", List.of());
                for (JsonObject c : all) {
                    JsonObject moment = Store.isMoment(c.get("businessTypeId").getAsInt())
                            ? s.recordsOf(c.get("businessTypeId").getAsInt()).get(c.get("businessId").getAsLong()) : null;
                    if (moment == null || moment.get("memberId").getAsLong() != me || c.get("memberId").getAsLong() == me) {
                        continue;
                    }
                    JsonObject o = new JsonObject();
                    o.add("momentsId", c.get("businessId"));
                    o.add("member", c.get("member"));
                    o.add("content", c.get("content"));
                    o.add("gmtCreate", c.get("gmtCreate"));
                    o.add("replyContent", moment.get("content"));
                    for (JsonObject to : c.has("replyId") ? all : List.<JsonObject>of()) {
                        if (to.get("id").getAsLong() == c.get("replyId").getAsLong()) {
                            o.addProperty("replyId", String.valueOf(to.get("id").getAsLong()));
                            o.add("replyContent", to.get("content"));
                        }
                    }
                    out.add(o);
                }
            }
            return r.page(out, o -> o);
        });
    }

    private static JsonObject latest(int type, JsonElement id, JsonElement nickName, JsonElement avatar, JsonElement time) {
        JsonObject o = new JsonObject();
        o.addProperty("infoType", type);
        o.add("infoId", id);
        o.add("nickName", nickName);
        o.add("avatar", avatar);
        o.add("gmtCreate", time);
        return o;
    }

    private static String shelf(Store s, BackendServer.Req r, int status) {
        synchronized (s) {
            JsonObject rec = s.get((int) r.num("businessTypeId", 0), r.num("id", 0));
            Store.requireOwner(rec, r.me());
            rec.addProperty("status", status);
        }
        return "";
    }

    private static String batchRefresh(Store s, BackendServer.Req r, int pointsEach) {
        JsonObject me = r.me();
        JsonElement ids = r.obj().get("businessData") != null ? r.obj().get("businessData")
                : r.obj().get("businessIds") != null ? r.obj().get("businessIds") : r.obj().get("list");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            throw new ApiError(10001, "请选择要刷新的信息");
        }
        List<JsonObject> recs = new ArrayList<>();
        for (JsonElement e : ids.getAsJsonArray()) {
            // 自动刷新弹窗发的是 businessTypeId 加一组 id
            JsonObject o = e.isJsonPrimitive() ? new JsonObject() : e.getAsJsonObject();
            long id = e.isJsonPrimitive() ? e.getAsLong() : o.has("businessId") ? o.get("businessId").getAsLong() : o.get("id").getAsLong();
            JsonObject rec = s.find(id);
            Store.requireOwner(rec, me);
            recs.add(rec);
        }
        if (pointsEach > 0) {
            s.points(me, -pointsEach * recs.size(), "刷新");
        }
        recs.forEach(rec -> rec.addProperty("refreshTime", System.currentTimeMillis()));
        return "";
    }

    /** 消息：会员收到的（点赞、评论、邀请），以及系统公告（参考数据） */
    private static void messages(Store s, Map<String, Routes.Handler> t) {
        Routes.Handler mine = r -> {
            List<JsonObject> list = s.list(r.me(), "messages");
            JsonObject page = r.page(list, o -> o);
            synchronized (s) {
                list.forEach(m -> m.addProperty("read", true));
            }
            return page;
        };
        t.put("systemMessage/myMsg/list", mine);
        t.put("system/getBusinessMessage", mine);
        t.put("member/querySystemMessage", mine);
        // 通知：type 1 系统消息、2 系统公告（数据文件的 notices），3 交易消息（会员的充值单，DealMsgType 3 待支付、4 已支付）
        t.put("systemMessage/getSystemMessage", r -> {
            int type = (int) r.num("type", 1);
            List<JsonObject> list = new ArrayList<>();
            if (type == 3) {
                for (JsonObject rec : s.list(r.me(), "recharges")) {
                    boolean paid = rec.get("orderStatus").getAsInt() == 2;
                    JsonObject o = new JsonObject();
                    o.add("id", rec.get("id"));
                    o.addProperty("title", paid ? "积分充值成功" : "积分充值待支付");
                    o.addProperty("content", "充值" + Store.text(rec.get("rechargePrice")) + "元，得" + rec.get("points").getAsInt() + "积分。");
                    o.addProperty("businessContent", Store.text(rec.get("rechargePrice")));
                    o.addProperty("businessTypeId", paid ? 4 : 3);
                    o.add("businessId", rec.get("id"));
                    o.add("gmtModified", rec.get("gmtCreate"));
                    list.add(o);
                }
            } else {
                for (JsonElement n : s.misc().getAsJsonArray("notices")) {
                    if (n.getAsJsonObject().get("type").getAsInt() == type) {
                        list.add(n.getAsJsonObject());
                    }
                }
            }
            return r.page(list, o -> o);
        });
        t.put("systemMessage/list", r -> s.misc().getAsJsonArray("notices"));
        t.put("system/deleteBusinessMessage", r -> {
            s.list(r.me(), "messages").remove(s.findIn(r.me(), "messages", r.num("id", 0)));
            return "";
        });
        t.put("system/getUnreadCount", r -> r.member == null ? 0
                : (int) s.list(r.member, "messages").stream().filter(m -> !m.get("read").getAsBoolean()).count());
        t.put("moment/getMessagesTip", r -> {
            long unread = s.list(r.me(), "messages").stream().filter(m -> !m.get("read").getAsBoolean()).count();
            JsonObject o = new JsonObject();
            o.addProperty("szMsg", unread > 0);
            o.addProperty("szMsgCount", unread);
            return o;
        });
        // 提示里的赞（id 是所赞的）、回复（回复的 id）看过了：记为作者已读，提示不再提它
        for (String p : new String[]{"moment/likeRead/*", "moment/replyRead/*"}) {
            t.put(p, r -> {
                long me = r.me().get("id").getAsLong();
                boolean like = p.contains("like");
                synchronized (s) {
                    for (JsonObject o : s.lists.getOrDefault(like ? "momentLikes" : "comments", List.of())) {
                        if (o.get(like ? "likeId" : "id").getAsLong() == Routes.lastSegment(r)
                                && (!like || o.get("ownerId").getAsLong() == me)) {
                            o.addProperty("ownerRead", true);
                        }
                    }
                }
                return "";
            });
        }
    }

    private static JsonArray adverts(Store s) {
        return s.seed.get("adverts").getAsJsonArray();
    }

    private static JsonArray childTypes(Store s) {
        JsonArray out = new JsonArray();
        for (JsonElement p : s.seed.get("types").getAsJsonArray()) {
            out.addAll(p.getAsJsonObject().getAsJsonArray("children"));
        }
        return out;
    }

    private static JsonArray dicts(Store s, String seed, String typeId) {
        JsonArray out = new JsonArray();
        for (JsonElement d : s.seed.get(seed).getAsJsonArray()) {
            if (String.valueOf(typeId).equals(Store.text(d.getAsJsonObject().get("dictionaryTypeId")))) {
                out.add(d);
            }
        }
        return out;
    }

    private static List<JsonObject> regions(Store s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.seed.get("regions").getAsJsonArray()) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** 全国（Region.getNationwideRegionApi）：id -1，level 0 */
    static JsonObject nationwide() {
        JsonObject nationwide = new JsonObject();
        nationwide.addProperty("id", -1);
        nationwide.addProperty("level", 0);
        nationwide.addProperty("name", "全国");
        return nationwide;
    }

    private static JsonObject letters(Store s, int groupLevel) {
        JsonObject o = new JsonObject();
        JsonArray hots = new JsonArray();
        Map<String, JsonArray> byLetter = new TreeMap<>();
        for (JsonObject c : regions(s)) {
            if (c.get("level").getAsInt() == 2) {
                hots.add(c);
            }
            if (c.get("level").getAsInt() == groupLevel) {
                byLetter.computeIfAbsent(c.get("firstLetter").getAsString(), k -> new JsonArray()).add(c);
            }
        }
        JsonArray groups = new JsonArray();
        byLetter.forEach((letter, regions) -> {
            JsonObject g = new JsonObject();
            g.addProperty("letter", letter);
            g.add("cityVos", regions);
            groups.add(g);
        });
        o.add("hots", hots);
        o.add("letters", groups);
        return o;
    }

    private static JsonArray children(Store s, long pid) {
        JsonArray out = new JsonArray();
        for (JsonObject c : regions(s)) {
            if (c.get("pid").getAsLong() == pid) {
                out.add(c);
            }
        }
        return out;
    }

    private static JsonObject defaultCity(Store s) {
        String name = s.misc().get("defaultCity").getAsString();
        for (JsonObject c : regions(s)) {
            if (c.get("name").getAsString().equals(name)) {
                return c;
            }
        }
        throw new IllegalStateException("defaultCity not in regions.json");
    }

    private static JsonArray urls(BackendServer.Req r) {
        if (r.files.isEmpty()) {
            throw new ApiError(10001, "请选择要上传的文件");
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < r.files.size(); i++) {
            long id = System.nanoTime();
            FILES.put(id, r.files.get(i));
            // 本替身取回文件的完整地址（App 的 MediaHelper 只原样用 http 地址）；保留原文件名的后缀（.jpg、.mp4），App 据此分辨图片与视频
            String name = r.fileNames.get(i);
            out.add(System.getProperty(BackendServer.PROP_API, BackendServer.DEFAULT_API) + "files/" + id + (name.matches(".*\\.\\w+") ? name.substring(name.lastIndexOf('.')).toLowerCase() : ""));
        }
        return out;
    }
}
