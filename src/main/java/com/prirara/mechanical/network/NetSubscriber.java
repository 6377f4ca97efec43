/*
 * Unwraps a NetResponse stream for callers. A code of 0 passes the payload to onSuccess. Any other
 * code, or an error in the stream, becomes an HttpException from ExceptionHelper and goes to
 * onFailure.
 */
package com.prirara.mechanical.network;

import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.network.exception.ExceptionHelper;
import com.prirara.mechanical.network.exception.HttpException;

import io.reactivex.subscribers.DisposableSubscriber;

public abstract class NetSubscriber<T> extends DisposableSubscriber<NetResponse<T>> {

    @Override
    public void onNext(NetResponse<T> response) {
        // Only code 0 counts as success; the message is read only for the failure path.
        if (response.getCode() == 0) {
            onSuccess(response.getData());
        } else {
            onFailure(ExceptionHelper.handleServerException(response.getCode(), response.getMsg()));
        }
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
        onFailure(ExceptionHelper.handleException(t));
    }

    @Override
    public void onComplete() {

    }

    /**
     * 请求成功回调
     *
     * @param t 请求数据
     */
    abstract protected void onSuccess(T t);

    /**
     * 请求失败回调
     *
     * @param exception 请求失败的异常
     */
    abstract protected void onFailure(HttpException exception);

}
