/*
 * Provides RxJava transformers to apply with compose(). They run the subscription on the io
 * scheduler and deliver results on the Android main thread. The Flowable versions accept only
 * NetResponse streams; the Single and Maybe versions accept any type.
 */
package cn.renravex.machanical.libcommon.network;

import io.reactivex.FlowableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换：在 io 线程请求，在主线程接收结果
 */
public class RxScheduler {

    /**
     * 接口请求（NetResponse）
     */
    public static <T> FlowableTransformer<NetResponse<T>, NetResponse<T>> Flo_io_main() {
        // subscribeOn moves the upstream work, such as the request, onto io wherever it sits in
        // the chain. observeOn makes every step after compose run on the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 同 {@link #Flo_io_main()}
     */
    public static <T> FlowableTransformer<NetResponse<T>, NetResponse<T>> flo_io_main() {
        // Lower-case alias that returns the same kind of transformer.
        return Flo_io_main();
    }

    public static <T> SingleTransformer<T, T> single_io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> MaybeTransformer<T, T> maybe_io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
