/*
 * Keeps parameters in insertion order. The map is sent as the POST JSON body and also produces the
 * matching sign header value. ofGet and ofPost change only how getEncrypt builds the signed
 * content, so set the mode before signing.
 */
package cn.renravex.machanical.libcommon.network;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数：按放入顺序保存，作为 POST 的 JSON 请求体发送，并给出与之对应的签名（请求头 sign）。
 * GET 请求先调用 {@link #ofGet()}，签名改为对查询串签名。
 */
public class ApiParams extends LinkedHashMap<String, Object> {

    /**
     * Defaults to false, which means POST signing.
     */
    private boolean mGet;

    /**
     * 标记为 GET 请求的参数
     */
    public ApiParams ofGet() {
        mGet = true;
        return this;
    }

    /**
     * 标记为 POST 请求的参数（默认）
     */
    public ApiParams ofPost() {
        mGet = false;
        return this;
    }

    public ApiParams fluentPut(String key, Object value) {
        put(key, value);
        return this;
    }

    /**
     * 以 ApiConfig 的盐值签名
     */
    public String encrypt() {
        // Both encrypt() and getEncrypt() end up here with the configured salt.
        return getEncrypt(ApiConfig.getParamsKey());
    }

    public String getEncrypt() {
        return encrypt();
    }

    /**
     * 以给定盐值签名
     */
    public String getEncrypt(String salt) {
        if (!mGet) {
            // Gson serializes this map in insertion order, so the signature matches a body written
            // the same way.
            return ApiEncrypt.encrypt(this, salt);
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, Object> entry : entrySet()) {
            // Null values are skipped: {a=1, b=null, c=x} signs "a=1&c=x". Values go through
            // toString with no URL encoding.
            if (entry.getValue() == null) {
                continue;
            }
            // Puts "&" only between entries. An empty map signs "" plus the salt.
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return ApiEncrypt.sign(query.toString(), salt);
    }
}
