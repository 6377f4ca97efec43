/*
 * Stand-in for the app's backend: the account paths (one-time code, login by code or password,
 * register, reset password, user info, log off), points, wallet and the verification records.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * 账号、积分、钱包、认证相关的路径。
 */
final class Accounts {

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
        // 验证码登录：新手机号即注册
        Routes.Handler codeLogin = r -> {
            String phone = r.str("phone");
            s.checkCode(phone, r.str("captchaCode"), true);
            return s.login(s.accountOf(phone, true));
        };
        t.put("memberLogin/login", codeLogin);
        t.put("memberLogin/bindingPhone", codeLogin);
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

        // 积分：签到得分，充值是支付（待付）
        t.put("member/signIn", r -> {
            JsonObject me = r.me();
            String today = java.time.LocalDate.now().toString();
            if (today.equals(me.has("signDate") ? me.get("signDate").getAsString() : null)) {
                throw new ApiError(10030, "今天已签到");
            }
            me.addProperty("signDate", today);
            s.points(me, Store.SIGN_IN_POINTS, "签到");
            JsonObject out = new JsonObject();
            out.addProperty("totalIntegral", me.get("points").getAsInt());
            out.addProperty("continuousString", "已签到");
            return out;
        });
        Routes.Handler signInfo = r -> {
            JsonObject me = r.me();
            boolean signed = java.time.LocalDate.now().toString().equals(me.has("signDate") ? me.get("signDate").getAsString() : null);
            JsonObject out = new JsonObject();
            out.addProperty("isCanSign", signed ? 0 : 1);
            out.addProperty("integral", me.get("points").getAsInt());
            out.add("signList", new JsonArray());
            out.add("completeList", new JsonArray());
            return out;
        };
        t.put("member/signInfo", signInfo);
        t.put("member/getIntegral", signInfo);
        t.put("member/integral/getRecord", r -> r.page(s.list(r.me(), "pointsRecords"), o -> o));
        t.put("member/integral/rechargeRecord", r -> r.page(s.list(r.me(), "recharges"), o -> o));
        t.put("discountConfiguration/integralDefaultList", r -> s.misc().get("pointsPrices"));
        t.put("discountConfiguration/integralPay/*", r -> {
            long price = Routes.lastSegment(r);
            JsonObject out = new JsonObject();
            out.addProperty("price", price);
            out.addProperty("totalIntegral", price * 10);
            return out;
        });
        Routes.Handler recharge = r -> {
            JsonObject me = r.me();
            long price = r.num("price", r.num("amount", 0));
            if (price <= 0) {
                throw new ApiError(10001, "请选择充值金额");
            }
            JsonObject rec = new JsonObject();
            rec.addProperty("rechargePrice", price);
            rec.addProperty("points", price * 10);
            rec.addProperty("orderStatus", 1);
            s.addTo(me, "recharges", rec);
            JsonObject pay = s.pendingPayment(() -> {
                rec.addProperty("orderStatus", 2);
                s.points(me, (int) price * 10, "充值");
            });
            rec.add("payOrderNumber", pay.get("prepayid"));
            return pay;
        };
        t.put("member/integral/integralPay", recharge);
        t.put("member/integral/integralWaitePay", recharge);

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

        // 实名/企业认证：保存提交的资料，等待审核（替身里没有审核人，保持审核中）
        for (String kind : new String[]{"memberVerifyPersonal", "memberVerifyCompany"}) {
            Routes.Handler submit = r -> {
                JsonObject me = r.me();
                JsonObject v = r.obj().deepCopy();
                v.addProperty("id", me.get("id").getAsLong());
                v.addProperty("memberId", me.get("id").getAsLong());
                v.addProperty("status", 1);
                me.add(kind, v);
                return "";
            };
            for (String p : new String[]{"insert", "save", "admission", "update", "updateCompany"}) {
                t.put(kind + "/" + p, submit);
            }
            Routes.Handler get = r -> r.me().get(kind);
            for (String p : new String[]{"info", "get/*", "myCompany", "admissionInfo"}) {
                t.put(kind + "/" + p, get);
            }
        }
        t.put("memberVerifyPersonal/callback", r -> {
            throw new ApiError(10040, "人脸核验不可用");
        });
        t.put("member/getMemberVerify", r -> {
            JsonObject me = r.me();
            JsonObject v = new JsonObject();
            v.addProperty("memberId", me.get("id").getAsLong());
            v.addProperty("verifyType", me.get("verifyType").getAsInt());
            v.add("memberVerifyPersonal", me.get("memberVerifyPersonal"));
            v.add("memberVerifyCompany", me.get("memberVerifyCompany"));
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
        t.put("certRecord/insert", r -> {
            JsonObject rec = s.addTo(r.me(), "certs", r.obj().deepCopy());
            JsonArray chosen = r.obj().has("list") ? r.obj().getAsJsonArray("list") : new JsonArray();
            if (chosen.size() == 0) {
                throw new ApiError(10001, "请选择证书");
            }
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
            rec.add("contactNumber", r.me().get("phone"));
            return String.valueOf(rec.get("id").getAsLong());
        });
        t.put("certRecord/getlist", r -> {
            JsonArray out = new JsonArray();
            s.list(r.me(), "certs").forEach(out::add);
            return out;
        });
        t.put("certRecord/getOrderDetail", r -> s.findIn(r.me(), "certs", r.num("orderId", 0)));
        Routes.Handler certPay = r -> {
            JsonObject cert = s.findIn(r.me(), "certs", r.num("orderId", r.num("id", 0)));
            return s.pendingPayment(() -> {
                cert.addProperty("orderStatus", 2);
                cert.addProperty("payStatus", 2);
                cert.addProperty("payTime", System.currentTimeMillis());
            });
        };
        t.put("certRecord/getSign", certPay);
        t.put("certRecord/tobePayGetSign", certPay);
        t.put("memberPay/insertMemberVerifyRefund", r -> {
            throw new ApiError(10041, "未缴纳保证金");
        });
    }
}
