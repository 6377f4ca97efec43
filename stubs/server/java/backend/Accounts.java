/*
 * Stand-in for the app's backend: the account paths (one-time code, login by code or password,
 * register, reset password, user info, log off), points, wallet and the verification records.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 账号、积分、钱包、认证相关的路径。
 */
final class Accounts {

    /** 修改企业资料时不变的字段 */
    private static final java.util.Set<String> KEPT = java.util.Set.of("id", "memberId", "companyName",
            "applyName", "applyPhone", "applyIdCard", "companyPhone", "status", "applyStatus");

    private Accounts() {
    }

    static void register(Store s, Map<String, Routes.Handler> t) {
        Routes.Handler sendCode = r -> {
            s.sendCode(r.str("phone"));
            return "";
        };
        t.put("memberLogin/getVerificationCode", sendCode);
        t.put("memberLogin/verificationCode", r -> {
            s.checkCode(r.str("phone"), r.str("captchaCode"), false);
            return "";
        });
        // 验证码登录：新手机号即注册；注册时带邀请码的，给邀请人记一笔邀请
        Routes.Handler codeLogin = r -> {
            String phone = r.str("phone");
            s.checkCode(phone, r.str("captchaCode"), true);
            JsonObject m = s.accountOf(phone, true);
            String inviteCode = r.str("inviteCode");
            if (m.get("isRegister").getAsInt() == 1 && inviteCode != null) {
                invited(s, inviteCode, m);
            }
            return s.login(m);
        };
        t.put("memberLogin/login", codeLogin);
        // 绑定手机号：手机号记到调用的会员（或 memberThirdId 指的会员）上并答该会员；
        // 两者都没有时（第三方账号首次绑定）即用该手机号登录
        t.put("memberLogin/bindingPhone", r -> {
            JsonObject m = r.member != null ? r.member : s.members.get(r.num("memberThirdId", 0));
            if (m == null) {
                return codeLogin.handle(r);
            }
            String phone = r.str("phone");
            s.checkCode(phone, r.str("captchaCode"), true);
            synchronized (s) {
                JsonObject other = s.accounts.get(phone);
                if (other != null && other != m) {
                    throw new ApiError(10012, "该手机号已绑定其他账号");
                }
                s.accounts.remove(m.get("phone").getAsString());
                m.addProperty("phone", phone);
                m.addProperty("realPhone", phone);
                s.accounts.put(phone, m);
            }
            m.addProperty("isRegister", 0);
            return s.login(m);
        });
        t.put("memberLogin/loginByPwd", r -> {
            String phone = r.str("phone");
            Store.requirePhone(phone);
            String password = r.need("password", "请输入密码");
            JsonObject m = s.accountOf(phone, false);
            if (m == null) {
                throw new ApiError(10006, "账号不存在，请先用验证码登录注册");
            }
            if (!m.has("password")) {
                throw new ApiError(10007, "尚未设置密码，请用验证码登录");
            }
            if (!m.get("password").getAsString().equals(password)) {
                throw new ApiError(10008, "密码错误");
            }
            return s.login(m);
        });
        // 设置/重置密码：验证码正确即可；手机号未注册时同时注册
        t.put("memberLogin/resetPwd", r -> {
            String phone = r.str("phone");
            String password = r.need("newPassword", "请输入新密码");
            s.checkCode(phone, r.str("captchaCode"), true);
            s.accountOf(phone, true).addProperty("password", password);
            return "";
        });
        // 一键登录与第三方登录要运营商/第三方的服务，替身里不可用
        t.put("memberLogin/loginByNumAuth", r -> {
            throw new ApiError(10009, "一键登录不可用，请用验证码登录");
        });
        t.put("memberLogin/loginByThirdParty", r -> {
            throw new ApiError(22000, "请绑定手机号");
        });
        t.put("memberLogin/logoff", r -> {
            s.logoff(r.me());
            return "";
        });
        t.put("member/getUserInfo", r -> s.userInfo(r.me()));
        t.put("member/getUserInfoByWechatTelInfo", r -> s.userInfo(r.me()));
        t.put("member/updateByBaseInfo", r -> {
            JsonObject me = r.me();
            for (String key : new String[]{"nickname", "avatar", "gender", "description", "cityId", "realname"}) {
                if (r.obj().has(key)) {
                    me.add(key, r.obj().get(key));
                }
            }
            return s.userInfo(me);
        });
        t.put("noLoginMember/getMemberSmallVO", r -> {
            JsonObject m = s.members.get(r.num("memberId", 0));
            if (m == null) {
                throw new ApiError(10010, "用户不存在");
            }
            JsonObject out = Store.publicMember(m);
            for (String hidden : new String[]{"token", "points", "balance", "phone", "realPhone"}) {
                out.remove(hidden);
            }
            return out;
        });

        // 积分：签到得分（会员的签到日期记在 signDates），充值是支付（待付）
        t.put("member/signIn", r -> {
            JsonObject me = r.me();
            LocalDate today = LocalDate.now();
            if (signed(me, today)) {
                throw new ApiError(10030, "今天已签到");
            }
            if (!me.has("signDates")) {
                me.add("signDates", new JsonArray());
            }
            me.getAsJsonArray("signDates").add(today.toString());
            s.points(me, Store.SIGN_IN_POINTS, "签到");
            JsonObject out = new JsonObject();
            out.addProperty("totalIntegral", me.get("points").getAsInt());
            signedWords(me, out);
            return out;
        });
        // 签到信息：本周一到周日（SignInWeekItem：isSign 1 已签、2 未签、3 待签，isNow 1 是今天）
        Routes.Handler signInfo = r -> {
            JsonObject me = r.me();
            LocalDate today = LocalDate.now();
            boolean signed = signed(me, today);
            JsonObject out = new JsonObject();
            out.addProperty("isCanSign", signed ? 0 : 1);
            out.addProperty("integral", me.get("points").getAsInt());
            if (signed) {
                signedWords(me, out);
            }
            JsonArray week = new JsonArray();
            for (LocalDate d = today.with(java.time.DayOfWeek.MONDAY); week.size() < 7; d = d.plusDays(1)) {
                JsonObject day = new JsonObject();
                day.addProperty("dateString", d.format(java.time.format.DateTimeFormatter.ofPattern("MM.dd")));
                day.addProperty("integral", Store.SIGN_IN_POINTS);
                day.addProperty("isSign", signed(me, d) ? 1 : d.isBefore(today) ? 2 : 3);
                day.addProperty("isNow", d.equals(today) ? 1 : 0);
                week.add(day);
            }
            out.add("signList", week);
            out.add("completeList", new JsonArray());
            return out;
        };
        t.put("member/signInfo", signInfo);
        t.put("member/getIntegral", signInfo);
        // 积分明细：queryIntegral 1 获得、2 消耗；timeType 见 recent；type GET_INTEGRAL_SIGN_IN（签到记录）只要签到
        t.put("member/integral/getRecord", r -> {
            String kind = r.str("queryIntegral");
            boolean signIns = "GET_INTEGRAL_SIGN_IN".equals(r.str("type"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.list(r.me(), "pointsRecords")) {
                int points = o.get("points").getAsInt();
                if (recent(o, r.str("timeType")) && (!"1".equals(kind) || points > 0) && (!"2".equals(kind) || points < 0)
                        && (!signIns || "签到".equals(Store.text(o.get("businessName"))))) {
                    out.add(o);
                }
            }
            return r.page(out, o -> o);
        });
        // 充值记录：type 是支付方式（PointsType 的微信/支付宝充值，payType 1、3 为微信，2 为支付宝），
        // payStatus 0 待支付、1 已支付、2 已取消（orderStatus 1、2、3）；timeType 见 recent
        t.put("member/integral/rechargeRecord", r -> {
            String type = r.str("type");
            String state = r.str("payStatus");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.list(r.me(), "recharges")) {
                int payType = o.get("payType").getAsInt();
                boolean method = type == null || type.isEmpty()
                        || ("GET_INTEGRAL_RECHARGE_WECHAT".equals(type) && (payType == 1 || payType == 3))
                        || ("GET_INTEGRAL_RECHARGE_ALIPAY".equals(type) && payType == 2);
                boolean status = state == null || state.isEmpty()
                        || String.valueOf(o.get("orderStatus").getAsInt() - 1).equals(state);
                if (method && status && recent(o, r.str("timeType"))) {
                    out.add(o);
                }
            }
            return r.page(out, o -> o);
        });
        t.put("discountConfiguration/integralDefaultList", r -> s.misc().get("pointsPrices"));
        t.put("discountConfiguration/integralPay/*", r -> {
            long price = Routes.lastSegment(r);
            JsonObject out = new JsonObject();
            out.addProperty("price", price);
            out.addProperty("totalIntegral", price * 10);
            return out;
        });
        // 充值：按 App 发来的套餐价（originalPrice）下一笔待支付的单（JobOrderStatus 1 待支付、2 支付成功）；
        // 积分取价格相同的套餐的 totalIntegral，没有相同的按每元 10 分
        t.put("member/integral/integralPay", r -> {
            JsonObject me = r.me();
            double price = Double.parseDouble(r.need("originalPrice", "请选择充值金额"));
            if (price <= 0) {
                throw new ApiError(10001, "请选择充值金额");
            }
            int points = (int) (price * 10);
            for (com.google.gson.JsonElement p : s.misc().getAsJsonArray("pointsPrices")) {
                if (p.getAsJsonObject().get("price").getAsDouble() == price) {
                    points = p.getAsJsonObject().get("totalIntegral").getAsInt();
                }
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("rechargePrice", price);
            rec.addProperty("points", points);
            rec.addProperty("payType", r.num("payType", 1));
            rec.addProperty("orderStatus", 1);
            s.addTo(me, "recharges", rec);
            return rechargePay(s, me, rec);
        });
        // 再次支付：待支付的那一笔（orderId）
        t.put("member/integral/integralWaitePay", r -> {
            JsonObject me = r.me();
            JsonObject rec = s.findIn(me, "recharges", r.num("orderId", 0));
            if (rec.get("orderStatus").getAsInt() != 1) {
                throw new ApiError(10031, "该订单已支付");
            }
            rec.addProperty("payType", r.num("payType", rec.get("payType").getAsInt()));
            return rechargePay(s, me, rec);
        });

        // 钱包
        t.put("memberPay/getBalance", r -> r.me().get("balance").getAsDouble());
        t.put("memberWithdrawal/member/insert", r -> {
            JsonObject me = r.me();
            double amount = Double.parseDouble(r.need("amount", "请输入提现金额"));
            if (amount <= 0) {
                throw new ApiError(10001, "提现金额须大于 0");
            }
            s.balance(me, -amount, 2);
            JsonObject w = new JsonObject();
            w.addProperty("amount", amount);
            w.addProperty("bankName", r.str("bankName"));
            s.addTo(me, "withdrawals", w);
            return "";
        });
        t.put("memberWithdrawal/member/walletList", r -> r.page(s.list(r.me(), "bills"), o -> o));
        t.put("memberWithdrawal/member/cashRecordList", r -> r.page(s.list(r.me(), "withdrawals"), o -> o));
        t.put("memberWithdrawal/member/cashRecordById", r -> s.findIn(r.me(), "withdrawals", r.num("id", 0)));

        // 实名/企业认证：保存提交的资料，等待审核（替身里没有审核人，保持审核中，企业的 applyStatus 0）
        for (String kind : new String[]{"memberVerifyPersonal", "memberVerifyCompany"}) {
            Routes.Handler submit = r -> {
                JsonObject me = r.me();
                JsonObject v = r.obj().deepCopy();
                v.addProperty("id", me.get("id").getAsLong());
                v.addProperty("memberId", me.get("id").getAsLong());
                v.addProperty("status", 1);
                v.addProperty("applyStatus", 0);
                me.add(kind, v);
                return "";
            };
            for (String p : new String[]{"insert", "admission", "update"}) {
                t.put(kind + "/" + p, submit);
            }
            Routes.Handler get = r -> r.me().get(kind);
            for (String p : new String[]{"info", "get/*", "myCompany", "admissionInfo"}) {
                t.put(kind + "/" + p, get);
            }
        }
        // 实名：保存姓名、身份证号，开一笔人脸核身的单，答 App 启动人脸核身要的（FaceVerifyInfo）
        t.put("memberVerifyPersonal/save", r -> {
            JsonObject me = r.me();
            JsonObject v = new JsonObject();
            v.addProperty("name", r.need("name", "请输入真实姓名"));
            v.addProperty("idCard", r.need("idCard", "请输入身份证号"));
            v.addProperty("memberId", me.get("id").getAsLong());
            v.addProperty("status", 1);
            me.add("memberVerifyPersonal", v);
            JsonObject face = s.misc().getAsJsonObject("faceVerify");
            JsonObject out = new JsonObject();
            out.addProperty("agreementNo", "RN" + s.ids.incrementAndGet());
            out.addProperty("faceId", UUID.randomUUID().toString().replace("-", ""));
            out.add("openApiAppId", face.get("appId"));
            out.add("openApiAppVersion", face.get("version"));
            out.addProperty("openApiNonce", UUID.randomUUID().toString().replace("-", ""));
            out.addProperty("openApiUserId", me.get("id").getAsString());
            out.addProperty("openApiSign", sha1(face.get("appId").getAsString(), out.get("openApiUserId").getAsString(),
                    out.get("openApiNonce").getAsString(), out.get("openApiAppVersion").getAsString(), out.get("faceId").getAsString()));
            v.add("orderNo", out.get("agreementNo"));
            return out;
        });
        // 企业资料修改：只改给出的字段，企业名、联系人与审核状态不变
        t.put("memberVerifyCompany/updateCompany", r -> {
            JsonObject me = r.me();
            if (!me.has("memberVerifyCompany")) {
                throw new ApiError(10010, "尚未入驻企业");
            }
            JsonObject v = me.getAsJsonObject("memberVerifyCompany");
            for (Map.Entry<String, com.google.gson.JsonElement> e : r.obj().entrySet()) {
                if (!KEPT.contains(e.getKey())) {
                    v.add(e.getKey(), e.getValue());
                }
            }
            return "";
        });
        t.put("memberVerifyPersonal/callback", r -> {
            throw new ApiError(10040, "人脸核验不可用");
        });
        // 认证结果：个人的姓名也答作 realname，企业名也答作 licenseName（结果页读这两个），取提交时的
        t.put("member/getMemberVerify", r -> {
            JsonObject me = r.me();
            JsonObject v = new JsonObject();
            v.addProperty("memberId", me.get("id").getAsLong());
            v.addProperty("verifyType", me.get("verifyType").getAsInt());
            v.add("memberVerifyPersonal", alias(me.get("memberVerifyPersonal"), "name", "realname"));
            v.add("memberVerifyCompany", alias(me.get("memberVerifyCompany"), "companyName", "licenseName"));
            return v;
        });
        t.put("member/getMemberVerifyFee", r -> s.misc().get("verifyFee"));
        t.put("member/gyt/getReleaseVerify", r -> {
            JsonObject me = r.me();
            JsonObject out = new JsonObject();
            out.addProperty("isMemberAuth", me.get("isVerifyRealname").getAsInt() == 1);
            out.addProperty("isOverReleaseNum", false);
            out.addProperty("isSuspected", false);
            return out;
        });
        t.put("member/updateRealPhoneAuth", r -> {
            // the switch turns over on each call
            boolean open = !(r.me().has("openRealPhoneAuth") && r.me().get("openRealPhoneAuth").getAsBoolean());
            r.me().addProperty("openRealPhoneAuth", open);
            return open;
        });
        // 证书办理是付费的：下单后待付
        t.put("certRecord/insert", r -> String.valueOf(certOrder(s, r).get("id").getAsLong()));
        t.put("certRecord/getlist", r -> {
            JsonArray out = new JsonArray();
            s.list(r.me(), "certs").forEach(out::add);
            return out;
        });
        t.put("certRecord/getOrderDetail", r -> s.findIn(r.me(), "certs", r.num("orderId", 0)));
        // 支付：新选的证书（培训首页）先下单；待支付的那一笔（证书记录，recordId）再付。答待支付的单，付了才改状态
        t.put("certRecord/getSign", r -> certPay(s, certOrder(s, r), r.num("payType", 1)));
        t.put("certRecord/tobePayGetSign", r -> {
            JsonObject cert = s.findIn(r.me(), "certs", r.num("recordId", r.num("orderId", r.num("id", 0))));
            if (cert.get("payStatus").getAsInt() != 1) {
                throw new ApiError(10031, "该订单已支付");
            }
            return certPay(s, cert, r.num("payType", 1));
        });
        t.put("memberPay/insertMemberVerifyRefund", r -> {
            throw new ApiError(10041, "未缴纳保证金");
        });
    }

    /** 记录是否在 timeType 所说的时间里：1 近一周、2 近一个月、3 近三个月，空为全部 */
    private static boolean recent(JsonObject o, String timeType) {
        int days = "1".equals(timeType) ? 7 : "2".equals(timeType) ? 30 : "3".equals(timeType) ? 90 : 0;
        return days == 0 || o.get("gmtCreate").getAsLong() >= System.currentTimeMillis() - days * 86_400_000L;
    }

    private static boolean signed(JsonObject me, LocalDate day) {
        return me.has("signDates") && me.getAsJsonArray("signDates").contains(new JsonPrimitive(day.toString()));
    }

    /** 今天已签到时的话：签到按钮上的（连着签了几天），及明天接着签能得的积分 */
    private static void signedWords(JsonObject me, JsonObject out) {
        int days = 0;
        while (signed(me, LocalDate.now().minusDays(days))) {
            days++;
        }
        out.addProperty("continuousString", days > 1 ? "已连续签到" + days + "天" : "已签到");
        out.addProperty("goOnString", "明天继续签到可得" + Store.SIGN_IN_POINTS + "积分");
    }

    /** 认证资料的副本，sent 有值而 answered 没有时以 answered 也答一份；没有资料时为 null */
    private static JsonObject alias(com.google.gson.JsonElement stored, String sent, String answered) {
        if (stored == null || !stored.isJsonObject()) {
            return null;
        }
        JsonObject out = stored.getAsJsonObject().deepCopy();
        if (out.has(sent) && !out.has(answered)) {
            out.add(answered, out.get(sent));
        }
        return out;
    }

    /** 证书办理单（待支付）：所选证书各按办理费计价 */
    private static JsonObject certOrder(Store s, BackendServer.Req r) {
        JsonArray chosen = r.obj().has("list") ? r.obj().getAsJsonArray("list") : new JsonArray();
        if (chosen.size() == 0) {
            throw new ApiError(10001, "请选择证书");
        }
        JsonObject rec = s.addTo(r.me(), "certs", r.obj().deepCopy());
        // 每本证书按办理费计价；列表里的证书（CertRecordItemBean）带有效期与审验间隔
        JsonObject certs = s.misc().getAsJsonObject("certificatType/queryAllTypes");
        JsonArray items = new JsonArray();
        for (com.google.gson.JsonElement c : chosen) {
            JsonObject item = new JsonObject();
            item.add("title", c.getAsJsonObject().get("typeName"));
            for (com.google.gson.JsonElement type : certs.getAsJsonArray("list")) {
                for (com.google.gson.JsonElement child : type.getAsJsonObject().getAsJsonArray("children")) {
                    if (child.getAsJsonObject().get("id").equals(c.getAsJsonObject().get("typeId"))) {
                        item.add("expiryDate", child.getAsJsonObject().get("expiryDate"));
                        item.add("auditInterval", child.getAsJsonObject().get("auditInterval"));
                    }
                }
            }
            items.add(item);
        }
        rec.add("certificatList", items);
        rec.addProperty("originalPrice", certs.getAsJsonObject("orderPriceDict").get("value").getAsDouble() * chosen.size());
        rec.addProperty("payStatus", 1);
        rec.addProperty("orderStatus", 1);
        if (!rec.has("contactNumber")) {
            rec.add("contactNumber", r.me().get("phone"));
        }
        return rec;
    }

    /** 证书单按所选支付方式（payType）的待支付单（PaymentBean 的形状）：付了才是已支付；单上记下这次支付的订单编号 */
    private static JsonObject certPay(Store s, JsonObject cert, long payType) {
        JsonObject pay = s.pendingPayment(payType, cert.get("originalPrice").getAsDouble(), "证书办理", () -> {
            cert.addProperty("orderStatus", 2);
            cert.addProperty("payStatus", 2);
            cert.addProperty("payTime", System.currentTimeMillis());
        });
        cert.add("payOrderNumber", pay.get("prepayid"));
        return pay;
    }

    /** 充值单的待支付单（PaySign 的形状）：付了积分到账、状态为支付成功；交易消息里的这一笔随之改为已支付 */
    private static JsonObject rechargePay(Store s, JsonObject me, JsonObject rec) {
        JsonObject pay = s.pendingPayment(rec.get("payType").getAsInt(), rec.get("rechargePrice").getAsDouble(),
                "积分充值" + rec.get("points").getAsInt() + "积分", () -> {
            rec.addProperty("orderStatus", 2);
            s.points(me, rec.get("points").getAsInt(), "充值");
        });
        rec.add("payOrderNumber", pay.get("prepayid"));
        return pay;
    }

    /** 邀请码是 inviteCode 的会员记下一笔邀请 */
    private static void invited(Store s, String inviteCode, JsonObject m) {
        synchronized (s) {
            for (JsonObject inviter : s.members.values()) {
                if (inviter != m && inviteCode.equals(Store.text(inviter.get("code")))) {
                    JsonObject invite = new JsonObject();
                    invite.add("memberId", m.get("id"));
                    invite.add("nickname", m.get("nickname"));
                    invite.addProperty("amount", 0.0);
                    s.addTo(inviter, "invites", invite);
                }
            }
        }
    }

    /** 人脸核身单与微信支付单的签名：各值排序后连起来的 SHA-1 */
    static String sha1(String... values) {
        java.util.Arrays.sort(values);
        try {
            byte[] d = java.security.MessageDigest.getInstance("SHA-1")
                    .digest(String.join("", values).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
