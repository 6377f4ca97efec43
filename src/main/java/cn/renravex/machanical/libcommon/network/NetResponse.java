/*
 * Has no logic; it is a mutable holder for the three reply fields, typed by the payload T. Nothing
 * here checks code or guards against data being null.
 */
package cn.renravex.machanical.libcommon.network;

/**
 * 接口返回的统一结构：code 为 0 表示成功，msg 为提示，data 为数据
 */
public class NetResponse<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
