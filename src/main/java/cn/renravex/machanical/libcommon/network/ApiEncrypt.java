package cn.renravex.machanical.libcommon.network;

import cn.hutool.crypto.SecureUtil;

import com.google.gson.Gson;

/**
 * 接口签名（请求头 sign）
 * <p>
 * 签名 = MD5(签名内容 + 盐值)，小写十六进制。POST 的签名内容是请求体的 JSON 文本（与 Retrofit 的
 * Gson 转换器写出的相同），GET 的签名内容是查询串 k1=v1&amp;k2=v2（按放入顺序）。
 */
public class ApiEncrypt {

    private static final Gson GSON = new Gson();

    /**
     * 以 ApiConfig 的盐值对请求体签名
     */
    public static String encrypt(Object body) {
        return encrypt(body, ApiConfig.getParamsKey());
    }

    /**
     * 以给定盐值对请求体签名
     */
    public static String encrypt(Object body, String salt) {
        return sign(GSON.toJson(body), salt);
    }

    /**
     * 对签名内容加盐后求 MD5
     */
    public static String sign(String content, String salt) {
        return SecureUtil.md5(content + (salt == null ? "" : salt));
    }
}
