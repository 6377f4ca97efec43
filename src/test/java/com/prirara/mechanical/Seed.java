package com.prirara.mechanical;

import com.prirara.mechanical.bean.UserInfoBean;
import com.prirara.mechanical.data.LoginRepository;
import com.prirara.mechanical.util.UserManager;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import cn.renravex.machanical.libcommon.network.ApiParams;

/** Setup through the app's own repositories: logs a member in by one-time code, as the login screen does. */
public final class Seed {

    private Seed() {
    }

    public static UserInfoBean login(String phone) throws Exception {
        BackendServer.start();
        LoginRepository repo = new LoginRepository();
        repo.getVerificationCode("127.0.0.1", phone, "").blockingFirst();
        UserInfoBean user = repo.login(new ApiParams().fluentPut("phone", phone)
                .fluentPut("captchaCode", BackendServer.lastCode(phone))).blockingFirst().getData();
        UserManager.saveUserLogin(RuntimeEnvironment.getApplication(), user);
        return user;
    }
}
