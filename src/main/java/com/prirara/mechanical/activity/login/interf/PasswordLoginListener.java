package com.prirara.mechanical.activity.login.interf;

/**
 * Callbacks for the password login screen, covering login, code requests and code checks for
 * password retrieval.
 */
public interface PasswordLoginListener {

    /**
     * 匹配验证码
     */
    void verifyByRetrievePwd(String phone);

    /**
     * 登录
     *
     * @param phone
     * @param password
     */
    void login(String phone, String password);

    /**
     * 获取验证码
     *
     * @param phone
     */
    void getVcode(String phone);
}
