package cn.renravex.machanical.libcommon.rxbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记 RxBus 的接收方法。code 为事件码：{@link RxBus#send(int)} 调用 code 相同的无参方法；
 * code 为 -1 的单参方法接收 {@link RxBus#post(Object)} 发出的、类型相符的对象。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
    int code() default -1;
}
