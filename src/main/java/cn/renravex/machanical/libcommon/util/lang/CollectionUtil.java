/*
 * Removes null elements from arrays, collections, streams and iterables, and each overload returns
 * a new list. On API level 24 (N) and later, the array and collection overloads hand off to the
 * stream overload. Below that level they loop by hand, because java.util.stream is only available
 * from API 24.
 */
package cn.renravex.machanical.libcommon.util.lang;

import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class CollectionUtil {
    
    /**
     * 数组过滤空数据
     */
    public static <T> List<T> filterNull(T[] src) {
        // Arrays.stream needs API 24. Below that level the manual loop gives the same result, for
        // example {a, null, b} becomes [a, b].
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return filterNull(Arrays.stream(src));
        }
        List<T> list = new ArrayList<>();
        for (T t : src) {
            if (t != null) {
                list.add(t);
            }
        }
        return list;
    }
    
    /**
     * 集合过滤空数据
     */
    public static <T> List<T> filterNull(Collection<T> src) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return filterNull(src.stream());
        }
        // The cast selects the Iterable overload. Without it, the call would resolve back to this
        // Collection overload and recurse without end.
        return filterNull((Iterable<T>)src);
    }
    
    /**
     * Stream过滤空数据
     */
    public static <T> List<T> filterNull(Stream<T> stream) {
        //noinspection Convert2MethodRef
        return stream.filter(t -> Objects.nonNull(t)).collect(Collectors.toList());
    }
    
    /**
     * Iterable 过滤空数据
     */
    public static <T> List<T> filterNull(Iterable<T> iterable) {
        // Keeps the iteration order. An empty input yields an empty list, not null.
        List<T> list = new ArrayList<>();
        for (T t : iterable) {
            if (t != null) {
                list.add(t);
            }
        }
        return list;
    }
}
