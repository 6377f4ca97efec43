/*
 * Turns server error codes and other failures into HttpException values. handleServerException
 * first acts on certain codes with side effects and trims the message, then hands off to
 * handleException. handleException wraps a ServerException with its code and message, or any other
 * throwable with an empty display message.
 */
package com.prirara.mechanical.network.exception;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prirara.mechanical.activity.MainActivity;
import com.prirara.mechanical.base.MyApplication;
import com.prirara.mechanical.util.UserManager;

public class ExceptionHelper {

    public static HttpException handleServerException(int code, String message) {
        switch (code) {
            // Codes -1 and 15002 drop the server text, so the empty-message path below applies.
            case -1:
            case 15002:
                message = ""; // 消息为空时取全局异常提示
                break;
            // Code 20002 logs the user out and starts MainActivity with extra_restart_login set to
            // true. It uses the application context, which is not an Activity, so
            // FLAG_ACTIVITY_NEW_TASK is required.
            case 20002: // 用户未登陆
                UserManager.quitAccount();
                Context context = MyApplication.getInstance();
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("extra_restart_login", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            // Code 22000 posts a null event on the no_bind_phone LiveEventBus channel, and an
            // exception is still returned.
            case 22000: //无手机号
                LiveEventBus.get("no_bind_phone").post(null);
                break;
        }

        // Null, empty or over-30-character messages become empty. For example, a 31-character
        // server message is passed on as an empty string.
        if(TextUtils.isEmpty(message)||message.length()==0||message.length()>30){
            message="";
        }

        return handleException(new ServerException(code, message));
    }

    public static HttpException handleException(Throwable throwable) {
        HttpException ex = null;
        if (throwable instanceof ServerException) {
            ServerException serverException = (ServerException) throwable;
            ex = new HttpException(serverException, serverException.getCode(), serverException.getMessage());
        } else {
            ex = new HttpException(throwable);
            ex.setDisplayMessage(""); // 全局异常时使用默认消息
        }
        return ex;
    }
}
