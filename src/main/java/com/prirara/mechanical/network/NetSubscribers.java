/*
 * Checks a list of NetResponses that arrive together and passes the whole list to onSuccess only
 * when every response has code 0. Errors in the stream are printed and sent to onFailure as an
 * HttpException from ExceptionHelper.
 */
package com.prirara.mechanical.network;

import cn.renravex.machanical.libcommon.network.NetResponse;

import com.prirara.mechanical.network.exception.ExceptionHelper;
import com.prirara.mechanical.network.exception.HttpException;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

public abstract class NetSubscribers extends DisposableSubscriber<List<NetResponse<?>>> {

    @Override
    public void onNext(List<NetResponse<?>> netResponses) {
        for (NetResponse<?> response : netResponses) {
            // The first non-zero code decides: its code and message go to onFailure and later
            // responses are not examined. An empty list counts as success.
            if (response.getCode() != 0) {
                onFailure(
                        ExceptionHelper.handleServerException(
                                response.getCode(), response.getMsg()));
                return;
            }
        }
        onSuccess(netResponses);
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
    abstract protected void onSuccess(List<NetResponse<?>> t);

    /**
     * 请求失败回调
     *
     * @param exception 请求失败的异常
     */
    abstract protected void onFailure(HttpException exception);
}
