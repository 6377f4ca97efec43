package cn.renravex.machanical.libcommon.util.collection;

/**
 * 集合工具，在 hutool IterUtil 之上加按 Iterable 拼接
 */
public class IterUtil extends cn.hutool.core.collection.IterUtil {

    /**
     * 以 conjunction 连接各元素，null 为空串
     */
    public static <T> String join(Iterable<T> iterable, CharSequence conjunction) {
        return iterable == null ? "" : join(iterable.iterator(), conjunction);
    }
}
